// Stand-in for a Firebase Cloud Messaging remote message (see FirebaseMessagingService).
package com.google.firebase.messaging;

public class RemoteMessage {

    private final Notification notification;

    /**
     * Built from a title and body here; Firebase's message is built from a Bundle.
     */
    public RemoteMessage(String title, String body) {
        notification = new Notification(title, body);
    }

    /** A data-only message: it has no notification part. */
    public RemoteMessage() {
        notification = null;
    }

    /** The message's notification, or null when it has none. */
    public Notification getNotification() {
        return notification;
    }

    /**
     * A notification: a title and a body.
     */
    public static class Notification {

        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
