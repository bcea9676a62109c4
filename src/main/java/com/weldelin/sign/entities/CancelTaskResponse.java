/*
 * Response body whose only field is the server's "result" object, filled by Gson.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelTaskResponse implements Serializable {
    @SerializedName("result")
    private UserResult userResult;
}
