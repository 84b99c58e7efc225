/*
 * Stands for a nested message with no declared fields. The parsing constructor reads through the
 * input and keeps no field, d() caches 0, a() writes nothing, and e() always returns true.
 * TargetBuilder.mergeFrom ignores its argument, so toBuilder, newBuilder(prototype) and clone
 * equal newBuilder(). Each buildPartial returns a new empty Target rather than DEFAULT_INSTANCE.
 */
package app.proto;

import java.io.IOException;

/**
 * Nested message of Event (field 3, target). Its callers read none of its fields, so it declares none: parsing skips every field it
 * meets and d() is 0.
 */
public final class Target extends h.l.d.g_2 implements h.l.d.m_2 {

    public int memoizedSerializedSize = -1;

    public byte memoizedIsInitialized = -1;

    public Target(h.l.d.g_2.a_2<Target, ?> builder) {
        super(builder);
    }

    /**
     * This constructor only builds DEFAULT_INSTANCE in this file.
     */
    public Target(boolean noInit) {}

    public static final Target DEFAULT_INSTANCE = new Target(true);
    public static Target getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every Target this parser returns comes from the parsing constructor.
     */
    public static h.l.d.n_2<Target> PARSER =
        new h.l.d.b<Target>() {

        @Override
        public Target c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new Target(input, extensionRegistry);
        }
    };

    public Target(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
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
            // An IOException becomes an h_2 with its message, which matches the throws clause.
            h.l.d.h_2 pe = new h.l.d.h_2(e.getMessage());
            pe.g(this);
            throw pe;
        } finally {
            // g() runs on every path out of the try block.
            g();
        }
    }

    // Nothing is required.
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Nothing is required: 1 is cached on the first call, and true is returned every time.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(h.l.d.e_2 output) throws IOException {
        // Calls d() only so its cache is filled; output is left unchanged.
        d();
    }

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // The size is always 0, and it is cached after the first call.
        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    public static TargetBuilder newBuilder() { return TargetBuilder.create(); }
    public static TargetBuilder newBuilder(Target prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public TargetBuilder toBuilder() { return newBuilder(this); }

    public static final class TargetBuilder extends
        h.l.d.g_2.a_2<Target, TargetBuilder>
        implements h.l.d.m_2 {

        public TargetBuilder() {}

        public static TargetBuilder create() {
            return new TargetBuilder();
        }

        @Override
        public TargetBuilder clone() {
            // Because mergeFrom copies nothing, the clone is the same as a fresh TargetBuilder.
            return create().mergeFrom(buildPartial());
        }

        public Target buildPartial() {
            // A new Target is made on each call; DEFAULT_INSTANCE is never returned.
            return new Target(this);
        }

        // No fields to merge.
        public TargetBuilder mergeFrom(Target other) {
            return this;
        }
    }
}
