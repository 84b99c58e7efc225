/*
 * Holds two optional long values, each paired with a presence bit in bitField0_: 1 for first_ and
 * 2 for second_. The stream constructor fills values and bits as tags arrive, a writes only fields
 * whose bit is set, and d sums their sizes once and caches the total. LongPairBuilder collects
 * values with setFirst and setSecond, and buildPartial copies them into a new LongPair through the
 * static setters, keeping only the two known bits. toBuilder and newBuilder(LongPair) go the other
 * way through mergeFrom.
 */
package app.proto;

import h.l.d.b;
import h.l.d.d_2;
import h.l.d.e_2;
import h.l.d.f_2;
import h.l.d.g_2;
import h.l.d.g_2.a_2;
import h.l.d.h_2;
import h.l.d.m_2;
import h.l.d.n_2;
import java.io.IOException;

public final class LongPair
extends g_2
implements m_2 {

    public static final LongPair DEFAULT_INSTANCE;
    /**
     * Presence mask. getFirst and getSecond ignore it, so an unset field reads as whatever the
     * field holds, 0 after initFields.
     */
    public int bitField0_;
    public long first_;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public long second_;

    public static n_2<LongPair> PARSER = new b<LongPair>(){
        @Override
        public LongPair c(d_2 input, f_2 registry) throws h_2 {
            return new LongPair(input, registry);
        }
    };

    static {
        DEFAULT_INSTANCE = new LongPair(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * These static setters let buildPartial assign fields of a new instance; each returns the
     * value it just stored.
     */
    public static long setFirstField(LongPair longPair, long value) {
        longPair.first_ = value;
        return longPair.first_;
    }

    public static long setSecondField(LongPair longPair, long value) {
        longPair.second_ = value;
        return longPair.second_;
    }

    public static int setBitField(LongPair longPair, int bits) {
        longPair.bitField0_ = bits;
        return longPair.bitField0_;
    }

    public static LongPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LongPairBuilder newBuilder() {
        return LongPairBuilder.newBuilder();
    }

    public static LongPairBuilder newBuilder(LongPair longPair) {
        return LongPair.newBuilder().mergeFrom(longPair);
    }

    @Override
    public void a(e_2 output) throws IOException {
        // Called first so memoizedSerializedSize is filled before writing; its result is not used
        // here.
        this.d();
        // Field numbers 1 and 2 match tags 8 and 16 read by the stream constructor (1*8+0 and
        // 2*8+0).
        if ((1 & this.bitField0_) == 1) {
            output.d0(1, this.first_);
        }
        if ((2 & this.bitField0_) == 2) {
            output.d0(2, this.second_);
        }
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: with bitField0_ = 3 the total is e_2.w(1, first_) + e_2.w(2, second_); with 0
        // it is 0. The sum is cached, so a value changed later, such as through setFirstField,
        // leaves the result unchanged.
        size = 0;
        if ((1 & this.bitField0_) == 1) {
            size = 0 + e_2.w(1, this.first_);
        }
        int total = size;
        if ((2 & this.bitField0_) == 2) {
            total = size + e_2.w(2, this.second_);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final boolean e() {
        boolean result = true;
        byte state = this.memoizedIsInitialized;
        if (state == -1) {
            // There are no required fields, so the first check always succeeds and caches 1.
            this.memoizedIsInitialized = 1;
            return true;
        }
        if (state != 1) {
            result = false;
        }
        return result;
    }

    public long getFirst() {
        return this.first_;
    }

    public long getSecond() {
        return this.second_;
    }

    public boolean hasFirst() {
        boolean present = (1 & this.bitField0_) == 1;
        return present;
    }

    public boolean hasSecond() {
        boolean present = (2 & this.bitField0_) == 2;
        return present;
    }

    public final void initFields() {
        this.first_ = 0L;
        this.second_ = 0L;
    }

    public LongPairBuilder toBuilder() {
        return LongPair.newBuilder(this);
    }

    public LongPair(a_2 builder) {
        super(builder);
    }

    public LongPair(boolean defaultInstance) {
    }

    // Reads fields until the end tag or a tag the unknown-field handler does not accept.
    public LongPair(d_2 input, f_2 registry) throws h_2 {
        // Resets both values to 0, so fields missing from the input read as 0 with their bits
        // clear.
        this.initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.u();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A repeated tag overwrites the earlier value while the bit stays set.
                    case 8:
                        this.bitField0_ |= 1;
                        this.first_ = input.w();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.second_ = input.w();
                        break;
                    default:
                        // Other non-zero tags go to h; parsing ends when it returns false, keeping
                        // the fields read so far.
                        if (!this.h(input, registry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (h_2 error) {
            error.g(this);
            throw error;
        } catch (IOException error) {
            h_2 wrapped = new h_2(error.getMessage());
            wrapped.g(this);
            throw wrapped;
        } finally {
            this.g();
        }
    }

    public static final class LongPairBuilder
    extends a_2<LongPair, LongPairBuilder>
    implements m_2 {
        public int bitField0_;
        public long first_;
        public long second_;

        public static LongPairBuilder newBuilder() {
            return LongPairBuilder.create();
        }

        public static LongPairBuilder create() {
            return new LongPairBuilder();
        }

        public LongPair buildPartial() {
            LongPair longPair = new LongPair(this);
            // Builds the new mask one bit at a time. With builder bits 2, toBits becomes 0 and
            // then fromBits 0 | 2 = 2. Values are copied even when their bit is clear, and bits
            // other than 1 and 2 are dropped.
            int fromBits = this.bitField0_;
            int toBits = 1;
            if ((fromBits & 1) != 1) {
                toBits = 0;
            }
            LongPair.setFirstField(longPair, this.first_);
            fromBits = toBits;
            if ((this.bitField0_ & 2) == 2) {
                fromBits = toBits | 2;
            }
            LongPair.setSecondField(longPair, this.second_);
            LongPair.setBitField(longPair, fromBits);
            return longPair;
        }

        @Override
        public LongPairBuilder clone() {
            // Round-trips through buildPartial and mergeFrom, so the copy takes only values whose
            // bit is set; the others keep the new builder's 0.
            return LongPairBuilder.create().mergeFrom(this.buildPartial());
        }

        public LongPairBuilder mergeFrom(LongPair longPair) {
            // As built, the default instance has no bits set, so this early return skips two tests
            // that would copy nothing.
            if (longPair == LongPair.getDefaultInstance()) {
                return this;
            }
            if (longPair.hasFirst()) {
                this.setFirst(longPair.getFirst());
            }
            if (longPair.hasSecond()) {
                this.setSecond(longPair.getSecond());
            }
            return this;
        }

        public LongPairBuilder setFirst(long value) {
            // The bit is set together with the value, so a stored 0 still counts as present in
            // mergeFrom and buildPartial.
            this.bitField0_ |= 1;
            this.first_ = value;
            return this;
        }

        public LongPairBuilder setSecond(long value) {
            this.bitField0_ |= 2;
            this.second_ = value;
            return this;
        }

        public final void maybeForceBuilderInitialization() {
        }

        public LongPairBuilder() {
            this.maybeForceBuilderInitialization();
        }
    }

}
