/*
 * Holds two int fields, itemId and itemType, plus an optional nested ImageInfo payload, with
 * presence tracked in bitField0_ for parsing, checking, sizing and writing. Unlike the int fields,
 * the payload is combined rather than overwritten. A second payload in the stream is merged into
 * the first during parsing, and PushDetailBuilder.mergePayload merges into any payload the builder
 * already holds. e() requires both ints and, when a payload is present, also defers to the
 * payload's own e().
 */
package app.proto;

import h.l.d.d_2;
import h.l.d.e_2;
import h.l.d.f_2;
import h.l.d.h_2;
import h.l.d.m_2;
import h.l.d.n_2;
import java.io.IOException;

public final class PushDetail extends h.l.d.g_2 implements m_2 {
    public static n_2<PushDetail> PARSER = new h.l.d.b<PushDetail>() {
        @Override
        public PushDetail c(d_2 input, f_2 extensionRegistry)
                throws h_2 {
            return new PushDetail(input, extensionRegistry);
        }
    };




    /**
     * Presence bits: 0x01 itemId, 0x02 itemType, 0x04 payload.
     */
    public int bitField0_;
    public int itemId_;

    public int itemType_;

    /**
     * Starts as ImageInfo's shared default; hasPayload, not a null check, tells whether one was
     * read.
     */
    public ImageInfo payload_;




    // Use PushDetail.newBuilder() to construct.
    public PushDetail(h.l.d.g_2.a_2<PushDetail, ?> builder) {
        super(builder);
    }
    public PushDetail(boolean no_use) { }

    public static final PushDetail defaultInstance = new PushDetail(true);
    public static PushDetail getDefaultInstance() {
        return defaultInstance;
    }




    /**
     * Tags 8 and 16 are fields 1 and 2 read as varints. Tag 26 = 3<<3 | 2 is the length-prefixed
     * payload, read through ImageInfo.PARSER via n.
     */
    public PushDetail(d_2 input, f_2 extensionRegistry)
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
                        itemId_ = input.v();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        itemType_ = input.v();
                        break;
                    }
                    case 26: {
                        // If a payload was already read, a builder for it is taken before payload_
                        // is overwritten. mergeFrom then folds the newly read payload into that
                        // builder, so a repeated field 3 combines both occurrences.
                        ImageInfo.ImageInfoBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                            subBuilder = payload_.toBuilder();
                        }
                        payload_ = input.n(ImageInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(payload_);
                            payload_ = subBuilder.buildPartial();
                        }
                        // The bit is set only after the read, so the check above sees earlier
                        // occurrences only.
                        bitField0_ |= 0x00000004;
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
        } catch (h_2 e) {
            // attach the partly read message
            e.g(this);
            throw e;
        } catch (IOException e) {
            // IOExceptions are rewrapped as h_2 with the partly read message attached.
            h_2 parseException = new h_2(e.getMessage());
            parseException.g(this);
            throw parseException;
        } finally {
            g();
        }
    }


    public boolean hasItemId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getItemId() {
        return itemId_;
    }

    public boolean hasItemType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getItemType() {
        return itemType_;
    }

    public boolean hasPayload() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public ImageInfo getPayload() {
        return payload_;
    }

    /**
     * Resets the values only; the has bits stay clear.
     */
    public final void initFields() {
        itemId_ = 0;
        itemType_ = 0;
        payload_ = ImageInfo.getDefaultInstance();
    }
    /**
     * Cache for e(): -1 means unknown, 0 false and 1 true. It is never cleared once set.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // itemId and itemType must both be present. A payload is optional, but if present it must
        // pass its own check, so one invalid nested ImageInfo makes this whole message fail.
        if (!hasItemId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasItemType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasPayload()) {
            if (!getPayload().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(e_2 output)
            throws IOException {
        // Fills the size cache before writing; the payload is written with Q as field 3 only when
        // its bit is set.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.b0(1, itemId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.b0(2, itemType_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.Q(3, payload_);
        }
    }

    /**
     * Computed once by d() and never reset, so it reflects the fields as they were at the first
     * call.
     */
    public int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += e_2
                    .u(1, itemId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += e_2
                    .u(2, itemType_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // p receives the nested message itself, and its result is added only when the payload
            // is present.
            size += e_2
                    .p(3, payload_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static PushDetailBuilder newBuilder() { return PushDetailBuilder.create(); }
    public static PushDetailBuilder newBuilder(PushDetail prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public PushDetailBuilder toBuilder() { return newBuilder(this); }


    public static final class PushDetailBuilder extends
            h.l.d.g_2.a_2<
                    PushDetail, PushDetailBuilder>
            implements m_2 {

        public PushDetailBuilder() {
            maybeForceBuilderInitialization();
        }

        public static PushDetailBuilder create() {
            return new PushDetailBuilder();
        }

        @Override
        public PushDetailBuilder clone() {
            return create().mergeFrom(buildPartial());
        }

        /**
         * Copies the payload reference, the two ints and the set bits into the result, and runs no
         * check.
         */
        public PushDetail buildPartial() {
            PushDetail result = new PushDetail(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.itemId_ = itemId_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.itemType_ = itemType_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            result.payload_ = payload_;
            result.bitField0_ = to_bitField0_;
            return result;
        }

        public PushDetailBuilder mergeFrom(PushDetail other) {
            // Compares by identity with the shared default and skips it. Otherwise the present
            // ints go through their setters, and a present payload goes through mergePayload
            // instead of being replaced.
            if (other == PushDetail.getDefaultInstance()) return this;
            if (other.hasItemId()) {
                setItemId(other.getItemId());
            }
            if (other.hasItemType()) {
                setItemType(other.getItemType());
            }
            if (other.hasPayload()) {
                mergePayload(other.getPayload());
            }
            return this;
        }

        public int bitField0_;

        public int itemId_ ;
        public PushDetailBuilder setItemId(int value) {
            bitField0_ |= 0x00000001;
            itemId_ = value;

            return this;
        }

        public int itemType_ ;
        public PushDetailBuilder setItemType(int value) {
            bitField0_ |= 0x00000002;
            itemType_ = value;

            return this;
        }

        public ImageInfo payload_ = ImageInfo.getDefaultInstance();
        /**
         * Merges when this builder already holds a payload of its own. For example, after
         * mergePayload(a), a second mergePayload(b) stores
         * ImageInfo.newBuilder(a).mergeFrom(b).buildPartial(). If the bit is clear or the held
         * payload is the shared default, value simply replaces it. Either way the bit is set
         * afterwards.
         */
        public PushDetailBuilder mergePayload(ImageInfo value) {
            if (((bitField0_ & 0x00000004) == 0x00000004) &&
                    payload_ != ImageInfo.getDefaultInstance()) {
                payload_ =
                        ImageInfo.newBuilder(payload_).mergeFrom(value).buildPartial();
            } else {
                payload_ = value;
            }

            bitField0_ |= 0x00000004;
            return this;
        }

        /**
         * Empty; the constructor calls it, but it prepares nothing.
         */
        public final void maybeForceBuilderInitialization() {
        }
    }

    static {
        // Runs after defaultInstance is assigned, so the shared default's payload becomes
        // ImageInfo's default and both ints become 0.
        defaultInstance.initFields();
    }
}
