/*
 * Fakes a live call screen. A three-second "Connecting..." dialog runs first, then a muted,
 * looping clip plays in the VideoView; the clip is picked at random from fourteen bundled
 * android.resource URIs. Meanwhile the front camera preview is drawn on a SurfaceView. The
 * SurfaceHolder callbacks drive the camera, so its lifetime follows the surface rather than the
 * activity: surfaceCreated opens and starts it, and surfaceDestroyed stops and releases it. The
 * end-call button and the back key both leave the screen, and the shared interstitial from
 * MyApplication is shown when one is loaded.
 */
package com.app.LiveVideoChat;

import android.app.ProgressDialog;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;
import java.util.Random;

public class Livevideocall extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PictureCallback {
    public Uri videoUri10 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755008");
    public Uri videoUri2 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755014");
    public Uri videoUri3 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755015");
    public Uri videoUri4 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755016");
    public Uri videoUri5 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755017");
    public Uri videoUri6 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755018");
    public Uri videoUri7 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755019");
    public Uri videoUri8 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755020");
    public Uri videoUri9 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755021");
    public Uri videoUri1 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755009");
    public Uri videoUri11 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755010");
    public Uri videoUri12 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755011");
    public Uri videoUri13 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755012");
    public Uri videoUri14 = Uri.parse("android.resource://com.app.LiveVideoChat/2131755013");
    public ProgressDialog loadingDialog;
    /**
     * The order in this array, not the field names, decides which URI an index picks: videoUri10
     * sits at index 0 and videoUri1 at index 9.
     */
    public Uri[] videoUris = {videoUri10, videoUri2, videoUri3, videoUri4, videoUri5, videoUri6, videoUri7, videoUri8, videoUri9, videoUri1, videoUri11, videoUri12, videoUri13, videoUri14};
    /**
     * Field initializers run in textual order, so videoUris is already filled here. nextInt
     * excludes its bound of 14, so the index is 0 to 13, drawn once per activity instance.
     */
    public int randomVideoIndex = new Random().nextInt(videoUris.length);
    public SurfaceView surfaceView;
    public VideoView videoView;
    public SurfaceHolder holder;
    /**
     * Assigned only in surfaceCreated, so it stays null until the surface exists.
     */
    public Camera camera;

    @Override
    public void onBackPressed() {
        {
            ExitHelper.handleBackPressed();
        }

        // With an ad loaded, super is not called, so this branch does not close the activity
        // itself; with none loaded, the default back handling closes it.
        InterstitialAd localAd = MyApplication.interstitialAd;
        if (localAd != null) {
            localAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //make fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Picks one of two layouts by API level; both must contain the videocall, endCall and
        // surfaceview ids that are looked up below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
//code for Android O and above
            setContentView(R.layout.activity_livevideocall);
        } else {
//code for old versions
            setContentView(R.layout.livecall);
        }
        videoView = findViewById(R.id.videocall);

        ImageView endCall = findViewById(R.id.endCall);
        endCall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Playback stops at once. finish() only schedules the close, so the ad can still
                // be shown from this activity right after it.
                videoView.pause();
                finish();
                InterstitialAd localAd = MyApplication.interstitialAd;
                if (localAd != null)
                    localAd.show(Livevideocall.this);

            }
        });

        getWindow().setFormat(PixelFormat.UNKNOWN);
        loadingDialog = new ProgressDialog(Livevideocall.this);
        loadingDialog.setTitle("Please wait");
        loadingDialog.setMessage("Connecting...");
        // Back cannot dismiss the dialog, so the delayed runnable below is the only thing that
        // removes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // The Handler binds to the main looper because onCreate runs there. Example: a dialog
        // shown at t=0 is dismissed at t=3000 ms, just after playback of the chosen clip starts.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                videoView.setVideoURI(videoUris[randomVideoIndex]);
                videoView.requestFocus();
                videoView.start();
                // The listener is registered right after start(). When the player is prepared,
                // looping and zero volume make the clip repeat silently.
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setLooping(true);
                        mp.setVolume(0, 0);
                    }
                });
                loadingDialog.dismiss();
            }
        }, 3000);


        // Only the callback is registered here; the camera is opened later, once the surface is
        // actually created.
        surfaceView = (SurfaceView) findViewById(R.id.surfaceview);
        holder = surfaceView.getHolder();
        holder.addCallback(this);

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        //open the front camera
        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        // Rotates the preview by 90 degrees so it displays upright in portrait.
        camera.setDisplayOrientation(90);


        // If attaching the surface throws, the error is only printed and startPreview is skipped;
        // the camera stays open until surfaceDestroyed.
        try {
            //set the surface to be used for live preview
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();

        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Size and format changes are ignored; the preview keeps the setup made in surfaceCreated.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The camera opened in surfaceCreated is let go with its surface, so the next call screen
        // can open it again.
        camera.stopPreview();
        camera.release();
    }

    /**
     * Required by Camera.PictureCallback; no picture is taken in this class, so nothing is
     * handled.
     */
    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {

    }

}
