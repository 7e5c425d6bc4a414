// Stand-in for the ad SDK's touch target (the served SDK's internals go by other names): holds the
// handler c.
package c.e.b.a.g.a;

public class bf2 {

    public final ze2 c;

    public bf2(ze2 c) {
        this.c = c;
    }
}
