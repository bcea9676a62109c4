package com.weldelin.sign.tree;

import android.content.Context;
import android.widget.FrameLayout;

import com.weldelin.sign.entities.DocumentForSign;
import com.weldelin.sign.entities.DocumentGroup;
import com.weldelin.sign.entities.DocumentSubgroup;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a three-level tree (group, subgroup, document) and keeps one select-all flag for the
 * whole tree.
 */
public class TreeBuilder {
    private final TreeNode root;
    public AndroidTreeView treeView;
    private final Context context;
    private boolean isCheckAll = false;

    public TreeBuilder(Context context) {
        this.context = context;
        // The root has no view of its own. Groups are attached directly under it.
        this.root = TreeNode.root();
    }

    /** Построить дерево из полученных данных и добавить его в контейнер */
    public void build(List<DocumentGroup> groupsData, FrameLayout container){
        //Первый уровень групп
        for (DocumentGroup groupData : groupsData) {
                TreeNode group = createTreeGroup(groupData);
                    //второй уровень подгрупп
                    for (DocumentSubgroup subgroupData : groupData.getSubgroups()) {
                        TreeNode subgroup = createTreeSubgroup(subgroupData);
                            //третий уровень документов
                            for (DocumentForSign docData : subgroupData.getItems()) {
                                TreeNode item = createTreeItem(docData);
                                // Documents hang only under subgroups. TreeItemHolder relies on
                                // this, because it casts its parent's holder to
                                // TreeSubgroupHolder.
                                subgroup.addChild(item);
                            }
                        group.addChild(subgroup);
                    }
                root.addChild(group);
        }
        // The view is created from the fully populated root, after all three levels are linked.
        treeView = new AndroidTreeView(context, root);
        treeView.setDefaultAnimation(false);
        // Selection mode must be on, or getSelectedValues in getSelectedDocumentsIds reports no
        // documents.
        treeView.setSelectionModeEnabled(true);
        container.addView(treeView.getView());
    }

    /** Создать узел дерева для группы документов*/
    private TreeNode createTreeGroup(DocumentGroup groupData) {
        return new TreeNode(groupData).setViewHolder(new TreeGroupHolder(context, 0));
    }

    /** Создать узел дерева для подгруппы документов*/
    private TreeNode createTreeSubgroup(DocumentSubgroup subgroupData) {
        return new TreeNode(subgroupData).setViewHolder(new TreeSubgroupHolder(context));
    }

    /** Создать узел дерева для документа*/
    private TreeNode createTreeItem(DocumentForSign item) {
        return new TreeNode(item).setViewHolder(new TreeItemHolder(context));
    }

    /** Проверка, выбраны ли все документы */
    public boolean isCheckedAllDocuments(){
        return isCheckAll;
    }

    /** Пометить все документы на подпись или снять эту пометку */
    public void toggleCheckAll(){
        // isCheckAll changes only here. It follows calls to this method, not documents checked one
        // by one.
        isCheckAll = !isCheckAll;
        List<TreeNode> groups = root.getChildren();
        for(TreeNode group:groups){
            TreeNode.BaseNodeViewHolder holder = group.getViewHolder();
            // Only top-level nodes with a TreeGroupHolder are touched. Any other holder is
            // skipped.
            if (holder instanceof TreeGroupHolder){
                ((TreeGroupHolder) holder).checkAllChildDocuments(isCheckAll);
            }
        }
    }

    /** Получить номера выбранных документов */
    public List<String> getSelectedDocumentsIds(){
        // Requires build() to have set treeView and clear() not to have been called since.
        List<String> ids = new ArrayList<>();
        for (DocumentForSign doc : treeView.getSelectedValues(DocumentForSign.class)){
            ids.add(doc.getDocNumber());
        }
        return ids;
    }

    /** Сбросить ссылку на текущее дерево */
    public void clear(){
        // The view reference is dropped and the groups leave the root, so a later build() starts
        // afresh with nothing checked.
        for (TreeNode group : new ArrayList<>(root.getChildren())) {
            root.deleteChild(group);
        }
        isCheckAll = false;
        treeView = null;
    }
}
