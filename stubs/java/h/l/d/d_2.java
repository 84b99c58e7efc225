// Stands in for the obfuscated protobuf-lite runtime's CodedInputStream; wraps com.google.protobuf.CodedInputStream.
package h.l.d;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;

/** Reads the wire format for the messages' parsing constructors. */
public final class d_2 {
    private final CodedInputStream in;

    private d_2(CodedInputStream in) {
        this.in = in;
    }

    public static d_2 newInstance(byte[] data) {
        return new d_2(CodedInputStream.newInstance(data));
    }

    /** readTag; 0 at the end of the input or of the current nested message. */
    public int u() throws IOException {
        return in.readTag();
    }

    /** readUInt32 */
    public int v() throws IOException {
        return in.readUInt32();
    }

    /** readInt32 */
    public int l() throws IOException {
        return in.readInt32();
    }

    /** readUInt64 */
    public long w() throws IOException {
        return in.readUInt64();
    }

    /** readEnum */
    public int j() throws IOException {
        return in.readEnum();
    }

    /** readBool */
    public boolean g() throws IOException {
        return in.readBool();
    }

    /** readDouble */
    public double i() throws IOException {
        return in.readDouble();
    }

    /** readBytes */
    public c h() throws IOException {
        return new c(in.readBytes());
    }

    /** readMessage: a length-delimited nested message read with its parser. */
    public <T extends a_2> T n(n_2<T> parser, f_2 extensionRegistry) throws IOException {
        int length = in.readRawVarint32();
        int oldLimit = in.pushLimit(length);
        T message = parser.c(this, extensionRegistry);
        checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }

    /** readMessage of a protoc-generated message (SoftData, RemindItem, GameResponse) held by an h.l.d message. */
    public <T extends MessageLite> T n(Parser<T> parser, f_2 extensionRegistry) throws IOException {
        return in.readMessage(parser, ExtensionRegistryLite.getEmptyRegistry());
    }

    /** skipField: false for an end-group tag. */
    public boolean skipField(int tag) throws IOException {
        return in.skipField(tag);
    }

    public void checkLastTagWas(int value) throws h_2 {
        try {
            in.checkLastTagWas(value);
        } catch (InvalidProtocolBufferException e) {
            throw new h_2(e.getMessage());
        }
    }
}
