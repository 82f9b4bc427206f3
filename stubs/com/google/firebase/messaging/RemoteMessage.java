// Stand-in for Firebase Messaging's RemoteMessage (the SDK is not served here): built from the
// message's fields; it has a notification part when a "body" is among them.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(Bundle fields) {
        notification = fields.containsKey("body")
                ? new Notification(fields.getString("body")) : null;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
