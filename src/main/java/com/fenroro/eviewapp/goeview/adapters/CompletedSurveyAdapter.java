/*
 * RecyclerView adapter for completed surveys that binds each CompletedSurvey to
 * row_completed_survey and fills the user, adhoc and public fields by hand. Tapping a row flips
 * that entity's selected flag, updates the check mark and reports the position to the registered
 * listener. Selection lives on the entities, so it survives scrolling and filtering. setItems
 * keeps the caller's list as the displayed list and a copy as the unfiltered source that filter
 * rebuilds from. setItems must come before filter, and SetOnCheckedListener before any row is
 * tapped.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.RowCompletedSurveyBinding;
import com.fenroro.eviewapp.goeview.models.CompletedSurvey;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CompletedSurveyAdapter extends RecyclerView.Adapter<CompletedSurveyAdapter.ListItemViewHolder> {

    public interface onClickListener {
        void onClick(int position);
    }

    private static final String TAG = "CompletedSurveyAdapter";
    /**
     * The caller's list itself; filter clears and refills it in place.
     */
    private List<CompletedSurvey> entities;
    private Context mContext;
    private Utils utils;
    /**
     * Unfiltered copy made by setItems, read by filter to rebuild the displayed list.
     */
    private ArrayList<CompletedSurvey> arraylist;
    private onClickListener onClickListener;

    public CompletedSurveyAdapter(Activity context) {
        this.mContext = context;
        this.arraylist = new ArrayList<>();
        utils = new Utils(mContext);
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_completed_survey, parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder viewHolder, final int position) {
        final CompletedSurvey entity = entities.get(position);
        viewHolder.getBinding().setVariable(BR.completed_survey, entity);
        viewHolder.getBinding().executePendingBindings();
        // Every completed survey gets the same green status icon, whatever its data.
        viewHolder.getBinding().imgStatusActive.setImageDrawable(getDrawable());
        viewHolder.getBinding().tvUsers.setText(entity.getSurveyAssignedUsers());
        // Booleans are shown as the literal text YES or NO.
        viewHolder.getBinding().tvAdhoc.setText(entity.getIsAdhoc() ? "YES" : "NO");
        viewHolder.getBinding().tvPublic.setText(entity.getIsPublic() ? "YES" : "NO");

        // The check mark is set from the entity on each bind, so a recycled row never keeps the
        // previous survey's mark.
        if (entity.isSelected()) {
            viewHolder.getBinding().imgCheck.setVisibility(View.VISIBLE);
        } else {
            viewHolder.getBinding().imgCheck.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind; it captures this bind's entity and position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the entity itself, so the next bind of the row shows the same
                // state.
                entity.setSelected(!entity.isSelected());
                if (entity.isSelected()) {
                    viewHolder.getBinding().imgCheck.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getBinding().imgCheck.setVisibility(View.GONE);
                }
                // Reports the position from bind time; a null listener throws here.
                onClickListener.onClick(position);
            }
        });

    }

    private Drawable getDrawable() {
        return mContext.getResources().getDrawable(R.drawable.dr_green);
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    public void setItems(List<CompletedSurvey> entities) {
        Utils.Log_e(TAG, "Survey Size: " + entities.size());
        this.entities = entities;
        arraylist.clear();
        arraylist.addAll(entities);
        notifyDataSetChanged();
    }

    /**
     * Case-insensitive substring match on survey name in the default locale. With a non-empty
     * query, surveys with a null or empty name never match; an empty query restores all of them.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        entities.clear();
        if (charText.length() == 0) {
            entities.addAll(arraylist);
        } else {
            for (CompletedSurvey currentEntity : arraylist) {
                // Skipping empty names keeps getSurveyName().toLowerCase from running on a null
                // name.
                if (!TextUtils.isEmpty(currentEntity.getSurveyName())) {
                    if (currentEntity.getSurveyName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        entities.add(currentEntity);
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    public void SetOnCheckedListener(onClickListener OnCheckedListener) {
        this.onClickListener = OnCheckedListener;
    }


    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {

        private RowCompletedSurveyBinding mBinding;

        ListItemViewHolder(View view1) {
            super(view1);
            mBinding = DataBindingUtil.bind(view1);

        }

        public RowCompletedSurveyBinding getBinding() {
            return mBinding;
        }
    }
}
