// Stand-in for the ad SDK's ad configuration (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public class o72 {
}
