// Stands in for the obfuscated protobuf-lite runtime's GeneratedMessageLite (com.google.protobuf.GeneratedMessageLite).
package h.l.d;

import java.io.IOException;

/** Base of the hand-written messages in app.proto. */
public abstract class g_2 extends h.l.d.a_2 {
    protected g_2() {
    }

    protected g_2(a_2<?, ?> builder) {
    }

    /** parseUnknownField: skips a field the message does not know; false for an end-group tag. */
    protected boolean h(d_2 input, f_2 extensionRegistry, int tag) throws IOException {
        return input.skipField(tag);
    }

    /** makeExtensionsImmutable: the messages have no extensions. */
    protected void g() {
    }

    /** Stands in for GeneratedMessageLite.Builder; each builder has its own build/merge methods. */
    public abstract static class a_2<M extends g_2, B extends a_2<M, B>> {
        public a_2() {
        }
    }
}
