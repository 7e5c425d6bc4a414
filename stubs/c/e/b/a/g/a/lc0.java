// Stand-in for the ad SDK's signals source (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public class lc0 {
}
