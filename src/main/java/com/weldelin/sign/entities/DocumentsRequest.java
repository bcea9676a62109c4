/*
 * Request body asking for a person's documents by humanId, sent as a string under the key
 * "humanId".
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentsRequest implements Serializable {
    @SerializedName("humanId")
    private String humanId;

    public DocumentsRequest(String humanId) {
        this.humanId = humanId;
    }

    public String getHumanId() {
        return humanId;
    }
}
