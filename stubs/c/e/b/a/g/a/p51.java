// Stand-in for the ad SDK's native ad settings (the served SDK's internals go by other names): d()
// returns the flag it was given.
package c.e.b.a.g.a;

public class p51 {

    private final boolean flag;

    public p51(boolean flag) {
        this.flag = flag;
    }

    public boolean d() {
        return flag;
    }
}
