// Stand-in for the ad SDK's builder of wu0 (the served SDK's internals go by other names): it holds
// the four values wu0 copies.
package c.e.b.a.g.a;

import android.content.Context;
import android.os.Bundle;

public class vu0 {

    public Context a;
    public s72 b;
    public Bundle c;
    public o72 d;
}
