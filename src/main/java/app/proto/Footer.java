/*
 * Reads a message by consuming tags until a zero tag or until h returns false, keeps none of them,
 * and writes nothing on output. Besides the parser and builder plumbing, an instance holds two
 * caches, the size and the initialized flag. Both start at -1 and are filled by the first call of
 * d() and e().
 */
package app.proto;

import java.io.IOException;

/**
 * Nested message of Event (field 14, footer). Its callers read none of its fields, so it declares none: parsing skips every field it
 * meets and d() is 0.
 */
public final class Footer extends h.l.d.g_2 implements h.l.d.m_2 {

    /**
     * -1 stands for not yet computed. The first d() call stores 0, which later calls return
     * directly.
     */
    public int memoizedSerializedSize = -1;

    /**
     * -1 stands for unknown. e() stores 1 on its first call and otherwise compares the cache with
     * 1.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * FooterBuilder.buildPartial uses this, so each build gives a fresh empty instance.
     */
    public Footer(h.l.d.g_2.a_2<Footer, ?> builder) {
        super(builder);
    }

    /**
     * The parameter is ignored; in this file the constructor only creates DEFAULT_INSTANCE.
     */
    public Footer(boolean noInit) {}

    public static final Footer DEFAULT_INSTANCE = new Footer(true);
    public static Footer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * c calls the stream constructor, so parse errors come out as h_2.
     */
    public static h.l.d.n_2<Footer> PARSER =
        new h.l.d.b<Footer>() {

        @Override
        public Footer c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new Footer(input, extensionRegistry);
        }
    };

    public Footer(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                        throws h.l.d.h_2 {
        try {
            boolean done = false;
            while (!done) {
                // Tag 0 or a false result from h ends the loop; any other tag leads on to the next
                // read.
                int tag = input.u();
                // No field cases: every nonzero tag is skipped by h, which returns false at an
                // end-group tag.
                if (tag == 0 || !h(input, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (h.l.d.h_2 e) {
            // The partly read message is passed to the exception before it is rethrown as it is.
            e.g(this);
            throw e;
        } catch (IOException e) {
            // Other I/O errors become an h_2 with the same message, so callers handle a single
            // type.
            h.l.d.h_2 pe = new h.l.d.h_2(e.getMessage());
            pe.g(this);
            throw pe;
        } finally {
            // Executed on every exit from the try, normal or exceptional.
            g();
        }
    }

    // Nothing is required.
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        // The cache only ever holds 1 once set, so every call after the first returns true.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(h.l.d.e_2 output) throws IOException {
        // Writes nothing at all; the call just fills the size cache with 0.
        d();
    }

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    public static FooterBuilder newBuilder() { return FooterBuilder.create(); }
    public static FooterBuilder newBuilder(Footer prototype) {
        // mergeFrom is a no-op, so this yields the same as newBuilder().
        return newBuilder().mergeFrom(prototype);
    }
    public FooterBuilder toBuilder() { return newBuilder(this); }

    public static final class FooterBuilder extends
        h.l.d.g_2.a_2<Footer, FooterBuilder>
        implements h.l.d.m_2 {

        public FooterBuilder() {}

        public static FooterBuilder create() {
            return new FooterBuilder();
        }

        @Override
        public FooterBuilder clone() {
            // Nothing is merged, so the clone is just a new builder.
            return create().mergeFrom(buildPartial());
        }

        public Footer buildPartial() {
            // A new instance per call; earlier builds are not reused.
            return new Footer(this);
        }

        // No fields to merge.
        public FooterBuilder mergeFrom(Footer other) {
            return this;
        }
    }
}
