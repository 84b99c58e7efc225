/*
 * Encodes and decodes the pay-center UserInfo message by hand: an int app id as field 1 and a user
 * name as field 2, with bitField0_ recording which of them were present. The parsing constructor
 * reads tags until tag 0, setting bit 0x1 or 0x2 as each field arrives. The size and write methods
 * emit only the fields whose bit is set. userName_ holds either a String or an h.l.d.c, and its
 * two getters switch it lazily between the two forms. Builder keeps its own fields and bits, and
 * buildPartial copies them into a new message.
 */
package app.proto;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The user a pay-center Request is sent for: the app's id (field 1) and the user name (2).
 * Nothing is required.
 */
public final class UserInfo extends h.l.d.g_2 implements h.l.d.m_2 {
    /**
     * PARSER's c only calls the parsing constructor, so all field reading happens there.
     */
    public static h.l.d.n_2<UserInfo> PARSER = new h.l.d.b<UserInfo>() {
        @Override
        public UserInfo c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new UserInfo(input, extensionRegistry);
        }
    };

    public int bitField0_;
    public int appId_;
    public Object userName_;

    public UserInfo(h.l.d.g_2.a_2<UserInfo, ?> builder) {
        super(builder);
    }
    public UserInfo(boolean no_use) { }

    public static final UserInfo defaultInstance = new UserInfo(true);
    public static UserInfo getDefaultInstance() {
        return defaultInstance;
    }

    public UserInfo(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
            throws h.l.d.h_2 {
        // initFields runs first so that a field absent from the input keeps 0 or "" rather than
        // null.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.u();
                // A tag is field number times 8 plus wire type: 8 is field 1 with type 0, 18 is
                // field 2 with type 2, and 0 ends the loop.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        bitField0_ |= 0x00000001;
                        appId_ = input.v();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        userName_ = input.h();
                        break;
                    }
                    default: {
                        // Any other tag goes to h; when h returns false, the loop stops as it does
                        // at tag 0.
                        if (!h(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (h.l.d.h_2 e) {
            e.g(this);
            throw e;
        } catch (IOException e) {
            h.l.d.h_2 parseException = new h.l.d.h_2(e.getMessage());
            parseException.g(this);
            throw parseException;
        } finally {
            // g() runs on success and on every exception path.
            g();
        }
    }

    /**
     * Presence comes from the bit, not the value: after setAppId(0), hasAppId is true even though
     * getAppId returns 0, the same as the default.
     */
    public boolean hasAppId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getAppId() {
        return appId_;
    }

    public boolean hasUserName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Stored bytes are decoded as UTF-8, and the String replaces them so later calls skip the
     * conversion.
     */
    public String getUserName() {
        Object ref = userName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = new String(((h.l.d.c) ref).t(), StandardCharsets.UTF_8);
        userName_ = s;
        return s;
    }

    /**
     * This is the reverse of getUserName; a() and d() both call it, so serializing leaves
     * userName_ in its h.l.d.c form.
     */
    public h.l.d.c getUserNameBytes() {
        Object ref = userName_;
        if (ref instanceof String) {
            h.l.d.c b = h.l.d.c.l((String) ref);
            userName_ = b;
            return b;
        } else {
            return (h.l.d.c) ref;
        }
    }

    public final void initFields() {
        appId_ = 0;
        userName_ = "";
    }

    /**
     * -1 means not yet checked and 1 means true; with no required fields, e() always ends up
     * returning true.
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
        // d() runs before any field is written, which fills memoizedSerializedSize.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.b0(1, appId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.E(2, getUserNameBytes());
        }
    }

    /**
     * -1 means not yet computed; the first d() call stores the sum, and later calls return it
     * unchanged.
     */
    public int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // The bit tests match those in a(), so the size counts exactly the fields that get
        // written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += h.l.d.e_2.u(1, appId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += h.l.d.e_2.d(2, getUserNameBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(UserInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
            h.l.d.g_2.a_2<UserInfo, Builder>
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
        public UserInfo build() {
            UserInfo result = buildPartial();
            if (!result.e()) {
                throw h.l.d.a_2.a_3.g(result);
            }
            return result;
        }

        public UserInfo buildPartial() {
            UserInfo result = new UserInfo(this);
            result.appId_ = appId_;
            result.userName_ = userName_;
            // Builder and message use the same bits.
            result.bitField0_ = bitField0_;
            return result;
        }

        public Builder mergeFrom(UserInfo other) {
            // This is an identity check: merging the shared default instance changes nothing.
            if (other == UserInfo.getDefaultInstance()) return this;
            if (other.hasAppId()) {
                setAppId(other.getAppId());
            }
            if (other.hasUserName()) {
                bitField0_ |= 0x00000002;
                // userName_ is copied in its stored form, String or h.l.d.c, without conversion.
                userName_ = other.userName_;
            }
            return this;
        }

        public int bitField0_;

        public int appId_ = 0;
        public Builder setAppId(int value) {
            bitField0_ |= 0x00000001;
            appId_ = value;
            return this;
        }

        public Object userName_ = "";
        public Builder setUserName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            userName_ = value;
            return this;
        }
    }

    static {
        // defaultInstance was made by the boolean constructor, which skips initFields; this block
        // gives it 0 and "" so that getUserName on it does not meet null.
        defaultInstance.initFields();
    }
}
