package com.weldelin.sign.utils;

public class AppConstant {
    public static final int REQUEST_CODE_FOR_CALL_PHONE = 112;
    public static final int REQUEST_CODE_FOR_IMEI = 101;
    public static final String SIGNED = "Подписать";
    public static final String DELETE = "Удалить";

    /**
     * Request code sent with the phone permission requests. It must differ from other request
     * codes used by the same activity.
     */
    public static final int PERMISSION_REQUEST_CODE = 1332;
}
