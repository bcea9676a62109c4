/*
 * Middle level of the document tree: a subgroup title plus its DocumentForSign entries, read from
 * the "items" key.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentSubgroup {
    @SerializedName("subgroupTitle")
    private String subgroupTitle;
    @SerializedName("items")
    private List<DocumentForSign> items;

    public String getSubgroupTitle() {
        return subgroupTitle;
    }

    public List<DocumentForSign> getItems() {
        return items;
    }
}
