/*
 * Holds the signTaskID string the server sends when phone-call confirmation is required.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

public class PhoneCallConfirmRequiredInfo {
    @SerializedName("signTaskID")
    private String signTaskID;
    public String getSignTaskID() {
        return signTaskID;
    }
}
