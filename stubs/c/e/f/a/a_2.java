// Stand-in for a pair of labels from Play services' internals (the real library is not served
// here): m() and k() return the two labels it was given.
package c.e.f.a;

public class a_2 {

    private final String first;
    private final String second;

    public a_2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String m() {
        return first;
    }

    public String k() {
        return second;
    }
}
