// Stand-in for Firebase's instance id (firebase-iid is served, but it needs firebase-common's own
// FirebaseApp, which the Firebase stand-in replaces; its servers can't be had).
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    /**
     * A local random UUID; the real getToken may give null.
     */
    private final String token = UUID.randomUUID().toString();

    /** The one instance. */
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** The token: a random id made once per instance. */
    public String getToken() {
        return token;
    }
}
