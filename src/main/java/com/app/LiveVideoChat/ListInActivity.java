/*
 * Detail screen filled from the launching Intent. The "title" and "des" extras go to two text
 * views, and an optional "byteArray" extra is decoded into the preview image. A native ad fills
 * one container and the toolbar's up arrow finishes the screen. callvideo opens Livevideocall and
 * then shows the shared interstitial.
 */
package com.app.LiveVideoChat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ads.NativeAdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ListInActivity extends AppCompatActivity {
    public TextView title,description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listin);
        NativeAdLoader loader=new NativeAdLoader(this);
        loader.loadAd((FrameLayout) findViewById(R.id.native_container));

        Toolbar t = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(t);
        getSupportActionBar().setTitle("Video Chat Information");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The up arrow only finishes, without the ExitHelper call and interstitial that Back uses.
        t.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        title=findViewById(R.id.title);
        description=findViewById(R.id.des);

        Intent i = getIntent();
        // A missing extra comes back null, and setText(null) shows empty text.
        String name = i.getStringExtra("title");
        String detail = i.getStringExtra("des");
        title.setText(name);
        description.setText(detail);


        if (getIntent().hasExtra("byteArray")) {

            ImageView previewThumbnail = (ImageView) findViewById(R.id.img1);
            // The extra holds encoded image bytes; if they cannot be decoded the result is null
            // and setImageBitmap(null) leaves the view empty.
            Bitmap b = BitmapFactory.decodeByteArray(
                    getIntent().getByteArrayExtra("byteArray"),0,getIntent().getByteArrayExtra("byteArray").length);
            previewThumbnail.setImageBitmap(b);
        }
    }

    /**
     * Takes a View so it can serve as a click handler; the View itself is not read.
     */
    public void callvideo(View view) {
        Intent i=new Intent(ListInActivity.this, Livevideocall.class);
        startActivity(i);
        InterstitialAd interstitialAd = MyApplication.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * Back goes through ExitHelper and then also uses the interstitial, unlike the gallery
     * screens. With no interstitial loaded it leaves the screen.
     */
    @Override
    public void onBackPressed() {

        // Runs on every Back press, before the interstitial check.
        ExitHelper.handleBackPressed();
        InterstitialAd interstitialAd = MyApplication.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }
}
