/*
 * Request body carrying one task id, serialized by Gson under the key "taskID".
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelTaskRequest implements Serializable {
    @SerializedName("taskID")
    private String taskID;

    public CancelTaskRequest(final String taskID) {
        this.taskID = taskID;
    }
}
