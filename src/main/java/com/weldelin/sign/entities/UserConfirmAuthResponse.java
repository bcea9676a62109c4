/*
 * Response pairing a result with an AuthState read from the "state" key. Both stay null when the
 * server omits them.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Сущность для ответа на проверку состояния авторизации.
 */
public class UserConfirmAuthResponse implements Serializable {
    @SerializedName("result")
    private UserResult result;

    @SerializedName("state")
    private AuthState state;
    public UserResult getResult() {
        return result;
    }

    public AuthState getState() {
        return state;
    }

}
