/*
 * Home menu. It loads four native ads, asks at runtime for any camera or storage permission not
 * yet granted, and wires eight cards plus a banner layout. Seven cards share one sequence: a
 * non-cancelable "Please wait.." dialog, then after 3000 ms the dialog is dismissed, the target
 * activity is started and the shared interstitial is shown if one is loaded. The last card shares
 * the app through a chooser, and the banner opens a web link. Back leads to GetStart2 instead of
 * closing this screen.
 */
package com.app.LiveVideoChat;

import android.Manifest.permission;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ads.NativeAdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    public CardView autoChatCard, staticChatCard, nameCard, robotCard, chatAppCard, listCard, videoCallCard, shareCard;
    public LinearLayout predLayout;

    /**
     * Static so any Context can use it. It builds a plain-text ACTION_SEND with the app name as
     * subject and a store link as body, then wraps it in a chooser titled with the app name so the
     * user picks the target app.
     */
    public static void shareApp(Context context) {

        String appName = context.getString(R.string.app_name);

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id=com.app.LiveVideoChat";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.app_name)));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each container gets its own loader instance. findViewById returns null for an id missing
        // from activity_main, so all four ids must exist in the layout.
        new NativeAdLoader(MainActivity.this).loadAd((android.widget.FrameLayout) findViewById(R.id.native_container));
        new NativeAdLoader(MainActivity.this).loadAd((android.widget.FrameLayout) findViewById(R.id.native_container2));
        new NativeAdLoader(MainActivity.this).loadAd((android.widget.FrameLayout) findViewById(R.id.native_container3));
        new NativeAdLoader(MainActivity.this).loadAd((android.widget.FrameLayout) findViewById(R.id.native_container4));

        //Runtime Permission-----------------------------------------------
        int storage_permission = androidx.core.content.ContextCompat.checkSelfPermission(MainActivity.this, permission.READ_EXTERNAL_STORAGE);
        int camera_permission = androidx.core.content.ContextCompat.checkSelfPermission(MainActivity.this, permission.CAMERA);
        // Only permissions still missing are collected. When both are granted the list stays empty
        // and no request is made.
        List<String> PermissionNeeded = new ArrayList<>();
        if (camera_permission != PackageManager.PERMISSION_GRANTED)
            PermissionNeeded.add(permission.CAMERA);

        if (storage_permission != PackageManager.PERMISSION_GRANTED)
            PermissionNeeded.add(permission.WRITE_EXTERNAL_STORAGE);

        if (!PermissionNeeded.isEmpty()) {
            // The list is copied into a presized array, and 101 is the request code attached to
            // this permission prompt.
            androidx.core.app.ActivityCompat.requestPermissions(MainActivity.this, PermissionNeeded.toArray(new String[PermissionNeeded.size()]), 101);
        }
        //Runtime Permission-----------------------------------------------

        autoChatCard = findViewById(R.id.c1);
        staticChatCard = findViewById(R.id.c2);
        nameCard = findViewById(R.id.c3);
        robotCard = findViewById(R.id.c4);
        chatAppCard = findViewById(R.id.c5);
        listCard = findViewById(R.id.c6);
        videoCallCard = findViewById(R.id.c7);
        shareCard = findViewById(R.id.c8);
        predLayout = findViewById(R.id.pred);

        // Hands a fixed web address to whatever app handles ACTION_VIEW.
        predLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri predURL = Uri.parse("https://partner.example");
                Intent predIntent = new Intent(Intent.ACTION_VIEW, predURL);
                startActivity(predIntent);
            }
        });

        autoChatCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog and handler are made per tap. While the modal dialog is up, the
                // cards underneath cannot be tapped again.
                ProgressDialog loadingDialog = new ProgressDialog(MainActivity.this);
                loadingDialog.setMessage("Please wait..");
                loadingDialog.setCancelable(false);
                loadingDialog.show();

                // Timeline for one tap: at t=0 the dialog shows; at t=3000 ms the dialog goes
                // away, AutoChat starts, and then the ad is shown over this activity.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadingDialog.dismiss();
                        startActivity(new Intent(MainActivity.this, AutoChat.class));
                        InterstitialAd localAd = MyApplication.interstitialAd;

                        // Null means no interstitial is loaded yet, and navigation goes ahead
                        // without one.
                        if (localAd != null) {
                            localAd.show(MainActivity.this);
                        }
                    }
                }, 3000);
            }
        });

        // Same wait-then-open sequence as the first card, here for StaticChat; the next four cards
        // differ only in their target class.
        staticChatCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProgressDialog loadingDialog = new ProgressDialog(MainActivity.this);
                loadingDialog.setMessage("Please wait..");
                loadingDialog.setCancelable(false);
                loadingDialog.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadingDialog.dismiss();
                        startActivity(new Intent(MainActivity.this, StaticChat.class));
                        InterstitialAd localAd = MyApplication.interstitialAd;

                        if (localAd != null) {
                            localAd.show(MainActivity.this);
                        }
                    }
                }, 3000);
            }
        });

        nameCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProgressDialog loadingDialog = new ProgressDialog(MainActivity.this);
                loadingDialog.setMessage("Please wait..");
                loadingDialog.setCancelable(false);
                loadingDialog.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadingDialog.dismiss();
                        startActivity(new Intent(MainActivity.this, NameActivity.class));
                        InterstitialAd localAd = MyApplication.interstitialAd;

                        if (localAd != null) {
                            localAd.show(MainActivity.this);
                        }
                    }
                }, 3000);
            }
        });

        robotCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ProgressDialog loadingDialog = new ProgressDialog(MainActivity.this);
                loadingDialog.setMessage("Please wait..");
                loadingDialog.setCancelable(false);
                loadingDialog.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadingDialog.dismiss();
                        startActivity(new Intent(MainActivity.this, ChatwithRobot.class));
                        InterstitialAd localAd = MyApplication.interstitialAd;

                        if (localAd != null) {
                            localAd.show(MainActivity.this);
                        }
                    }
                }, 3000);
            }
        });

        chatAppCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProgressDialog loadingDialog = new ProgressDialog(MainActivity.this);
                loadingDialog.setMessage("Please wait..");
                loadingDialog.setCancelable(false);
                loadingDialog.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadingDialog.dismiss();
                        startActivity(new Intent(MainActivity.this, Chatapp.class));
                        InterstitialAd localAd = MyApplication.interstitialAd;

                        if (localAd != null) {
                            localAd.show(MainActivity.this);
                        }
                    }
                }, 3000);

            }
        });

        listCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ProgressDialog loadingDialog = new ProgressDialog(MainActivity.this);
                loadingDialog.setMessage("Please wait..");
                loadingDialog.setCancelable(false);
                loadingDialog.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadingDialog.dismiss();
                        startActivity(new Intent(MainActivity.this, ListActivity.class));
                        InterstitialAd localAd = MyApplication.interstitialAd;

                        if (localAd != null) {
                            localAd.show(MainActivity.this);
                        }
                    }
                }, 3000);

            }
        });

        // Opens the call screen, whose own 3000 ms connecting delay follows this one, so about six
        // seconds pass from the tap to playback.
        videoCallCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ProgressDialog loadingDialog = new ProgressDialog(MainActivity.this);
                loadingDialog.setMessage("Please wait..");
                loadingDialog.setCancelable(false);
                loadingDialog.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadingDialog.dismiss();
                        startActivity(new Intent(MainActivity.this, Livevideocall.class));
                        InterstitialAd localAd = MyApplication.interstitialAd;

                        if (localAd != null) {
                            localAd.show(MainActivity.this);
                        }
                    }
                }, 3000);

            }
        });

        // No delay or ad here; the share chooser opens right away.
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.shareApp(MainActivity.this);
            }
        });

    }

    /**
     * super is not called, so this activity is never closed by back. Each press starts GetStart2
     * on top, plus the interstitial when it is loaded.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MainActivity.this, GetStart2.class));
        InterstitialAd localAd = MyApplication.interstitialAd;

        if (localAd != null) {
            localAd.show(MainActivity.this);
        }
    }
}
