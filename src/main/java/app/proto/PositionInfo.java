/*
 * Carries three optional numbers: a long offset and int row and column values. The stream
 * constructor sets one bit of bitField0_ for each field it reads, and the has methods, a() and d()
 * all test those bits. PositionInfoBuilder gathers values and bits, and buildPartial copies them
 * into a new instance. No field is required, so e() always reports true.
 */
package app.proto;

import h.l.d.d_2;
import h.l.d.e_2;
import h.l.d.f_2;
import h.l.d.h_2;
import h.l.d.m_2;
import h.l.d.n_2;
import java.io.IOException;

public final class PositionInfo extends h.l.d.g_2 implements m_2 {
    public static n_2<PositionInfo> PARSER = new h.l.d.b<PositionInfo>() {
        @Override
        public PositionInfo c(d_2 input, f_2 extensionRegistry)
                throws h_2 {
            return new PositionInfo(input, extensionRegistry);
        }
    };




    /**
     * Presence bits: 0x01 offset, 0x02 row, 0x04 column. Each is set only when the field was read
     * or copied from a builder that had the same bit set.
     */
    public int bitField0_;
    public long offset_;

    public int row_;

    public int column_;




    // Use PositionInfo.newBuilder() to construct.
    public PositionInfo(h.l.d.g_2.a_2<PositionInfo, ?> builder) {
        super(builder);
    }
    /**
     * Constructor for defaultInstance that skips initFields; the static block at the end fills in
     * the defaults.
     */
    public PositionInfo(boolean no_use) { }

    public static final PositionInfo defaultInstance = new PositionInfo(true);
    public static PositionInfo getDefaultInstance() {
        return defaultInstance;
    }




    /**
     * Loops over tags until it gets 0 or h declines one. Each case value is the field number
     * shifted left three bits with wire type 0, so 16 = 2<<3 is row and 24 = 3<<3 is column.
     * offset is read with w() and the ints with v(), and a repeated tag overwrites the earlier
     * value.
     */
    public PositionInfo(d_2 input, f_2 extensionRegistry)
            throws h_2 {
        initFields();

        boolean done = false;

        try {
            while (!done) {
                int tag = input.u();
                switch (tag) {
                    case 0:
                        done = true;
                        break;

                    case 8: {
                        bitField0_ |= 0x00000001;
                        offset_ = input.w();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        row_ = input.v();
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        column_ = input.v();
                        break;
                    }
                    // Any tag not listed is passed to h, and a false return stops parsing.
                    default: {
                        if (!h(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (h_2 e) {
            // attach the partly read message
            e.g(this);
            throw e;
        } catch (IOException e) {
            // IOExceptions become h_2 with the same message and the partly read message attached.
            h_2 parseException = new h_2(e.getMessage());
            parseException.g(this);
            throw parseException;
        } finally {
            g();
        }
    }


    public boolean hasOffset() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getOffset() {
        return offset_;
    }

    public boolean hasRow() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getRow() {
        return row_;
    }

    public boolean hasColumn() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getColumn() {
        return column_;
    }

    /**
     * Resets the values only; bitField0_ is left alone, so the has methods stay false until a
     * field is read.
     */
    public final void initFields() {
        offset_ = 0L;
        row_ = 0;
        column_ = 0;
    }
    /**
     * Cache for e(): -1 means unknown, 0 false and 1 true. With no required fields, the only path
     * stores 1.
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
    public void a(e_2 output)
            throws IOException {
        // Fills the size cache first, then writes offset, row and column in field order, skipping
        // any whose bit is clear. A row explicitly set to zero is still written, because only the
        // bit matters.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.d0(1, offset_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.b0(2, row_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.b0(3, column_);
        }
    }

    /**
     * Computed once and never reset, so it reflects the fields as they were at the first call to
     * d().
     */
    public int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Only present fields add to the total, so a message with no bits set has size 0.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += e_2
                    .w(1, offset_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += e_2
                    .u(2, row_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += e_2
                    .u(3, column_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static PositionInfoBuilder newBuilder() { return PositionInfoBuilder.create(); }
    public static PositionInfoBuilder newBuilder(PositionInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public PositionInfoBuilder toBuilder() { return newBuilder(this); }


    public static final class PositionInfoBuilder extends
            h.l.d.g_2.a_2<
                    PositionInfo, PositionInfoBuilder>
            implements m_2 {

        public PositionInfoBuilder() {
            maybeForceBuilderInitialization();
        }

        public static PositionInfoBuilder create() {
            return new PositionInfoBuilder();
        }

        @Override
        public PositionInfoBuilder clone() {
            // Goes through buildPartial and then mergeFrom, so only fields with their bit set are
            // copied.
            return create().mergeFrom(buildPartial());
        }

        /**
         * Copies all three values but only the bits that are set, and runs no check on the result.
         */
        public PositionInfo buildPartial() {
            PositionInfo result = new PositionInfo(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.offset_ = offset_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.row_ = row_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            result.column_ = column_;
            result.bitField0_ = to_bitField0_;
            return result;
        }

        public PositionInfoBuilder mergeFrom(PositionInfo other) {
            // Compares by identity with the shared default and skips it. Otherwise each present
            // field in other goes through its setter, which also sets this builder's bit.
            if (other == PositionInfo.getDefaultInstance()) return this;
            if (other.hasOffset()) {
                setOffset(other.getOffset());
            }
            if (other.hasRow()) {
                setRow(other.getRow());
            }
            if (other.hasColumn()) {
                setColumn(other.getColumn());
            }
            return this;
        }

        public int bitField0_;

        /**
         * Defaults to 0L like initFields, so an unset offset builds to the same value a parsed
         * message would hold.
         */
        public long offset_ ;
        public PositionInfoBuilder setOffset(long value) {
            bitField0_ |= 0x00000001;
            offset_ = value;

            return this;
        }

        public int row_ ;
        public PositionInfoBuilder setRow(int value) {
            bitField0_ |= 0x00000002;
            row_ = value;

            return this;
        }

        public int column_ ;
        public PositionInfoBuilder setColumn(int value) {
            bitField0_ |= 0x00000004;
            column_ = value;

            return this;
        }

        /**
         * Empty; the constructor calls it, but it prepares nothing.
         */
        public final void maybeForceBuilderInitialization() {
        }
    }

    static {
        // Runs after defaultInstance is assigned, so the shared default gets the values from
        // initFields.
        defaultInstance.initFields();
    }
}
