/*
 * Immutable request body carrying reqID, under the same JSON key that RequestPhoneCallAuthData
 * uses.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Сущность для проверки состояния авторизации
 */
public class UserConfirmAuthRequest implements Serializable {
    @SerializedName("reqID")
    private final String reqID;

    public UserConfirmAuthRequest(String reqID) {
        this.reqID = reqID;
    }

    public String getReqID() {
        return reqID;
    }
}
