/*
 * Response describing a pending task: its id, read from the JSON key "unconfirmedMisTaskID",
 * whether phone confirmation is needed, and a message title and body.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckUnconfirmedTaskResponse implements Serializable {
    @SerializedName("unconfirmedMisTaskID")
    private String unconfirmedTaskID;

    public String getUnconfirmedTaskID() {
        return unconfirmedTaskID;
    }

    /**
     * Returns a boxed Boolean that is null when the key is absent, so unboxing it directly, for
     * example in an if condition, would throw.
     */
    public Boolean isPhoneCallConfirmRequired() {
        return isPhoneCallConfirmRequired;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageBody() {
        return messageBody;
    }

    @SerializedName("isPhoneCallConfirmRequired")
    private Boolean isPhoneCallConfirmRequired;

    @SerializedName("messageTitle")
    private String messageTitle;

    @SerializedName("messageBody")
    private String messageBody;
}
