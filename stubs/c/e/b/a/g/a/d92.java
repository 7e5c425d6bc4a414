// Stand-in for the ad SDK's checks helper (the served SDK's internals go by other names).
package c.e.b.a.g.a;

import java.util.List;

public class d92 {

    /** Checks a list read at the named place: this stand-in lets every list pass. */
    public static void a(String name, int line, List list) {
    }

    /** Sets up the enum switch maps: this stand-in has nothing to set up. */
    public static void c() {
    }
}
