// Stand-in for the ad SDK's native ad image asset (the served SDK's internals go by other names).
package c.e.b.a.g.a;

import android.os.IInterface;

public interface iu extends IInterface {
}
