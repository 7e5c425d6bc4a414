// Stand-in for a tutorial-overlay (showcase) library (not served here): keeps the highlighted area
// over its target before each draw, the target's size times the ratio, centred on it.
package c.d.a.a;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class d_2 implements ViewTreeObserver.OnPreDrawListener {

    private final c_2.c_3 target;
    private final float ratio;

    public d_2(c_2.c_3 target, float ratio) {
        this.target = target;
        this.ratio = ratio;
    }

    @Override
    public boolean onPreDraw() {
        int[] targetPos = new int[2];
        int[] layerPos = new int[2];
        target.b_4.getLocationInWindow(targetPos);
        target.layer.getLocationInWindow(layerPos);
        int width = Math.round(target.b_4.getWidth() * ratio);
        int height = Math.round(target.b_4.getHeight() * ratio);
        int left = targetPos[0] - layerPos[0] - (width - target.b_4.getWidth()) / 2;
        int top = targetPos[1] - layerPos[1] - (height - target.b_4.getHeight()) / 2;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) target.area.getLayoutParams();
        // Only a change is applied, so an unchanged layout does not ask for another pass.
        if (params == null || params.width != width || params.height != height
                || params.leftMargin != left || params.topMargin != top) {
            params = new FrameLayout.LayoutParams(width, height);
            params.leftMargin = left;
            params.topMargin = top;
            target.area.setLayoutParams(params);
        }
        return true;
    }
}
