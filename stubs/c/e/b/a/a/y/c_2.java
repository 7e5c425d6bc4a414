// Stand-in for the Google Mobile Ads SDK's initialization listener (the real SDK is not served here).
package c.e.b.a.a.y;

public interface c_2 {

    void a(b_2 initializationStatus);
}
