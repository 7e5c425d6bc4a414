// Stand-in for the Google Mobile Ads SDK's ad load callback (the real SDK is not served here).
package c.e.b.a.a.a0;

import c.e.b.a.a.l;

public abstract class b_2 {

    /** Called on the main thread when the load failed. */
    public abstract void a(l error);

    /** Called on the main thread with the loaded ad. */
    public abstract void a(Object ad);
}
