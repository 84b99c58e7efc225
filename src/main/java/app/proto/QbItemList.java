/*
 * Gives a nested message with no fields the parse, size and build entry points its sibling
 * messages have. Its stream constructor consumes tags until tag 0 or a false return from h, and
 * rethrows any failure as h.l.d.h_2. Writing emits no bytes, and QbItemListBuilder holds no data,
 * so anything it builds or merges comes out empty.
 */
package app.proto;

import java.io.IOException;

/**
 * Nested message of DeviceReport (field 5, hardwareInfo). Its callers read none of its fields, so it declares none: parsing skips every field it
 * meets and d() is 0.
 */
public final class QbItemList extends h.l.d.g_2 implements h.l.d.m_2 {

    /**
     * -1 until d() is first called, and 0 from then on.
     */
    public int memoizedSerializedSize = -1;

    public byte memoizedIsInitialized = -1;

    public QbItemList(h.l.d.g_2.a_2<QbItemList, ?> builder) {
        super(builder);
    }

    /**
     * Bypasses super(builder) and is used for DEFAULT_INSTANCE.
     */
    public QbItemList(boolean noInit) {}

    public static final QbItemList DEFAULT_INSTANCE = new QbItemList(true);
    public static QbItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse runs the stream constructor, so parsing behavior is defined in that one place.
     */
    public static h.l.d.n_2<QbItemList> parser =
        new h.l.d.b<QbItemList>() {

        @Override
        public QbItemList c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new QbItemList(input, extensionRegistry);
        }
    };

    public QbItemList(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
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
            // Failures hand this partial message to e.g before rethrowing; an IOException is
            // turned into h.l.d.h_2 carrying the same text.
            e.g(this);
            throw e;
        } catch (IOException e) {
            h.l.d.h_2 pe = new h.l.d.h_2(e.getMessage());
            pe.g(this);
            throw pe;
        } finally {
            // Executed whether the loop ends normally or by a throw.
            g();
        }
    }

    // Nothing is required.
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(h.l.d.e_2 output) throws IOException {
        // Emits no bytes; it only makes sure the size cache is filled.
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

    public static QbItemListBuilder newBuilder() { return QbItemListBuilder.create(); }
    public static QbItemListBuilder newBuilder(QbItemList prototype) {
        // The merge ignores prototype, so this equals newBuilder().
        return newBuilder().mergeFrom(prototype);
    }
    public QbItemListBuilder toBuilder() { return newBuilder(this); }

    public static final class QbItemListBuilder extends
        h.l.d.g_2.a_2<QbItemList, QbItemListBuilder>
        implements h.l.d.m_2 {

        public QbItemListBuilder() {}

        public static QbItemListBuilder create() {
            return new QbItemListBuilder();
        }

        @Override
        public QbItemListBuilder clone() {
            return create().mergeFrom(buildPartial());
        }

        /**
         * Returns a new empty message on each call.
         */
        public QbItemList buildPartial() {
            return new QbItemList(this);
        }

        // No fields to merge.
        public QbItemListBuilder mergeFrom(QbItemList other) {
            return this;
        }
    }
}
