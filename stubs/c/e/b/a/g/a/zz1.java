// Stand-in for the ad SDK's signal source (the real SDK is not served here).
package c.e.b.a.g.a;

public interface zz1<T> {

    zm2<T> zza();
}
