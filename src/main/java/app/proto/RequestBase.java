/*
 * Holds the five-field request head and converts it to and from the wire. The parsing constructor
 * fills the fields and sets one bit of bitField0_ for each field it reads. The has and get
 * accessors read those fields, and d() and a() size and write only the fields whose bits are set.
 * The Builder keeps its own copy of the fields and the same bit layout, and buildPartial copies
 * both into a new message. loginKey_ switches between a String and an h.l.d.c as the two login-key
 * getters are called, and the static block gives defaultInstance its field defaults after it is
 * built.
 */
package app.proto;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Head of a pay-center Request: the command (field 1), who sends it (requestType, 2), the
 * user (userInfo, 3), and the user's uin (4) and login key (5). Bits 0x01 to 0x10 of bitField0_ mark them
 * in that order. Nothing is required.
 */
public final class RequestBase extends h.l.d.g_2 implements h.l.d.m_2 {
    /**
     * Every message this parser returns comes from the parsing constructor below, with the
     * extension registry passed along.
     */
    public static h.l.d.n_2<RequestBase> PARSER = new h.l.d.b<RequestBase>() {
        @Override
        public RequestBase c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new RequestBase(input, extensionRegistry);
        }
    };

    /**
     * For example, 0x0C marks userInfo and uin as present, while the other three report has false
     * and keep their defaults.
     */
    public int bitField0_;
    public int commandId_;
    public RequestType requestType_;
    public UserInfo userInfo_;
    public long uin_;
    /**
     * Holds either a String or an h.l.d.c; each login-key getter replaces it with the form it
     * returns, so its runtime type can change between calls.
     */
    public Object loginKey_;

    public RequestBase(h.l.d.g_2.a_2<RequestBase, ?> builder) {
        super(builder);
    }
    /**
     * Leaves every field unset; defaultInstance is built this way and gets its defaults only from
     * the static block at the end of the class.
     */
    public RequestBase(boolean no_use) { }

    public static final RequestBase defaultInstance = new RequestBase(true);
    public static RequestBase getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Each tag is the field number times 8 plus the wire type, so 8, 16 and 32 are the varint
     * fields 1, 2 and 4, and 26 (3*8+2) and 42 (5*8+2) are the length-delimited fields 3 and 5.
     */
    public RequestBase(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
            throws h.l.d.h_2 {
        // Defaults come first, so a field absent from the input reads as 0, RT_User, the default
        // UserInfo or an empty key.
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
                        commandId_ = input.v();
                        break;
                    }
                    case 16: {
                        // An unknown number is dropped and the bit stays clear.
                        RequestType value = RequestType.fromNumber(input.j());
                        if (value != null) {
                            bitField0_ |= 0x00000002;
                            requestType_ = value;
                        }
                        break;
                    }
                    case 26: {
                        // A repeated occurrence is merged into the one read before.
                        UserInfo.Builder subBuilder = null;
                        if ((bitField0_ & 0x00000004) == 0x00000004) {
                            subBuilder = userInfo_.toBuilder();
                        }
                        userInfo_ = input.n(UserInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(userInfo_);
                            userInfo_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        uin_ = input.w();
                        break;
                    }
                    case 42: {
                        bitField0_ |= 0x00000010;
                        // The value is kept in the form h() returns; getLoginKey turns a
                        // non-String value into a String on first use.
                        loginKey_ = input.h();
                        break;
                    }
                    default: {
                        // This also catches a known field number sent with another wire type,
                        // because its tag differs (field 1 with wire type 2 gives tag 10, not 8);
                        // a false result from h ends the loop.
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
            // The constructor declares only h_2, so an IOException is rewrapped with the same
            // message.
            h.l.d.h_2 parseException = new h.l.d.h_2(e.getMessage());
            parseException.g(this);
            throw parseException;
        } finally {
            // Runs after success and after either failure path.
            g();
        }
    }

    public boolean hasCommandId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getCommandId() {
        return commandId_;
    }

    public boolean hasRequestType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public RequestType getRequestType() {
        return requestType_;
    }

    public boolean hasUserInfo() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public UserInfo getUserInfo() {
        return userInfo_;
    }

    public boolean hasUin() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public long getUin() {
        return uin_;
    }

    public boolean hasLoginKey() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Example: after parsing, loginKey_ is not a String, so the first call decodes the bytes from
     * t() as UTF-8 and stores the String, and later calls return it at once.
     */
    public String getLoginKey() {
        Object ref = loginKey_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = new String(((h.l.d.c) ref).t(), StandardCharsets.UTF_8);
        loginKey_ = s;
        return s;
    }

    /**
     * Works the other way from getLoginKey: a String is turned into an h.l.d.c by l and cached, so
     * after the first call a() and d() use the cached form.
     */
    public h.l.d.c getLoginKeyBytes() {
        Object ref = loginKey_;
        if (ref instanceof String) {
            h.l.d.c b = h.l.d.c.l((String) ref);
            loginKey_ = b;
            return b;
        } else {
            return (h.l.d.c) ref;
        }
    }

    /**
     * The parsing constructor calls this before reading, and the static block runs it on
     * defaultInstance.
     */
    public final void initFields() {
        commandId_ = 0;
        requestType_ = RequestType.RT_User;
        userInfo_ = UserInfo.getDefaultInstance();
        uin_ = 0L;
        loginKey_ = "";
    }

    /**
     * Holds -1 until e() first runs, then 1.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        // Nothing is required, so the first call stores 1 and every call returns true.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(h.l.d.e_2 output) throws IOException {
        // Calling d() first fills memoizedSerializedSize before any field is written.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.b0(1, commandId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // The enum goes out as its number, 1 for RT_User.
            output.I(2, requestType_.getNumber());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.Q(3, userInfo_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.d0(4, uin_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            // This goes through getLoginKeyBytes, which may replace a String in loginKey_ with the
            // h.l.d.c form.
            output.E(5, getLoginKeyBytes());
        }
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        // The first result is cached in memoizedSerializedSize and returned on every later call.
        if (size != -1) return size;

        size = 0;
        // Only fields whose bits are set add to the size, which matches what a() writes.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += h.l.d.e_2.u(1, commandId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += h.l.d.e_2.h(2, requestType_.getNumber());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += h.l.d.e_2.p(3, userInfo_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += h.l.d.e_2.w(4, uin_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += h.l.d.e_2.d(5, getLoginKeyBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(RequestBase prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
            h.l.d.g_2.a_2<RequestBase, Builder>
            implements h.l.d.m_2 {

        public Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        @Override
        public Builder clone() {
            // The copy passes through buildPartial and mergeFrom, so only fields whose bits are
            // set carry over.
            return create().mergeFrom(buildPartial());
        }

        /** Throws when e() fails; nothing is required here, so it does not. */
        public RequestBase build() {
            RequestBase result = buildPartial();
            if (!result.e()) {
                throw h.l.d.a_2.a_3.g(result);
            }
            return result;
        }

        public RequestBase buildPartial() {
            // Fields are assigned by reference, so userInfo_ is the same object in the builder and
            // in the message.
            RequestBase result = new RequestBase(this);
            result.commandId_ = commandId_;
            result.requestType_ = requestType_;
            result.userInfo_ = userInfo_;
            result.uin_ = uin_;
            result.loginKey_ = loginKey_;
            // Builder and message use the same bits.
            result.bitField0_ = bitField0_;
            return result;
        }

        public Builder mergeFrom(RequestBase other) {
            // The check is by identity: only the shared defaultInstance returns early, while
            // another empty message fails every has check and changes nothing.
            if (other == RequestBase.getDefaultInstance()) return this;
            if (other.hasCommandId()) {
                setCommandId(other.getCommandId());
            }
            if (other.hasRequestType()) {
                setRequestType(other.getRequestType());
            }
            if (other.hasUserInfo()) {
                // If this builder already holds a userInfo, the two are merged through UserInfo's
                // builder; otherwise the other value replaces the default.
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    userInfo_ = UserInfo.newBuilder(userInfo_).mergeFrom(other.getUserInfo()).buildPartial();
                    bitField0_ |= 0x00000004;
                } else {
                    setUserInfo(other.getUserInfo());
                }
            }
            if (other.hasUin()) {
                setUin(other.getUin());
            }
            if (other.hasLoginKey()) {
                // loginKey_ is copied in whichever form the other message holds, String or
                // h.l.d.c, without conversion.
                bitField0_ |= 0x00000010;
                loginKey_ = other.loginKey_;
            }
            return this;
        }

        /**
         * Uses the same bit layout as the message: each setter sets one bit, and buildPartial
         * copies the whole int.
         */
        public int bitField0_;

        public int commandId_ = 0;
        /**
         * Setting 0 still sets bit 0x01, so hasCommandId is true and a() writes field 1 with value
         * 0.
         */
        public Builder setCommandId(int value) {
            bitField0_ |= 0x00000001;
            commandId_ = value;
            return this;
        }

        public RequestType requestType_ = RequestType.RT_User;
        public Builder setRequestType(RequestType value) {
            // A null type is refused; without a set, the field keeps RT_User and its bit stays
            // clear.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            requestType_ = value;
            return this;
        }

        public UserInfo userInfo_ = UserInfo.getDefaultInstance();
        public Builder setUserInfo(UserInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            userInfo_ = value;
            return this;
        }

        public long uin_ = 0L;
        public Builder setUin(long value) {
            bitField0_ |= 0x00000008;
            uin_ = value;
            return this;
        }

        public Object loginKey_ = "";
        public Builder setLoginKey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            loginKey_ = value;
            return this;
        }
    }

    static {
        // defaultInstance is declared earlier and so is built before this block runs; this gives
        // it the defaults that the no_use constructor left unset.
        defaultInstance.initFields();
    }
}
