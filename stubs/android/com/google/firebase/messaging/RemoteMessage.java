// Stand-in for Firebase's RemoteMessage (part of the push-service stand-in): a message read from
// the extras of the intent that started the service. The extras from, to, messageId, senderId,
// ttl, notificationBody and notificationTag fill their getters; every other extra is data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteMessage {
    private static final List<String> FIELDS = Arrays.asList(
            "from", "to", "messageId", "senderId", "ttl", "notificationBody", "notificationTag");
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public String getFrom() {
        return extras.getString("from");
    }

    public String getTo() {
        return extras.getString("to");
    }

    public String getMessageId() {
        return extras.getString("messageId");
    }

    public String getSenderId() {
        return extras.getString("senderId");
    }

    public int getTtl() {
        return extras.getInt("ttl");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!FIELDS.contains(key)) {
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
        return data;
    }

    public Notification getNotification() {
        if (!extras.containsKey("notificationBody") && !extras.containsKey("notificationTag")) {
            return null;
        }
        return new Notification(extras.getString("notificationBody"), extras.getString("notificationTag"));
    }

    public static class Notification {
        private final String body;
        private final String tag;

        Notification(String body, String tag) {
            this.body = body;
            this.tag = tag;
        }

        public String getBody() {
            return body;
        }

        public String getTag() {
            return tag;
        }
    }
}
