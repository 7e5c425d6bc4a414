// Stand-in for the ad SDK's internal service registry (the served SDK's internals go by other
// names): the one instance B holds the OMID session starter v.
package c.e.b.a.a.z;

import c.e.b.a.g.a.m91;

public class u {

    public static final u B = new u();

    public final m91 v = new m91();
}
