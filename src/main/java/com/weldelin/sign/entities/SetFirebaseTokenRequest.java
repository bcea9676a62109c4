/*
 * Immutable request body sending an app instance id, a push token and a humanId. All three are
 * strings, so swapping constructor arguments still compiles.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SetFirebaseTokenRequest implements Serializable {
    @SerializedName("appInstance")
    private final String appInstance;
    @SerializedName("token")
    private final String token;
    @SerializedName("humanId")
    private final String humanId;

    public SetFirebaseTokenRequest(String appInstance, String token, String humanId) {
        this.appInstance = appInstance;
        this.token = token;
        this.humanId = humanId;
    }
}
