/*
 * Receives Firebase Cloud Messaging callbacks and only logs them, under the tag "=A=". A token
 * refresh is passed to the superclass and noted. An incoming message has its routing fields, data
 * payload and notification part written to the debug log; nothing is stored or shown to the user.
 */
package com.weldelin.sign.firebase;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class NotificationMessageService extends FirebaseMessagingService {

    private static final String TAG = "=A=";
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.d(TAG, "NotificationMessageService::onNewToken()");
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d(TAG, "NotificationMessageService::onMessageReceived()");
        Log.d(TAG,String.format("From: %s To: %s MessageId: %s SenderId:%s Ttl: %d",
                remoteMessage.getFrom(),
                remoteMessage.getTo(),
                remoteMessage.getMessageId(),
                remoteMessage.getSenderId(),
                remoteMessage.getTtl()));
        Map<String,String> data=remoteMessage.getData();
        // The data map is logged only when it has entries.
        if(data!=null&&!data.isEmpty()){
            Log.d(TAG, String.format("data = %s", data));
        }
        RemoteMessage.Notification notification=remoteMessage.getNotification();
        // getNotification is null for messages sent without a notification part, so the body and
        // tag are logged only when one is present.
        if(notification!=null){
            Log.d(TAG, String.format("Message Notification Body: %s Tag: %s", notification.getBody(), notification.getTag()));
        }
    }
}
