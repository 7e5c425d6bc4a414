// Stand-in for an ad SDK signal (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public class xv1 {
}
