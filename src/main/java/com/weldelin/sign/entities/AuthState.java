package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * "state" of the confirmAuth response: code "1" or "2" on success, "0" while waiting, "-1" to "-3"
 * on failure.
 */
public class AuthState implements Serializable {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
