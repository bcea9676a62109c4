/*
 * Base activity that asks for CALL_PHONE and READ_PHONE_STATE together on API 23 and up. From the
 * permission result callback it asks again while any of them is refused but the system still
 * allows asking. Subclasses call confirmAllPermission to start the request.
 */
package com.weldelin.sign.application;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.weldelin.sign.utils.AppConstant;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void confirmAllPermission() {

        // Runtime permission requests exist only from API 23 (M). Below that, permissions are
        // granted at install time and nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE
            }, AppConstant.PERMISSION_REQUEST_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Asks again only while a permission is refused and the system may still ask for it.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                confirmAllPermission();
                // One re-request covers the whole set, so the loop stops at the first refused
                // entry.
                break;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
