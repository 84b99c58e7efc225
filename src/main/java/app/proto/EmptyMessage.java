/*
 * Defines a message type with no fields. Parsing reads tags until tag 0 or until h(...) returns
 * false, writing emits nothing, and d() always yields 0. DEFAULT_INSTANCE is made with the no-init
 * constructor and finished by the static block, and Builder.mergeFrom compares against it by
 * identity. Builders produce new instances through the builder constructor, while PARSER passes
 * input to the parsing constructor. In both memoized fields, -1 means not yet computed.
 */
package app.proto;

import java.io.IOException;

public final class EmptyMessage extends h.l.d.g_2 implements h.l.d.m_2 {

    /**
     * -1 until d() first runs; from then on it holds 0.
     */
    public int memoizedSerializedSize = -1;

    /**
     * -1 means unknown; the first e() call stores 1, as nothing here can make the answer false.
     */
    public byte memoizedIsInitialized = -1;

    public EmptyMessage(h.l.d.g_2.a_2 builder) {
        super(builder);
    }

    public EmptyMessage(boolean noInit) {}

    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage(true);
    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void initFields() {}

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static h.l.d.n_2<EmptyMessage> PARSER =
        new h.l.d.b<EmptyMessage>() {

        @Override
        public EmptyMessage c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new EmptyMessage(input, extensionRegistry);
        }
    };

    // Always initialized; the answer is cached.
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    // No fields to write.
    @Override
    public void a(h.l.d.e_2 output)
                        throws IOException {
        // Only fills the size cache, which for this type stays 0.
        d();
    }

    // Serialized size, computed once and cached.
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    public Builder toBuilder() { return newBuilderFrom(this); }

    public static Builder newBuilderFrom(EmptyMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Builder newBuilder() {
        return Builder.createBuilder();
    }

    public static final class Builder extends
        h.l.d.g_2.a_2<
        EmptyMessage, Builder>
        implements h.l.d.m_2 {

        public Builder() {
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {}

        public static Builder createBuilder() {
            return newBuilderInstance();
        }

        public static Builder newBuilderInstance() {
            return new Builder();
        }

        @Override
        public Builder clone() {
            // Copies by building a fresh instance and merging it into a new builder; with no
            // fields, nothing is carried over.
            return newBuilderInstance().mergeFrom(build());
        }

        public EmptyMessage build() {
            EmptyMessage result = new EmptyMessage(this);
            return result;
        }

        public Builder mergeFrom(EmptyMessage other) {
            if (other == getDefaultInstance()) return this;
            return this;
        }
    }

    /**
     * Tags are read in a loop: tag 0 ends it, and any other tag goes to h(...), where a false
     * result also ends it. An h_2 is rethrown after g(this), and any other IOException becomes a
     * new h_2 with the same message text. g() in finally runs on success and on failure alike.
     */
    public EmptyMessage(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                        throws h.l.d.h_2 {
        initFields();
        try {
        boolean done = false;
        while (!done) {
            int tag = input.u();
            switch (tag) {
            case 0:
                done = true;
                break;
            default: {
                if (!h(input, extensionRegistry, tag)) {
                    done = true;
                }
                break;
            }
            }
        }
        } catch (h.l.d.h_2 e) {
        e.g(this);
            throw e;
        } catch (IOException e) {
        h.l.d.h_2 pe = new h.l.d.h_2(e.getMessage());
        pe.g(this);

        throw pe;
        } finally {
            g();
        }
    }
}
