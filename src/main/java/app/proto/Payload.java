/*
 * Holds one optional value_, present when bit 1 of bitField0_ is set and required for e to pass.
 * value_ holds either a String, such as the "" from initFields or the builder, or a c. getValue
 * converts a String to c and stores the result, and a and d read the field only through getValue.
 * Parsing stores the raw result of input.h, and the builder's mergeFrom and buildPartial pass the
 * raw Object along unconverted.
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

public final class Payload
extends g_2
implements m_2 {

    public static final Payload DEFAULT_INSTANCE;
    /**
     * Holds a String or a c; after getValue runs, a String has been replaced by its c form.
     */
    public Object value_;
    public int bitField0_;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    public static n_2<Payload> PARSER = new b<Payload>(){
        @Override
        public Payload c(d_2 input, f_2 registry) throws h_2 {
            return new Payload(input, registry);
        }
    };

    static {
        DEFAULT_INSTANCE = new Payload(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static Object valueField(Payload payload) {
        return payload.value_;
    }

    public static Object setValueField(Payload payload, Object value) {
        payload.value_ = value;
        return payload.value_;
    }

    public static int setBitField(Payload payload, int bits) {
        payload.bitField0_ = bits;
        return payload.bitField0_;
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PayloadBuilder newBuilder() {
        return PayloadBuilder.newBuilder();
    }

    public static PayloadBuilder newBuilder(Payload payload) {
        return Payload.newBuilder().mergeFrom(payload);
    }

    @Override
    public void a(e_2 output) throws IOException {
        // Called first to fill memoizedSerializedSize. Field number 1 matches tag 10 (1*8+2) read
        // by the stream constructor.
        this.d();
        if ((1 & this.bitField0_) == 1) {
            output.E(1, this.getValue());
        }
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Counts only a present value_; the sum is cached, so a later setValueField call does not
        // change it.
        size = 0;
        if ((1 & this.bitField0_) == 1) {
            size = 0 + e_2.d(1, this.getValue());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean e() {
        boolean result = true;
        byte state = this.memoizedIsInitialized;
        if (state == -1) {
            // A missing value caches 0 and returns false. As built, the default instance has no
            // bits set, so it fails this check.
            if (!this.hasValue()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        if (state != 1) {
            result = false;
        }
        return result;
    }

    public c getValue() {
        Object raw = this.value_;
        if (raw instanceof String) {
            // From here value_ holds the c, so later calls return it without calling c.l again.
            c bytes = c.l((String)raw);
            this.value_ = bytes;
            return bytes;
        }
        return (c)raw;
    }

    public boolean hasValue() {
        boolean present = (1 & this.bitField0_) == 1;
        return present;
    }

    public final void initFields() {
        this.value_ = "";
    }

    public PayloadBuilder toBuilder() {
        return Payload.newBuilder(this);
    }

    public Payload(a_2 builder) {
        super(builder);
    }

    public Payload(boolean defaultInstance) {
    }

    // Reads fields until the end tag or a tag the unknown-field handler does not accept.
    public Payload(d_2 input, f_2 registry) throws h_2 {
        this.initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.u();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.bitField0_ |= 1;
                        // A second tag 10 replaces the earlier value. The raw result of input.h is
                        // stored as is, and getValue handles the String case.
                        this.value_ = input.h();
                        break;
                    default:
                        // Other non-zero tags go to h; parsing ends when h returns false.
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

    public static final class PayloadBuilder
    extends a_2<Payload, PayloadBuilder>
    implements m_2 {
        public int bitField0_;
        public Object value_ = "";

        public static PayloadBuilder newBuilder() {
            return PayloadBuilder.create();
        }

        public static PayloadBuilder create() {
            return new PayloadBuilder();
        }

        public Payload buildPartial() {
            Payload payload = new Payload(this);
            int bits = this.bitField0_;
            // Keeps only bit 1: builder bits 1 give 1, and 0 gives 0. value_ is copied whatever
            // the bit, so an unset builder passes its "" along.
            bits = (bits & 1) == 1 ? 1 : 0;
            Payload.setValueField(payload, this.value_);
            Payload.setBitField(payload, bits);
            return payload;
        }

        @Override
        public PayloadBuilder clone() {
            return PayloadBuilder.create().mergeFrom(this.buildPartial());
        }

        public PayloadBuilder mergeFrom(Payload payload) {
            if (payload == Payload.getDefaultInstance()) {
                return this;
            }
            if (payload.hasValue()) {
                this.bitField0_ |= 1;
                // Copies the raw field rather than calling getValue, so a String stays a String
                // and the merge converts nothing.
                this.value_ = Payload.valueField(payload);
            }
            return this;
        }

        public final void maybeForceBuilderInitialization() {
        }

        public PayloadBuilder() {
            this.maybeForceBuilderInitialization();
        }
    }

}
