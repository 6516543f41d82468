/*
 * Displays notification log entries in a RecyclerView, binding each into row_notification and
 * colouring its description by whether it has been viewed. The list comes either from the
 * two-argument constructor or later from setItems. With the one-argument constructor, entities
 * stays null and getItemCount reports 0, so no row is bound until setItems runs.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.RowNotificationBinding;
import com.fenroro.eviewapp.goeview.models.NotificationLogsList;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ListItemViewHolder> {
    private static final String TAG = "NotificationAdapter";
    private List<NotificationLogsList> entities;
    private Context mContext;

    public NotificationAdapter(Context mContext, List<NotificationLogsList> notificationLogsLists) {
        this.mContext = mContext;
        this.entities = notificationLogsLists;
    }

    public NotificationAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_notification, viewGroup, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder viewHolder, int i) {
        final NotificationLogsList entity = entities.get(i);

        viewHolder.getmBinding().setVariable(BR.notification, entity);
        // Binds immediately, so the explicit text colour set next is applied on top of the freshly
        // bound row.
        viewHolder.getmBinding().executePendingBindings();
        // The colour is set on every bind in both cases, so a recycled row never keeps the colour
        // of the notification it showed before.
        viewHolder.getmBinding().tvNotificationDesc.setTextColor(getColor(entity.isIsViewed()));
    }

    // Viewed notifications are greyed out
    private int getColor(boolean isViewed) {
        if (isViewed){
            // Resources.getColor resolves the colour resource to the ARGB int that setTextColor
            // expects.
            return mContext.getResources().getColor(R.color.dark_grey);
        }else {
            return mContext.getResources().getColor(R.color.black);
        }
    }

    public void setItems(List<NotificationLogsList> notifications) {
        this.entities = notifications;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Covers the one-argument constructor, which leaves entities unset.
        if (entities == null) {
            return 0;
        } else {
            return entities.size();
        }
    }

    private int getType(boolean isViewed) {
        if (isViewed)
            return 0;
        else
            return 1;
    }


    static final class ListItemViewHolder extends RecyclerView.ViewHolder{
        private RowNotificationBinding mBinding;

        ListItemViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public RowNotificationBinding getmBinding() {
            return mBinding;
        }
    }
}
