// Stand-in for an ad SDK listener (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public interface xw0 {
}
