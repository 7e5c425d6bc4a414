/*
 * Second full-screen intro step with two native ads. One button opens a web page and the other
 * opens MainActivity, followed by the shared interstitial if it is loaded. Back starts GetStart
 * again rather than finishing this screen.
 */
package com.app.LiveVideoChat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ads.NativeAdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class GetStart2 extends AppCompatActivity {
public Button start,pred;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removing the title must happen before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get_start2);

        // One loader per container, each filling its own FrameLayout.
        NativeAdLoader loader=new NativeAdLoader(this);
        loader.loadAd((FrameLayout) findViewById(R.id.native_container));
        NativeAdLoader loader2=new NativeAdLoader(this);
        loader2.loadAd((FrameLayout) findViewById(R.id.native_container2));

        pred=findViewById(R.id.pred);
        pred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri u = Uri.parse("https://promo.example");
                Intent i = new Intent(Intent.ACTION_VIEW, u);
                startActivity(i);
            }
        });
        start=findViewById(R.id.getstart);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent main=new Intent(GetStart2.this,MainActivity.class);
                startActivity(main);
                InterstitialAd interstitialAd = MyApplication.interstitialAd;
                // Shown only after MainActivity has been started and only when MyApplication holds
                // an ad.
                if (interstitialAd != null) {
                    interstitialAd.show(GetStart2.this);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Starts a new GetStart instead of calling super, so this activity stays in the back
        // stack.
        Intent i=new Intent(GetStart2.this,GetStart.class);
        startActivity(i);

        InterstitialAd interstitialAd = MyApplication.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
}
