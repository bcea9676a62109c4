/*
 * Response carrying a result and the authPhoneCode string received from the server.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Сущность для приема с сервера информации о телефоне пользователя
 */
public class UserPhoneInfoResponse implements Serializable {
    @SerializedName("result")
    private UserResult userResult;

    @SerializedName("authPhoneCode")
    private String authPhoneCode;

    /**
     * Lets callers build this response directly, outside of JSON parsing.
     */
    public UserPhoneInfoResponse(UserResult userResult, String authPhoneCode) {
        this.userResult = userResult;
        this.authPhoneCode = authPhoneCode;
    }

    public UserResult getUserResult() {
        return userResult;
    }

    public String getAuthPhoneCode() {
        return authPhoneCode;
    }

    /**
     * The only setter among these entity classes, so authPhoneCode can be replaced after parsing.
     */
    public void setAuthPhoneCode(String authPhoneCode) {
        this.authPhoneCode = authPhoneCode;
    }
}
