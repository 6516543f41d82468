/*
 * Feeds an ExpandableListView from a list of group titles and a map from title to child menus.
 * Group order and count come only from the titles list, and each group finds its children by
 * looking its title up in the map. A title with no map entry shows as an empty group. Group rows
 * show the title, child rows show the menu's title, and ids are plain positions.
 */
package com.fenroro.eviewapp.goeview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.network.response.MobileMenu;

import java.util.List;
import java.util.Map;

/**
 * The drawer menu. Groups follow the titles list, whose positions the drawer's clicks rely on;
 * the map only gives each title its children. Both are read live, so added titles show after
 * notifyDataSetChanged.
 */
public class MenuExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Defines group order; group positions index straight into this list.
     */
    private List<String> mTitles;
    /**
     * Keyed by the exact title strings in mTitles, so a title must match its key to get any
     * children.
     */
    private Map<String, List<MobileMenu>> mChildren;

    public MenuExpandableListAdapter(Context mContext, List<String> titles, Map<String, List<MobileMenu>> children) {
        this.mContext = mContext;
        this.mTitles = titles;
        this.mChildren = children;
    }

    @Override
    public int getGroupCount() {
        return mTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A title missing from the map gives null here and counts as zero children, so the group
        // still shows but has nothing to expand.
        List<MobileMenu> menus = mChildren.get(mTitles.get(groupPosition));
        return menus == null ? 0 : menus.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return mTitles.get(groupPosition);
    }

    @Override
    public MobileMenu getChild(int groupPosition, int childPosition) {
        // The list view only asks for child positions below getChildrenCount, so the map entry is
        // present whenever this is reached.
        return mChildren.get(mTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; with hasStableIds false the list does not rely on them to match
        // rows across data changes.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is and only its text is reset below, so the layout
            // holds no other per-group state.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvListTitle)).setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvListItem)).setText(getChild(groupPosition, childPosition).getMenuTitle());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
