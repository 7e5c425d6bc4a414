// Stand-in for an enum of the ad SDK's internals (the real SDK is not served here); only its
// constant's name is read.
package c.e.b.a.g.f;

public enum l0 {
    a
}
