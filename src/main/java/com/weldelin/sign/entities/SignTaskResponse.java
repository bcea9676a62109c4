/*
 * Response to a sign request: a task id, a result, and phone-call confirmation details, which stay
 * null unless the server includes that object.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

public class SignTaskResponse {
    @SerializedName("signTaskID")
    private Long signTaskID;
    @SerializedName("result")
    private UserResult result;
    public UserResult getResult() { return result; }

    @SerializedName("phoneCallConfirmRequired")
    private PhoneCallConfirmRequiredInfo phoneCallConfirmRequired;
    public PhoneCallConfirmRequiredInfo getPhoneCallConfirmRequired() {
        return phoneCallConfirmRequired;
    }
}
