// Stand-in for the Google Mobile Ads SDK's ad request (the real SDK is not served here).
package c.e.b.a.a;

public class f_2 {

    /**
     * Builds an ad request.
     */
    public static class a_2 {

        public f_2 a() {
            return new f_2();
        }
    }
}
