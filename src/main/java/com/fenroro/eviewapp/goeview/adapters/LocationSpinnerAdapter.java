/*
 * Supplies location rows to a spinner or other AdapterView through the BaseAdapter contract,
 * binding each LocationList entry into the row_spinner_location layout with data binding. setItems
 * swaps the backing list and asks the view to refresh; until it is called, getCount reports no
 * rows. getView reuses recycled row views by keeping the holder in each view's tag.
 * getDropDownView is not overridden, and BaseAdapter's default calls getView, so the dropdown uses
 * the same row layout.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.RowSpinnerLocationBinding;
import com.fenroro.eviewapp.goeview.models.LocationList;

import java.util.List;

public class LocationSpinnerAdapter extends BaseAdapter{

    private List<LocationList> entities;
    private Context context;
    private onClickListener onClickListener;

    public LocationSpinnerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (entities == null) {
            return 0;
        } else {
            return entities.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row ID, so an ID follows the slot rather than the location
        // when setItems reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ListItemViewHolder holder;
        // A new row is inflated only when no recycled view is offered. The holder is stored as the
        // view's tag, so later calls recover the binding without inflating again.
        if (convertView == null) {
            RowSpinnerLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.row_spinner_location, parent, false);
            holder = new ListItemViewHolder(binding);
            holder.view = binding.getRoot();
            holder.view.setTag(holder);
        } else {
            // Recycled views handed back here were created by this adapter, so their tag holds a
            // ListItemViewHolder.
            holder = (ListItemViewHolder) convertView.getTag();
        }

        final LocationList entity = entities.get(position);
        holder.getmBinding().setVariable(BR.s_location, entity);
        // Forces the bound location into the views now, so the returned row already shows it when
        // the spinner measures it.
        holder.getmBinding().executePendingBindings();

        return holder.view;
    }

    public void setItems(List<LocationList> entities) {
        this.entities =entities;
        notifyDataSetChanged();
    }

    public void SetOnCheckedListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    static final class ListItemViewHolder{
        private View view;
        private RowSpinnerLocationBinding binding;

        ListItemViewHolder(RowSpinnerLocationBinding mBinding) {
            this.view = mBinding.getRoot();
            this.binding = mBinding;
        }

        public RowSpinnerLocationBinding getmBinding() {
            return binding;
        }
    }

    public interface onClickListener{
        void onClick(int position,String status);
    }
}
