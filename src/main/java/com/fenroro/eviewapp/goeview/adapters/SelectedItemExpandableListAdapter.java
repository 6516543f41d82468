/*
 * Shows survey items as an expandable list in which each ExpandableList supplies a header item and
 * its child items. setData stores the list to show and a shallow copy of it. The filter rebuilds
 * the shown list from that copy, and getTotalCount searches the copy so a filtered group still
 * counts all its children. Rows report back only through EventBus: the header's plus icon posts a
 * SelectedSurvey for the group, a child tap posts one carrying every shown child, the bookmark
 * posts ItemList_Bookmarked, and N/A posts the list of children it covers. completedReadOnly hides
 * the N/A, bookmark and plus controls.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.RowSelectedItemsBinding;
import com.fenroro.eviewapp.goeview.models.ExpandableList;
import com.fenroro.eviewapp.goeview.models.ItemList_Bookmarked;
import com.fenroro.eviewapp.goeview.models.SelectedSurvey;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * The survey's items grouped by set and iteration. A group header can be iterated (sets only) or
 * answered N/A as a whole; a child opens its item, can be bookmarked or answered N/A.
 */
public class SelectedItemExpandableListAdapter extends BaseExpandableListAdapter implements Filterable {

    private Context mContext;
    /**
     * The groups currently shown; the filter replaces this list with its results.
     */
    private ArrayList<ExpandableList> entities;
    /**
     * Unfiltered groups from the last setData. It stays empty until setData runs, so until then
     * the filter yields nothing and totals fall back to each group's own size.
     */
    private ArrayList<ExpandableList> arraylist = new ArrayList<>();
    private boolean completedReadOnly;

    public SelectedItemExpandableListAdapter(Context mContext, ArrayList<ExpandableList> entities) {
        this.mContext = mContext;
        this.entities = entities;
    }

    public void setData(ArrayList<ExpandableList> entities, boolean completedReadOnly) {
        this.entities = entities;
        this.completedReadOnly = completedReadOnly;
        // A shallow copy: later filtering swaps entities without touching this baseline, while the
        // groups and items themselves are shared by both lists.
        arraylist = new ArrayList<>(entities);
    }

    @Override
    public int getGroupCount() {
        return entities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return entities.get(groupPosition).getmSurveySelectedListItems().size();
    }

    @Override
    public ExpandableList getGroup(int groupPosition) {
        return entities.get(groupPosition);
    }

    @Override
    public SurveySelectedItems getChild(int groupPosition, int childPosition) {
        return entities.get(groupPosition).getmSurveySelectedListItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ExpandableList group = getGroup(groupPosition);
        final SurveySelectedItems header = group.getmSurveySelectedItems();
        RowSelectedItemsBinding binding = bind(convertView, parent);
        // The header row binds the group's first child, because setNA takes items.get(0), so every
        // group needs at least one child. Its N/A posts a copy of all the group's shown children.
        setNA(binding, new ArrayList<>(group.getmSurveySelectedListItems()));
        // Sets read as "#id-iterations name", e.g. set 12 on iteration 3 named Roof gives "#12-3
        // Roof"; other headers show their item text.
        String title = header.getItemSetID() > 0 ? "#" + header.getItemSetID() + "-" + header.getNoOfIterations() + " " + header.getItemSetName() : header.getItemText();
        // Counts the unfiltered children, so a 5-item group filtered down to 2 still reads e.g.
        // "(3/5)". Its dot turns green only when the completed count reaches 5.
        int total = getTotalCount(group);
        binding.tvItemText.setText(title + " (" + header.getCompletedCount() + "/" + total + ")");
        // Passing 1 selects the green drawable and 2 the yellow one.
        binding.imgStatusActive.setImageDrawable(getDrawable(header.getCompletedCount() == total ? 1 : 2));
        binding.imgBookmark.setVisibility(View.GONE);
        binding.imgSync.setImageResource(R.drawable.ic_plus_a);
        // The plus icon reuses the view that child rows use for sync. It shows only for sets,
        // meaning a positive set id, and only when editing is allowed.
        binding.imgSync.setVisibility(header.getItemSetID() > 0 && !completedReadOnly ? View.VISIBLE : View.GONE);
        binding.imgSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SelectedSurvey(group, header));
            }
        });
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final SurveySelectedItems item = getChild(groupPosition, childPosition);
        RowSelectedItemsBinding binding = bind(convertView, parent);
        binding.imgStatusActive.setImageDrawable(getDrawable(item.getResponseStatus()));
        binding.imgSync.setImageResource(R.drawable.ic_sync);
        // Child rows use the sync view only as an icon, so its listener is cleared and a tap on it
        // does nothing.
        binding.imgSync.setOnClickListener(null);
        binding.imgSync.setVisibility(item.isSync() ? View.VISIBLE : View.GONE);
        binding.imgBookmark.setVisibility(completedReadOnly ? View.GONE : View.VISIBLE);
        // A bookmark flag of 1 selects the hover icon; any other value shows the plain one.
        binding.imgBookmark.setImageResource(item.getIsBookMarked() == 1 ? R.drawable.bookmark_icon_hover : R.drawable.bookmark_icon);
        binding.imgBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the item's assigned id together with its bookmark flag as it stands now,
                // not a new value.
                EventBus.getDefault().post(new ItemList_Bookmarked(item.getSurveyAssignedItemID(), item.getIsBookMarked()));
            }
        });
        // A child's N/A covers just this item, so it is wrapped in a one-element list to share
        // setNA with the header.
        ArrayList<SurveySelectedItems> single = new ArrayList<>();
        single.add(item);
        setNA(binding, single);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the tapped item plus the flattened children of the shown groups, so the
                // receiver sees only what the filter left.
                EventBus.getDefault().post(new SelectedSurvey(item, true, getDisplayedItems()));
            }
        });
        return binding.getRoot();
    }

    // The child total of the unfiltered group that shares this header
    private int getTotalCount(ExpandableList group) {
        for (ExpandableList original : arraylist) {
            // Compared by identity: partial groups built by the filter keep the same header
            // object, and that is what ties them back to their original group.
            if (original.getmSurveySelectedItems() == group.getmSurveySelectedItems()) {
                return original.getmSurveySelectedListItems().size();
            }
        }
        // When no original matches, e.g. before setData, the group's own child count is used.
        return group.getmSurveySelectedListItems().size();
    }

    private RowSelectedItemsBinding bind(View convertView, ViewGroup parent) {
        // Inflates a new binding for a fresh row or reattaches one to a recycled row, which is why
        // the callers reset every control they use.
        return convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_selected_items, parent, false)
                : DataBindingUtil.bind(convertView);
    }

    private void setNA(RowSelectedItemsBinding binding, final ArrayList<SurveySelectedItems> items) {
        binding.setVariable(BR.selected_items, items.get(0));
        // Applies the binding immediately, so the row reflects this item before the direct setters
        // below run.
        binding.executePendingBindings();
        binding.tvNa.setVisibility(completedReadOnly ? View.GONE : View.VISIBLE);
        binding.tvNa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the list object itself, so subscribers receive an ArrayList of items as
                // the event.
                EventBus.getDefault().post(items);
            }
        });
    }

    // The children of every shown group in order: the list that next/previous walks through
    private ArrayList<SurveySelectedItems> getDisplayedItems() {
        ArrayList<SurveySelectedItems> displayed = new ArrayList<>();
        for (ExpandableList group : entities) {
            displayed.addAll(group.getmSurveySelectedListItems());
        }
        return displayed;
    }

    /**
     * Only status 1 is green; any other value, including 0, is yellow.
     */
    private Drawable getDrawable(int responseStatus) {
        return mContext.getResources().getDrawable(responseStatus == 1 ? R.drawable.dr_green : R.drawable.dr_yellow);
    }

    private Filter mFilter;

    @Override
    public Filter getFilter() {
        if (mFilter == null) mFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on a worker thread. The lower-cased text is matched against each child's
                // lower-cased item text, so empty text matches every child whose text is not null.
                String charText = constraint.toString().toLowerCase(Locale.getDefault());
                ArrayList<ExpandableList> filtered = new ArrayList<>();
                for (ExpandableList group : arraylist) {
                    List<SurveySelectedItems> children = new ArrayList<>();
                    for (SurveySelectedItems item : group.getmSurveySelectedListItems()) {
                        if (item.getItemText() != null && item.getItemText().toLowerCase(Locale.getDefault()).contains(charText)) {
                            children.add(item);
                        }
                    }
                    // If all children match, the original group object is kept. If only some
                    // match, a new group is made with the same header and the matching children,
                    // e.g. 2 of 4. If none match, the group is dropped.
                    if (children.size() == group.getmSurveySelectedListItems().size()) {
                        filtered.add(group);
                    } else if (children.size() > 0) {
                        filtered.add(new ExpandableList(group.getmSurveySelectedItems(), children));
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the shown list is replaced; arraylist stays as the baseline for the next
                // filter.
                entities = (ArrayList<ExpandableList>) results.values;
                notifyDataSetChanged();
            }
        };
        return mFilter;
    }
}
