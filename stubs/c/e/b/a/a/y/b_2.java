// Stand-in for the Google Mobile Ads SDK's initialization status (the real SDK is not served here).
// It carries nothing: the stand-in service is always ready.
package c.e.b.a.a.y;

public class b_2 {
}
