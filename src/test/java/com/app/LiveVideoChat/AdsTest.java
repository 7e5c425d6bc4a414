/*
 * Robolectric tests for the ad flow: the splash reading ad ids from Firestore, the interstitial
 * shown at each navigation point and reloaded after dismissal, navigation after a failed load, the
 * app-open ad on foreground, and the native loader. Time and callbacks move only when a test idles
 * the main looper, so asynchronous loads and delayed navigation happen only then. Counters such as
 * shownCount and the static MyApplication.interstitialAd carry state across steps, so each check
 * compares against a value read just before the action.
 */
package com.app.LiveVideoChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.chat.ads.AdConfig;
import app.chat.ads.NativeAdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirestoreMultiDbComponent;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The splash's Firestore branches, interstitial, native slots and app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Firestore field names in the same order as the ids adIds returns, so index i of one matches
     * index i of the other.
     */
    private static final String[] FIELDS = {"ads_interstitial", "ads_native", "ads_banner", "ads_openapp", "admob_reward"};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Read afresh on each call, so it reflects whatever the splash has just written.
     */
    private static String[] adIds() {
        return new String[] {AdConfig.interstitialId, AdConfig.nativeId, AdConfig.bannerId, AdConfig.openAppId, AdConfig.rewardId};
    }

    /**
     * Builds a document whose every value is the prefix plus the field name, e.g. "v-" gives
     * ads_native → "v-ads_native", so each id shows which document it came from.
     */
    private static Map<String, Object> document(String prefix) {
        Map<String, Object> fields = new HashMap<>();
        for (String field : FIELDS) fields.put(field, prefix + field);
        return fields;
    }

    /** The action must show the loaded interstitial once; its dismissal then loads a new one. */
    private static void showsAd(Runnable navigation) {
        // Captured before the action so that a new, different instance afterwards proves the
        // dismissal triggered a reload.
        InterstitialAd loaded = MyApplication.interstitialAd;
        assertNotNull(loaded);
        int shown = InterstitialAd.shownCount;
        navigation.run();
        assertEquals(shown + 1, InterstitialAd.shownCount);
        // Idling runs the reload callback; without it the new ad would not be stored yet.
        idle();
        assertNotNull(MyApplication.interstitialAd);
        assertNotSame(loaded, MyApplication.interstitialAd);
    }

    @Test
    public void adIdsComeOnlyFromVideofieldDocument() {
        // Every id is preset to a marker so a splash run with no matching document can be seen to
        // leave them untouched.
        AdConfig.interstitialId = AdConfig.nativeId = AdConfig.bannerId = AdConfig.openAppId = AdConfig.rewardId = "kept";
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        for (String id : adIds()) assertEquals("kept", id);

        // Writes two documents into the default database's otisvideo collection; only videofield
        // may be used, so no "o-" value may ever appear.
        CollectionReference otisvideo = FirebaseApp.getInstance().componentRuntime.get(FirestoreMultiDbComponent.class).get("(default)").collection("otisvideo");
        otisvideo.put("videofield", document("v-"));
        otisvideo.put("otherfield", document("o-"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        for (int i = 0; i < FIELDS.length; i++) assertEquals("v-" + FIELDS[i], adIds()[i]);
    }

    @Test
    public void interstitialLoadedAtStartShownAtNavigationPointsAndReloaded() {
        // Clearing the field and idling checks that a pending load fills it again before the
        // navigation checks rely on it.
        MyApplication.interstitialAd = null;
        idle();
        assertNotNull(MyApplication.interstitialAd);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash moves on after a delay; idling 4 s reaches that point, and the interstitial
        // must show then.
        showsAd(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)));
        // Opens GetStart from the intent the splash actually started, so the chain follows real
        // navigation.
        GetStart start = Robolectric.buildActivity(GetStart.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        showsAd(() -> start.findViewById(R.id.getstart).performClick());
        showsAd(() -> start.findViewById(R.id.useapp).performClick());
        GetStart2 second = Robolectric.buildActivity(GetStart2.class).setup().get();
        showsAd(() -> second.findViewById(R.id.getstart).performClick());
        showsAd(second::onBackPressed);
        Useapp useapp = Robolectric.buildActivity(Useapp.class).setup().get();
        showsAd(useapp::onBackPressed);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each of the seven home cards must show the ad; the 3 s idle after each click lets any
        // delayed step run before the count is checked.
        for (int card : new int[] {R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5, R.id.c6, R.id.c7}) {
            showsAd(() -> {
                home.findViewById(card).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            });
        }
        showsAd(home::onBackPressed);
    }

    @Test
    public void failedLoadRetriesAndNavigationGoesOnWithoutAd() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        GetStart start = Robolectric.buildActivity(GetStart.class).setup().get();
        // Feeds a failure straight into the load callback, leaving the static ad null, as after a
        // real no-fill.
        app.new SyncTask().onAdFailedToLoad(new LoadAdError("No fill"));
        assertNull(MyApplication.interstitialAd);
        int shown = InterstitialAd.shownCount;
        start.findViewById(R.id.getstart).performClick();
        // Navigation must still happen without an ad, and the show count must not change.
        assertEquals(GetStart2.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertEquals(shown, InterstitialAd.shownCount);
        // Idling lets the retry that followed the failure complete, so an ad is present again.
        idle();
        assertNotNull(MyApplication.interstitialAd);
    }

    @Test
    public void nativeLoaderFillsContainerAndAppOpenAdShowsOnForeground() {
        // Idles first so the app-open ad requested at start is loaded before any activity starts.
        idle();
        int shown = AppOpenAd.shownCount;
        ActivityController<GetStart> first = Robolectric.buildActivity(GetStart.class).setup();
        // The first started activity takes the count from 0 to 1 and shows the ad; the second only
        // raises it to 2, so no second show.
        assertEquals(shown + 1, AppOpenAd.shownCount);
        ActivityController<Useapp> second = Robolectric.buildActivity(Useapp.class).setup();
        assertEquals(shown + 1, AppOpenAd.shownCount);

        // Stopping both brings the count back to 0; starting the first again is a return to the
        // foreground and shows the reloaded ad.
        second.pause().stop();
        first.pause().stop();
        first.start();
        assertEquals(shown + 2, AppOpenAd.shownCount);

        FrameLayout container = new FrameLayout(first.get());
        // A placeholder child proves that the loader replaces the content rather than appending to
        // it.
        container.addView(new TextView(first.get()));
        new NativeAdLoader(first.get()).loadAd(container);
        idle();
        assertEquals(1, container.getChildCount());
        // The loaded ad in this run carries this headline, and it must be the container's only
        // child.
        assertEquals("Native ad", ((TextView) container.getChildAt(0)).getText().toString());
    }
}
