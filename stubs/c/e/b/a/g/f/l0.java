// Stand-in for an enum of the ad SDK's internals (the served SDK's internals go by other names);
// only its constant's name is read.
package c.e.b.a.g.f;

public enum l0 {
    a
}
