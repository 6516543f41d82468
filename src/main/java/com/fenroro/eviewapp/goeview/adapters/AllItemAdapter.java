/*
 * RecyclerView adapter that shows AllItems rows through data binding and filters them by item
 * text. setItems keeps the given list as the displayed list and copies it into arraylist as the
 * unfiltered source. filter clears the displayed list and refills it from that copy, then tells
 * the NoDataListener whether anything matched. setItems must come before filter, and
 * setOnNoDataListener must be called before the first filter, or filter hits a null reference.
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
import com.fenroro.eviewapp.goeview.databinding.RowItemsBinding;
import com.fenroro.eviewapp.goeview.models.AllItems;
import com.fenroro.eviewapp.goeview.utils.NoDataListener;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AllItemAdapter extends RecyclerView.Adapter<AllItemAdapter.ListItemViewHolder> {

    private static final String TAG = AllItemAdapter.class.getSimpleName();
    /**
     * The caller's own list, not a copy: filter clears and refills it in place, so the caller sees
     * the filtered contents.
     */
    private List<AllItems> entities;
    private Context mContext;
    private NoDataListener nodataListener;
    /**
     * Unfiltered snapshot taken by setItems; filter only reads it, so clearing the query restores
     * every item.
     */
    private ArrayList<AllItems> arraylist;

    public AllItemAdapter(Context context) {
        this.mContext = context;
        this.arraylist = new ArrayList<>();
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_items, parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder viewHolder, final int position) {
        final AllItems entity = entities.get(position);
        viewHolder.getmBinding().setVariable(BR.all_items, entity);
        viewHolder.getmBinding().executePendingBindings();
        // Status colour is set by hand after the bindings run; see getDrawable for the mapping.
        viewHolder.getmBinding().imgStatusActive.setImageDrawable(getDrawable(entity.getStatus()));
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * A null list throws here, at the size used in the log call.
     */
    public void setItems(List<AllItems> entities) {
        Utils.Log_e(TAG, "all items size : " + entities.size());
        this.entities = entities;
        arraylist.clear();
        arraylist.addAll(entities);
        notifyDataSetChanged();
    }

    /**
     * Case-insensitive substring match on item text using the default locale. For example, "Ab"
     * matches "table" and "ABC", and an empty query shows everything again.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        entities.clear();
        if (charText.length() == 0) {
            entities.addAll(arraylist);
        } else {
            for (AllItems currentEntity : arraylist) {
                if (currentEntity.getItemText().toLowerCase(Locale.getDefault()).contains(charText)) {
                    entities.add(currentEntity);
                }
            }
        }
        // Always resets to "has data" first, then reports empty only when nothing matched.
        this.nodataListener.noData(false);
        if (entities.size() == 0) {
            this.nodataListener.noData(true);
        }

        notifyDataSetChanged();
    }

    static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private RowItemsBinding mBinding;

        ListItemViewHolder(View view1) {
            super(view1);
            mBinding = DataBindingUtil.bind(view1);
        }

        public RowItemsBinding getmBinding() {
            return mBinding;
        }
    }

    public void setOnNoDataListener(NoDataListener nodataListener) {
        this.nodataListener = nodataListener;
    }

    /**
     * Status 1 gray, 2 yellow, 3 green, 4 blue, 5 red; any other value falls back to green.
     */
    private Drawable getDrawable(int status){
        if(status == 1)
            return mContext.getResources().getDrawable(R.drawable.dr_gray);
        else if(status == 2)
            return mContext.getResources().getDrawable(R.drawable.dr_yellow);
        else if(status == 3)
            return mContext.getResources().getDrawable(R.drawable.dr_green);
        else if(status == 4)
            return mContext.getResources().getDrawable(R.drawable.dr_blue);
        else if(status == 5)
            return mContext.getResources().getDrawable(R.drawable.dr_red);
        else
            return mContext.getResources().getDrawable(R.drawable.dr_green);
    }

}
