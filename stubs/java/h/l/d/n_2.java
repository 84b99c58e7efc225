// Stands in for the obfuscated protobuf-lite runtime's Parser (com.google.protobuf.Parser).
package h.l.d;

public interface n_2<T extends a_2> {
    /** parseFrom(byte[]): the whole array as one message, which must have its required fields. */
    T a(byte[] data) throws h_2;

    /** parsePartialFrom: reads fields from the input until its end (or the end of a nested message). */
    T c(d_2 input, f_2 extensionRegistry) throws h_2;
}
