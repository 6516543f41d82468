/*
 * Lists ItemAreas rows with a coloured status icon and filters them by area name. setItems makes
 * the given list the visible one and copies it into arraylist. filter rebuilds the visible list
 * from that copy, so filtering can be repeated or undone with an empty query.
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
import com.fenroro.eviewapp.goeview.databinding.RowItemAreaBinding;
import com.fenroro.eviewapp.goeview.models.ItemAreas;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("ALL")
public class ItemAreaAdapter extends RecyclerView.Adapter<ItemAreaAdapter.ListItemViewHolder> {

    private static final String TAG = ItemAreaAdapter.class.getSimpleName();
    /**
     * Visible rows; starts empty so getItemCount is 0 before setItems. After setItems this is the
     * caller's own list, which filter clears and refills.
     */
    private List<ItemAreas> entities = new ArrayList<>();
    /**
     * Full unfiltered copy used as the source for every filter pass.
     */
    private ArrayList<ItemAreas> arraylist;
    private Context mContext;

    public ItemAreaAdapter(Context mContext) {
        this.mContext = mContext;

        arraylist = new ArrayList<ItemAreas>();

    }

    @Override
    public ItemAreaAdapter.ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_area, viewGroup, false);
        return new ListItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemAreaAdapter.ListItemViewHolder viewHolder, final int position) {
        final ItemAreas itemArea = entities.get(position);
        viewHolder.getmBinding().setVariable(BR.area, itemArea);
        // Applies the binding now so that a recycled row shows the new area at once.
        viewHolder.getmBinding().executePendingBindings();

        int responseStatus = itemArea.getStatus();

        viewHolder.getmBinding().imgStatusA.setImageDrawable(getDrawable(responseStatus));

    }

    /**
     * Codes 1 to 5 map to gray, yellow, green, blue and red. Any other code falls back to green,
     * the same as 3.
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

        }
        return mContext.getResources().getDrawable(R.drawable.dr_green);
    }




    @Override
    public int getItemCount() {
        if (null == entities) return 0;
        return entities.size();
    }

    public void setItems(List<ItemAreas> items) {
        // Snapshot taken here; a filter call before setItems finds an empty snapshot and shows
        // nothing.
        entities = items;
        arraylist.clear();
        arraylist.addAll(entities);
        notifyDataSetChanged();
    }

    /**
     * The match ignores case and looks for the query anywhere in the name. For example, "Kit"
     * matches "Kitchen" and "Back kitchen" but not "Bath". An empty query restores every row from
     * arraylist.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        entities.clear();
        if (charText.length() == 0) {
            entities.addAll(arraylist);
        } else {
            for (ItemAreas itemAreaWrapper : arraylist) {
                // Throws if an area's name is null, since toLowerCase is called on it directly.
                if (itemAreaWrapper.getItemAreaName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    entities.add(itemAreaWrapper);
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Holds the row's data binding so that onBindViewHolder can set the area variable and the
     * status image.
     */
    static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private RowItemAreaBinding mBinding;

        ListItemViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public RowItemAreaBinding getmBinding() {
            return mBinding;
        }
    }


}
