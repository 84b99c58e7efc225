// Stands in for the obfuscated protobuf-lite runtime's AbstractMessageLite (com.google.protobuf.AbstractMessageLite).
package h.l.d;

import java.io.IOException;

/** Base of every message: write, size, required-field check, and the byte forms built on them. */
public abstract class a_2 {
    /** writeTo */
    public abstract void a(e_2 output) throws IOException;

    /** getSerializedSize */
    public abstract int d();

    /** isInitialized: every required field is set. */
    public abstract boolean e();

    /** toByteArray */
    public byte[] c() {
        byte[] result = new byte[d()];
        e_2 output = e_2.newInstance(result);
        try {
            a(output);
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException", e);
        }
        output.checkNoSpaceLeft();
        return result;
    }

    public byte[] toByteArray() {
        return c();
    }

    public c toByteString() {
        return c.b(c());
    }

    /** Stands in for AbstractMessageLite.Builder. */
    public abstract static class a_3 {
        /** newUninitializedMessageException: what build() throws for a message that lacks a required field. */
        public static RuntimeException g(a_2 message) {
            return new IllegalStateException(message.getClass().getName() + " is missing a required field");
        }
    }
}
