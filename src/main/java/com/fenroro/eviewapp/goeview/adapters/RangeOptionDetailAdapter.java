/*
 * Displays the options of one range in a RecyclerView, binding each RangeOption into
 * row_range_options through data binding. setItems replaces the list and refreshes every row;
 * before it is called, the adapter shows an empty list.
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
import com.fenroro.eviewapp.goeview.databinding.RowRangeOptionsBinding;
import com.fenroro.eviewapp.goeview.models.RangeOption;

import java.util.ArrayList;
import java.util.List;

public class RangeOptionDetailAdapter extends RecyclerView.Adapter<RangeOptionDetailAdapter.RangeOptionViewHolder> {

    private static final String TAG = "RangeOptionDetailAdapter";
    private Context mContext;
    /**
     * Starts as an empty list so that getItemCount, which has no null check, returns 0 before
     * setItems.
     */
    private List<RangeOption> entities = new ArrayList<>();

    public RangeOptionDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItems(List<RangeOption> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public RangeOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_range_options, parent, false);
        return new RangeOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RangeOptionViewHolder holder, int position) {
        RangeOption entity = entities.get(position);
        holder.getmBinding().setVariable(BR.range_option, entity);
        // Applies the option's values now rather than on the next frame, so the row is sized with
        // its data.
        holder.getmBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView consults these IDs only when stable IDs are enabled, which this adapter
        // does not do itself. A position-based ID also changes whenever setItems replaces the
        // list.
        return position;
    }

    static final class RangeOptionViewHolder extends RecyclerView.ViewHolder{

        private RowRangeOptionsBinding mBinding;

        RangeOptionViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated row_range_options binding to the inflated row for
            // onBindViewHolder to fill.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public RowRangeOptionsBinding getmBinding() {
            return mBinding;
        }
    }
}
