/*
 * Defines a message type with no fields of its own, so parsing, merging, sizing and initialization
 * checks all come down to fixed results. The parsing constructor reads tags until tag 0, or until
 * h returns false, and hands every nonzero tag to h. The static defaultInstance is made with the
 * no-op boolean constructor and then passed through initFields in the static block. Builders from
 * newBuilder or toBuilder hold no state, and buildPartial returns a new instance built from the
 * builder.
 */
package app.proto;

import h.l.d.h_2;
import java.io.IOException;

public final class EmptyMessage2 extends h.l.d.g_2 implements h.l.d.m_2 {
    /**
     * Caches e(): -1 means not yet computed and 1 means true; this class never stores 0.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public EmptyMessage2(h.l.d.g_2.a_2 builder) {
        super(builder);
    }

    public EmptyMessage2(boolean noInit) {
    }

    /**
     * No tag is matched here, so every nonzero tag goes to h, and a false result from h also ends
     * the loop.
     */
    public EmptyMessage2(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry) throws h_2 {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.u();
                    // tag 0 marks the end of the input
                    if (tag == 0)
                        done = true;
                    else if (!h(input, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (h_2 protoEx) {
                    // Both failure paths leave as h_2 after g(this) is called on it; an
                    // IOException is wrapped into a new h_2 that carries only its message.
                    protoEx.g(this);
                    throw protoEx;
                } catch (IOException e) {
                    h_2 protoEx = new h_2(e.getMessage());
                    protoEx.g(this);
                    throw protoEx;
                }
            }
        } finally {
            // Placed in finally so that g() runs after a normal end and after a thrown h_2 alike.
            g();
        }
    }

    public static h.l.d.n_2<EmptyMessage2> parser = new h.l.d.b<EmptyMessage2>() {
        @Override
        public EmptyMessage2 c(h.l.d.d_2 input,
                                h.l.d.f_2 extensionRegistry)
                throws h_2 {
            return new EmptyMessage2(input, extensionRegistry);
        }
    };

    public final void initFields() {
    }

    public static final class EmptyMessageBuilder
            extends h.l.d.g_2.a_2<EmptyMessage2, EmptyMessageBuilder>
            implements h.l.d.m_2 {

        public EmptyMessageBuilder() {
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
        }

        public static EmptyMessageBuilder create() {
            return createBuilder();
        }

        public static EmptyMessageBuilder createBuilder() {
            EmptyMessageBuilder builder = new EmptyMessageBuilder();
            return builder;
        }

        @Override
        public EmptyMessageBuilder clone() {
            EmptyMessageBuilder builder = createBuilder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        public EmptyMessage2 buildPartial() {
            EmptyMessage2 result = new EmptyMessage2(this);
            return result;
        }

        public EmptyMessageBuilder mergeFrom(EmptyMessage2 other) {
            if (other == EmptyMessage2.getDefaultInstance()) return this;
            return this;
        }
    }

    public static final EmptyMessage2 defaultInstance = new EmptyMessage2(true);

    static {
        defaultInstance.initFields();
    }

    public static EmptyMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public static EmptyMessageBuilder newBuilder() {
        return EmptyMessageBuilder.create();
    }

    public EmptyMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * There is nothing to check, so the first call caches 1 and every call returns true.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes nothing to output; it only fills memoizedSize through d().
     */
    @Override
    public void a(h.l.d.e_2 output)
            throws IOException {
        d();
    }

    @Override
    public int d() {
        int size = memoizedSize;
        if (size != -1) return size;

        // The size is always 0, and it is cached after the first call.
        size = 0;
        memoizedSize = size;
        return size;
    }

    public static EmptyMessageBuilder newBuilder(EmptyMessage2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
