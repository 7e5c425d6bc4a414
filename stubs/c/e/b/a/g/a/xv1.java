// Stand-in for an ad SDK signal (the real SDK is not served here).
package c.e.b.a.g.a;

public class xv1 {
}
