/*
 * Spinner adapter that shows Companies through the row_spinner binding. It reuses recycled views
 * through a holder kept in the view tag. getView colours the label black for a company id of -2
 * and the primary colour otherwise, then binds the entity to the s_companies variable. Items come
 * from the constructor or setItems, which both store the caller's list without copying. getItem
 * and getView assume that list is non-null, while getCount treats null as zero rows.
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
import com.fenroro.eviewapp.goeview.databinding.RowSpinnerBinding;
import com.fenroro.eviewapp.goeview.models.Companies;

import java.util.List;

public class CompanySpinnerAdapter extends BaseAdapter {
    private List<Companies> entities;
    private Context context;
    private onClickListener onClickListener;

    public CompanySpinnerAdapter(Context context) {
        this.context = context;
    }

    public CompanySpinnerAdapter(Context context, List<Companies> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        ListItemViewHolder holder;
        // A new row is inflated only when no view is recycled; the holder is stored in the root's
        // tag so a recycled view gets its binding back without inflating again.
        if (convertView == null) {
            RowSpinnerBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_spinner, parent, false);
            holder = new ListItemViewHolder(mBinding);
            holder.view = mBinding.getRoot();
            holder.view.setTag(holder);
        } else {
            holder = (ListItemViewHolder) convertView.getTag();
        }
        Companies entity = entities.get(position);
        // The colour is set on every bind because recycled rows keep the colour of their previous
        // company.
        if(entity.getCompanyID() == -2){
            holder.getmBinding().tvItemCatagories.setTextColor(context.getResources().getColor(R.color.black));
        }else {
            holder.getmBinding().tvItemCatagories.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        holder.getmBinding().setVariable(BR.s_companies, entity);
        holder.getmBinding().executePendingBindings();
        return holder.view;
    }

    /**
     * Replaces the reference and redraws; the caller's list is shown as is.
     */
    public void setItems(List<Companies> localEntities) {
        entities = localEntities;
        notifyDataSetChanged();
    }

    /**
     * Holds the inflated root and its binding together so getView can return the root and rebind
     * the same binding.
     */
    static final class ListItemViewHolder {
        private View view;
        private RowSpinnerBinding binding;

        ListItemViewHolder(RowSpinnerBinding mBinding) {
            view = mBinding.getRoot();
            this.binding = mBinding;
        }

        public RowSpinnerBinding getmBinding() {
            return binding;
        }
    }

    public interface onClickListener {
        void onClick(int position, String text);
    }

    public void SetOnCheckedListener(onClickListener OnCheckedListener) {
        this.onClickListener = OnCheckedListener;
    }
}
