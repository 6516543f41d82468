/*
 * Binds TempSurvey rows for a RecyclerView; a tap starts AdHocSurveyActivity with the survey as
 * the "survey" extra. setItems keeps the caller's list as the shown list and copies it into
 * arraylist. filter then clears and refills the shown list from that copy, so the caller's list
 * changes with each search. A row fades in the first time a position beyond lastPosition is bound.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.RowSurveyBinding;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;
import com.fenroro.eviewapp.goeview.ui.activities.AdHocSurveyActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The survey list of the dashboard and the survey screen. A tap opens the survey.
 */
public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.ListItemViewHolder> {

    private List<TempSurvey> entities;
    /**
     * Snapshot taken at setItems; filter always rebuilds from it, never from the shown list.
     */
    private ArrayList<TempSurvey> arraylist = new ArrayList<>();
    private Context mContext;
    /**
     * When true, the distance label is shown.
     */
    private boolean isNearMe;
    /**
     * Highest position animated so far; -1 lets the first row animate.
     */
    private int lastPosition = -1;

    public SurveyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_survey, parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder viewHolder, int position) {
        final TempSurvey entity = entities.get(position);
        RowSurveyBinding binding = viewHolder.getBinding();
        binding.setVariable(BR.survey, entity);
        binding.executePendingBindings();
        binding.imgStatusActive.setImageDrawable(getDrawable(entity.getSurveyStatusID()));
        binding.tvComplete.setVisibility(entity.isCompleteAllItem() ? View.VISIBLE : View.GONE);
        binding.tvDistance.setVisibility(isNearMe ? View.VISIBLE : View.GONE);
        // Formatted with two decimals in the device locale, e.g. 1.234 gives "1.23 mi". The text
        // is set even when the label is hidden.
        binding.tvDistance.setText(String.format(Locale.getDefault(), "%.2f mi", entity.getDistance()));
        binding.imgSignRequire.setVisibility(entity.isSignatureRequired() ? View.VISIBLE : View.GONE);
        // A surveySync value of 0 shows the sync icon; any other value hides it.
        binding.imgSync.setVisibility(entity.getSurveySync() == 0 ? View.VISIBLE : View.GONE);
        // The info icon appears only when an error message is present.
        binding.imgInfo.setVisibility(TextUtils.isEmpty(entity.getErrorMessage()) ? View.GONE : View.VISIBLE);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, AdHocSurveyActivity.class).putExtra("survey", entity));
            }
        });

        // Only rows past the furthest one already animated fade in, so scrolling back does not
        // replay the animation; setLastPosition can reset this point.
        if (position > lastPosition) {
            viewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in));
            lastPosition = position;
        }
    }

    /**
     * Status 1 new, 2 in progress, 3 completed.
     */
    private Drawable getDrawable(int surveyStatusId) {
        // Any status other than 1 or 2 falls through to green.
        if (surveyStatusId == 1) {
            return mContext.getResources().getDrawable(R.drawable.dr_gray);
        } else if (surveyStatusId == 2) {
            return mContext.getResources().getDrawable(R.drawable.dr_yellow);
        }
        return mContext.getResources().getDrawable(R.drawable.dr_green);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setItems has supplied a list.
        return entities == null ? 0 : entities.size();
    }

    public void setItems(List<TempSurvey> entities, boolean isNearMe) {
        this.entities = entities;
        this.isNearMe = isNearMe;
        arraylist.clear();
        arraylist.addAll(entities);
        notifyDataSetChanged();
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    /**
     * Matches the template name, company or location, ignoring case. Empty text restores all.
     */
    public void filter(String charText) {
        // filter needs setItems to have run first, because it clears entities, which is null until
        // then.
        charText = charText.toLowerCase(Locale.getDefault());
        entities.clear();
        for (TempSurvey survey : arraylist) {
            // Empty text restores every survey. Otherwise a survey matches when its template name,
            // company or location contains the text, in any case, e.g. "park" matches "Park Lane".
            if (charText.length() == 0 || contains(survey.getSurveyTemplateName(), charText)
                    || contains(survey.getCompanyName(), charText) || contains(survey.getLocation(), charText)) {
                entities.add(survey);
            }
        }
        notifyDataSetChanged();
    }

    private boolean contains(String value, String charText) {
        // Null or empty fields never match.
        return !TextUtils.isEmpty(value) && value.toLowerCase(Locale.getDefault()).contains(charText);
    }

    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {

        private RowSurveyBinding mBinding;

        ListItemViewHolder(View view) {
            super(view);
            // The binding is created once per holder and reused on every rebind.
            mBinding = DataBindingUtil.bind(view);
        }

        public RowSurveyBinding getBinding() {
            return mBinding;
        }
    }
}
