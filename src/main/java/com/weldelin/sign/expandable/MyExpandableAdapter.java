/*
 * Feeds an ExpandableListView from a list of DocumentGroup objects. Each group is a top-level row,
 * and its DocumentSubgroup entries are the child rows beneath it. Counts and lookups index
 * straight into the caller's list and each group's subgroups, so that list must not change without
 * notifying the adapter. getGroupView and getChildView reuse a recycled row when given one,
 * inflate a fresh layout only when convertView is null, and put the group or subgroup title in the
 * row's single TextView.
 */
package com.weldelin.sign.expandable;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.weldelin.sign.R;
import com.weldelin.sign.entities.DocumentGroup;
import com.weldelin.sign.entities.DocumentSubgroup;

import java.util.List;

public class MyExpandableAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * Held by reference, not copied. Positions from the list view index it directly, so an
     * out-of-range position throws IndexOutOfBoundsException.
     */
    private final List<DocumentGroup> groupsData;

    public MyExpandableAdapter(Context context, List<DocumentGroup> groups) {
        this.context = context;
        this.groupsData = groups;
    }

    @Override
    public int getGroupCount() {
        return groupsData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupsData.get(groupPosition).getSubgroups().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupsData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupsData.get(groupPosition).getSubgroups().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: the first child of every group has id 0. They are unique
        // only together with the group id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so an id does not follow its item when the list changes; that
        // is why this reports false.
        return false;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DocumentGroup gr = (DocumentGroup) getGroup(listPosition);

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the list does not supply layout params for the root.
            // A recycled row skips this step.
            convertView = layoutInflater.inflate(R.layout.doc_tree_group, null);
        }
        TextView listTitleTextView = convertView
                .findViewById(R.id.group_text_view);
        // Set on every call, not only at inflation, so a recycled row always ends up bold.
        listTitleTextView.setTypeface(null, Typeface.BOLD);
        listTitleTextView.setText(gr.getGroupTitle());
        return convertView;
    }

    @Override
    public View getChildView(int listPosition, int expandedListPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        DocumentSubgroup subgroup = (DocumentSubgroup) getChild(listPosition, expandedListPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.doc_tree_subgroup, null);
        }
        TextView expListTextView = convertView
                .findViewById(R.id.subgroup_text_view);
        expListTextView.setText(subgroup.getSubgroupTitle());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
