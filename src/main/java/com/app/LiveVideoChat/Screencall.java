/*
 * Shows a call screen. The "Img" extra is loaded as a full-screen image and as a round thumbnail,
 * and the "Name" extra fills the name label. A label shows the time elapsed since onCreate,
 * refreshed by a Runnable that keeps reposting itself until onDestroy removes it. The back button
 * is ignored.
 */
package com.app.LiveVideoChat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class Screencall extends AppCompatActivity {
    public Handler h;
    public TextView textview;
    /**
     * timeInMil is an offset added to the elapsed time; nothing here changes it from 0.
     */
    public long s, ms, startTime, timeInMil = 0l;
    public int minutes, seconds, milliSeconds;

    @Override
    public void onBackPressed() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.callscreen);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView image, simage;
        TextView name;
        image = findViewById(R.id.imageView);
        simage = findViewById(R.id.smallImg);
        name = findViewById(R.id.NameText);
        textview = (TextView) findViewById(R.id.timeText);
        if (getIntent().getExtras() != null) {
            Intent ne = getIntent();
            String disc, txt;
            disc = ne.getStringExtra("Img");
            txt = ne.getStringExtra("Name");
            // Both loads cache the image on disk and skip the memory cache, so the second load of
            // the same image can be served from disk.
            Glide.with(this).load(disc).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(image);
            Glide.with(this).load(disc).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(simage);
            name.setText(txt);
        }
        h = new Handler();
        startTime = SystemClock.uptimeMillis();
        // A delay of 0 runs the first tick as soon as the main thread is free.
        h.postDelayed(r, 0);
    }

    @Override
    public void onDestroy() {
        // The timer reposts itself, so it is stopped when the screen goes.
        h.removeCallbacks(r);
        super.onDestroy();
    }

    public void CancleCall(View view) {
        // Shows a progress dialog that the user can't dismiss; nothing in this class closes it or
        // ends the screen.
        ProgressDialog mprogress = new ProgressDialog(this);
        mprogress.setMessage("Please Wait");
        mprogress.show();
        mprogress.setCancelable(false);
    }
    public final Runnable r = new Runnable() {
        public void run() {
            ms = SystemClock.uptimeMillis() - startTime;
            s = ms + timeInMil;
            // Example: s = 125,400 ms gives 125 seconds, which becomes 2 minutes and 5 seconds,
            // and each number is formatted with the R.string.d2 pattern.
            seconds = (int) (s / 1000);
            minutes = seconds / 60;
            seconds = seconds % 60;
            milliSeconds = (int) (s % 1000);
            textview.setText("" + String.format("%s:%s", String.format(getString(R.string.d2), minutes), String.format(getString(R.string.d2), seconds)));
            // Reposting with no delay refreshes the label on every pass of the main loop rather
            // than once a second.
            h.postDelayed(this, 0);
        }
    };
}
