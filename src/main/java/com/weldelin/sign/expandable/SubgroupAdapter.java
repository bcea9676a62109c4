/*
 * Adapts a list of DocumentSubgroup objects to an ExpandableListView, one bold title row per
 * subgroup. These rows use the same group layout and text view id as MyExpandableAdapter's group
 * rows. Child counts and lookups go to each subgroup's items, so expanding a subgroup makes the
 * list view ask getChildView for rows, and that method returns null. Positions index the shared
 * list directly, and ids are plain positions.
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
import com.weldelin.sign.entities.DocumentSubgroup;

import java.util.List;

public class SubgroupAdapter extends BaseExpandableListAdapter {

    final Context mContext;
    /**
     * Not copied. Each call sees whatever the caller's list holds at that moment.
     */
    final List<DocumentSubgroup> mSubgroupsData;

    public SubgroupAdapter(Context context, List<DocumentSubgroup> subgroupsData) {
        this.mContext = context;
        this.mSubgroupsData = subgroupsData;
    }

    @Override
    public int getGroupCount() {
        return mSubgroupsData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A subgroup with no items reports zero children, so expanding it shows nothing under its
        // title.
        return mSubgroupsData.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mSubgroupsData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mSubgroupsData.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, unique only within one group; hasStableIds therefore reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DocumentSubgroup subgroup = (DocumentSubgroup) getGroup(listPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) mContext
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Inflated only when there is no recycled row to reuse. The typeface and text are set
            // on every call, so reused rows are refreshed.
            convertView = layoutInflater.inflate(R.layout.doc_tree_group, null);
        }
        TextView listTitleTextView = convertView
                .findViewById(R.id.group_text_view);
        listTitleTextView.setTypeface(null, Typeface.BOLD);
        listTitleTextView.setText(subgroup.getSubgroupTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
