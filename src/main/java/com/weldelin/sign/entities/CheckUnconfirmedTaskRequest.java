/*
 * Request body with one humanId, sent as a JSON number. Under Gson's default settings a null Long
 * is left out of the output.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckUnconfirmedTaskRequest implements Serializable {
    @SerializedName("humanId")
    private final Long humanId;
    public CheckUnconfirmedTaskRequest(final Long humanId) {
        this.humanId = humanId;
    }
}
