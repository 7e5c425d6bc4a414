/*
 * zza casts the an2 scheduler to ul2 and submits a vu1 built from this object. It returns the
 * resulting zm2<xu1>.
 */
package c.e.b.a.g.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class wu1 implements zz1<xu1> {

    public final an2 a;
    public final Context b;
    public final s72 c;
    public final View d;

    public wu1(an2 scheduler, Context context, s72 adInfo, ViewGroup adView) {
        this.a = scheduler;
        this.b = context;
        this.c = adInfo;
        d = adView;
    }

    @Override
    public final zm2<xu1> zza() {
        return ((ul2) a).a(new vu1(this));
    }
}
