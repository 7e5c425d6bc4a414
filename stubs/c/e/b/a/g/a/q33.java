// Stand-in for the ad SDK's provider (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public interface q33<T> {
}
