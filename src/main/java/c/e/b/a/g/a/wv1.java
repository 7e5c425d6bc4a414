/*
 * zza casts the scheduler to ul2, submits a vv1 built from this object and returns zm2<xv1>.
 */
package c.e.b.a.g.a;

public final class wv1 implements zz1<xv1> {

    public final an2 a;
    public final s72 b;
    public final lc0 c;
    public final yb0 d;

    public wv1(an2 scheduler, s72 adInfo, lc0 signalsSource, yb0 requestSource) {
        this.a = scheduler;
        this.b = adInfo;
        this.c = signalsSource;
        this.d = requestSource;
    }

    @Override
    public final zm2<xv1> zza() {
        return ((ul2) a).a(new vv1(this));
    }
}
