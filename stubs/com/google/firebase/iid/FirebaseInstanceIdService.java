// Stand-in for Firebase's old instance-id service (no served firebase-iid holds it; its servers
// can't be had).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    /** Called when the token changes. The base does nothing. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Nothing here ever calls onTokenRefresh.
        return null;
    }
}
