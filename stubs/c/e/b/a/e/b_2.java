// Stand-in for Play services' object wrapper (the real library is not served here): holds one
// object.
package c.e.b.a.e;

public class b_2 extends a_2.a_3 {

    private final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** Returns the object inside a wrapper made here, or null for any other wrapper. */
    public static Object s(a_2 wrapper) {
        if (wrapper instanceof b_2) {
            return ((b_2) wrapper).wrapped;
        }
        return null;
    }
}
