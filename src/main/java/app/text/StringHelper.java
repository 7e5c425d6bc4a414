/*
 * Static helpers that build strings by appending pieces to a StringBuilder or by using +, plus
 * small wrappers for parcels, lists and integer arithmetic. Methods that take a StringBuilder
 * append to the caller's builder in place, so its earlier content stays in front and the change is
 * visible afterwards. Most of them return the builder's whole text, while appendWithLong and
 * appendAllFour return nothing. Capacity arguments only size the new builder at the start and
 * never cut the output.
 */
package app.text;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import b.v.w;

import c.e.b.a.g.a.d92;
import c.e.b.a.g.f.l0;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import com.google.android.gms.dynamic.IObjectWrapper;

public class StringHelper {

    public static int sumOf(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static RemoteException newRemoteException(String msg, Throwable cause) {
        // The message and cause go only to w.d; the returned RemoteException carries neither.
        w.d(msg, cause);
        return  new RemoteException();
    }

    public static IObjectWrapper readInterface(Parcel data) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        // The parcel is recycled before returning, so the caller must not read from it or reuse it
        // afterwards.
        data.recycle();
        return result;
    }
    public static Object getListItem(l0 name, int line, List cpy,  int index) {
        d92.a(name.name(), line, cpy);
        // Throws IndexOutOfBoundsException when index is outside the list, after d92.a has already
        // run.
        return cpy.get(index);
    }

    public static String concatWithInt(int estimatedLength, String prefix, int num) {
        StringBuilder sb = new StringBuilder(estimatedLength);
        sb.append(prefix);
        sb.append(num);
        return  sb.toString();
    }

    public static String concatWithLong(int baseSize, String label, long plus) {
        StringBuilder sb = new StringBuilder(baseSize);
        sb.append(label);
        sb.append(plus);
        return sb.toString();
    }

    public static String appendViewLabel(RecyclerView view, StringBuilder sb) {
        // Adds a leading space, then the view, its adapter, layout manager and context in their
        // toString forms.
        sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return sb.toString();
    }
    public static String appendPairLabels(c.e.f.a.a_2 pair, StringBuilder sb) {
        sb.append(pair.m());
        sb.append(pair.k());
        return sb.toString();
    }

    public static String concatInt(String base, int a) {
        return base + a;
    }

    public static String concatUri(String prefix, Uri post) {
        return prefix + post;
    }
    public static String concatStrings(String list, String key) {
        return list + key;
    }
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder byteLengths, String prefix, String base) {
        byteLengths.append(prefix);
        byteLengths.append(base);
        return byteLengths.toString();
    }
    public static String appendThree(StringBuilder sb, String a1, String a2, String a3) {
        sb.append(a1);
        sb.append(a2);
        sb.append(a3);
        return sb.toString();
    }
    public static String appendFour(StringBuilder sb, String a1, String a2, String a3, String a4) {
        sb.append(a1);
        sb.append(a2);
        sb.append(a3);
        sb.append(a4);
        return sb.toString();
    }
    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder sb, String tail) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(tail);
        return sb.toString();
    }
    public static StringBuilder buildWithIntPrefix(int capacity, String prefix, int first, String second, int third) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        // Returns the builder itself so the caller can keep appending.
        return sb;
    }
    /**
     * Returns the builder rather than a string so callers can chain more appends, as the message
     * listeners do to form table names such as Tbl followed by the table id.
     */
    public static StringBuilder newBuilderWith(String prefix) {
        StringBuilder sb = new StringBuilder();
        return sb.append(prefix);
    }

    public static void appendWithLong(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }
    public static int computeRatioOffset(int value, int factor, int divisor, int offset) {
        // Multiplies before dividing, with integer truncation: value 7, factor 3, divisor 2 and
        // offset 1 give 21 / 2 = 10, plus 1 = 11. A divisor of 0 throws ArithmeticException, and a
        // large product can overflow int.
        return value * factor / divisor + offset;
}
    public static int lengthOffset(String text, int base) {
        // String.valueOf turns null into the four letters null, so a null text with base 2 returns
        // 6.
        return base + String.valueOf(text).length();
    }
 public static String buildString(int baseSize, String prefix, int value1, String mid, int value2) {
      StringBuilder sb = new StringBuilder(baseSize);
      sb.append(prefix);
      sb.append(value1);
      sb.append(mid);
      sb.append(value2);
      return sb.toString();   }
    public static StringBuilder concatToBuilder(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
    public static StringBuilder concatToBuilderThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static void appendAllFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
