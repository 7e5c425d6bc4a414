// Stand-in for Firebase Cloud Messaging's service (firebase-messaging is served, but it needs
// firebase-common's own FirebaseApp, which the Firebase stand-in replaces; its servers can't be
// had).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called for each message received. The base does nothing. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Nothing here ever calls onMessageReceived.
        return null;
    }
}
