// Stand-in for a Firebase Cloud Messaging remote message (its servers can't be had).
package c.e.d.y;

public class c_2 {

    private final a notification;

    public c_2(String title, String body) {
        notification = new a(title, body);
    }

    /** A data-only message: it has no notification part. */
    public c_2() {
        notification = null;
    }

    /** The message's notification, or null when it has none. */
    public a c() {
        return notification;
    }

    /**
     * A notification: title a, body b.
     */
    public static class a {

        public final String a;
        public final String b;

        public a(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
