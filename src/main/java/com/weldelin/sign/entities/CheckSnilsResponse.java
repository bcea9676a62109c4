/*
 * Response pairing a "result" UserResult with a "humanId" string. Gson fills both fields, and
 * either stays null if its key is absent.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

public class CheckSnilsResponse {
    @SerializedName("result")
    private UserResult userResult;
    public UserResult getUserResult() {
        return userResult;
    }

    @SerializedName("humanId")
    private String humanId;
    public String getHumanId() {
        return humanId;
    }

}
