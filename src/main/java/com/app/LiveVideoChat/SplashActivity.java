/*
 * Shows a loading indicator for four seconds, then opens GetStart, closes itself and shows the
 * shared interstitial ad if one is loaded. At the same time it queries the "otisvideo" collection
 * in the default Firestore database and copies the ad unit ids from the "videofield" document into
 * static AdConfig fields. The timer and the query don't wait for each other, so if the query
 * finishes after four seconds, the ids arrive after GetStart has started.
 */
package com.app.LiveVideoChat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ads.AdConfig;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import com.wang.avi.AVLoadingIndicatorView;

public class SplashActivity extends AppCompatActivity {
    public AVLoadingIndicatorView avi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash);
        avi = findViewById(R.id.avi);
        avi.show();

        // The Handler posts to the main thread's looper, and nothing removes this callback, so it
        // still fires after 4000 ms if the user leaves the splash screen earlier.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                startActivity(new Intent(SplashActivity.this, GetStart.class));
                finish();
                // The ad is shown after finish() and only when MyApplication holds a loaded
                // interstitial.
                if (MyApplication.interstitialAd != null) {
                    MyApplication.interstitialAd.show(SplashActivity.this);
                }
            }
        },4000);

        // Obtain the default Firestore instance and read the ad unit ids
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // Without a default FirebaseApp the activity stops with an exception instead of querying.
        if (firebaseApp == null) {
            throw new IllegalStateException("You must call FirebaseApp.initializeApp first.");
        }
        Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.checkNotDeleted();
        // This component hands out a Firestore instance for each database id, and "(default)"
        // selects the project's default database.
        FirestoreMultiDbComponent firestore = firebaseApp.componentRuntime.get(FirestoreMultiDbComponent.class);
        Preconditions.checkNotNull(firestore, "Firestore component is not present.");
        firestore.get("(default)")
                .collection("otisvideo")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        // On failure the AdConfig fields keep whatever values they already had.
                        if (task.isSuccessful())
                        {
                            for (QueryDocumentSnapshot documentSnapshot : task.getResult())
                            {
                                    // The document id is matched ignoring case, so "VideoField"
                                    // also matches, and any other document is skipped; if several
                                    // match, the last one read wins.
                                    if (documentSnapshot.key.path.getLastSegment().equalsIgnoreCase("videofield"))
                                    {
                                        // getString returns null for a missing field, so an absent
                                        // key sets that ad id to null.
                                        AdConfig.interstitialId = documentSnapshot.getString("ads_interstitial");
                                        AdConfig.nativeId = documentSnapshot.getString("ads_native");
                                        AdConfig.bannerId = documentSnapshot.getString("ads_banner");
                                        AdConfig.openAppId = documentSnapshot.getString("ads_openapp");
                                        AdConfig.rewardId = documentSnapshot.getString("admob_reward");

                                        Log.e("TAG", "onComplete: "+AdConfig.interstitialId );
                                        Log.e("TAG", "onComplete: "+AdConfig.nativeId );
                                        Log.e("TAG", "onComplete: "+AdConfig.bannerId );
                                        Log.e("TAG", "onComplete: "+AdConfig.openAppId );
                                        Log.e("TAG", "onComplete: "+AdConfig.rewardId );

                                    }

                            }
                        }else {
                            // This assumes a failed task carries an exception; calling getMessage
                            // on a null exception would throw.
                            Log.e("TAG", "onError: "+task.getException().getMessage() );
                            Log.e("TAG", "onError: "+task.getException().getLocalizedMessage() );
                        }
                    }
                });
    }



}
