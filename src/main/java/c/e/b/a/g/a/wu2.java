/*
 * Lookup table indexed by ordinal, giving a case label from 1 to 7.
 */
package c.e.b.a.g.a;

/**
 * Switch map from enum ordinals to case labels.
 */
public final class wu2 {

    public static final int[] a;

    static {
        // d92.c() is called before the table is filled.
        d92.c();
        // Seven slots, one per label. For example, index 3 holds 1 and index 0 holds 6.
        a = new int[7];
        try {
            a[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
