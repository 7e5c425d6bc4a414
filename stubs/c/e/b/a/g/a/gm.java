// Stand-in for an ad SDK event payload (the real SDK is not served here).
package c.e.b.a.g.a;

public class gm {
}
