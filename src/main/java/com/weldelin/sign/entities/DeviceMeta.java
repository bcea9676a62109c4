/*
 * Serializable holder for one secureCode string, sent as the "secureCode" JSON field.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceMeta implements Serializable {
    @SerializedName("secureCode")
    private String secureCode;

    public DeviceMeta(String secureCode) {
        this.secureCode = secureCode;
    }
}
