/*
 * Parses a message by reading tags until a zero tag or until h returns false, keeping nothing, and
 * writes no bytes when serialized. Instances carry only two caches, the size and the initialized
 * flag. Both start at -1 and are set on the first call of d() and e(), whether the instance came
 * from the parser, the builder or the default instance.
 */
package app.proto;

import java.io.IOException;

/**
 * Nested message of DeviceReport (field 11). Its callers read none of its fields, so it declares none: parsing skips every field it
 * meets and d() is 0.
 */
public final class CameraInfo extends h.l.d.g_2 implements h.l.d.m_2 {

    /**
     * -1 marks the size as not computed. The first d() call stores 0, and later calls return it.
     */
    public int memoizedSerializedSize = -1;

    /**
     * -1 marks the answer as unknown. e() stores 1 on its first call and otherwise returns whether
     * the cached value is 1.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Called by Builder.buildPartial; each build makes a fresh, field-less instance.
     */
    public CameraInfo(h.l.d.g_2.a_2<CameraInfo, ?> builder) {
        super(builder);
    }

    /**
     * The flag is unused; here the constructor only builds DEFAULT_INSTANCE.
     */
    public CameraInfo(boolean noInit) {}

    public static final CameraInfo DEFAULT_INSTANCE = new CameraInfo(true);
    public static CameraInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * c delegates to the stream constructor, so its failures surface as h_2.
     */
    public static h.l.d.n_2<CameraInfo> PARSER =
        new h.l.d.b<CameraInfo>() {

        @Override
        public CameraInfo c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new CameraInfo(input, extensionRegistry);
        }
    };

    public CameraInfo(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                        throws h.l.d.h_2 {
        try {
            boolean done = false;
            while (!done) {
                // Zero ends the loop, as does a false result from h; other tags just lead to
                // reading the next one.
                int tag = input.u();
                // No field cases: every nonzero tag is skipped by h, which returns false at an
                // end-group tag.
                if (tag == 0 || !h(input, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (h.l.d.h_2 e) {
            // Hands the half-built message to the exception before rethrowing it as is.
            e.g(this);
            throw e;
        } catch (IOException e) {
            // A plain IOException is rewrapped as an h_2 carrying its message, so callers see one
            // exception type.
            h.l.d.h_2 pe = new h.l.d.h_2(e.getMessage());
            pe.g(this);
            throw pe;
        } finally {
            // Executed whether parsing ends normally or by either exception.
            g();
        }
    }

    // Nothing is required.
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        // Since only 1 is ever cached, every call after the first answers true.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(h.l.d.e_2 output) throws IOException {
        // Writes nothing; the call only primes the size cache with 0.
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

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(CameraInfo prototype) {
        // Since mergeFrom is a no-op, this equals newBuilder().
        return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        h.l.d.g_2.a_2<CameraInfo, Builder>
        implements h.l.d.m_2 {

        public Builder() {}

        public static Builder create() {
            return new Builder();
        }

        @Override
        public Builder clone() {
            // The merge copies nothing, so the clone is just a new empty builder.
            return create().mergeFrom(buildPartial());
        }

        public CameraInfo buildPartial() {
            // A fresh instance per call, never shared with earlier builds.
            return new CameraInfo(this);
        }

        // No fields to merge.
        public Builder mergeFrom(CameraInfo other) {
            return this;
        }
    }
}
