/*
 * Response exposing the server's "result" object; getUserResult returns null when that key is
 * missing.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfirmMisTaskResponse implements Serializable {
    @SerializedName("result")
    private UserResult userResult;

    public UserResult getUserResult() {
        return userResult;
    }
}
