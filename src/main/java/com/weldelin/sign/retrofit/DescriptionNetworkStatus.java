/*
 * Turns a network status into a user-facing message: two offline states get localized strings, and
 * every other status gets the fixed text NoNetworkException.
 */
package com.weldelin.sign.retrofit;

import android.content.Context;

import com.weldelin.sign.R;

public class DescriptionNetworkStatus {

    private Context context;

    public DescriptionNetworkStatus(Context context) {
        this.context = context;
    }

    public String createMessage(NetworkStatusEnum value) {
        // The value must not be null, since equals is called on it.
        if (value.equals(NetworkStatusEnum.NETWORK_STATE_OFF)) {
            return context.getString(R.string.network_off);
        } else if (value.equals(NetworkStatusEnum.NETWORK_NOT_AVAILABLE)) {
            return context.getString(R.string.network_not_available);
        } else return "NoNetworkException";
    }
}
