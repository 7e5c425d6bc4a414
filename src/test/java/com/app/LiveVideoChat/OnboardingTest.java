/*
 * Drives the onboarding screens GetStart, GetStart2 and Useapp and the home screen MainActivity
 * under Robolectric. It clicks their views and checks the intents they start, the toasts, dialogs
 * and ad slots they show, and the permissions they ask for. Every started intent is read through
 * next, which takes it off the activity's queue, so each test must consume intents in the order
 * its clicks produced them or a later check sees a stale one. Card clicks on the home screen start
 * their target only after a delay, which the tests step through on the paused main looper.
 */
package com.app.LiveVideoChat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** GetStart, GetStart2 / Useapp, MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Expected share text from the home screen's share card; it is compared as a whole string, so
     * any change to the package id or link form must be mirrored here.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.app.LiveVideoChat";

    private static Intent next(Activity a) {
        // Robolectric hands back the oldest intent not yet read and drops it from the queue, or
        // null when none is left; the tests use that null to prove a click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Only the target class name is compared, so the intent's extras and flags are not checked
        // here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /**
     * Each ad container must hold exactly one child and that child must be a TextView: a second
     * child fails the count and any other view type fails the cast before the text is returned.
     */
    private static String slot(Activity a, int id) {
        ViewGroup slot = a.findViewById(id);
        assertEquals(1, slot.getChildCount());
        return ((TextView) slot.getChildAt(0)).getText().toString();
    }

    private static RatingBar exitDialogBar(GetStart screen) {
        // On GetStart a back press opens the exit dialog instead of leaving; the dialog is taken
        // as the latest one shown and must already be visible.
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.ratingBar);
    }

    @Test
    public void getStartLinksScreensAndExitDialog() {
        GetStart screen = Robolectric.buildActivity(GetStart.class).setup().get();
        screen.findViewById(R.id.predall).performClick();
        assertView("https://promo.example", next(screen));
        screen.findViewById(R.id.policy).performClick();
        assertView("https://privacy.example/home", next(screen));
        screen.findViewById(R.id.getstart).performClick();
        assertOpens(GetStart2.class, next(screen));
        screen.findViewById(R.id.useapp).performClick();
        assertOpens(Useapp.class, next(screen));

        RatingBar bar = exitDialogBar(screen);
        // A rating of 5 opens the store through a market: link at once; the dialog stays up, so
        // the same bar is reused for the low rating that follows, which only shows a toast.
        bar.setRating(5);
        assertView("market://details?id=com.app.LiveVideoChat", next(screen));
        bar.setRating(2);
        assertEquals("Thank You..", ShadowToast.getTextOfLatestToast());
        // The exit button sends the user to the launcher with a home intent and finishes GetStart.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        Intent home = next(screen);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exitDialogRatingBoundsWebFallbackAndCancel() {
        GetStart screen = Robolectric.buildActivity(GetStart.class).setup().get();
        RatingBar bar = exitDialogBar(screen);
        // No app handles market:, a browser handles the web store page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, startActivity throws for any intent that no activity resolves,
        // so the market: link fails and the screen must fall back to the http store page, which is
        // made resolvable here with a browser entry.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.app.LiveVideoChat"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(web, browser);
        bar.setRating(4);
        assertView(web.getDataString(), next(screen));
        // The fallback shows no toast; 4 still opens the store while 3 gets the toast, so the
        // split between the two branches lies between them.
        assertNull(ShadowToast.getTextOfLatestToast());

        bar.setRating(3);
        assertEquals("Thank You..", ShadowToast.getTextOfLatestToast());
        // The toast record is cleared so the next null check can only pass if 3.5 itself shows
        // nothing.
        ShadowToast.reset();
        // 3.5 is kept by the bar yet falls into neither branch: no toast and no started intent.
        bar.setRating(3.5f);
        assertEquals(3.5f, bar.getRating(), 0f);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));

        // Cancel only hides the dialog: GetStart keeps running and nothing is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancle).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertNull(next(screen));
    }

    @Test
    public void getStart2AndUseappFillSlotsAndNavigate() {
        GetStart start = Robolectric.buildActivity(GetStart.class).setup().get();
        start.findViewById(R.id.getstart).performClick();
        // GetStart2 is built from the very intent GetStart started, so any extras it carries reach
        // the new screen.
        GetStart2 second = Robolectric.buildActivity(GetStart2.class, next(start)).setup().get();
        assertEquals("Native ad", slot(second, R.id.native_container));
        assertEquals("Native ad", slot(second, R.id.native_container2));
        second.findViewById(R.id.getstart).performClick();
        assertOpens(MainActivity.class, next(second));
        // Back on GetStart2, and later on Useapp, starts GetStart again as a new intent.
        second.onBackPressed();
        assertOpens(GetStart.class, next(second));

        start.findViewById(R.id.useapp).performClick();
        Useapp useapp = Robolectric.buildActivity(Useapp.class, next(start)).setup().get();
        assertEquals("Native ad", slot(useapp, R.id.native_container));
        useapp.onBackPressed();
        assertOpens(GetStart.class, next(useapp));
    }

    @Test
    public void homeSlotsPermissionsCardsShareAndBack() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[] {R.id.native_container, R.id.native_container2, R.id.native_container3, R.id.native_container4}) {
            assertEquals("Native ad", slot(home, id));
        }
        // On a fresh app neither permission is granted, so both are asked for in one request,
        // camera first.
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        next(home); // the permission request itself

        int[] cards = {R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5, R.id.c6, R.id.c7};
        Class<?>[] targets = {AutoChat.class, StaticChat.class, NameActivity.class, ChatwithRobot.class,
                Chatapp.class, ListActivity.class, Livevideocall.class};
        for (int i = 0; i < cards.length; i++) {
            // Each card shows a Please wait.. progress dialog and starts its screen exactly 3000
            // ms later: at 2999 ms nothing has started, and one more millisecond starts the target
            // and dismisses the dialog. Cards and targets are paired by index.
            home.findViewById(cards[i]).performClick();
            ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            assertEquals("Please wait..", shadowOf(wait).getMessage().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
            assertNull(next(home));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertOpens(targets[i], next(home));
            assertFalse(wait.isShowing());
        }

        // The share card wraps an ACTION_SEND intent in a chooser; the inner intent comes back
        // through EXTRA_INTENT.
        home.findViewById(R.id.c8).performClick();
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        // Back on the home screen starts GetStart2.
        home.onBackPressed();
        assertOpens(GetStart2.class, next(home));
    }

    @Test
    public void homeRequestsOnlyMissingPermissions() {
        // Grants hold for the whole application within this test, so the second build sees both
        // the camera grant and the later storage grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once READ_EXTERNAL_STORAGE is granted too, the home screen makes no request at all.
        assertNull(shadowOf(home).getLastRequestedPermission());
    }
}
