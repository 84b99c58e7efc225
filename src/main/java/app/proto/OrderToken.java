/*
 * Carries one order id whose stored object is converted lazily: the stream constructor puts the
 * raw value from input.h() for tag 10 into orderId_, and getOrderId and getOrderIdBytes swap that
 * object between String and h.l.d.c on demand, caching whichever form was last asked for. Bit 0x01
 * of bitField0_ records whether the id was present, and a() and d() emit field 1 only when it is
 * set. The Builder gathers an id through setOrderId or mergeFrom, and buildPartial copies it and
 * the bit into a new message.
 */
package app.proto;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Names one pay-center order: its id (field 1). Nothing is required.
 */
public final class OrderToken extends h.l.d.g_2 implements h.l.d.m_2 {
    public static h.l.d.n_2<OrderToken> PARSER = new h.l.d.b<OrderToken>() {
        @Override
        public OrderToken c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new OrderToken(input, extensionRegistry);
        }
    };

    public int bitField0_;
    public Object orderId_;

    public OrderToken(h.l.d.g_2.a_2<OrderToken, ?> builder) {
        super(builder);
    }
    public OrderToken(boolean no_use) { }

    public static final OrderToken defaultInstance = new OrderToken(true);
    public static OrderToken getDefaultInstance() {
        return defaultInstance;
    }

    public OrderToken(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
            throws h.l.d.h_2 {
        // Resets orderId_ to "" before reading, so a stream without tag 10 leaves an empty string
        // rather than null, with hasOrderId false.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.u();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 shifted left three bits plus wire type 2 (1 << 3 | 2 =
                    // 10); a second occurrence overwrites the first.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        orderId_ = input.h();
                        break;
                    }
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
            h.l.d.h_2 parseException = new h.l.d.h_2(e.getMessage());
            parseException.g(this);
            throw parseException;
        } finally {
            g();
        }
    }

    public boolean hasOrderId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * After parsing, orderId_ holds h.l.d.c; the first call decodes it as UTF-8 and stores the
     * String, so later calls return it directly.
     */
    public String getOrderId() {
        Object ref = orderId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = new String(((h.l.d.c) ref).t(), StandardCharsets.UTF_8);
        orderId_ = s;
        return s;
    }

    public h.l.d.c getOrderIdBytes() {
        Object ref = orderId_;
        if (ref instanceof String) {
            // Converts the other way and caches the h.l.d.c, so alternating between the two
            // getters converts on each call.
            h.l.d.c b = h.l.d.c.l((String) ref);
            orderId_ = b;
            return b;
        } else {
            return (h.l.d.c) ref;
        }
    }

    public final void initFields() {
        orderId_ = "";
    }

    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(h.l.d.e_2 output) throws IOException {
        // Called to fill memoizedSerializedSize before bytes are written; its result is discarded.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.E(1, getOrderIdBytes());
        }
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Counts field 1 only when its bit is set, matching the test in a(); an explicitly set
            // "" is still counted.
            size += h.l.d.e_2.d(1, getOrderIdBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(OrderToken prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
            h.l.d.g_2.a_2<OrderToken, Builder>
            implements h.l.d.m_2 {

        public Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        @Override
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        /** Throws when e() fails; nothing is required here, so it does not. */
        public OrderToken build() {
            OrderToken result = buildPartial();
            if (!result.e()) {
                throw h.l.d.a_2.a_3.g(result);
            }
            return result;
        }

        public OrderToken buildPartial() {
            OrderToken result = new OrderToken(this);
            result.orderId_ = orderId_;
            // Builder and message use the same bits.
            result.bitField0_ = bitField0_;
            return result;
        }

        public Builder mergeFrom(OrderToken other) {
            // A merge from the shared default returns at once; any other message copies orderId_
            // only when its bit is set, keeping the same String or h.l.d.c object.
            if (other == OrderToken.getDefaultInstance()) return this;
            if (other.hasOrderId()) {
                bitField0_ |= 0x00000001;
                orderId_ = other.orderId_;
            }
            return this;
        }

        public int bitField0_;

        public Object orderId_ = "";
        public Builder setOrderId(String value) {
            // Refusing null keeps orderId_ non-null for both getters after buildPartial.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            orderId_ = value;
            return this;
        }
    }

    static {
        // The boolean constructor skips initFields, so without this block the default instance's
        // orderId_ would be null and getOrderId would fail on the cast.
        defaultInstance.initFields();
    }
}
