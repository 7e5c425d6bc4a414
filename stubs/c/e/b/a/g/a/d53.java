// Stand-in for the ad SDK's parcel helper (the served SDK's internals go by other names).
package c.e.b.a.g.a;

import android.os.IInterface;
import android.os.Parcel;

public class d53 {

    /** Writes the interface's binder, or a null binder for null. */
    public static void a(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }

    /** Writes a boolean as the int 1 or 0. */
    public static void a(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
