/*
 * Keeps the app's small persistent state in the private "Sign" shared preferences file. That state
 * is a first-launch flag, an action-call flag, the auth request GUID, an IMEI, a human ID, a
 * phone-confirm task ID and a pushed document for signing. Every setter writes through the one
 * editor made in the constructor and commits at once, so the value is saved when the setter
 * returns. Several setters remove their key instead of storing null or false, so the getters fall
 * back to their defaults.
 */
package com.weldelin.sign.prefmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class PreferencesManager {
    private static final String PREF_NAME = "Sign";
    private static final String AUTH_REQUEST_GUID = "guidId";
    private static final String IMEI = "imei";
    private static final String HUMAN_ID = "humanId";
    private static final String NEW_PUSH_DOCUMENT = "newPushDocument";
    private static final String PHONE_CONFIRM_TASK_ID = "phoneConfirmTaskID";
    private static final String IS_FIRST_TIME_LAUNCH = "firstTimeLaunch";
    private static final String IS_START_ACTION_CALL = "isStartActionCall";

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    public PreferencesManager(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Reads the first-launch flag and reports true when it was never set or has been removed, so a
     * fresh install counts as unauthorized until setFirstTimeLaunch(false) is called.
     */
    public boolean isUnauthorized() {
        return mSharedPreferences.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        mEditor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        mEditor.commit();
    }

    public void removeFirstTimeLaunch() {
        mEditor.remove(IS_FIRST_TIME_LAUNCH);
        mEditor.commit();
    }

    /**
     * False is stored by removing the key, which isStartActionCall reads back as false through its
     * default.
     */
    public void setIsStartActionCall(boolean isStart) {
        if (isStart) {
            mEditor.putBoolean(IS_START_ACTION_CALL, true);
        } else {
            mEditor.remove(IS_START_ACTION_CALL);
        }
        mEditor.commit();
    }

    public boolean isStartActionCall() {
        return mSharedPreferences.getBoolean(IS_START_ACTION_CALL, false);
    }

    public String getAuthRequestClientGUID() {
        return mSharedPreferences.getString(AUTH_REQUEST_GUID, null);
    }

    public void setAuthRequestClientGUID(String clientGUID) {
        if (clientGUID == null) {
            mEditor.remove(AUTH_REQUEST_GUID);
        } else {
            mEditor.putString(AUTH_REQUEST_GUID, clientGUID);
        }
        mEditor.commit();
    }

    public void removeImei() {
        mEditor.remove(IMEI);
        mEditor.commit();
    }

    public String getImei() {
        return mSharedPreferences.getString(IMEI, null);
    }

    public void setImei(String imei) {
        mEditor.putString(IMEI, imei);
        mEditor.commit();
    }

    public void removeHumanId() {
        mEditor.remove(HUMAN_ID);
        mEditor.commit();
    }

    public String getHumanId() {
        return mSharedPreferences.getString(HUMAN_ID, null);
    }

    public void setHumanId(String humanId) {
        mEditor.putString(HUMAN_ID, humanId);
        mEditor.commit();
    }

    /**
     * Returns null when nothing is stored; otherwise rebuilds the object from the JSON that
     * setNewPushDocumentForSign wrote.
     */
    public NewPushDocument getNewPushDocumentForSign() {
        String documentJson = mSharedPreferences.getString(NEW_PUSH_DOCUMENT, null);
        if (documentJson == null) {
            return null;
        }
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(documentJson, NewPushDocument.class);
    }

    /**
     * A null GUID clears the stored document whatever the title. A null title with a GUID is left
     * out of the JSON by Gson's default settings and reads back as null.
     */
    public void setNewPushDocumentForSign(String documentGUID, String documentTitle) {
        if (documentGUID == null) {
            mEditor.remove(NEW_PUSH_DOCUMENT);
            mEditor.commit();
            return;
        }
        Gson gson = new GsonBuilder().create();
        String documentJson = gson.toJson(new NewPushDocument(documentGUID, documentTitle));
        mEditor.putString(NEW_PUSH_DOCUMENT, documentJson);
        mEditor.commit();
    }

    /**
     * Null clears the task ID, so getPhoneConfirmTaskID returns null again.
     */
    public void setPhoneConfirmTaskID(String signTaskID) {
        if (signTaskID == null) {
            mEditor.remove(PHONE_CONFIRM_TASK_ID);
            mEditor.commit();
            return;
        }
        mEditor.putString(PHONE_CONFIRM_TASK_ID, signTaskID);
        mEditor.commit();
    }

    public String getPhoneConfirmTaskID() {
        return mSharedPreferences.getString(PHONE_CONFIRM_TASK_ID, null);
    }

    /**
     * JSON shape of the stored pushed document. The SerializedName keys fix the JSON field names,
     * so renaming the Java fields does not break values already saved.
     */
    public static class NewPushDocument {
        @SerializedName("documentForSignGUID")
        private String documentForSignGUID;

        @SerializedName("documentForSignTitle")
        private String documentForSignTitle;

        public NewPushDocument(String documentForSignGUID, String documentForSignTitle) {
            this.documentForSignGUID = documentForSignGUID;
            this.documentForSignTitle = documentForSignTitle;
        }

        public String getDocumentForSignGUID() {
            return documentForSignGUID;
        }

        public String getDocumentForSignTitle() {
            return documentForSignTitle;
        }
    }
}
