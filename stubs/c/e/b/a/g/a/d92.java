// Stand-in for the ad SDK's checks helper (the real SDK is not served here).
package c.e.b.a.g.a;

import java.util.List;

public class d92 {

    /**
     * Returns the value; throws NullPointerException with the message when the value is null.
     */
    public static <T> T b(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Checks a list read at the named place: this stand-in lets every list pass. */
    public static void a(String name, int line, List list) {
    }

    /** Sets up the enum switch maps: this stand-in has nothing to set up. */
    public static void c() {
    }
}
