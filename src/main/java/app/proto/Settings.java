/*
 * Stands for a nested message with no declared fields. The parsing constructor reads through its
 * input without keeping any field, d() reports and caches 0, a() sends nothing to output, and e()
 * is always true. Because SettingsBuilder.mergeFrom ignores its argument, newBuilder(prototype),
 * toBuilder and clone all equal newBuilder(). Each buildPartial gives a new empty instance
 * separate from DEFAULT_INSTANCE.
 */
package app.proto;

import java.io.IOException;

/**
 * Nested message of Event (fields 4 and 9, meta and settings). Its callers read none of its fields, so it declares none: parsing skips every field it
 * meets and d() is 0.
 */
public final class Settings extends h.l.d.g_2 implements h.l.d.m_2 {

    public int memoizedSerializedSize = -1;

    public byte memoizedIsInitialized = -1;

    public Settings(h.l.d.g_2.a_2<Settings, ?> builder) {
        super(builder);
    }

    /**
     * This constructor builds DEFAULT_INSTANCE and is not used elsewhere in this file.
     */
    public Settings(boolean noInit) {}

    public static final Settings DEFAULT_INSTANCE = new Settings(true);
    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new Settings through the parsing constructor.
     */
    public static h.l.d.n_2<Settings> PARSER =
        new h.l.d.b<Settings>() {

        @Override
        public Settings c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new Settings(input, extensionRegistry);
        }
    };

    public Settings(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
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
            // The constructor throws only h_2, so an IOException is rewrapped with its message.
            h.l.d.h_2 pe = new h.l.d.h_2(e.getMessage());
            pe.g(this);
            throw pe;
        } finally {
            // Runs after a finished parse and after either failure.
            g();
        }
    }

    // Nothing is required.
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // The cache starts at -1; the first call sets 1, and from then on the early return gives
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(h.l.d.e_2 output) throws IOException {
        // The size is computed for its cache only; nothing is written.
        d();
    }

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // No field can add to the size, so it stays 0 on every call.
        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    public static SettingsBuilder newBuilder() { return SettingsBuilder.create(); }
    public static SettingsBuilder newBuilder(Settings prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public SettingsBuilder toBuilder() { return newBuilder(this); }

    public static final class SettingsBuilder extends
        h.l.d.g_2.a_2<Settings, SettingsBuilder>
        implements h.l.d.m_2 {

        public SettingsBuilder() {}

        public static SettingsBuilder create() {
            return new SettingsBuilder();
        }

        @Override
        public SettingsBuilder clone() {
            // Copying through an empty mergeFrom yields the same as a new SettingsBuilder.
            return create().mergeFrom(buildPartial());
        }

        public Settings buildPartial() {
            // A fresh Settings is made on each call; DEFAULT_INSTANCE is never returned here.
            return new Settings(this);
        }

        // No fields to merge.
        public SettingsBuilder mergeFrom(Settings other) {
            return this;
        }
    }
}
