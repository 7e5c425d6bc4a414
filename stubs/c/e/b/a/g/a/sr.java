// Stand-in for the ad SDK's flag reader (the real SDK is not served here): a flag reads as its
// default value.
package c.e.b.a.g.a;

public class sr {

    public Boolean a(ur flag) {
        return flag.defaultValue;
    }
}
