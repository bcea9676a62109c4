/*
 * Draws a single document row in the signing tree and keeps its selection mark in step with the
 * tree node. toggle is the one entry point for selection: the group and subgroup checkboxes both
 * call it on each document, and it forwards every change upward to the subgroup holder.
 */
package com.weldelin.sign.tree;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelin.sign.R;
import com.weldelin.sign.entities.DocumentForSign;
import com.unnamed.b.atv.model.TreeNode;

/** Холдер для отображения Документов в дереве документов на подпись*/
public class TreeItemHolder extends TreeNode.BaseNodeViewHolder<DocumentForSign> {

    public TreeItemHolder(Context context) {
        super(context);
    }

    /** Создать разметку для отображения документа для подписи в дереве документов */
    @Override
    public View createNodeView(TreeNode node, DocumentForSign value) {
        final View view = LayoutInflater.from(context).inflate(R.layout.doc_tree_item, null, false);
        TextView tv = view.findViewById(R.id.item_text_view);
        // Makes the node selectable for the tree view's selection mode, which the tree builder
        // reads back through getSelectedValues.
        node.setSelectable(true);
        tv.setText(value.getDocTitle());
        return view;
    }

    /** Отметить/снять отметку для документа*/
    @Override
    public void toggle(boolean active) {
        mNode.setSelected(active);
        Log.d("=A= TreeItemHolder", String.format("toggle. isSelect = %s %s", active, mNode.isSelected() ));

        ImageView ch = getView().findViewById(R.id.document_item_checkbox);
        // The row's image shows the mark through its activated state, not a checked state.
        ch.setActivated(active);
        // The cast relies on every document node sitting directly under a subgroup node, as the
        // tree builder arranges.
        TreeSubgroupHolder subgroupHolder = (TreeSubgroupHolder) mNode.getParent().getViewHolder();
        subgroupHolder.changeSelection(active, (DocumentForSign) mNode.getValue());
    }
}
