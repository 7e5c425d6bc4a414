/*
 * Walks the profile flow from NameActivity through GenderActivity and LivecallClick into
 * Livevideocall, and checks the call screens CallScreen and Screencall, reading their public
 * fields for views, camera, handler and clip list. Livevideocall is followed from its connecting
 * dialog, through the front-camera preview, to the muted looping clip and its teardown. The
 * preview is driven by calling the fake surface holder's callbacks by hand. The two call screens
 * are started by startCallScreen and stepped with timerAfter, which advances the system clock and
 * then runs a fixed number of single looper tasks. follow and clickEndCall reach the next screen
 * and the End Call button as a user would, by intent and by visible text.
 */
package com.app.LiveVideoChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Profile flow, live video call, call screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCallTest {

    @Test
    public void nameAgeAndGenderLeadToTheVideoCall() {
        NameActivity name = Robolectric.buildActivity(NameActivity.class).setup().get();
        // An empty name only shows a toast; the age field stays hidden until a name is given.
        name.nameButton.performClick();
        assertEquals("You did not enter a username", ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, name.ageEdit.getVisibility());
        name.nameEdit.setText("Ann");
        name.nameButton.performClick();
        assertEquals(View.VISIBLE, name.ageEdit.getVisibility());
        assertEquals(View.VISIBLE, name.ageButton.getVisibility());
        // The age button likewise rejects an empty age; with 21 entered, the click starts
        // GenderActivity.
        name.ageButton.performClick();
        assertEquals("You did not enter a age", ShadowToast.getTextOfLatestToast());
        name.ageEdit.setText("21");
        name.ageButton.performClick();

        GenderActivity gender = follow(name, GenderActivity.class);
        assertNotEquals(View.VISIBLE, gender.single.getVisibility());
        // Before this click single is hidden; after it, single, couple, t1 and t2 are all visible.
        gender.findViewById(R.id.b3).performClick();
        for (View v : new View[] {gender.single, gender.couple, gender.t1, gender.t2}) assertEquals(View.VISIBLE, v.getVisibility());
        gender.single.performClick();

        LivecallClick livecall = follow(gender, LivecallClick.class);
        livecall.findViewById(R.id.b1).performClick();
        follow(livecall, Livevideocall.class);
    }

    @Test
    public void coupleChoiceAlsoOpensTheCallAndBackOnTheProfileScreensNavigatesWithAnAd() {
        ShadowLooper.idleMainLooper(); // the app's first interstitial load is answered
        GenderActivity gender = Robolectric.buildActivity(GenderActivity.class).setup().get();
        gender.findViewById(R.id.b3).performClick();
        gender.couple.performClick();
        assertEquals(LivecallClick.class.getName(), shadowOf(gender).getNextStartedActivity().getComponent().getClassName());

        // The counter is read before the back presses so that only the three presses made here are
        // counted.
        int shown = InterstitialAd.shownCount;
        // Back on GenderActivity, NameActivity and Livevideocall each shows an interstitial, and
        // the first two also start the previous step of the flow; none of the three screens
        // finishes.
        gender.onBackPressed();
        assertEquals(NameActivity.class.getName(), shadowOf(gender).getNextStartedActivity().getComponent().getClassName());
        NameActivity name = Robolectric.buildActivity(NameActivity.class).setup().get();
        name.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(name).getNextStartedActivity().getComponent().getClassName());
        Livevideocall call = Robolectric.buildActivity(Livevideocall.class).setup().get();
        call.onBackPressed();
        assertEquals(shown + 3, InterstitialAd.shownCount);
        assertFalse(gender.isFinishing() || name.isFinishing() || call.isFinishing());
    }

    @Test
    public void liveCallConnectsThenPlaysAMutedLoopingClipOverTheFrontCamera() {
        // setup() runs the screen up to resumed, which opens the non-cancelable Connecting...
        // dialog.
        Livevideocall call = Robolectric.buildActivity(Livevideocall.class).setup().get();
        ProgressDialog connecting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(connecting.isShowing());
        assertEquals("Connecting...", shadowOf(connecting).getMessage().toString());
        assertFalse(shadowOf(connecting).isCancelable());
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(call.surfaceView).getFakeSurfaceHolder();
        // The fake holder never fires its callbacks by itself, so surfaceCreated is sent to each
        // one; that is when the front camera is opened, bound to this surface and turned 90
        // degrees.
        for (SurfaceHolder.Callback cb : surface.getCallbacks()) cb.surfaceCreated(surface);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(call.camera).isPreviewing());
        assertSame(surface, shadowOf(call.camera).getPreviewDisplay());
        assertEquals(90, shadowOf(call.camera).getDisplayOrientation());

        // The dialog is dismissed 3000 ms after start: it is still up at 2800 ms and gone after
        // 200 more, when one clip from videoUris is set and started.
        ShadowLooper.idleMainLooper(2800, TimeUnit.MILLISECONDS);
        assertTrue(connecting.isShowing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(connecting.isShowing());
        ShadowVideoView video = shadowOf(call.videoView);
        assertTrue(video.getVideoURIString(), Arrays.asList(call.videoUris).contains(Uri.parse(video.getVideoURIString())));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The prepared listener is fed a player made here so its looping flag and volumes can be
        // read afterwards; the volumes are raised first so that zeros can only come from the
        // listener.
        MediaPlayer player = new MediaPlayer();
        player.setVolume(1f, 1f); // a fresh player plays at full volume
        video.getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(player).getRightVolume(), 0f);

        // End Call finishes the screen and pauses the clip; the camera is freed only when the
        // surface is destroyed, so surfaceDestroyed is sent by hand as well.
        call.findViewById(R.id.endCall).performClick();
        assertTrue(call.isFinishing());
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        for (SurfaceHolder.Callback cb : surface.getCallbacks()) cb.surfaceDestroyed(surface);
        assertTrue(shadowOf(call.camera).isReleased()); // free for the next call screen
    }

    @Test
    public void everyClipIdResolvesToItsOwnRawClipOfThisApp() throws Exception {
        // create() alone fills videoUris; no view has to be shown.
        Livevideocall call = Robolectric.buildActivity(Livevideocall.class).create().get();
        // The 14 entries are all distinct, so no clip is listed twice.
        assertEquals(14, new HashSet<>(Arrays.asList(call.videoUris)).size());
        for (Uri uri : call.videoUris) {
            // Each URI must name this package as authority and end in a numeric resource id; that
            // id must be a raw resource that opens. The stream is closed at once, since only
            // existence is checked.
            assertEquals(call.getPackageName(), uri.getAuthority());
            int id = Integer.parseInt(uri.getLastPathSegment());
            assertEquals("raw", call.getResources().getResourceTypeName(id));
            call.getResources().openRawResource(id).close();
        }
    }

    @Test
    public void callScreenShowsTheCallerAndCountsUpUntilEndedWithResult9() throws InterruptedException {
        // The name and picture come from the Name and Img extras that startCallScreen puts on the
        // intent.
        CallScreen screen = startCallScreen(CallScreen.class);
        assertEquals("Ann", ((TextView) screen.findViewById(R.id.NameText)).getText().toString());
        // 125 s after start the timer reads 02:05, that is 2 minutes and 5 seconds, each part
        // zero-padded.
        assertEquals("02:05", timerAfter(screen, 125));
        ImageView picture = screen.findViewById(R.id.smallImg);
        // Polls at most 500 rounds of 10 ms; each round runs main-looper tasks through timerAfter
        // with no clock advance, so a decoded image handed back to the main thread gets set on the
        // view.
        for (int i = 0; i < 500 && picture.getDrawable() == null; i++) { // Glide decodes off the main thread
            Thread.sleep(10);
            timerAfter(screen, 0);
        }
        assertNotNull(picture.getDrawable());
        // Ending the call sets result code 9, finishes the screen and removes the pending timer
        // runnable.
        clickEndCall(screen);
        assertEquals(9, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        assertFalse(screen.handler.hasCallbacks(screen.timerRunnable));
    }

    @Test
    public void screencallCountsPastAnHourItsEndOnlyShowsPleaseWaitAndBackIsIgnoredOnBothScreens() {
        Screencall screen = startCallScreen(Screencall.class);
        CallScreen callScreen = startCallScreen(CallScreen.class);
        assertEquals("Ann", ((TextView) screen.findViewById(R.id.NameText)).getText().toString());
        // 3661 s shows as 61:01: minutes keep counting past 59 instead of rolling into hours.
        assertEquals("61:01", timerAfter(screen, 3661));
        // On Screencall, End Call only shows a non-cancelable Please Wait dialog and does not
        // finish the screen.
        clickEndCall(screen);
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals("Please Wait", shadowOf(wait).getMessage().toString());
        assertFalse(shadowOf(wait).isCancelable());
        // Back presses are ignored on both call screens and their timers keep running: one more
        // second gives 61:02 on both, since both read the same advanced clock.
        screen.onBackPressed();
        callScreen.onBackPressed();
        assertFalse(screen.isFinishing() || callScreen.isFinishing());
        assertEquals("61:02", timerAfter(screen, 1));
        assertEquals("61:02", timerAfter(callScreen, 0));
    }

    @Test
    public void callScreenTimersStopWhenTheScreenIsDestroyedWithoutEndCall() {
        // Built stage by stage, like startCallScreen, so that no step idles the looper on the
        // reposting timer.
        ActivityController<CallScreen> call = Robolectric.buildActivity(CallScreen.class).create().start().postCreate(null).resume();
        ActivityController<Screencall> screen = Robolectric.buildActivity(Screencall.class).create().start().postCreate(null).resume();
        // Both screens are torn down through destroy alone, without End Call, and each must still
        // have no timer runnable posted afterwards.
        call.pause().stop().destroy();
        screen.pause().stop().destroy();
        assertFalse(call.get().handler.hasCallbacks(call.get().timerRunnable));
        assertFalse(screen.get().h.hasCallbacks(screen.get().r));
    }

    // The call screens repost their timer with no delay, so idling the looper never ends: build
    // them without visible() (the one step that idles) and step the looper task by task.
    private static <T extends Activity> T startCallScreen(Class<T> type) {
        // The Img extra is a resource URI for the drawable img1 and the Name extra is Ann; the
        // tests above expect both on screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("Img", "android.resource://com.app.LiveVideoChat/" + R.drawable.img1).putExtra("Name", "Ann");
        return Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume().get();
    }

    private static String timerAfter(Activity screen, int seconds) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        // Twenty single tasks are enough for the timer runnable to pick up the new clock and write
        // timeText, where idling would never return.
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        return ((TextView) screen.findViewById(R.id.timeText)).getText().toString();
    }

    private static void clickEndCall(Activity screen) {
        // The button is found by its label and the first match is clicked; a screen without that
        // text fails with an index error.
        ArrayList<View> button = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(button, "End Call", View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes the intent the last action started, checks its target and builds that screen from
        // it, so extras travel as they do in the app.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
