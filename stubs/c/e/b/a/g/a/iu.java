// Stand-in for the ad SDK's native ad image asset (the real SDK is not served here).
package c.e.b.a.g.a;

import android.os.IInterface;

public interface iu extends IInterface {
}
