/*
 * Request body sending a single snils string under the JSON key "snils".
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckSnilsRequest implements Serializable {
    @SerializedName("snils")
    private String snils;

    public CheckSnilsRequest(String snils) {
        this.snils = snils;
    }
}
