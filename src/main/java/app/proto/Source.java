/*
 * Stands for a nested message with no declared fields. The parsing constructor reads its input but
 * keeps no field, d() caches 0, a() writes nothing, and e() always reports true.
 * SourceBuilder.mergeFrom ignores its argument, so newBuilder(prototype), toBuilder and clone all
 * equal newBuilder(). Each buildPartial yields a new empty Source, never DEFAULT_INSTANCE.
 */
package app.proto;

import java.io.IOException;

/**
 * Nested message of Event (field 2, source). Its callers read none of its fields, so it declares none: parsing skips every field it
 * meets and d() is 0.
 */
public final class Source extends h.l.d.g_2 implements h.l.d.m_2 {

    public int memoizedSerializedSize = -1;

    public byte memoizedIsInitialized = -1;

    public Source(h.l.d.g_2.a_2<Source, ?> builder) {
        super(builder);
    }

    /**
     * This constructor serves only DEFAULT_INSTANCE in this file.
     */
    public Source(boolean noInit) {}

    public static final Source DEFAULT_INSTANCE = new Source(true);
    public static Source getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This parser creates each Source through the parsing constructor.
     */
    public static h.l.d.n_2<Source> PARSER =
        new h.l.d.b<Source>() {

        @Override
        public Source c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new Source(input, extensionRegistry);
        }
    };

    public Source(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                        throws h.l.d.h_2 {
        try {
            boolean done = false;
            while (!done) {
                int tag = input.u();
                // No field cases: every nonzero tag is skipped by h, which returns false at an
                // end-group tag.
                if (tag == 0 || !h(input, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (h.l.d.h_2 e) {
            e.g(this);
            throw e;
        } catch (IOException e) {
            // The throws clause names only h_2, so an IOException is rewrapped with its message.
            h.l.d.h_2 pe = new h.l.d.h_2(e.getMessage());
            pe.g(this);
            throw pe;
        } finally {
            // g() runs after success and after either failure.
            g();
        }
    }

    // Nothing is required.
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // The first call caches 1; every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(h.l.d.e_2 output) throws IOException {
        // d() runs only to fill its cache, and output gets no bytes.
        d();
    }

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // The size is 0 whatever was parsed, and it is cached after the first call.
        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    public static SourceBuilder newBuilder() { return SourceBuilder.create(); }
    public static SourceBuilder newBuilder(Source prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public SourceBuilder toBuilder() { return newBuilder(this); }

    public static final class SourceBuilder extends
        h.l.d.g_2.a_2<Source, SourceBuilder>
        implements h.l.d.m_2 {

        public SourceBuilder() {}

        public static SourceBuilder create() {
            return new SourceBuilder();
        }

        @Override
        public SourceBuilder clone() {
            // Merging keeps nothing, so the clone equals a fresh SourceBuilder.
            return create().mergeFrom(buildPartial());
        }

        public Source buildPartial() {
            // A new Source is made on each call; DEFAULT_INSTANCE is never returned.
            return new Source(this);
        }

        // No fields to merge.
        public SourceBuilder mergeFrom(Source other) {
            return this;
        }
    }
}
