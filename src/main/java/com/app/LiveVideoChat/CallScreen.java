/*
 * Shows a call screen with a picture and name taken from the starting intent and a mm:ss timer
 * counting from when the screen opened. Back is ignored, so the screen is left through CancleCall,
 * which stops the timer and finishes with result code 9.
 */
package com.app.LiveVideoChat;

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

public class CallScreen extends AppCompatActivity {

    public TextView timeText;
    public long startTime;
    public long sessionTime;
    /**
     * Elapsed milliseconds on the timer; accumulatedTime is never assigned here, so it stays 0 and
     * the total equals the time since onCreate.
     */
    public long totalTime = 0L;
    public long accumulatedTime;
    public Handler handler;
    public int minutes;
    public int seconds;
    public int millis;



    /**
     * Not calling super keeps the back key from closing the call screen.
     */
    @Override
    public void onBackPressed() {

        //do nothing

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImageView imageView = findViewById(R.id.imageView);
        ImageView smallImg = findViewById(R.id.smallImg);
        TextView NameText = findViewById(R.id.NameText);
        timeText = findViewById(R.id.timeText);


        // Without extras the image and name views keep whatever the layout gives them, but the
        // timer still starts.
        if (getIntent().getExtras() != null) {

            String ImgUrl = getIntent().getStringExtra("Img");
            String Name = getIntent().getStringExtra("Name");

            Glide.with(this).load(ImgUrl).apply( RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(imageView);
            Glide.with(this).load(ImgUrl).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(smallImg);
            NameText.setText(Name);

        }

        handler = new Handler();
        // uptimeMillis does not advance during deep sleep, so the timer measures awake time since
        // this point.
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(timerRunnable, 0);

    }


    @Override
    public void onDestroy() {
        // The timer reposts itself, so it is stopped here too when the screen goes another way.
        handler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }

    /**
     * Removes the timer before finishing so no further pass updates the label of a closing
     * activity.
     */
    public void CancleCall(View view) {
        handler.removeCallbacks(timerRunnable);
        setResult(9);
        finish();

    }


    public final Runnable timerRunnable = new Runnable() {

        public void run() {

            sessionTime = SystemClock.uptimeMillis() - startTime;
            totalTime = accumulatedTime + sessionTime;

            // For example 125340 ms gives 125 seconds, shown as 2 minutes and 5 seconds; millis is
            // kept as 340 but not displayed.
            int seconds = (int) (totalTime / 1000);
            minutes = seconds / 60;
            CallScreen.this.seconds = seconds % 60;
            millis = (int) (totalTime % 1000);
            timeText.setText(String.format("%s:%s", String.format(getString(R.string.d2), minutes), String.format(getString(R.string.d2), CallScreen.this.seconds)));

            // Reposts with zero delay, so the label is refreshed on every pass of the looper until
            // CancleCall or onDestroy removes it.
            handler.postDelayed(this, 0);
        }

    };
}
