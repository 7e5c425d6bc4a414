/*
 * Binder stub for the INativeCustomTemplateAd interface: a(IBinder) turns a remote binder into an
 * xu, and the transaction handler casts this object to aa1 and serves each call code from that
 * object's state. Asset lookups read the maps and view source returned by its field m. Click,
 * record, view and partner calls go to its controller field o. Code 8 calls b() on the controller
 * and then nulls o and n. Later controller-based codes still reply without an exception but do
 * nothing.
 */
package c.e.b.a.g.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Arrays;
import java.util.List;

/**
 * Binder stub that dispatches INativeCustomTemplateAd transactions to the aa1 implementation.
 */
public abstract class wu extends c53 implements xu {

    /**
     * The descriptor passed here is the same string that a(IBinder) queries, so the two must stay
     * in step.
     */
    public wu() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    /**
     * A null binder gives null. A same-process object that already implements xu is returned as
     * is, with no parceling. Anything else is wrapped in a vu proxy.
     */
    public static xu a(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface localInterface =
                binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        if (localInterface instanceof xu) {
            return (xu) localInterface;
        }

        return new vu(binder);
    }

    @Override
    public final boolean a(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                String key = data.readString();
                aa1 impl = (aa1) this;
                // A key that is absent from the string map gives null, which is written back as a
                // null string.
                String value = (String) impl.m.y().getOrDefault(key, null);
                reply.writeNoException();
                reply.writeString(value);
            }
            return true;
            case 2: {
                String key = data.readString();
                aa1 impl = (aa1) this;
                // An absent key writes a null asset through d53.a.
                iu asset = (iu) impl.m.v().getOrDefault(key, null);
                reply.writeNoException();
                d53.a(reply, asset);
            }
            return true;
            case 3: {
                aa1 impl = (aa1) this;
                androidx.collection.SimpleArrayMap<String, iu> binderAssets = impl.m.v();
                androidx.collection.SimpleArrayMap<String, String> stringAssets = impl.m.y();
                // The array is sized to both maps together. Names from the binder map come first,
                // then names from the string map. For example, 2 binder assets and 3 string assets
                // give 5 names, with the binder ones at 0–1. A key present in both maps is listed
                // twice.
                String[] names = new String[(stringAssets.size() + binderAssets.size())];
                int index = 0;
                for (int i = 0; i < binderAssets.size(); i++) {
                    names[index] = binderAssets.keyAt(i);
                    index++;
                }
                for (int j = 0; j < stringAssets.size(); j++) {
                    names[index] = stringAssets.keyAt(j);
                    index++;
                }

                List<String> nameList = Arrays.asList(names);
                reply.writeNoException();
                reply.writeStringList(nameList);
                return true;
            }
            case 4: {
                String value = ((aa1) this).b();
                reply.writeNoException();
                reply.writeString(value);
            }
            return true;
            case 5: {
                String text = data.readString();
                aa1 impl = (aa1) this;
                // o is null once code 8 has run. The call is then acknowledged and ignored.
                q51 controller = impl.o;
                if (controller != null) {
                    controller.a(text);
                }
                reply.writeNoException();
                return true;
            }
            case 6: {
                aa1 impl = (aa1) this;
                q51 controller = impl.o;
                if (controller != null) {
                    controller.d();
                }
                reply.writeNoException();
                return true;
            }
            case 7: {
                IInterface iface = ((aa1) this).m.B();
                reply.writeNoException();
                d53.a(reply, iface);
                return true;
            }
            case 8: {
                aa1 impl = (aa1) this;
                q51 controller = impl.o;
                if (controller != null) {
                    controller.b();
                }
                // Clearing o and n after b() makes every later controller-based code skip its
                // controller call.
                impl.o = null;
                impl.n = null;
                reply.writeNoException();
                return true;
            }
            case 9: {
                IInterface iface = ((aa1) this).T();
                reply.writeNoException();
                d53.a(reply, iface);
                return true;
            }
            case 10: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                boolean handled = ((aa1) this).c(wrapper);
                reply.writeNoException();
                d53.a(reply, handled);
                return true;
            }
            case 11: {
                reply.writeNoException();
                // This code always answers with a null interface.
                d53.a(reply, (IInterface) null);
                return true;
            }
            case 12: {
                aa1 impl = (aa1) this;
                q51 controller = impl.o;
                // The result is true only when t() is non-null, r() is null, and either there is
                // no controller or controller.m.d() returns true.
                boolean allowed = !((controller != null && !controller.m.d()) || impl.m.t() == null || impl.m.r() != null);
                reply.writeNoException();
                d53.a(reply, allowed);
                return true;
            }
            case 13: {
                aa1 impl = (aa1) this;
                // u() being null means no OMID session exists yet. The reply is then false and a
                // message is logged.
                IObjectWrapper sessionWrapper = impl.m.u();
                if (sessionWrapper != null) {
                    c.e.b.a.a.z.u.B.v.b(sessionWrapper);
                    // "onSdkLoaded" is sent with an empty map only when the ur.X2 flag reads true
                    // and t() is non-null.
                    if (rn.d.c.a(ur.X2).booleanValue() && impl.m.t() != null) {
                        impl.m.t().a("onSdkLoaded", new androidx.collection.ArrayMap());
                    }
                    reply.writeNoException();
                    d53.a(reply, true);
                    return true;
                }
                b.v.w.n("Trying to start OMID session before creation.");
                reply.writeNoException();
                d53.a(reply, false);
                return true;
            }
            case 14: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                aa1 impl = (aa1) this;
                Object unwrapped = com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper);
                // Nothing is forwarded unless the unwrapped object is a View and a session from
                // u() exists. The reply still carries no exception.
                if (!(unwrapped instanceof View) || impl.m.u() == null) {
                    reply.writeNoException();
                    return true;
                }
                q51 controller = impl.o;
                if (controller != null) {
                    controller.a((View) unwrapped);
                }

                reply.writeNoException();
                return true;
            }
            case 15: {
                aa1 impl = (aa1) this;
                String partnerName = impl.m.x();
                // Only the exact name "Google" is rejected. A null name fails equals and is passed
                // on to the controller.
                if ("Google".equals(partnerName)) {
                    b.v.w.n("Illegal argument specified for omid partner name.");
                    reply.writeNoException();
                    return true;
                }
                q51 controller = impl.o;
                if (controller != null) {
                    controller.a(partnerName, false);
                }
                reply.writeNoException();
                return true;
            }
            default:
                return false;
        }
    }
}
