/*
 * Request body for starting a phone-call authorization. It bundles humanId, signTaskID, reqID and
 * a DeviceMeta, which is serialized as a nested object under the key "deviceMeta".
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Сущность для совершения звонка для авторизации
 */
public class RequestPhoneCallAuthData implements Serializable {
    @SerializedName("humanId")
    private String humanId;
    @SerializedName("signTaskID")
    private String signTaskID;
    /**
     * Serialized as "reqID", the key UserConfirmAuthRequest also uses.
     */
    @SerializedName("reqID")
    private String reqID;
    @SerializedName("deviceMeta")
    private DeviceMeta deviceMeta;

    /**
     * Stores all four values as given. Only humanId has a getter; the other three are read only
     * through serialization.
     */
    public RequestPhoneCallAuthData(String humanId, String signTaskID, String reqID, DeviceMeta deviceMeta) {
        this.humanId = humanId;
        this.signTaskID = signTaskID;
        this.reqID = reqID;
        this.deviceMeta = deviceMeta;
    }

    public String getHumanId() {
        return humanId;
    }
}
