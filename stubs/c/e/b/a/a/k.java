// Stand-in for the Google Mobile Ads SDK's full-screen content callback (the real SDK is not
// served here).
package c.e.b.a.a;

public abstract class k {

    /**
     * Called on the main thread when a shown ad is dismissed. The base does nothing.
     */
    public void a() {
    }
}
