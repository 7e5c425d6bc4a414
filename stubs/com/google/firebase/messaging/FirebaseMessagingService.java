// Stand-in for Firebase Cloud Messaging's service (its servers can't be had).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.e.d.y.c_2;

public class FirebaseMessagingService extends Service {

    /** Called for each message received. The base does nothing. */
    public void a(c_2 remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
