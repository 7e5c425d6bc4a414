/*
 * Full-screen start screen. Two views open web pages through ACTION_VIEW, while the start and
 * how-to buttons open GetStart2 and Useapp, each followed by the shared interstitial when one is
 * loaded. Back does not leave directly. It builds an exit dialog with a rating bar, a cancel
 * button and an exit button.
 */
package com.app.LiveVideoChat;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.text.StringHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class GetStart extends AppCompatActivity {
    public LinearLayout predlay;
    public Button start, notice,useapp;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title is removed first;
        // the full-screen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get_start);

        predlay=findViewById(R.id.predall);
        predlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The system picks the app for the page; if none can handle it, startActivity
                // throws ActivityNotFoundException.
                Uri uri= Uri.parse("https://promo.example");
                Intent xn1=new Intent(Intent.ACTION_VIEW,uri);
                startActivity(xn1);

            }
        });

        notice=findViewById(R.id.policy);
        notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                   Uri uri= Uri.parse("https://privacy.example/home");
                    Intent xn1=new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(xn1);
            }
        });
        start=findViewById(R.id.getstart);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen is started first, then the interstitial is shown if
                // MyApplication has one loaded.
                Intent i=new Intent(GetStart.this,GetStart2.class);
                startActivity(i);
                InterstitialAd interstitialAd = MyApplication.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(GetStart.this);
                }
            }
        });

        useapp=findViewById(R.id.useapp);
        useapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(GetStart.this,Useapp.class);
                startActivity(i);
                InterstitialAd interstitialAd = MyApplication.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(GetStart.this);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

        final Dialog dialog = new Dialog(GetStart.this);
        dialog.setContentView(R.layout.exitdialog);
        // Not cancelable, so Back or an outside tap leaves it open; only its two buttons close it.
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Runs on every star change: 4 or more opens this app's store page, 3 or less
                // shows a thank-you toast, and a value in between such as 3.5 does neither. The
                // dialog stays open either way.
                if (ratingBar.getRating()>=4.0f){
                    // The store app's market link is tried first, built from this package name.
                    StringBuilder builder = StringHelper.newBuilderWith("market://details?id=");
                    builder.append(getPackageName());
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString())));

                    } catch (ActivityNotFoundException e) {
                        // With no app for the market link, the same page is opened as a web
                        // address.
                        builder = StringHelper.newBuilderWith("http://play.google.com/store/apps/details?id=");
                        builder.append(getPackageName());
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString())));

                    }

                }else if (ratingBar.getRating()<=3.0f){
                    Toast.makeText(GetStart.this, "Thank You..", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button dialogButton = (Button) dialog.findViewById(R.id.btnExit);
        Button cancle = (Button) dialog.findViewById(R.id.btnCancle);
        // Cancel only closes the dialog and the user stays on this screen.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the user to the home screen, closes the dialog, then finishes this activity.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startActivity(startMain);
                dialog.dismiss();
                finish();
            }
        });
        // A new dialog is built on every Back press.
        dialog.show();
    }
}
