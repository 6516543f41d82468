/*
 * Displays item categories in a RecyclerView, binding each row through data binding and colouring
 * its status image by the category's status code. setItems installs the list the rows read from
 * and copies it into arraylist. filter then rebuilds the shown list from that copy, so nothing
 * matches until setItems has run. Every change ends in notifyDataSetChanged, which rebinds all
 * visible rows.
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
import com.fenroro.eviewapp.goeview.databinding.RowItemCatagoriesBinding;
import com.fenroro.eviewapp.goeview.models.ItemCategories;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ItemCategoriesAdapter extends RecyclerView.Adapter<ItemCategoriesAdapter.ListItemViewHolder> {
    private static final String TAG = "ItemCategoriesAdapter";
    private List<ItemCategories> entities = new ArrayList<>();
    private Context mContext;
    /**
     * Holds every category from the last setItems call. filter reads only from here, so a narrowed
     * list can be widened again after entities has been cleared.
     */
    private ArrayList<ItemCategories> arraylist;

    public ItemCategoriesAdapter(Context mContext) {
        this.mContext = mContext;
        this.arraylist=new ArrayList<>();
    }

    @Override
    public ItemCategoriesAdapter.ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item_catagories, viewGroup, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemCategoriesAdapter.ListItemViewHolder viewHolder, int i) {
        final ItemCategories entity = entities.get(i);
        viewHolder.getmBinding().setVariable(BR.categories, entity);
        // Applies the bound values now instead of on the next frame, so the row holds its data
        // before RecyclerView measures and draws it.
        viewHolder.getmBinding().executePendingBindings();

        // Set on every bind because holders are reused; a recycled row would otherwise keep the
        // previous category's status image.
        viewHolder.getmBinding().imgStatusC.setImageDrawable(getDrawable(entity.getStatus()));
    }

    @Override
    public int getItemCount() {
        if (entities == null) {
            return 0;
        } else {
            return entities.size();
        }
    }

    public void setItems(List<ItemCategories> entities) {
        this.entities = entities;
        // keep a full copy so filter() can restore the list
        arraylist.clear();
        arraylist.addAll(this.entities);
        notifyDataSetChanged();
    }

    /**
     * Maps status codes 1 to 5 onto gray, yellow, green, blue and red. Any other value, such as 0
     * or 7, falls through to green, the same as 3.
     */
    private Drawable getDrawable(int type) {
        if (type == 1){
            return mContext.getResources().getDrawable(R.drawable.dr_gray);
        }else if (type == 2){
            return mContext.getResources().getDrawable(R.drawable.dr_yellow);
        }else if (type == 3){
            return mContext.getResources().getDrawable(R.drawable.dr_green);
        }else if (type == 4){
            return mContext.getResources().getDrawable(R.drawable.dr_blue);
        }else if (type == 5){
            return mContext.getResources().getDrawable(R.drawable.dr_red);
        }else {
            return mContext.getResources().getDrawable(R.drawable.dr_green);
        }
    }

    // Shows only the items whose name contains the given text, ignoring case
    public void filter(String charText) {
        // charText must not be null. Both sides are lowered with the default locale, so "BOL"
        // becomes "bol" and matches "Bolts" and "Symbol".
        charText = charText.toLowerCase(Locale.getDefault());
        entities.clear();
        if (charText.length() == 0) {
            // An empty query restores every category from the full copy, in the order setItems
            // gave it.
            entities.addAll(arraylist);
        } else {
            for (ItemCategories wp : arraylist) {
                if (wp.getItemCategoryName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    entities.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }


    static final class ListItemViewHolder extends RecyclerView.ViewHolder{
        private RowItemCatagoriesBinding mBinding;

        ListItemViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the binding generated for row_item_catagories to the
            // inflated view, which getmBinding then hands to onBindViewHolder.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public RowItemCatagoriesBinding getmBinding() {
            return mBinding;
        }
    }
}
