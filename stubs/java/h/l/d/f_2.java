// Stands in for the obfuscated protobuf-lite runtime's ExtensionRegistryLite (com.google.protobuf.ExtensionRegistryLite).
package h.l.d;

/** Passed through the parsers; the messages declare no extensions, so it carries nothing. */
public class f_2 {
    static final f_2 EMPTY = new f_2();
}
