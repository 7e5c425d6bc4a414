/*
 * Reacts to instance-ID token refreshes by requesting the current token through
 * FirebaseInstanceId, discarding the value, and logging the refresh.
 */
package com.app.LiveVideoChat;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseInstanceIdService extends com.google.firebase.iid.FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        FirebaseInstanceId.getInstance().getToken();

        Log.d("FirebaseInstanceIdServi", "onTokenRefresh: token refreshed");

    }
}
