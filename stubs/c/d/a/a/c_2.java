// Stand-in for a tutorial-overlay (showcase) library (not served here): a layer over the activity
// that shows a layout and a highlighted area over one view; tapping the area closes the layer and
// runs the given listener.
package c.d.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class c_2 {

    /** The layer laid over the activity. */
    public final FrameLayout d;

    public c_2(Activity activity) {
        d = new FrameLayout(activity);
        // A dim translucent backdrop, on which the tip and the lit area show.
        d.setBackgroundColor(0xB3000000);
        // The layer takes the touches meant for what it covers.
        d.setClickable(true);
    }

    /** Shows the layout on the layer. */
    public void a(int layoutRes) {
        LayoutInflater.from(d.getContext()).inflate(layoutRes, d, true);
    }

    /**
     * The highlighted target b_4 and the area over it on the layer.
     */
    public static class c_3 {

        public final View b_4;
        final FrameLayout layer;
        final View area;

        public c_3(c_2 overlay, View target, FrameLayout layer) {
            this.b_4 = target;
            this.layer = layer;
            this.area = new View(layer.getContext());
        }
    }

    /**
     * Sets up the highlight and shows the layer.
     */
    public static class b_2 {

        private final c_3 target;

        public b_2(c_3 target) {
            this.target = target;
        }

        /** Puts the highlighted area, faintly lit, on top of the layer. */
        public void a() {
            target.area.setBackgroundColor(0x33FFFFFF);
            target.layer.addView(target.area);
        }

        /** A tap on the highlighted area closes the layer, then runs the listener. */
        public void a(View.OnClickListener listener) {
            target.area.setOnClickListener(v -> {
                ((ViewGroup) target.layer.getParent()).removeView(target.layer);
                listener.onClick(v);
            });
        }

        /** Shows the layer over the activity, once per key: later calls with the key do nothing. */
        public void a(String key) {
            Activity activity = (Activity) target.layer.getContext();
            SharedPreferences prefs = activity.getSharedPreferences("showcase", Context.MODE_PRIVATE);
            if (prefs.getBoolean(key, false)) {
                return;
            }
            prefs.edit().putBoolean(key, true).apply();
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(target.layer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
