/*
 * Holds seven optional fields, first_ through seventh_, each present when its bit in bitField0_ is
 * set, from 1 for first_ up to 64 for seventh_. Fields start as "" and hold either a String or a
 * c. Each getter converts a String once and stores the c, and a and d reach fields only through
 * those getters. The stream constructor maps tags 10 to 58 onto field numbers 1 to 7, a writes
 * present fields in that order, and d sums their sizes once and caches the total. RecordBuilder
 * gathers raw values via mergeFrom, and buildPartial copies all seven through the static setters,
 * carrying only the bits that are set.
 */
package app.proto;

import h.l.d.b;
import h.l.d.c;
import h.l.d.d_2;
import h.l.d.e_2;
import h.l.d.f_2;
import h.l.d.g_2;
import h.l.d.g_2.a_2;
import h.l.d.h_2;
import h.l.d.m_2;
import h.l.d.n_2;
import java.io.IOException;

public final class Record
extends g_2
implements m_2 {

    public static final Record DEFAULT_INSTANCE;
    /**
     * Each of these seven Object fields holds a String or a c. Only a getter call replaces a
     * String, so raw readers such as firstField may return either type.
     */
    public Object fifth_;
    public Object first_;
    public Object fourth_;
    public Object second_;
    public Object seventh_;
    public Object sixth_;
    public Object third_;
    /**
     * Bit 2^(n-1) marks field n, so 1 is first_, 4 is third_ and 64 is seventh_. The parser and
     * buildPartial set no bit above 64.
     */
    public int bitField0_;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    public static n_2<Record> PARSER = new b<Record>(){
        @Override
        public Record c(d_2 input, f_2 registry) throws h_2 {
            return new Record(input, registry);
        }
    };

    static {
        DEFAULT_INSTANCE = new Record(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * These raw accessors and setters let RecordBuilder read and fill fields without the
     * converting getters; each setter returns the value it stored.
     */
    public static Object firstField(Record record) {
        return record.first_;
    }

    public static Object setFirstField(Record record, Object value) {
        record.first_ = value;
        return record.first_;
    }

    public static Object secondField(Record record) {
        return record.second_;
    }

    public static Object setSecondField(Record record, Object value) {
        record.second_ = value;
        return record.second_;
    }

    public static Object thirdField(Record record) {
        return record.third_;
    }

    public static Object setThirdField(Record record, Object value) {
        record.third_ = value;
        return record.third_;
    }

    public static Object fourthField(Record record) {
        return record.fourth_;
    }

    public static Object setFourthField(Record record, Object value) {
        record.fourth_ = value;
        return record.fourth_;
    }

    public static Object fifthField(Record record) {
        return record.fifth_;
    }

    public static Object setFifthField(Record record, Object value) {
        record.fifth_ = value;
        return record.fifth_;
    }

    public static Object sixthField(Record record) {
        return record.sixth_;
    }

    public static Object setSixthField(Record record, Object value) {
        record.sixth_ = value;
        return record.sixth_;
    }

    public static Object seventhField(Record record) {
        return record.seventh_;
    }

    public static Object setSeventhField(Record record, Object value) {
        record.seventh_ = value;
        return record.seventh_;
    }

    public static int setBitField(Record record, int bits) {
        record.bitField0_ = bits;
        return record.bitField0_;
    }

    public static RecordBuilder newBuilder() {
        return RecordBuilder.newBuilder();
    }

    public static RecordBuilder newBuilder(Record record) {
        return Record.newBuilder().mergeFrom(record);
    }

    public static Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the c form of first_. On a first call with a String, such as the "" from initFields,
     * the converted value replaces the field, so later calls skip c.l.
     */
    public c getFirst() {
        Object raw = this.first_;
        if (raw instanceof String) {
            c bytes = c.l((String)raw);
            this.first_ = bytes;
            return bytes;
        }
        return (c)raw;
    }

    /**
     * Same convert-and-store pattern as getFirst; a and d call it only when bit 2 is set.
     */
    public c getSecond() {
        Object raw = this.second_;
        if (raw instanceof String) {
            c bytes = c.l((String)raw);
            this.second_ = bytes;
            return bytes;
        }
        return (c)raw;
    }

    public c getThird() {
        Object raw = this.third_;
        if (raw instanceof String) {
            c bytes = c.l((String)raw);
            this.third_ = bytes;
            return bytes;
        }
        return (c)raw;
    }

    public c getFourth() {
        Object raw = this.fourth_;
        if (raw instanceof String) {
            c bytes = c.l((String)raw);
            this.fourth_ = bytes;
            return bytes;
        }
        return (c)raw;
    }

    /**
     * a and d call this only when bit 16 is set, so an unset fifth_ keeps its String until some
     * other caller reads it.
     */
    public c getFifth() {
        Object raw = this.fifth_;
        if (raw instanceof String) {
            c bytes = c.l((String)raw);
            this.fifth_ = bytes;
            return bytes;
        }
        return (c)raw;
    }

    public c getSixth() {
        Object raw = this.sixth_;
        if (raw instanceof String) {
            c bytes = c.l((String)raw);
            this.sixth_ = bytes;
            return bytes;
        }
        return (c)raw;
    }

    /**
     * The last of the seven getters; bit 64 gates its use in a and d.
     */
    public c getSeventh() {
        Object raw = this.seventh_;
        if (raw instanceof String) {
            c bytes = c.l((String)raw);
            this.seventh_ = bytes;
            return bytes;
        }
        return (c)raw;
    }

    /**
     * Each has method tests one bit of bitField0_ and ignores the stored value, so a present field
     * may hold the same value as an absent one.
     */
    public boolean hasFirst() {
        boolean present = (1 & this.bitField0_) == 1;
        return present;
    }

    public boolean hasSecond() {
        boolean present = (2 & this.bitField0_) == 2;
        return present;
    }

    public boolean hasThird() {
        boolean present = (4 & this.bitField0_) == 4;
        return present;
    }

    public boolean hasFourth() {
        boolean present = (8 & this.bitField0_) == 8;
        return present;
    }

    public boolean hasFifth() {
        boolean present = (16 & this.bitField0_) == 16;
        return present;
    }

    public boolean hasSixth() {
        boolean present = (32 & this.bitField0_) == 32;
        return present;
    }

    /**
     * Bit 64 is the highest bit any Record field uses.
     */
    public boolean hasSeventh() {
        boolean present = (64 & this.bitField0_) == 64;
        return present;
    }

    public final void initFields() {
        // Only the static block and the stream constructor call this. The builder constructor
        // leaves all seven fields null, and buildPartial then fills them.
        this.first_ = "";
        this.second_ = "";
        this.third_ = "";
        this.fourth_ = "";
        this.fifth_ = "";
        this.sixth_ = "";
        this.seventh_ = "";
    }

    public RecordBuilder toBuilder() {
        return Record.newBuilder(this);
    }

    @Override
    public void a(e_2 output) throws IOException {
        // Fills memoizedSerializedSize and, through the getters, turns each present String field
        // into a c before anything is written.
        this.d();
        // Fields go out in number order 1 to 7, the same numbers the stream constructor decodes
        // from tags 10 to 58.
        if ((this.bitField0_ & 1) == 1) {
            output.E(1, this.getFirst());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.E(2, this.getSecond());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.E(3, this.getThird());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.E(4, this.getFourth());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.E(5, this.getFifth());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.E(6, this.getSixth());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.E(7, this.getSeventh());
        }
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // size and total take turns as the running sum. Example: bitField0_ = 5 (bits 1 and 4)
        // gives e_2.d(1, getFirst()) + e_2.d(3, getThird()). The total is cached, so a later
        // change through a setter such as setThirdField leaves it unchanged.
        int total = 0;
        if ((this.bitField0_ & 1) == 1) {
            total = 0 + e_2.d(1, this.getFirst());
        }
        size = total;
        if ((this.bitField0_ & 2) == 2) {
            size = total + e_2.d(2, this.getSecond());
        }
        total = size;
        if ((this.bitField0_ & 4) == 4) {
            total = size + e_2.d(3, this.getThird());
        }
        size = total;
        if ((this.bitField0_ & 8) == 8) {
            size = total + e_2.d(4, this.getFourth());
        }
        total = size;
        if ((this.bitField0_ & 16) == 16) {
            total = size + e_2.d(5, this.getFifth());
        }
        size = total;
        if ((this.bitField0_ & 32) == 32) {
            size = total + e_2.d(6, this.getSixth());
        }
        total = size;
        if ((this.bitField0_ & 64) == 64) {
            total = size + e_2.d(7, this.getSeventh());
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final boolean e() {
        boolean result = true;
        byte state = this.memoizedIsInitialized;
        if (state == -1) {
            // No field is required, so the first call always caches 1 and returns true, even for a
            // record with no bits set.
            this.memoizedIsInitialized = 1;
            return true;
        }
        if (state != 1) {
            result = false;
        }
        return result;
    }

    public Record(a_2 builder) {
        super(builder);
    }

    public Record(boolean defaultInstance) {
    }

    // Reads fields until the end tag or a tag the unknown-field handler does not accept.
    public Record(d_2 input, f_2 registry) throws h_2 {
        // Sets all seven fields to "" before reading, so fields absent from the input keep that
        // value with their bits clear.
        this.initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.u();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Each tag is the field number times 8 plus 2, e.g. 26 = 3*8+2 for third_. A
                    // repeated tag overwrites the earlier value and keeps the bit.
                    case 10:
                        this.bitField0_ |= 1;
                        this.first_ = input.h();
                        break;
                    case 18:
                        this.bitField0_ |= 2;
                        this.second_ = input.h();
                        break;
                    case 26:
                        this.bitField0_ |= 4;
                        this.third_ = input.h();
                        break;
                    case 34:
                        this.bitField0_ |= 8;
                        this.fourth_ = input.h();
                        break;
                    case 42:
                        this.bitField0_ |= 16;
                        this.fifth_ = input.h();
                        break;
                    case 50:
                        this.bitField0_ |= 32;
                        this.sixth_ = input.h();
                        break;
                    case 58:
                        this.bitField0_ |= 64;
                        this.seventh_ = input.h();
                        break;
                    default:
                        // Tags other than 0 and the seven above go to h, and parsing stops when it
                        // returns false.
                        if (!this.h(input, registry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (h_2 error) {
            // error.g receives this partly built record before the same exception is rethrown.
            error.g(this);
            throw error;
        } catch (IOException error) {
            // I/O failures are rewrapped as h_2 with the original message text, so callers only
            // see h_2.
            h_2 wrapped = new h_2(error.getMessage());
            wrapped.g(this);
            throw wrapped;
        } finally {
            // Runs on success and on both failure paths.
            this.g();
        }
    }

    public static final class RecordBuilder
    extends a_2<Record, RecordBuilder>
    implements m_2 {
        /**
         * Builder copies start as "" and hold whatever raw object mergeFrom copied, String or c;
         * buildPartial passes them to the Record unchanged.
         */
        public Object fifth_ = "";
        public Object first_ = "";
        public Object fourth_ = "";
        public Object second_ = "";
        public Object seventh_ = "";
        public Object sixth_ = "";
        public Object third_ = "";
        /**
         * Uses the same bit layout as Record.bitField0_; in this class's code only mergeFrom sets
         * it.
         */
        public int bitField0_;

        public static RecordBuilder newBuilder() {
            return RecordBuilder.create();
        }

        public static RecordBuilder create() {
            return new RecordBuilder();
        }

        public Record buildPartial() {
            Record record = new Record(this);
            // fromBits and toBits swap roles at each step, each step adding at most one bit.
            // Example: builder bits 69 (1, 4 and 64) give 1, 1, 5, 5, 5, 5, 69 across the seven
            // steps. Bits above 64 are dropped.
            int fromBits = this.bitField0_;
            int toBits = 1;
            if ((fromBits & 1) != 1) {
                toBits = 0;
            }
            // Every value is copied even when its bit is clear, so the new Record holds the
            // builder's "" for absent fields instead of the null left by its constructor.
            Record.setFirstField(record, this.first_);
            fromBits = toBits;
            if ((this.bitField0_ & 2) == 2) {
                fromBits = toBits | 2;
            }
            Record.setSecondField(record, this.second_);
            toBits = fromBits;
            if ((this.bitField0_ & 4) == 4) {
                toBits = fromBits | 4;
            }
            Record.setThirdField(record, this.third_);
            fromBits = toBits;
            if ((this.bitField0_ & 8) == 8) {
                fromBits = toBits | 8;
            }
            Record.setFourthField(record, this.fourth_);
            toBits = fromBits;
            if ((this.bitField0_ & 16) == 16) {
                toBits = fromBits | 16;
            }
            Record.setFifthField(record, this.fifth_);
            fromBits = toBits;
            if ((this.bitField0_ & 32) == 32) {
                fromBits = toBits | 32;
            }
            Record.setSixthField(record, this.sixth_);
            toBits = fromBits;
            if ((this.bitField0_ & 64) == 64) {
                toBits = fromBits | 64;
            }
            Record.setSeventhField(record, this.seventh_);
            // The final mask goes in only after all seven values, so hasFirst through hasSeventh
            // reflect exactly the builder's bits 1 to 64.
            Record.setBitField(record, toBits);
            return record;
        }

        @Override
        public RecordBuilder clone() {
            // The copy receives only fields whose bit is set; the rest keep the new builder's "".
            return RecordBuilder.create().mergeFrom(this.buildPartial());
        }

        public RecordBuilder mergeFrom(Record record) {
            // As built, the default instance has no bits set, so this early return skips seven
            // tests that would copy nothing.
            if (record == Record.getDefaultInstance()) {
                return this;
            }
            if (record.hasFirst()) {
                this.bitField0_ |= 1;
                // Copies the raw Object through firstField instead of getFirst, so no String is
                // converted and the builder may hold either type.
                this.first_ = Record.firstField(record);
            }
            if (record.hasSecond()) {
                this.bitField0_ |= 2;
                this.second_ = Record.secondField(record);
            }
            if (record.hasThird()) {
                this.bitField0_ |= 4;
                this.third_ = Record.thirdField(record);
            }
            if (record.hasFourth()) {
                this.bitField0_ |= 8;
                this.fourth_ = Record.fourthField(record);
            }
            if (record.hasFifth()) {
                this.bitField0_ |= 16;
                this.fifth_ = Record.fifthField(record);
            }
            if (record.hasSixth()) {
                this.bitField0_ |= 32;
                this.sixth_ = Record.sixthField(record);
            }
            // A merge only adds bits and replaces values; fields absent from the source keep
            // whatever the builder already held.
            if (record.hasSeventh()) {
                this.bitField0_ |= 64;
                this.seventh_ = Record.seventhField(record);
            }
            return this;
        }

        public final void maybeForceBuilderInitialization() {
        }

        public RecordBuilder() {
            this.maybeForceBuilderInitialization();
        }
    }

}
