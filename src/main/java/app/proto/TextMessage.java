/*
 * Holds four text fields numbered 1 to 4. Each is stored as an Object that is either a String or
 * an h.l.d.c, with one presence bit per field in presenceBits (1, 2, 4, 8). The get...Bytes
 * methods turn a String into h.l.d.c on demand and store the result back, so d() and a(), which
 * both go through them, convert each present field at most once. Builder.build copies all four
 * values and carries the builder's bits into presenceBits. The parsing constructor sets bits and
 * stores values for tags 10, 18, 26 and 34.
 */
package app.proto;

import java.io.IOException;

public final class TextMessage extends h.l.d.g_2 implements h.l.d.m_2 {

    /**
     * Bits 1, 2, 4 and 8 mark firstText through fourthText as present. For example, 5 means the
     * first and third are present, and only those two are counted and written.
     */
    public int presenceBits;

    /**
     * Holds either a String or an h.l.d.c; any other non-null type would fail the cast in
     * getFirstTextBytes. The same rule holds for the three text fields below.
     */
    public Object firstText;

    public Object secondText;

    public Object thirdText;

    public Object fourthText;

    public int memoizedSerializedSize = -1;

    public byte memoizedIsInitialized = -1;

    public TextMessage(h.l.d.g_2.a_2 builder) {
        super(builder);
    }

    /**
     * Leaves all four text fields null; DEFAULT_INSTANCE is built this way, and the static block
     * then sets them to empty strings.
     */
    public TextMessage(boolean noInit) {}

    public static final TextMessage DEFAULT_INSTANCE = new TextMessage(true);
    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void initFields() {
        firstText = "";
        secondText = "";
        thirdText = "";
        fourthText = "";
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static h.l.d.n_2<TextMessage> PARSER =
        new h.l.d.b<TextMessage>() {

        @Override
        public TextMessage c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new TextMessage(input, extensionRegistry);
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
        // d() has already walked the same getters, so each field is converted and cached as
        // h.l.d.c before it is written.
        d();
        if ((presenceBits & 1) == 1) {
            output.E(1, getFirstTextBytes());
        }
        if ((presenceBits & 2) == 2) {
            output.E(2, getSecondTextBytes());
        }
        if ((presenceBits & 4) == 4) {
            output.E(3, getThirdTextBytes());
        }
        if ((presenceBits & 8) == 8) {
            output.E(4, getFourthTextBytes());
        }
    }

    // Serialized size, computed once and cached.
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((presenceBits & 1) == 1) {
            size += h.l.d.e_2
                .d(1, getFirstTextBytes());
        }
        if ((presenceBits & 2) == 2) {
            size += h.l.d.e_2
                .d(2, getSecondTextBytes());
        }
        if ((presenceBits & 4) == 4) {
            size += h.l.d.e_2
                .d(3, getThirdTextBytes());
        }
        if ((presenceBits & 8) == 8) {
            size += h.l.d.e_2
                .d(4, getFourthTextBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public Builder toBuilder() { return newBuilderFrom(this); }

    public static Builder newBuilderFrom(TextMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Builder newBuilder() {
        return Builder.createBuilder();
    }

    /**
     * Converts on first use and replaces the String in firstText with the result. Later calls,
     * including those from d() and a(), return that same h.l.d.c object without converting again.
     */
    public h.l.d.c getFirstTextBytes() {
        Object ref = firstText;
        if (ref instanceof String) {
            h.l.d.c b = 
                h.l.d.c.l((String) ref);
            firstText = b;
            return b;
        } else {
            return (h.l.d.c) ref;
        }
    }
    /**
     * Same convert-and-store step as getFirstTextBytes, applied to secondText.
     */
    public h.l.d.c getSecondTextBytes() {
        Object ref = secondText;
        if (ref instanceof String) {
            h.l.d.c b = 
                h.l.d.c.l((String) ref);
            secondText = b;
            return b;
        } else {
            return (h.l.d.c) ref;
        }
    }
    /**
     * Same convert-and-store step, applied to thirdText.
     */
    public h.l.d.c getThirdTextBytes() {
        Object ref = thirdText;
        if (ref instanceof String) {
            h.l.d.c b = 
                h.l.d.c.l((String) ref);
            thirdText = b;
            return b;
        } else {
            return (h.l.d.c) ref;
        }
    }
    /**
     * Same convert-and-store step, applied to fourthText.
     */
    public h.l.d.c getFourthTextBytes() {
        Object ref = fourthText;
        if (ref instanceof String) {
            h.l.d.c b = 
                h.l.d.c.l((String) ref);
            fourthText = b;
            return b;
        } else {
            return (h.l.d.c) ref;
        }
    }

    public boolean hasFirstText() {
        return (presenceBits & 1) == 1;
    }

    public boolean hasSecondText() {
        return (presenceBits & 2) == 2;
    }

    public boolean hasThirdText() {
        return (presenceBits & 4) == 4;
    }

    public boolean hasFourthText() {
        return (presenceBits & 8) == 8;
    }
    public static final class Builder extends
        h.l.d.g_2.a_2<
        TextMessage, Builder>
        implements h.l.d.m_2 {

        /**
         * Builder presence bits in the same 1/2/4/8 layout as presenceBits.
         */
        public int bitField0_;

        /**
         * Builder values start as empty strings, so build() never copies null, even for unset
         * fields.
         */
        public Object firstText = "";

        public Object secondText = "";

        public Object thirdText = "";

        public Object fourthText = "";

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
            // Copies through build() and mergeFrom, so only fields with a set bit reach the new
            // builder.
            return newBuilderInstance().mergeFrom(build());
        }

        public TextMessage build() {
            TextMessage result = new TextMessage(this);
            // All four values are copied, and only the bits decide presence. Example: a builder
            // with bitField0_ 2 yields presenceBits 2, so only secondText is counted and written,
            // though the other three also hold values.
            int to_bitField0_ = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.firstText = firstText;
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.secondText = secondText;
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.thirdText = thirdText;
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.fourthText = fourthText;
            result.presenceBits = to_bitField0_;
            return result;
        }

        public Builder mergeFrom(TextMessage other) {
            // Skips the default instance. Each present field in other is copied as its raw Object,
            // whether a String or an h.l.d.c, and its bit is set here; absent fields leave this
            // builder's value untouched.
            if (other == getDefaultInstance()) return this;
            if (other.hasFirstText()) {
                bitField0_ |= 0x00000001;
                firstText = other.firstText;
            }
            if (other.hasSecondText()) {
                bitField0_ |= 0x00000002;
                secondText = other.secondText;
            }
            if (other.hasThirdText()) {
                bitField0_ |= 0x00000004;
                thirdText = other.thirdText;
            }
            if (other.hasFourthText()) {
                bitField0_ |= 0x00000008;
                fourthText = other.fourthText;
            }
            return this;
        }
    }

    public TextMessage(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                        throws h.l.d.h_2 {
        // Fields start as empty strings, and a tag read more than once keeps the last value. Tags
        // matched by no case go to the default label even though it is listed first, and either
        // tag 0 or a false h(...) ends the loop.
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
            case 10: {
                presenceBits |= 0x00000001;
                firstText = input.h();
                break;
            }
            case 18: {
                presenceBits |= 0x00000002;
                secondText = input.h();
                break;
            }
            case 26: {
                presenceBits |= 0x00000004;
                thirdText = input.h();
                break;
            }
            case 34: {
                presenceBits |= 0x00000008;
                fourthText = input.h();
                break;
            }
            }
        }
        } catch (h.l.d.h_2 e) {
        // An h_2 is rethrown after g(this), while other IOExceptions become a new h_2 with the
        // same message text; g() in finally runs on every path.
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
