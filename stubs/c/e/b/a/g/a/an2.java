// Stand-in for the ad SDK's task scheduler (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public interface an2 {
}
