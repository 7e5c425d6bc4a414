/*
 * Loads two native ads and, once its button is pressed, reveals two image choices that each open
 * LivecallClick. Every move away, Back included, also shows the interstitial held in MyApplication
 * when one is loaded.
 */
package com.app.LiveVideoChat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ads.NativeAdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import de.hdodenhof.circleimageview.CircleImageView;

public class GenderActivity extends AppCompatActivity {
public CircleImageView single,couple;
public TextView t1,t2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
        // Each container gets its own NativeAdLoader.
        NativeAdLoader loader=new NativeAdLoader(this);
        loader.loadAd((FrameLayout) findViewById(R.id.native_container));
        NativeAdLoader loader2=new NativeAdLoader(this);
        loader2.loadAd((FrameLayout) findViewById(R.id.native_container2));


        Button next=findViewById(R.id.b3);

        single=findViewById(R.id.single);
        couple=findViewById(R.id.couple);
        t1=findViewById(R.id.t1);
        t2=findViewById(R.id.t2);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only makes the two images and their labels visible; nothing hides them again, so
                // further presses change nothing.
                single.setVisibility(View.VISIBLE);
                couple.setVisibility(View.VISIBLE);
                t1.setVisibility(View.VISIBLE);
                t2.setVisibility(View.VISIBLE);
            }
        });

        couple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both choices open the same screen with no extras, so which one was tapped is not
                // passed on; the interstitial is shown after the start, only if MyApplication
                // holds one.
                Intent i=new Intent(GenderActivity.this,LivecallClick.class);
                startActivity(i);
                InterstitialAd interstitialAd = MyApplication.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(GenderActivity.this);
                }
            }
        });
        single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i=new Intent(GenderActivity.this,LivecallClick.class);
                startActivity(i);
                InterstitialAd interstitialAd = MyApplication.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(GenderActivity.this);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back starts NameActivity instead of calling super, so this screen is not finished here.
        Intent i=new Intent(GenderActivity.this,NameActivity.class);
        startActivity(i);

        InterstitialAd interstitialAd = MyApplication.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }

    }
}
