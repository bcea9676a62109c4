/*
 * Request body carrying the task id to confirm, under the JSON key "misTaskID".
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfirmMisTaskRequest implements Serializable {
    @SerializedName("misTaskID")
    private String misTaskID;

    public ConfirmMisTaskRequest(String misTaskID) {
        this.misTaskID = misTaskID;
    }
}
