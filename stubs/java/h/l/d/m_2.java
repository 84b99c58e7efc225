// Stands in for the obfuscated protobuf-lite runtime's MessageLiteOrBuilder (com.google.protobuf.MessageLiteOrBuilder).
package h.l.d;

/** Marker implemented by messages and their builders. */
public interface m_2 {
}
