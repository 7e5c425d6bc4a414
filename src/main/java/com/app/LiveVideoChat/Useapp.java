/*
 * Shows a full-screen page without a title bar that loads a native ad into native_container. Back
 * runs ExitHelper.handleBackPressed, opens GetStart and shows the shared interstitial if one is
 * loaded.
 */
package com.app.LiveVideoChat;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ads.NativeAdLoader;

public class Useapp extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.useapp);

        new NativeAdLoader(this).loadAd((FrameLayout) findViewById(R.id.native_container));

    }



    @Override
    public void onBackPressed() {
        ExitHelper.handleBackPressed();
        // This activity is not finished, so it stays on the back stack under GetStart.
        startActivity(new Intent(Useapp.this, GetStart.class));
        if (MyApplication.interstitialAd != null) {
            MyApplication.interstitialAd.show(Useapp.this);
        }
    }
}
