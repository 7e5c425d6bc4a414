/*
 * The constructor accepts EC key material but stores none of it.
 */
package c.e.b.a.g.a;

import java.security.interfaces.ECPrivateKey;

public final class wv2 implements tn2 {

    public wv2(ECPrivateKey privateKey, byte[] orderingId, String normalizer,
               int derEncoder, pq2 safe) {

    }
}
