// Stand-in for the Firebase app (firebase-common is served, but Firestore, which SplashActivity
// reaches through the app's components, is not): the default app and its components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.firestore.FirestoreMultiDbComponent;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    /** The app's components; Firestore among them. */
    public final ComponentRuntime componentRuntime;

    private FirebaseApp() {
        componentRuntime = new ComponentRuntime(new FirestoreMultiDbComponent());
    }

    /**
     * Sets up a new default app, with an empty Firestore; MyApplication calls it when the process
     * starts.
     */
    public static FirebaseApp initializeApp(Context context) {
        // Replaces any earlier default; Firebase keeps the existing default and returns it.
        defaultApp = new FirebaseApp();
        return defaultApp;
    }

    /** The default app, or null before it is set up. */
    public static FirebaseApp getInstance() {
        // Gives null when unset; Firebase throws IllegalStateException.
        return defaultApp;
    }

    /** Checks that the app was not deleted: this stand-in's app never is. */
    public void checkNotDeleted() {
    }
}
