/*
 * Robolectric tests for the guide screens and the push services. Each ListActivity row starts
 * ListInActivity with a title, a long description and a JPEG of the row's picture, and the
 * detail's button starts Livevideocall. Back on these screens adds one interstitial showing
 * instead of leaving, unless no interstitial is loaded, while the toolbar's up arrow finishes.
 * MessagingSerivice and FirebaseInstanceIdService are found through their manifest intent actions
 * and then driven directly. A message must post one auto-cancelling notification whose one-shot
 * tap opens SplashActivity, and a token refresh must be logged.
 */
package com.app.LiveVideoChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.messaging.RemoteMessage;

/** Guide list and detail, push. */
@RunWith(RobolectricTestRunner.class)
public class GuidePushTest {

    /**
     * ROWS, TITLES and PICTURES are matched by position: entry i of each describes the same guide
     * row, so all three must be reordered together.
     */
    private static final int[] ROWS = {R.id.livestream, R.id.videocall, R.id.VideoChat, R.id.lotsofgirls, R.id.naughtygirls,
            R.id.stvideocall, R.id.chatwithgirls, R.id.girl, R.id.stylevideochat, R.id.livegirls, R.id.cool_girlsvideo, R.id.coolgril};
    /**
     * The titles do not follow the ID names (R.id.girl expects "Live Girls"), so position is the
     * only link.
     */
    private static final String[] TITLES = {"Live Stream", "Video Call", "Video Chat", "Lots of Girls", "Naughty Girls",
            "Live Video Call", "Beautiful Girls", "Live Girls", "Hot Video Chat", "Chat With Girls", "Girls Video Call", "Cool Girls Chats"};
    private static final int[] PICTURES = {R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4, R.drawable.img5,
            R.drawable.img6, R.drawable.img7, R.drawable.img8, R.drawable.img9, R.drawable.img10, R.drawable.img11, R.drawable.img12};

    @Test
    public void guideRowOpensItsDetailWhoseButtonStartsTheVideoCall() {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Lets posted work, such as filling the native ad slots, run before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals("Video Call with guide", list.getSupportActionBar().getTitle().toString());
        for (int slot : new int[] {R.id.native_container, R.id.native_container2, R.id.native_container3}) {
            // Each of the three slots must hold a TextView reading "Native ad" as its first child.
            assertEquals("Native ad", ((TextView) ((FrameLayout) list.findViewById(slot)).getChildAt(0)).getText().toString());
        }
        list.findViewById(R.id.livestream).performClick();

        // The click does not start anything in Robolectric; it records the intent, which is then
        // used to build the detail screen with the same extras.
        Intent detail = shadowOf(list).getNextStartedActivity();
        ListInActivity in = Robolectric.buildActivity(ListInActivity.class, detail).setup().get();
        assertEquals("Live Stream", in.title.getText().toString());
        assertTrue(in.description.getText().toString().contains("Welcome to live chat App Advice"));
        // The detail's image is the bitmap decoded from the JPEG bytes the row put in its intent.
        Bitmap shown = ((BitmapDrawable) ((ImageView) in.findViewById(R.id.img1)).getDrawable()).getBitmap();
        assertEquals(64, shown.getWidth());
        button(in, "Video Call").performClick();
        assertEquals(Livevideocall.class.getName(), shadowOf(in).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyRowCarriesItsOwnTitleDescriptionAndPictureAsJpeg() {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        for (int i = 0; i < ROWS.length; i++) {
            // A row's first child is the TextView holding its title.
            assertEquals(TITLES[i], ((TextView) ((ViewGroup) list.findViewById(ROWS[i])).getChildAt(0)).getText().toString());
            list.findViewById(ROWS[i]).performClick();
            Intent detail = shadowOf(list).getNextStartedActivity();
            assertEquals(ListInActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(TITLES[i], detail.getStringExtra("title"));
            // The title is passed as the failure message so a failing row can be identified.
            assertTrue(TITLES[i], detail.getStringExtra("des").length() > 100);
            byte[] jpeg = detail.getByteArrayExtra("byteArray");
            // A JPEG stream starts with the start-of-image marker FF D8, so these two bytes show
            // the picture was compressed as JPEG.
            assertEquals((byte) 0xFF, jpeg[0]);
            assertEquals((byte) 0xD8, jpeg[1]);
            // Samples the same pixel in the source drawable and in the decoded JPEG; both must be
            // at least 33 pixels wide.
            int expected = BitmapFactory.decodeResource(list.getResources(), PICTURES[i]).getPixel(32, 32);
            int got = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(32, 32);
            // Shifts of 0, 8 and 16 pick the blue, green and red bytes of the ARGB pixel. For
            // example, with shift 8, (pixel >> 8) & 0xFF is green. Each channel may differ by up
            // to 23 because JPEG compression is lossy.
            for (int shift = 0; shift <= 16; shift += 8) {
                assertTrue(TITLES[i], Math.abs(((expected >> shift) & 0xFF) - ((got >> shift) & 0xFF)) < 24);
            }
        }
    }

    @Test
    public void upArrowsFinishWhileBackOnlyShowsTheAd() {
        ShadowLooper.idleMainLooper(); // the app's first interstitial load is answered
        // The interstitial counter is read only after both screens are set up, so the difference
        // measures just the two back presses.
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        ListInActivity in = Robolectric.buildActivity(ListInActivity.class, new Intent().putExtra("title", "T")).setup().get();
        assertEquals("Video Chat Information", in.getSupportActionBar().getTitle().toString());
        assertEquals("T", in.title.getText().toString());
        int shown = InterstitialAd.shownCount;
        list.onBackPressed();
        in.onBackPressed();
        assertEquals(shown + 2, InterstitialAd.shownCount);
        // Back only showed the ad; neither screen may be finishing.
        assertFalse(list.isFinishing() || in.isFinishing());
        for (Activity screen : new Activity[] {list, in}) {
            ArrayList<View> up = new ArrayList<>();
            ((Toolbar) screen.findViewById(R.id.toolbar)).findViewsWithText(up, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            up.get(0).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    /** With no interstitial loaded, back leaves the screens whose back otherwise only shows the ad. */
    @Test
    public void backWithNoAdLoadedLeavesTheScreen() {
        // Every screen whose back press shows an interstitial is checked in the same way.
        for (Class<? extends Activity> type : List.of(ListActivity.class, ListInActivity.class, Chatapp.class, ChatwithRobot.class, Livevideocall.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            // Cleared after setup so that any interstitial loaded while the screen was created is
            // discarded before back is pressed.
            MyApplication.interstitialAd = null;
            screen.onBackPressed();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void pushMessagePostsANotificationThatOpensTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the messaging action through the package manager checks that the manifest
        // registers MessagingSerivice for it, not just that the class exists.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveService(event, 0).serviceInfo.name;
        assertEquals(MessagingSerivice.class.getName(), name);
        MessagingSerivice service = Robolectric.buildService(MessagingSerivice.class, event).create().get();
        service.onMessageReceived(new RemoteMessage("Hello", "A new match is online"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted for one message.
        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new match is online", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Sending the tap intent records an activity start on the application shadow, which is
        // read next.
        posted.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The recorded intent must be enough to build and set up SplashActivity.
        assertNotNull(Robolectric.buildActivity(SplashActivity.class, tap).setup().get());
    }

    @Test
    public void aSecondMessageReplacesTheFirstWhoseTapWasOneShot() throws Exception {
        MessagingSerivice service = Robolectric.buildService(MessagingSerivice.class).create().get();
        service.onMessageReceived(new RemoteMessage("First", "one"));
        PendingIntent firstTap = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0).contentIntent;
        firstTap.send();
        // After one send, a one-shot PendingIntent is cancelled, so the second send must throw
        // CanceledException.
        try {
            firstTap.send();
            fail("a one-shot tap intent is sent once");
        } catch (PendingIntent.CanceledException expected) {
        }
        service.onMessageReceived(new RemoteMessage("Second", "two"));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The count stays at 1, so the second message replaced the first instead of adding a
        // notification.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("Second", shadowOf(manager).getNotification(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        service.onMessageReceived(new RemoteMessage()); // data only: no notification part
        assertEquals(1, shadowOf(manager).size());
        // The data-only message still takes that single slot, now with no title.
        assertNull(shadowOf(manager).getNotification(0).extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void tokenRefreshReadsTheToken() {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName());
        assertEquals(FirebaseInstanceIdService.class.getName(), app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        Robolectric.buildService(FirebaseInstanceIdService.class, event).create().get().onTokenRefresh();
        boolean logged = false;
        // The tag is the service class name cut to its first 23 characters; any log line under it
        // containing "token refreshed" passes.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseInstanceIdServi")) logged |= item.msg.contains("token refreshed");
        assertTrue(logged);
    }

    /**
     * Searches the whole decor view for views whose text matches. Among the matches it returns the
     * first Button, skipping labels with the same text. It throws AssertionError, so a missing
     * button fails the test with the text in the message.
     */
    private static View button(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v instanceof Button) return v;
        throw new AssertionError("no button " + text);
    }
}
