/*
 * Checks the app's launch path under Robolectric. It resolves the activity the manifest declares
 * for MAIN/LAUNCHER and sets it up, then advances the main looper by four seconds so the splash's
 * delayed work runs. It then builds the activity the splash started and gathers the visible texts
 * with the recursive walk in visibleTexts. The test passes only if the splash is finishing and the
 * second screen is GetStart.
 */
package com.app.LiveVideoChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): Android's way in, under Robolectric. The manifest's Application is created,
 * the MAIN/LAUNCHER activity is resolved from the manifest, the splash's 4 s pass, and the screen
 * then shown is printed with its visible texts. It must be GetStart.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenGetStart() throws Exception {
        // Robolectric creates the Application class the manifest names, so this fails if the
        // manifest names another class.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // setPackage keeps the lookup to this app's own activities.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity gives null when nothing matches, so a manifest without a launcher entry
        // fails on the next line with a NullPointerException.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> first = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so
        // whatever it posts there is queued before the clock moves.
        Activity splash = Robolectric.buildActivity(first, launch).setup().get();
        System.out.println("Started: " + splash.getClass().getSimpleName());

        // Only tasks due within these 4 s run; a longer splash delay leaves nothing started, and
        // next is then null.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        // This returns the oldest started intent not yet read and removes it from the queue.
        Intent next = shadowOf(app).getNextStartedActivity();
        // Robolectric does not launch the next screen by itself, so it is built here from the
        // intent's component; an intent without a component fails here.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        List<String> texts = new ArrayList<>();
        visibleTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("On screen: " + screen.getClass().getSimpleName() + " " + texts);
        assertTrue(splash.isFinishing());
        assertEquals(GetStart.class, screen.getClass());
    }

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE is skipped together
     * with all its children.
     */
    static void visibleTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields are TextViews and count too. Hints and empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) visibleTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
