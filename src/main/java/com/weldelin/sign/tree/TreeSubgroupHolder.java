/*
 * Draws a subgroup row with a title, a "(n)" or "(k из n)" counter and a checkbox covering its
 * documents. Each document toggle lands in changeSelection, which updates this counter and then
 * hands the same change to the parent group holder, so one selection moves two counters.
 * createNodeView has to run first, because it sets the total that the counter is measured against.
 */
package com.weldelin.sign.tree;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.weldelin.sign.R;
import com.weldelin.sign.entities.DocumentForSign;
import com.weldelin.sign.entities.DocumentSubgroup;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

/** Холдер для отображения подгрупп в дереве документов на подпись*/
public class TreeSubgroupHolder extends TreeNode.BaseNodeViewHolder<DocumentSubgroup> {
    /**
     * Number of documents directly in this subgroup, set in createNodeView.
     */
    private int countAllDocumentsInSubgroup = 0;
    /**
     * Reports received from child documents, clamped by changeSelection to
     * 0..countAllDocumentsInSubgroup.
     */
    private int countSelectedDocumentsInSubgroup = 0;

    public TreeSubgroupHolder(Context context) {

        super(context);
    }

    /**   Создать разметку для отображения подгруппы/раздела с чекбоксом выбора всех документов в данной подгруппе  */
    @Override
    public View createNodeView(TreeNode node, DocumentSubgroup value) {
        View view = LayoutInflater.from(context).inflate(R.layout.doc_tree_subgroup, null, false);
        TextView titleTv = view.findViewById(R.id.subgroup_text_view);
        TextView countTv = view.findViewById(R.id.subgroup_count_items_text_view);
        CheckBox checkBox = view.findViewById(R.id.subgroup_checkbox);
        titleTv.setText(value.getSubgroupTitle());
        countAllDocumentsInSubgroup = value.getItems().size();
        countTv.setText(String.format("(%d)", countAllDocumentsInSubgroup));

        // Ticking the box toggles only the documents of this subgroup; the group counter still
        // moves through the report each document sends back.
        checkBox.setOnCheckedChangeListener((ch, isChecked)->{
            Log.d("=A=", String.format("TreeSubgroupHolder::CheckedChangeListener. isChecked: %s subgroup: %s",isChecked, value.getSubgroupTitle()));
            checkAllChildDocuments(isChecked);
        });

        return view;
    }

    /** Выделить или снять выделение со всех документов подгруппы/раздела */
    private void checkAllChildDocuments(boolean isChecked){
        // Uses the node's children, so only documents attached under this node are touched; a node
        // with no children list does nothing.
        List<TreeNode> docs = mNode.getChildren();
        if (docs == null) return;
        for(TreeNode doc : docs){
            doc.getViewHolder().toggle(isChecked);
        }
    }

    /** Обновить отметку значения вида " (1 из 3)"  */
    public void changeSelection(boolean isAdd, DocumentForSign value) {
        // Counts one up or down per report; with 3 documents, one tick gives "(1 из 3)", and
        // unticking it again gives "(3)".
        countSelectedDocumentsInSubgroup = isAdd? ++countSelectedDocumentsInSubgroup : --countSelectedDocumentsInSubgroup;
        String txt;
        if(countSelectedDocumentsInSubgroup<=0) {
            countSelectedDocumentsInSubgroup = 0;
            txt = String.format("(%d)", countAllDocumentsInSubgroup);
        } else {
            // Keeps the shown count from passing the total when an already chosen document is
            // toggled on again.
            if(countSelectedDocumentsInSubgroup>countAllDocumentsInSubgroup )
                countSelectedDocumentsInSubgroup = countAllDocumentsInSubgroup;
            txt = String.format("(%d из %d)", countSelectedDocumentsInSubgroup, countAllDocumentsInSubgroup);
        }
        View v = getView();
        TextView countDocumentsTv = v.findViewById(R.id.subgroup_count_items_text_view);
        countDocumentsTv.setText(txt);
        // The group is told about every report, including ones clamped here, so its own count
        // moves by the same step.
        TreeGroupHolder groupHolder = (TreeGroupHolder) mNode.getParent().getViewHolder();
        groupHolder.changeSelectDoc(isAdd);
    }
}
