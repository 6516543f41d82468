/*
 * Binds a list of SurveySelectedItems to RecyclerView rows inflated from row_unsync_item_response,
 * one row per entry. The caller hands over the whole list with setItems, which replaces the
 * reference and redraws every row; until then the adapter reports zero rows. Each row always shows
 * the item text, and shows the set block and the error block only when their text is non-empty, so
 * a recycled row never keeps a block left from an earlier item.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.RowUnsyncItemResponseBinding;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.util.List;

/**
 * Lists a survey's unsynced iterations or item responses: the item, its set and its sync error.
 */
public class UnsyncItemResponseAdapter extends RecyclerView.Adapter<UnsyncItemResponseAdapter.ListItemViewHolder> {

    /**
     * Held by reference, not copied; null until setItems is called.
     */
    private List<SurveySelectedItems> entities;
    private AppCompatActivity mContext;

    public UnsyncItemResponseAdapter(AppCompatActivity mContext) {
        this.mContext = mContext;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_unsync_item_response, parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder viewHolder, int position) {
        // Not reached while entities is null, because getItemCount then reports zero rows and
        // RecyclerView asks for no position.
        SurveySelectedItems item = entities.get(position);
        RowUnsyncItemResponseBinding binding = viewHolder.getBinding();
        binding.tvItemHead.setText(item.getItemText());

        // Both branches set the visibility, so a recycled row that showed a set for an earlier
        // item hides it again; TextUtils.isEmpty treats null and "" alike.
        if (!TextUtils.isEmpty(item.getItemSetName())) {
            binding.tvSetData.setText(item.getItemSetName());
            binding.llSetInformation.setVisibility(View.VISIBLE);
        } else {
            binding.llSetInformation.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getErrorMessage())) {
            // The error text goes through Utils.htmlString before it is shown.
            binding.tvErrorReason.setText(Utils.htmlString(item.getErrorMessage()));
            binding.llErrorInformation.setVisibility(View.VISIBLE);
        } else {
            binding.llErrorInformation.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    public void setItems(List<SurveySelectedItems> entities) {
        this.entities = entities;
        // Every row is rebound, since the adapter cannot tell which entries changed.
        notifyDataSetChanged();
    }

    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {

        private RowUnsyncItemResponseBinding mBinding;

        ListItemViewHolder(View view) {
            super(view);
            // Binds the inflated row once, so onBindViewHolder reuses the binding instead of
            // looking views up again.
            mBinding = DataBindingUtil.bind(view);
        }

        public RowUnsyncItemResponseBinding getBinding() {
            return mBinding;
        }
    }
}
