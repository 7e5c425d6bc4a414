// Stand-in for Play services' object wrapper interface (the real library is not served here):
// an object passed across a binder.
package c.e.b.a.e;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    /**
     * Binder side of a wrapper; a_3.a turns a binder back into the wrapper.
     */
    abstract class a_3 extends Binder implements a_2 {

        static final String DESCRIPTOR = "c.e.b.a.e.a_2";

        public a_3() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns the wrapper behind the binder: null for a null binder or one from another
         * process (this stand-in wraps objects of this process only).
         */
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return null;
        }
    }
}
