/*
 * Single-button screen that loads one native ad and opens Livevideocall when the button is
 * pressed.
 */
package com.app.LiveVideoChat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ads.NativeAdLoader;

public class LivecallClick extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livecall);
        NativeAdLoader loader=new NativeAdLoader(this);
        loader.loadAd((FrameLayout) findViewById(R.id.native_container));

        Button btn=findViewById(R.id.b1);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the next screen without the interstitial the other screens show, and
                // without finishing, so this screen stays in the back stack.
                Intent i=new Intent(LivecallClick.this,Livevideocall.class);
                startActivity(i);
            }
        });
    }
}
