/*
 * Parses an error body down to its "result" UserResult object.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("result")
    private UserResult result;

    public UserResult getResult() {
        return result;
    }
}
