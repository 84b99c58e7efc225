/*
 * Parses, holds and rebuilds the pay-center message: the stream constructor fills five fields
 * keyed by tag and sets one bit of bitField0_ per field seen, the has methods test those bits, and
 * a() and d() write and size only fields whose bit is set, in field-number order. Fields 3 and 5
 * are OrderToken and PayOrder messages read through their PARSERs, with a repeated occurrence
 * merged into the earlier one. Builder mirrors the fields and bits; buildPartial copies them into
 * a new message, and mergeFrom folds another message in, overwriting scalars and merging nested
 * messages.
 */
package app.proto;

import java.io.IOException;

/**
 * The pay center's message, sent and answered: protocol version (field 1), what is asked
 * (type, 2; 7 = the state of the order named by orderToken), the order asked about (orderToken, 3), the
 * answer's result (4; 0 = answered) and the order's state (order, 5). Bits 0x01 to 0x10 of bitField0_
 * mark them in that order. Nothing is required.
 */
public final class PayMessage extends h.l.d.g_2 implements h.l.d.m_2 {
    public static h.l.d.n_2<PayMessage> PARSER = new h.l.d.b<PayMessage>() {
        @Override
        public PayMessage c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new PayMessage(input, extensionRegistry);
        }
    };

    public int bitField0_;
    public int version_;
    public int type_;
    public OrderToken orderToken_;
    public int result_;
    public PayOrder order_;

    public PayMessage(h.l.d.g_2.a_2<PayMessage, ?> builder) {
        super(builder);
    }
    public PayMessage(boolean no_use) { }

    public static final PayMessage defaultInstance = new PayMessage(true);
    public static PayMessage getDefaultInstance() {
        return defaultInstance;
    }

    public PayMessage(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
            throws h.l.d.h_2 {
        // Defaults go in first, so an absent nested field reads as its type's default instance,
        // never null, while its has method stays false.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.u();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags are field number << 3 plus wire type: 8, 16 and 32 are fields 1, 2 and
                    // 4 as varints (wire type 0), and 26 and 42 are fields 3 and 5 as
                    // length-delimited (3 << 3 | 2 = 26, 5 << 3 | 2 = 42).
                    case 8: {
                        bitField0_ |= 0x00000001;
                        version_ = input.v();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        type_ = input.v();
                        break;
                    }
                    case 26: {
                        // A repeated occurrence is merged into the one read before.
                        OrderToken.Builder subBuilder = null;
                        // The earlier value's builder is taken before orderToken_ is replaced,
                        // then the new value is merged into it: if only the first occurrence
                        // carries an id it survives, and if both do the second wins.
                        if ((bitField0_ & 0x00000004) == 0x00000004) {
                            subBuilder = orderToken_.toBuilder();
                        }
                        orderToken_ = input.n(OrderToken.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(orderToken_);
                            orderToken_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        // result is read with l(), written with M and sized with l, while version
                        // and type use v(), b0 and u; each field's three calls must stay paired.
                        result_ = input.l();
                        break;
                    }
                    case 42: {
                        // A repeated occurrence is merged into the one read before.
                        PayOrder.Builder subBuilder = null;
                        if ((bitField0_ & 0x00000010) == 0x00000010) {
                            subBuilder = order_.toBuilder();
                        }
                        order_ = input.n(PayOrder.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(order_);
                            order_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000010;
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
            // The partly read message is passed to the exception's g before rethrowing, and an
            // IOException is wrapped in h.l.d.h_2 with its message first.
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

    public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns 0 when field 1 was absent; hasVersion tells that apart from an explicit 0.
     */
    public int getVersion() {
        return version_;
    }

    public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getType() {
        return type_;
    }

    public boolean hasOrderToken() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public OrderToken getOrderToken() {
        // Returns OrderToken's default instance, not null, when field 3 was absent.
        return orderToken_;
    }

    public boolean hasResult() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public int getResult() {
        return result_;
    }

    public boolean hasOrder() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public PayOrder getOrder() {
        return order_;
    }

    public final void initFields() {
        version_ = 0;
        type_ = 0;
        orderToken_ = OrderToken.getDefaultInstance();
        result_ = 0;
        order_ = PayOrder.getDefaultInstance();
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
        // d() runs first so the cached size is filled before any field is written; its value is
        // not used here.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.b0(1, version_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.b0(2, type_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.Q(3, orderToken_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.M(4, result_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.Q(5, order_);
        }
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += h.l.d.e_2.u(1, version_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += h.l.d.e_2.u(2, type_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += h.l.d.e_2.p(3, orderToken_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += h.l.d.e_2.l(4, result_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += h.l.d.e_2.p(5, order_);
        }
        // The total is cached in memoizedSerializedSize for later calls and for a(); a message
        // with no bits set sizes to 0.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Hands the bytes to PARSER, whose c runs the stream constructor above.
     */
    public static PayMessage parseFrom(byte[] data) throws h.l.d.h_2 {
        return PARSER.a(data);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(PayMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
            h.l.d.g_2.a_2<PayMessage, Builder>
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
        public PayMessage build() {
            PayMessage result = buildPartial();
            if (!result.e()) {
                throw h.l.d.a_2.a_3.g(result);
            }
            return result;
        }

        public PayMessage buildPartial() {
            PayMessage result = new PayMessage(this);
            result.version_ = version_;
            result.type_ = type_;
            // Nested messages are assigned by reference, so the builder and the new message point
            // at the same OrderToken and PayOrder objects.
            result.orderToken_ = orderToken_;
            result.result_ = result_;
            result.order_ = order_;
            // Builder and message use the same bits.
            result.bitField0_ = bitField0_;
            return result;
        }

        public Builder mergeFrom(PayMessage other) {
            // Identity test against the shared default; any other message with no bits set also
            // changes nothing, since every branch below tests a bit.
            if (other == PayMessage.getDefaultInstance()) return this;
            if (other.hasVersion()) {
                // Scalars simply overwrite: version 1 here and version 2 in other leaves 2.
                setVersion(other.getVersion());
            }
            if (other.hasType()) {
                setType(other.getType());
            }
            if (other.hasOrderToken()) {
                // When this builder already holds an order token, the two are merged field by
                // field through OrderToken's builder, so a held id "a" survives a token without an
                // id; otherwise other's instance is taken as is.
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    orderToken_ = OrderToken.newBuilder(orderToken_).mergeFrom(other.getOrderToken()).buildPartial();
                    bitField0_ |= 0x00000004;
                } else {
                    setOrderToken(other.getOrderToken());
                }
            }
            if (other.hasResult()) {
                setResult(other.getResult());
            }
            if (other.hasOrder()) {
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    order_ = PayOrder.newBuilder(order_).mergeFrom(other.getOrder()).buildPartial();
                    bitField0_ |= 0x00000010;
                } else {
                    setOrder(other.getOrder());
                }
            }
            return this;
        }

        public int bitField0_;

        public int version_ = 0;
        public Builder setVersion(int value) {
            bitField0_ |= 0x00000001;
            version_ = value;
            return this;
        }

        public int type_ = 0;
        public Builder setType(int value) {
            bitField0_ |= 0x00000002;
            type_ = value;
            return this;
        }

        public OrderToken orderToken_ = OrderToken.getDefaultInstance();
        public Builder setOrderToken(OrderToken value) {
            // Null is refused so orderToken_ is never null when buildPartial copies it.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            orderToken_ = value;
            return this;
        }

        public int result_ = 0;
        public Builder setResult(int value) {
            bitField0_ |= 0x00000008;
            result_ = value;
            return this;
        }

        public PayOrder order_ = PayOrder.getDefaultInstance();
        public Builder setOrder(PayOrder value) {
            // Null is refused for the same reason, keeping order_ non-null for buildPartial and
            // for a later merge into it.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            order_ = value;
            return this;
        }
    }

    static {
        // The boolean constructor leaves fields unset, so this block gives the default instance
        // default nested messages in place of null; it runs after PARSER and defaultInstance are
        // initialized, in textual order.
        defaultInstance.initFields();
    }
}
