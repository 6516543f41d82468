/*
 * Shows Infos rows by binding each item to the row's "info" variable and setting a coloured status
 * icon from its status code. setItems swaps in a new list, keeps a copy in arraylist and redraws
 * every row.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.RowInfoBinding;
import com.fenroro.eviewapp.goeview.models.Infos;
import com.fenroro.eviewapp.goeview.utils.NoDataListener;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.ListItemViewHolder> {

    private static final String TAG = InfoAdapter.class.getSimpleName();
    /**
     * Rows being shown; null until setItems, during which getItemCount returns 0.
     */
    private List<Infos> entities;
    /**
     * Copy of the last list passed to setItems.
     */
    private ArrayList<Infos> arraylist = new ArrayList<>();
    private Context mContext;

    private NoDataListener nodataListener;

    public InfoAdapter(Context mContext) {
        this.mContext = mContext;

        arraylist = new ArrayList<Infos>();

    }

    @Override
    public InfoAdapter.ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_info, viewGroup, false);
        return new ListItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final InfoAdapter.ListItemViewHolder viewHolder, final int position) {
        final Infos infos = entities.get(position);
        viewHolder.getmBinding().setVariable(BR.info, infos);
        // Applies the binding at once so that a recycled row shows the new item before it is
        // drawn.
        viewHolder.getmBinding().executePendingBindings();

        int responseStatus = infos.getInfoStatus();

        viewHolder.getmBinding().imgStatus.setImageDrawable(getDrawable(responseStatus));

    }

    /**
     * Maps status codes 1 to 7 to icons: 1 gray, 2 yellow, 3 green, 4 blue, 5 red, 6 and 7
     * bookmark icons.
     */
    private Drawable getDrawable(int responseStatus) {
        if (responseStatus == 1) {
            return mContext.getResources().getDrawable(R.drawable.dr_gray);
        } else if (responseStatus == 2) {
            return mContext.getResources().getDrawable(R.drawable.dr_yellow);

        } else if (responseStatus == 3) {
            return mContext.getResources().getDrawable(R.drawable.dr_green);

        } else if (responseStatus == 4) {
            return mContext.getResources().getDrawable(R.drawable.dr_blue);

        } else if (responseStatus == 5) {
            return mContext.getResources().getDrawable(R.drawable.dr_red);

        } else if (responseStatus == 6) {
            return mContext.getResources().getDrawable(R.drawable.bookmark_icon_hover);

        } else if (responseStatus == 7) {
            return mContext.getResources().getDrawable(R.drawable.bookmark_icon);

        }
        // Any other code, such as 0 or 8, falls back to the green icon used for 3.
        return mContext.getResources().getDrawable(R.drawable.dr_green);
    }

    @Override
    public int getItemCount() {
        if (null == entities) return 0;
        return entities.size();
    }

    public void setItems(List<Infos> items) {
        // The items argument must not be null, since its size is logged before anything else.
        Utils.Log_e(TAG, "all info size : " + items.size());
        entities = items;
        arraylist.clear();
        arraylist.addAll(entities);
        notifyDataSetChanged();
    }


    /**
     * Holds the row's data binding so that onBindViewHolder can set variables and the status
     * image.
     */
    static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private RowInfoBinding mBinding;

        ListItemViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public RowInfoBinding getmBinding() {
            return mBinding;
        }
    }
}
