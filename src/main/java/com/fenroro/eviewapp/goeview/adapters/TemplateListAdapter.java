/*
 * Lists public survey templates in a RecyclerView. Each row binds its template, and its create
 * button posts a SelectedPublicTemplates event through EventBus. setItems keeps the caller's list
 * as the shown list and a copy in arraylist. filter clears and rebuilds the shown list from that
 * copy by template name, and only filter notifies the list of changes.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.RowTemplatesBinding;
import com.fenroro.eviewapp.goeview.models.SelectedPublicTemplates;
import com.fenroro.eviewapp.goeview.models.TempPublicTemplatesList;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TemplateListAdapter extends RecyclerView.Adapter<TemplateListAdapter.ListItemViewHolder> {

    private List<TempPublicTemplatesList> entities;
    /**
     * The copy is what lets filter restore items after clearing entities.
     */
    private ArrayList<TempPublicTemplatesList> arraylist = new ArrayList<>();

    public TemplateListAdapter(FragmentActivity mActivity) {
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_templates, viewGroup, false);
        return new ListItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder viewHolder, final int position) {
        final TempPublicTemplatesList item = entities.get(position);
        viewHolder.getBinding().setVariable(BR.template, item);
        viewHolder.getBinding().executePendingBindings();
        viewHolder.getBinding().btnCreateSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the template of the row that was tapped.
                EventBus.getDefault().post(new SelectedPublicTemplates(item));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setItems has supplied a list.
        return entities == null ? 0 : entities.size();
    }

    public void setItems(List<TempPublicTemplatesList> entities) {
        this.entities = entities;
        arraylist.clear();
        arraylist.addAll(entities);
    }

    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // entities is the caller's own list, so clearing it empties that list too; setItems must
        // have run first.
        entities.clear();
        if (charText.length() == 0) {
            // Empty text restores every template in its original order.
            entities.addAll(arraylist);
        } else {
            for (TempPublicTemplatesList item : arraylist) {
                // Case-insensitive match on the template name; a null or empty name never matches,
                // e.g. "fire" matches "Fire Safety".
                if (!TextUtils.isEmpty(item.getSurveyTemplateName())
                        && item.getSurveyTemplateName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    entities.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {

        private RowTemplatesBinding mBinding;

        ListItemViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
        }

        public RowTemplatesBinding getBinding() {
            return mBinding;
        }
    }
}
