// Stand-in for the ad SDK's flags (the served SDK's internals go by other names): each flag holds
// its default.
package c.e.b.a.g.a;

public class ur {

    /** Whether onSdkLoaded is sent when an OMID session starts: off here. */
    public static final ur X2 = new ur(false);

    final Boolean defaultValue;

    ur(Boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
