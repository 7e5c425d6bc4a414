// Stand-in for the ad SDK's flag reader (the served SDK's internals go by other names): a flag
// reads as its default value.
package c.e.b.a.g.a;

public class sr {

    public Boolean a(ur flag) {
        return flag.defaultValue;
    }
}
