/*
 * Carries image fields, with bitField0_ recording which ones were set, so a field equal to its
 * default is still written when its bit is on and skipped when it is off. The stream constructor
 * resets every field through initFields, then sets a field and its bit for each recognised tag.
 * a() and d() consult the same bits. ImageInfoBuilder keeps its own fields and bits, which
 * buildPartial copies over as a whole. md5_ and url_ are switched from String to h.l.d.c the first
 * time their bytes are requested.
 */
package app.proto;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * An image sent to or named by the server: index (field 1), type (2), size in bytes (3), MD5 (4),
 * the image data (5) and its URL (6). Bits 0x01 to 0x20 of bitField0_ mark them in that order.
 * Nothing is required.
 */
public final class ImageInfo extends h.l.d.g_2 implements h.l.d.m_2 {
    /**
     * Each call of c runs the stream constructor and yields a new instance, or throws h_2.
     */
    public static h.l.d.n_2<ImageInfo> PARSER = new h.l.d.b<ImageInfo>() {
        @Override
        public ImageInfo c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new ImageInfo(input, extensionRegistry);
        }
    };

    /**
     * Holds one bit per field; a set bit means the field was read or set, even when its value
     * equals the default.
     */
    public int bitField0_;
    public int index_;
    public ImageType type_;
    public int size_;
    /**
     * md5_, data_ and url_ hold either a String or an h.l.d.c (data_ is only ever an h.l.d.c).
     */
    public Object md5_;
    public h.l.d.c data_;
    public Object url_;

    public ImageInfo(h.l.d.g_2.a_2<ImageInfo, ?> builder) {
        super(builder);
    }
    /**
     * Leaves every field at its Java default (0 or null); the static block at the end then gives
     * defaultInstance its proper defaults through initFields.
     */
    public ImageInfo(boolean no_use) { }

    public static final ImageInfo defaultInstance = new ImageInfo(true);
    public static ImageInfo getDefaultInstance() {
        return defaultInstance;
    }

    public ImageInfo(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
            throws h.l.d.h_2 {
        // Resetting first makes a field absent from the stream read as its default rather than
        // null.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.u();
                // A tag is the field number times 8 plus the wire type, so 8, 16 and 24 are fields
                // 1 to 3 as varints, and 34, 42 and 50 are fields 4 to 6 length-delimited, for
                // example 34 = 4×8+2.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // If a field repeats, the last value wins; setting the bit again changes
                        // nothing.
                        bitField0_ |= 0x00000001;
                        index_ = input.v();
                        break;
                    }
                    case 16: {
                        // An unknown type number is dropped and the bit stays clear.
                        ImageType value = ImageType.fromNumber(input.j());
                        // When value is null, type_ keeps the FT_None that initFields gave it.
                        if (value != null) {
                            bitField0_ |= 0x00000002;
                            type_ = value;
                        }
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        size_ = input.v();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000008;
                        // The assignment to data_ below shows that h() returns an h.l.d.c, so
                        // after parsing md5_ and url_ hold that type, not a String.
                        md5_ = input.h();
                        break;
                    }
                    case 42: {
                        bitField0_ |= 0x00000010;
                        data_ = input.h();
                        break;
                    }
                    case 50: {
                        bitField0_ |= 0x00000020;
                        url_ = input.h();
                        break;
                    }
                    default: {
                        // Every other tag is passed to h; a false result ends the loop with the
                        // fields read so far.
                        if (!h(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (h.l.d.h_2 e) {
            // The exception receives this partly filled message before it is rethrown.
            e.g(this);
            throw e;
        } catch (IOException e) {
            h.l.d.h_2 parseException = new h.l.d.h_2(e.getMessage());
            parseException.g(this);
            throw parseException;
        } finally {
            // Runs on every exit from the try.
            g();
        }
    }

    public boolean hasIndex() {
        // Reports the bit, not the value, so an index of 0 read from the stream still gives true.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getIndex() {
        return index_;
    }

    public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public ImageType getType() {
        // For a parsed message without field 2, or one whose type number was unknown, this is
        // FT_None.
        return type_;
    }

    public boolean hasSize() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getSize() {
        return size_;
    }

    public boolean hasMd5() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public h.l.d.c getMd5Bytes() {
        // A String in md5_ is converted once by h.l.d.c.l and the result is stored back, so later
        // calls and a() and d() reuse it; otherwise the value is cast directly.
        Object ref = md5_;
        if (ref instanceof String) {
            h.l.d.c b = h.l.d.c.l((String) ref);
            md5_ = b;
            return b;
        } else {
            return (h.l.d.c) ref;
        }
    }

    public boolean hasData() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public h.l.d.c getData() {
        return data_;
    }

    public boolean hasUrl() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public h.l.d.c getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
            h.l.d.c b = h.l.d.c.l((String) ref);
            url_ = b;
            return b;
        } else {
            return (h.l.d.c) ref;
        }
    }

    /**
     * Called by the stream constructor and for defaultInstance; it leaves bitField0_ untouched.
     */
    public final void initFields() {
        index_ = 0;
        type_ = ImageType.FT_None;
        size_ = 0;
        md5_ = "";
        data_ = h.l.d.c.b(new byte[0]);
        url_ = "";
    }

    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only 1 is ever cached, so e() always returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(h.l.d.e_2 output) throws IOException {
        // Fills the size cache before writing. Each write below checks the same bit that d()
        // counts, so the bytes written match the size d() reports.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.b0(1, index_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // The enum is written as its number, the same value d() sizes.
            output.I(2, type_.getNumber());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.b0(3, size_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // The call may convert md5_ from a String and cache the result, as it does for url_
            // below.
            output.E(4, getMd5Bytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.E(5, data_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.E(6, getUrlBytes());
        }
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        // The cache is never cleared, so a public field changed after the first call does not
        // change the size this returns.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += h.l.d.e_2.u(1, index_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += h.l.d.e_2.h(2, type_.getNumber());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += h.l.d.e_2.u(3, size_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += h.l.d.e_2.d(4, getMd5Bytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += h.l.d.e_2.d(5, data_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += h.l.d.e_2.d(6, getUrlBytes());
        }
        // For example, with only bits 0x01 and 0x04 set the sum has just two terms, one for field
        // 1 and one for field 3.
        memoizedSerializedSize = size;
        return size;
    }

    public static ImageInfoBuilder newBuilder() { return ImageInfoBuilder.create(); }
    public static ImageInfoBuilder newBuilder(ImageInfo prototype) {
        // mergeFrom copies only the fields whose bit is set on the prototype.
        return newBuilder().mergeFrom(prototype);
    }
    public ImageInfoBuilder toBuilder() { return newBuilder(this); }

    public static final class ImageInfoBuilder extends
            h.l.d.g_2.a_2<ImageInfo, ImageInfoBuilder>
            implements h.l.d.m_2 {

        public ImageInfoBuilder() {
        }

        public static ImageInfoBuilder create() {
            return new ImageInfoBuilder();
        }

        @Override
        public ImageInfoBuilder clone() {
            // buildPartial and then mergeFrom copy every set field into a new builder, so later
            // setter calls on either builder leave the other alone.
            return create().mergeFrom(buildPartial());
        }

        /**
         * Throws when e() fails; nothing is required here, so it does not.
         */
        public ImageInfo build() {
            ImageInfo result = buildPartial();
            if (!result.e()) {
                throw h.l.d.a_2.a_3.g(result);
            }
            return result;
        }

        public ImageInfo buildPartial() {
            // The message comes from the builder constructor and then receives each builder field
            // by reference.
            ImageInfo result = new ImageInfo(this);
            result.index_ = index_;
            result.type_ = type_;
            result.size_ = size_;
            result.md5_ = md5_;
            result.data_ = data_;
            result.url_ = url_;
            // Builder and message use the same bits.
            result.bitField0_ = bitField0_;
            return result;
        }

        public ImageInfoBuilder mergeFrom(ImageInfo other) {
            // An identity check; merging defaultInstance would copy nothing anyway, because its
            // bits are all 0.
            if (other == ImageInfo.getDefaultInstance()) return this;
            if (other.hasIndex()) {
                // A field whose bit is clear in other leaves this builder unchanged; for example,
                // an other with only bit 0x04 set changes size_ alone.
                setIndex(other.getIndex());
            }
            if (other.hasType()) {
                setType(other.getType());
            }
            if (other.hasSize()) {
                setSize(other.getSize());
            }
            // The strings are copied in whichever form, String or h.l.d.c, the other holds.
            if (other.hasMd5()) {
                bitField0_ |= 0x00000008;
                md5_ = other.md5_;
            }
            if (other.hasData()) {
                setData(other.getData());
            }
            if (other.hasUrl()) {
                bitField0_ |= 0x00000020;
                url_ = other.url_;
            }
            return this;
        }

        /**
         * Uses the same bit layout as the message's bitField0_, which buildPartial copies as it
         * stands.
         */
        public int bitField0_;

        public int index_;
        public ImageInfoBuilder setIndex(int value) {
            bitField0_ |= 0x00000001;
            index_ = value;
            return this;
        }

        /**
         * These defaults match initFields, so an unset field builds to the same value a parse
         * would give.
         */
        public ImageType type_ = ImageType.FT_None;
        public ImageType getType() {
            return type_;
        }
        public ImageInfoBuilder setType(ImageType value) {
            // Null is rejected before the bit is set, so a failed call leaves the builder
            // unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            type_ = value;
            return this;
        }

        public int size_;
        public ImageInfoBuilder setSize(int value) {
            bitField0_ |= 0x00000004;
            size_ = value;
            return this;
        }

        public Object md5_ = "";
        public ImageInfoBuilder setMd5(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            md5_ = value;
            return this;
        }

        public h.l.d.c data_ = h.l.d.c.b(new byte[0]);
        public ImageInfoBuilder setData(h.l.d.c value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            data_ = value;
            return this;
        }

        public Object url_ = "";
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            // An h.l.d.c is decoded as UTF-8 from the byte array that t() returns. Unlike the
            // message's getters, this getter does not store the result back, so the conversion
            // runs on each call.
            return new String(((h.l.d.c) ref).t(), StandardCharsets.UTF_8);
        }
        public ImageInfoBuilder setUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            url_ = value;
            return this;
        }
    }

    static {
        // Runs after defaultInstance has been made by the boolean constructor. It gets the same
        // field values a parse of an empty stream produces, while its bits stay 0.
        defaultInstance.initFields();
    }
}
