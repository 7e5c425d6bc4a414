// Stand-in for the ad SDK's native custom template ad interface (the served SDK's internals go by
// other names).
package c.e.b.a.g.a;

public interface xu {
}
