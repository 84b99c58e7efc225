/*
 * Holds two int fields, first and second, each with its own presence bit in presenceBits (1 for
 * first, 2 for second). Builder setters set the builder's bits, and buildPartial copies both
 * values and carries the bits over into the message. a() and d() then write and count only the
 * fields whose bit is set. The parsing constructor fills the same fields and bits from input, so
 * hasFirst()/hasSecond() report exactly what was read or set. Size and initialized state are
 * memoized, with -1 meaning not computed.
 */
package app.proto;

import java.io.IOException;

public final class IntPairMessage extends h.l.d.g_2 implements h.l.d.m_2 {

    /**
     * Value 1 marks first as present, 2 marks second, and 3 marks both. A field whose bit is clear
     * is left out of a() and d() whatever its value.
     */
    public int presenceBits;

    public int first;

    public int second;

    public int memoizedSerializedSize = -1;

    public byte memoizedIsInitialized = -1;

    public IntPairMessage(h.l.d.g_2.a_2 builder) {
        super(builder);
    }

    public IntPairMessage(boolean noInit) {}

    /**
     * The static block below zeroes both fields, and presenceBits stays 0, so this instance
     * reports neither field as present.
     */
    public static final IntPairMessage DEFAULT_INSTANCE = new IntPairMessage(true);
    public static IntPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void initFields() {
        first = 0;
        second = 0;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static h.l.d.n_2<IntPairMessage> PARSER =
        new h.l.d.b<IntPairMessage>() {

        @Override
        public IntPairMessage c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new IntPairMessage(input, extensionRegistry);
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

    // Writes only the fields that are set.
    @Override
    public void a(h.l.d.e_2 output)
                        throws IOException {
        // d() runs first so the memoized size matches what is written next; field 1 is always
        // written before field 2.
        d();
        if ((presenceBits & 1) == 1) {
            output.b0(1, first);
        }
        if ((presenceBits & 2) == 2) {
            output.b0(2, second);
        }
    }

    // Serialized size, computed once and cached.
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: with only first set, presenceBits is 1, so only the field-1 term is added and
        // the field-2 term is skipped.
        size = 0;
        if ((presenceBits & 1) == 1) {
            size += h.l.d.e_2
                .u(1, first);
        }
        if ((presenceBits & 2) == 2) {
            size += h.l.d.e_2
                .u(2, second);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public Builder toBuilder() { return newBuilderFrom(this); }

    public static Builder newBuilderFrom(IntPairMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Builder newBuilder() {
        return Builder.createBuilder();
    }

    public int getFirst() {
        return first;
    }
    public int getSecond() {
        return second;
    }

    public boolean hasFirst() {
        return (presenceBits & 1) == 1;
    }

    public boolean hasSecond() {
        return (presenceBits & 2) == 2;
    }
    public static final class Builder extends
        h.l.d.g_2.a_2<
        IntPairMessage, Builder>
        implements h.l.d.m_2 {

        /**
         * Builder-side presence bits with the same layout as presenceBits; only setFirst and
         * setSecond set them.
         */
        public int bitField0_;

        public int first;

        public int second;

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
            // Copies by building a partial message and merging it into a fresh builder, so only
            // fields with a set bit carry over.
            return newBuilderInstance().mergeFrom(buildPartial());
        }

        public IntPairMessage build() {
            IntPairMessage result = buildPartial();
            // The result is checked with e() before it is returned; on a false answer, the
            // exception returned by h.l.d.a_2.a_3.g(result) is thrown instead.
            if (!result.e()) {
                throw h.l.d.a_2.a_3
                .g(result);
            }
            return result;
        }

        public IntPairMessage buildPartial() {
            IntPairMessage message = new IntPairMessage(this);
            // Values are copied whether or not their bit is set, and only the bits decide
            // presence. Example: after setSecond(7) alone, the message gets first 0, second 7 and
            // presenceBits 2.
            int to_bitField0_ = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            message.first = first;
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            message.second = second;
            message.presenceBits = to_bitField0_;
            return message;
        }

        public Builder mergeFrom(IntPairMessage other) {
            // Returns at once for the default instance. Otherwise a field is copied only when
            // other has it, so an explicitly set 0 in other still overrides and sets the bit here,
            // while an unset field leaves this builder's value alone.
            if (other == getDefaultInstance()) return this;
            if (other.hasFirst()) {
                setFirst(other.getFirst());
            }
            if (other.hasSecond()) {
                setSecond(other.getSecond());
            }
            return this;
        }

        public Builder setFirst(int value) {
            bitField0_ |= 0x00000001;
            first = value;
            return this;
        }

        public Builder setSecond(int value) {
            bitField0_ |= 0x00000002;
            second = value;
            return this;
        }
    }

    public IntPairMessage(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                        throws h.l.d.h_2 {
        // Both fields start at 0. Each matched tag sets its presence bit before storing the value
        // from input.v(), so a repeated tag keeps the last value. The default label is listed
        // first, but Java takes it only for tags that no other label matches.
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
            case 8: {
                presenceBits |= 0x00000001;
                first = input.v();
                break;
            }
            case 16: {
                presenceBits |= 0x00000002;
                second = input.v();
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
