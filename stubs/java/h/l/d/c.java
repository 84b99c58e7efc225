// Stands in for the obfuscated protobuf-lite runtime's ByteString; wraps com.google.protobuf.ByteString.
package h.l.d;

import com.google.protobuf.ByteString;

/** Immutable bytes of a bytes/string field. */
public final class c {
    private final ByteString bytes;

    c(ByteString bytes) {
        this.bytes = bytes;
    }

    /** copyFromUtf8 */
    public static c l(String text) {
        return new c(ByteString.copyFromUtf8(text));
    }

    /** copyFrom */
    public static c b(byte[] data) {
        return new c(ByteString.copyFrom(data));
    }

    /** toByteArray: a copy of the bytes. */
    public byte[] t() {
        return bytes.toByteArray();
    }

    ByteString byteString() {
        return bytes;
    }
}
