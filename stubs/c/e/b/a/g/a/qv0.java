// Stand-in for the ad SDK's action that passes gm data to a listener (the served SDK's internals go
// by other names).
package c.e.b.a.g.a;

public class qv0 implements b01<pv0> {

    private final gm data;

    public qv0(gm data) {
        this.data = data;
    }

    @Override
    public void a(pv0 listener) {
        listener.a(data);
    }
}
