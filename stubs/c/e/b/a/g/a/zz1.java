// Stand-in for the ad SDK's signal source (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public interface zz1<T> {

    zm2<T> zza();
}
