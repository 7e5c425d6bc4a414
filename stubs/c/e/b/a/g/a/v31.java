// Stand-in for an ad SDK event value (the real SDK is not served here).
package c.e.b.a.g.a;

public class v31 {
}
