// Stands in for the obfuscated protobuf-lite runtime's CodedOutputStream; wraps com.google.protobuf.CodedOutputStream.
package h.l.d;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;
import java.io.IOException;

/**
 * Writes the wire format for the messages' a(e_2), and sizes fields for their d(). Each writer is paired with the
 * sizer of the same kind (b0/u uint32, M/l int32, d0/w uint64, I/h enum, C/b bool, G/f double, E/d bytes,
 * Q/p message, of h.l.d or protoc-generated).
 */
public final class e_2 {
    private final CodedOutputStream out;

    private e_2(CodedOutputStream out) {
        this.out = out;
    }

    public static e_2 newInstance(byte[] buffer) {
        return new e_2(CodedOutputStream.newInstance(buffer));
    }

    public void checkNoSpaceLeft() {
        out.checkNoSpaceLeft();
    }

    public void b0(int field, int value) throws IOException {
        out.writeUInt32(field, value);
    }

    public void M(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void d0(int field, long value) throws IOException {
        out.writeUInt64(field, value);
    }

    public void I(int field, int value) throws IOException {
        out.writeEnum(field, value);
    }

    public void C(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void G(int field, double value) throws IOException {
        out.writeDouble(field, value);
    }

    public void E(int field, c value) throws IOException {
        out.writeBytes(field, value.byteString());
    }

    public void Q(int field, a_2 message) throws IOException {
        out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(message.d());
        message.a(this);
    }

    public void Q(int field, MessageLite message) throws IOException {
        out.writeMessage(field, message);
    }

    public static int u(int field, int value) {
        return CodedOutputStream.computeUInt32Size(field, value);
    }

    public static int l(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int w(int field, long value) {
        return CodedOutputStream.computeUInt64Size(field, value);
    }

    public static int h(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    public static int b(int field, boolean value) {
        return CodedOutputStream.computeBoolSize(field, value);
    }

    public static int f(int field, double value) {
        return CodedOutputStream.computeDoubleSize(field, value);
    }

    public static int d(int field, c value) {
        return CodedOutputStream.computeBytesSize(field, value.byteString());
    }

    public static int p(int field, a_2 message) {
        int size = message.d();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public static int p(int field, MessageLite message) {
        return CodedOutputStream.computeMessageSize(field, message);
    }
}
