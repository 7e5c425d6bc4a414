// Stand-in for the ad SDK's action that passes a v31 value to a listener (the real SDK is not
// served here).
package c.e.b.a.g.a;

public class rv0 implements b01<pv0> {

    private final v31 value;

    public rv0(v31 value) {
        this.value = value;
    }

    @Override
    public void a(pv0 listener) {
        listener.a(value);
    }
}
