/*
 * Top level of the document tree: a titled group holding DocumentSubgroup lists, and each subgroup
 * holds DocumentForSign items.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DocumentGroup implements Serializable {

    @SerializedName("groupTitle")
    private String groupTitle;

    @SerializedName("subgroups")
    private List<DocumentSubgroup> subgroups;

    public String getGroupTitle() {
        return groupTitle;
    }

    /**
     * Returns the list Gson built, which is null if "subgroups" is absent.
     */
    public List<DocumentSubgroup> getSubgroups() {
        return subgroups;
    }
}
