// Stand-in for the Google Mobile Ads SDK's load error (the real SDK is not served here).
package c.e.b.a.a;

public class l {

    /** The error message. */
    public final String b;

    public l(String message) {
        this.b = message;
    }
}
