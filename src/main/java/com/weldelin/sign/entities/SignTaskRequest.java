/*
 * Request body naming a person by numeric humanId, with two string sets: documents to sign under
 * "signDoc" and documents to delete under "deleteDoc".
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class SignTaskRequest {
    @SerializedName("humanId")
    private long humanId;
    @SerializedName("signDoc")
    private Set<String> signDoc;
    @SerializedName("deleteDoc")
    private Set<String> deleteDoc;

    public SignTaskRequest(long humanId, Set<String> signDoc, Set<String> deleteDoc) {
        this.humanId = humanId;
        this.signDoc = signDoc;
        this.deleteDoc = deleteDoc;
    }
}
