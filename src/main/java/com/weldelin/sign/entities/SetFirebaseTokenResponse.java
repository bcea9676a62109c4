/*
 * Response whose only content is the server's "result" UserResult, read through getResult.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

public class SetFirebaseTokenResponse {
    @SerializedName("result")
    private UserResult result;

    public UserResult getResult() {
        return result;
    }
}
