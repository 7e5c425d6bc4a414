/*
 * Gives each thread its own reusable 32-byte heap ByteBuffer.
 */
package c.e.b.a.g.a;

import java.nio.ByteBuffer;

public final class wv extends ThreadLocal<ByteBuffer> {

    @Override
    public final ByteBuffer initialValue() {
        return ByteBuffer.allocate(32);
    }

}
