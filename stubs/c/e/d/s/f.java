// Stand-in for a Cloud Firestore document key (its servers can't be had): holds the path l.
package c.e.d.s;

public class f {

    public final o l;

    f(o l) {
        this.l = l;
    }
}
