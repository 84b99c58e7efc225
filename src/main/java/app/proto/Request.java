/*
 * Wraps one pay-center command in a message with three optional fields, each tracked by its own
 * bit in bitField0_: 0x1 for flag_, 0x2 for base_ and 0x4 for payload_. The stream constructor
 * fills them from tags 8, 18 and 26, and parseFrom(byte[]) runs PARSER over a byte array. a() and
 * d() write and size only fields whose bit is set. The Builder mirrors the same fields and bits.
 * Both mergeFrom and a repeated base on the wire combine the existing head with the new one
 * through RequestBase's builder, while flag and payload are simply replaced.
 */
package app.proto;

import java.io.IOException;

/**
 * The envelope of every pay-center request: flags (field 1), the head (base, 2) and the
 * command's message as bytes (payload, 3). Nothing is required.
 */
public final class Request extends h.l.d.g_2 implements h.l.d.m_2 {
    public static h.l.d.n_2<Request> PARSER = new h.l.d.b<Request>() {
        @Override
        public Request c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new Request(input, extensionRegistry);
        }
    };

    /**
     * A field whose bit is set is written even when it equals its default, for example flag 0.
     */
    public int bitField0_;
    public int flag_;
    public RequestBase base_;
    public h.l.d.c payload_;

    public Request(h.l.d.g_2.a_2<Request, ?> builder) {
        super(builder);
    }
    /**
     * Leaves every field null or zero; the static block then fills defaultInstance through
     * initFields.
     */
    public Request(boolean no_use) { }

    public static final Request defaultInstance = new Request(true);
    public static Request getDefaultInstance() {
        return defaultInstance;
    }

    public Request(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
            throws h.l.d.h_2 {
        // Defaults come first, so an absent head reads as RequestBase's default and an absent
        // payload as zero bytes rather than null.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.u();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 in varint form (1*8+0); tags 18 and 26 are fields 2 and 3,
                    // length-delimited (2*8+2, 3*8+2).
                    case 8: {
                        bitField0_ |= 0x00000001;
                        flag_ = input.v();
                        break;
                    }
                    case 18: {
                        // A repeated occurrence is merged into the one read before.
                        RequestBase.Builder subBuilder = null;
                        // Example: when base arrives twice, the first read sets bit 0x2. On the
                        // second, a builder is made from the first head, the second is merged into
                        // it, and the result replaces base_.
                        if ((bitField0_ & 0x00000002) == 0x00000002) {
                            subBuilder = base_.toBuilder();
                        }
                        base_ = input.n(RequestBase.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(base_);
                            base_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        // When the payload repeats, only the last one is kept.
                        payload_ = input.h();
                        break;
                    }
                    default: {
                        // A false from h ends the loop with the fields read so far.
                        if (!h(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (h.l.d.h_2 e) {
            // A parse error passes this partial message to e.g before the rethrow; an IOException
            // is rethrown as h.l.d.h_2 with the same text.
            e.g(this);
            throw e;
        } catch (IOException e) {
            h.l.d.h_2 parseException = new h.l.d.h_2(e.getMessage());
            parseException.g(this);
            throw parseException;
        } finally {
            // Runs on every exit path.
            g();
        }
    }

    public boolean hasFlag() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getFlag() {
        return flag_;
    }

    public boolean hasBase() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public RequestBase getBase() {
        return base_;
    }

    public boolean hasPayload() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public h.l.d.c getPayload() {
        return payload_;
    }

    /**
     * Sets values only and touches no bits, so presence still follows bitField0_.
     */
    public final void initFields() {
        flag_ = 0;
        base_ = RequestBase.getDefaultInstance();
        payload_ = h.l.d.c.b(new byte[0]);
    }

    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
        // Nothing is required, so the first call caches 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(h.l.d.e_2 output) throws IOException {
        // Fills the size cache before writing.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.b0(1, flag_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.Q(2, base_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.E(3, payload_);
        }
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int d() {
        // Cached after the first call, so later changes to the public fields do not change the
        // result.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += h.l.d.e_2.u(1, flag_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += h.l.d.e_2.p(2, base_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += h.l.d.e_2.d(3, payload_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Request parseFrom(byte[] data) throws h.l.d.h_2 {
        return PARSER.a(data);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(Request prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
            h.l.d.g_2.a_2<Request, Builder>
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
        public Request build() {
            Request result = buildPartial();
            if (!result.e()) {
                throw h.l.d.a_2.a_3.g(result);
            }
            return result;
        }

        /**
         * Copies references, so the built message and the builder share the same base_ and
         * payload_ objects.
         */
        public Request buildPartial() {
            Request result = new Request(this);
            result.flag_ = flag_;
            result.base_ = base_;
            result.payload_ = payload_;
            // Builder and message use the same bits.
            result.bitField0_ = bitField0_;
            return result;
        }

        public Builder mergeFrom(Request other) {
            // The shared default is skipped by identity; from any other message, only fields whose
            // bit is set are taken.
            if (other == Request.getDefaultInstance()) return this;
            if (other.hasFlag()) {
                setFlag(other.getFlag());
            }
            if (other.hasBase()) {
                // If this builder already holds a head, the incoming one is merged into it instead
                // of replacing it; otherwise it is simply set.
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    base_ = RequestBase.newBuilder(base_).mergeFrom(other.getBase()).buildPartial();
                    bitField0_ |= 0x00000002;
                } else {
                    setBase(other.getBase());
                }
            }
            if (other.hasPayload()) {
                setPayload(other.getPayload());
            }
            return this;
        }

        public int bitField0_;

        public int flag_ = 0;
        public Builder setFlag(int value) {
            // Setting 0 still marks the flag present, so it is written.
            bitField0_ |= 0x00000001;
            flag_ = value;
            return this;
        }

        public RequestBase base_ = RequestBase.getDefaultInstance();
        public Builder setBase(RequestBase value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            base_ = value;
            return this;
        }

        /**
         * Starts as zero bytes, matching initFields, so buildPartial copies a non-null payload
         * even when none was set.
         */
        public h.l.d.c payload_ = h.l.d.c.b(new byte[0]);
        public Builder setPayload(h.l.d.c value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            payload_ = value;
            return this;
        }
    }

    static {
        // Gives defaultInstance its field values, because the constructor used to create it sets
        // none.
        defaultInstance.initFields();
    }
}
