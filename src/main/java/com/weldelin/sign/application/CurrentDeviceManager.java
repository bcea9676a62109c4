/*
 * Returns a device identifier for the given activity, or null when READ_PHONE_STATE is not yet
 * granted. In that case it starts a request under REQUEST_CODE_FOR_IMEI, and the caller must call
 * again after the result arrives. Which identifier comes back depends on the API level.
 */
package com.weldelin.sign.application;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.weldelin.sign.utils.AppConstant;

public class CurrentDeviceManager {

    public String getIMEI(Activity activity) {
        String imeiId = null;
        TelephonyManager mTelephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_CODE_FOR_IMEI);
            return null;
        }
        // From API 29 (Q) this returns the Settings.Secure ANDROID_ID, not an IMEI.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            imeiId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // API 26 to 28 read the IMEI through TelephonyManager.getImei.
            imeiId = mTelephonyManager.getImei();
        } else {
            try {
                // On the pre-O path, a null result or the caught NullPointerException both leave
                // imeiId null.
                imeiId = mTelephonyManager.getDeviceId();
            } catch (NullPointerException e) {
                Log.e("IMEI is null: ", e.fillInStackTrace().toString());
            }
        }
        return imeiId;
    }
}
