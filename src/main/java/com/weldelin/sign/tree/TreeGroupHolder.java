/*
 * Draws a top-level group row in the documents-for-signing tree: a title, a "(n)" or "(k из n)"
 * counter and a checkbox that ticks or unticks every document beneath it. Document holders report
 * each toggle to their subgroup holder, which passes it on to changeSelectDoc here, so the counter
 * follows selections made at any level. The counts live in this holder, so createNodeView must run
 * before changeSelectDoc for the total to be known.
 */
package com.weldelin.sign.tree;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.weldelin.sign.R;
import com.weldelin.sign.entities.DocumentGroup;
import com.weldelin.sign.entities.DocumentSubgroup;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

/**
 * Холдер для отображения Групп в дереве документов на подпись*/
public class TreeGroupHolder extends TreeNode.BaseNodeViewHolder<DocumentGroup> {
    /**
     * Total documents across all subgroups, filled in by createNodeView and used as both the upper
     * bound and the denominator of the counter.
     */
    private int countInGroup = 0;
    /**
     * Running count of select and unselect reports from the children, kept between 0 and
     * countInGroup by changeSelectDoc.
     */
    private int selectedInGroup = 0;

    public TreeGroupHolder(Context context, int countInGroup) {
        super(context);
    }

    /** Вычислить количество документов в группе */
    private int countDocInGroup(final DocumentGroup group){
        // Sums the item list sizes of every subgroup; for example, subgroups with 2 and 3
        // documents give 5, and a group with no subgroups gives 0.
        int count = 0;
        for(DocumentSubgroup sub : group.getSubgroups()) {
            count += sub.getItems().size();
        }
        return count;
    }

    /** Создать разметку для отображения группы с чекбоксом выбора всех документов в данной группе  */
    @Override
    public View createNodeView(final TreeNode node, final DocumentGroup value) {
        final View view = LayoutInflater.from(context).inflate(R.layout.doc_tree_group, null, false);

        TextView titleTv = view.findViewById(R.id.group_text_view);
        CheckBox checkBox = view.findViewById(R.id.group_checkbox);
        TextView countTv = view.findViewById(R.id.group_count_items_text_view);
        titleTv.setText(value.getGroupTitle());

        // The total is taken when the view is built, so the counter shows, for example, "(5)"
        // before anything is chosen.
        countInGroup = countDocInGroup(value);
        countTv.setText(String.format("(%s)", countInGroup));
        // Ticking or unticking the box toggles every document in the group, and each document then
        // reports back through its subgroup holder to changeSelectDoc.
        checkBox.setOnCheckedChangeListener((ch, isChecked) -> {
            Log.d("=A=", String.format("TreeGroupHolder::CheckedChangeListener. isChecked: %s group: %s",isChecked, value.getGroupTitle()));
            checkAllChildDocuments(isChecked);
        });

        return view;
    }

    /** Отметить/снять отметку со всех документов группы */
    public void checkAllChildDocuments(boolean isCheck){
        // Walks from the group to its subgroups and then to their documents through the tree
        // nodes, not the data object; toggling each document's holder updates its own mark and
        // both counters above it.
        List<TreeNode> subgroups = mNode.getChildren();
        if (subgroups == null) return;
        for(TreeNode sub : subgroups){
            List<TreeNode> items = sub.getChildren();
            if (items == null) continue;
            for(TreeNode item : items){
                item.getViewHolder().toggle(isCheck);
            }
        }
    }

    /** Обновить отметку значения вида " (1 из 3)"  */
    public void changeSelectDoc(boolean isSelect) {
        String txt;
        View v = getView();
        TextView countDocumentsTv = v.findViewById(R.id.group_count_items_text_view);
        CheckBox checkBox = v.findViewById(R.id.group_checkbox);
        // Each report moves the count by one, whether or not the document was already in that
        // state; the clamps below keep the number in 0..countInGroup, so ticking the group box
        // when 1 of 3 is chosen gives reports 2, 3 and 4, and the counter stops at 3.
        selectedInGroup = isSelect ? ++selectedInGroup : --selectedInGroup;
        if(selectedInGroup<=0){
            selectedInGroup = 0;
            txt = String.format("(%d)", countInGroup );
            // At zero the box is unticked; if it was ticked, its listener then runs
            // checkAllChildDocuments(false) for the whole group.
            checkBox.setChecked(false);
        }
        else{
            if(selectedInGroup >= countInGroup) {
                selectedInGroup = countInGroup;
                // Reaching the total ticks the box; if it was not yet ticked, its listener runs
                // checkAllChildDocuments(true), which toggles every document on again.
                checkBox.setChecked(true);
            }
            txt = String.format("(%d из %d)", selectedInGroup, countInGroup);
        }

        countDocumentsTv.setText(txt);
    }
}
