// Stand-in for the ad SDK's settings registry (the served SDK's internals go by other names): the
// one instance d holds the flag reader c.
package c.e.b.a.g.a;

public class rn {

    public static final rn d = new rn();

    public final sr c = new sr();
}
