/*
 * Holds one optional enum field and converts it between the wire form and objects. The stream
 * constructor reads tags until tag 0 or until h returns false, and sets bit 0x1 of bitField0_ only
 * when a known state arrives. a() and d() write and size the field only while that bit is set. The
 * Builder keeps its own state_ and bitField0_, and buildPartial copies both into a new message, so
 * presence survives a build. The shared defaultInstance gets its state in the static block at the
 * end, because the constructor it is made with leaves state_ unset.
 */
package app.proto;

import java.io.IOException;

/**
 * A pay-center order as the server reports it: its state (field 1). Nothing is required.
 */
public final class PayOrder extends h.l.d.g_2 implements h.l.d.m_2 {
    public static h.l.d.n_2<PayOrder> PARSER = new h.l.d.b<PayOrder>() {
        @Override
        public PayOrder c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new PayOrder(input, extensionRegistry);
        }
    };

    /**
     * Bit 0x1 records whether state_ was read or set; hasState, a() and d() test this bit rather
     * than compare state_ with its default.
     */
    public int bitField0_;
    public PayRechargeState state_;

    public PayOrder(h.l.d.g_2.a_2<PayOrder, ?> builder) {
        super(builder);
    }
    /**
     * Leaves state_ null and bitField0_ zero, so a message made this way needs initFields, as the
     * static block does for defaultInstance.
     */
    public PayOrder(boolean no_use) { }

    public static final PayOrder defaultInstance = new PayOrder(true);
    public static PayOrder getDefaultInstance() {
        return defaultInstance;
    }

    public PayOrder(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
            throws h.l.d.h_2 {
        // Defaults come first so that a stream without field 1 still yields Unpaid from getState.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.u();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 in varint form (1*8+0).
                    case 8: {
                        // An unknown number is dropped and the bit stays clear.
                        PayRechargeState value = PayRechargeState.fromNumber(input.j());
                        if (value != null) {
                            bitField0_ |= 0x00000001;
                            state_ = value;
                        }
                        break;
                    }
                    // Any other tag goes to h, and a false result ends the loop just as tag 0
                    // does.
                    default: {
                        if (!h(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (h.l.d.h_2 e) {
            // A parse failure passes this partly read message to e.g and rethrows. An IOException
            // is rethrown as h.l.d.h_2 with the same message text, so callers catch a single type.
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

    public boolean hasState() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns Unpaid, not null, when hasState is false, because initFields set it.
     */
    public PayRechargeState getState() {
        return state_;
    }

    public final void initFields() {
        state_ = PayRechargeState.XXPayRechargeState_Unpaid;
    }

    /**
     * -1 means not yet computed; with no required fields the first call caches 1.
     */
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
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.I(1, state_.getNumber());
        }
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int d() {
        // Cached after the first call, so it reflects the fields as they were at that time.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += h.l.d.e_2.h(1, state_.getNumber());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(PayOrder prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
            h.l.d.g_2.a_2<PayOrder, Builder>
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
        public PayOrder build() {
            PayOrder result = buildPartial();
            if (!result.e()) {
                throw h.l.d.a_2.a_3.g(result);
            }
            return result;
        }

        public PayOrder buildPartial() {
            PayOrder result = new PayOrder(this);
            result.state_ = state_;
            // Builder and message use the same bits.
            result.bitField0_ = bitField0_;
            return result;
        }

        public Builder mergeFrom(PayOrder other) {
            // The shared default is skipped by identity; any other message merges only what
            // hasState reports.
            if (other == PayOrder.getDefaultInstance()) return this;
            if (other.hasState()) {
                setState(other.getState());
            }
            return this;
        }

        public int bitField0_;

        public PayRechargeState state_ = PayRechargeState.XXPayRechargeState_Unpaid;
        public Builder setState(PayRechargeState value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bit makes the state count as present even when it equals Unpaid, so it is still
            // written.
            bitField0_ |= 0x00000001;
            state_ = value;
            return this;
        }
    }

    static {
        // Gives the shared default state Unpaid; without this, getDefaultInstance().getState()
        // would return null.
        defaultInstance.initFields();
    }
}
