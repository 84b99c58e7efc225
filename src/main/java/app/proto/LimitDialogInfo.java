/*
 * Holds eight optional settings: a button type, a title, content text, jump and tab targets, a
 * show flag, a countdown and an interval. Messages can be parsed from an input stream, checked,
 * sized and written back out. The stream constructor, reached through PARSER, fills the fields and
 * sets one bit of bitField0_ for each field it reads. The has methods, the writer a() and the size
 * method d() all test those same bits, so a field counts as present only when its bit is set, not
 * when its value differs from the default. LimitDialogInfoBuilder works the other way: it gathers
 * values and bits, and buildPartial copies them into a new instance.
 */
package app.proto;

import h.l.d.e_2;
import h.l.d.h_2;
import h.l.d.m_2;
import java.io.IOException;

public final class LimitDialogInfo extends h.l.d.g_2 implements m_2 {
    /**
     * Shared parser whose c method just runs the stream constructor below, so any parse failure
     * reaches the caller as the h_2 thrown there.
     */
    public static h.l.d.n_2<LimitDialogInfo> PARSER = new h.l.d.b<LimitDialogInfo>() {
        @Override
        public LimitDialogInfo c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h_2 {
            return new LimitDialogInfo(input, extensionRegistry);
        }
    };




    /**
     * Presence bits: 0x01 btnType, 0x02 title, 0x04 content, 0x08 jumpType, 0x10 tabType, 0x20
     * showFlag, 0x40 countdownSeconds, 0x80 interval. A bit is set only when its field was read
     * from input or copied from a builder that had the same bit set.
     */
    public int bitField0_;
    public LimitButtonType btnType_;

    /**
     * Holds either a String (the empty default from initFields) or an h.l.d.c; getTitle swaps a
     * String for its converted form on first access.
     */
    public Object title_;

    public Object content_;

    public LimitJumpType jumpType_;

    public LimitTabType tabType_;

    public boolean showFlag_;

    public int countdownSeconds_;

    public int interval_;




    // Use LimitDialogInfo.newBuilder() to construct.
    public LimitDialogInfo(h.l.d.g_2.a_2<LimitDialogInfo, ?> builder) {
        super(builder);
    }
    /**
     * Builds the shared default instance without calling initFields, so its fields stay null or
     * zero until the static block at the end of the class runs.
     */
    public LimitDialogInfo(boolean no_use) { }

    public static final LimitDialogInfo defaultInstance = new LimitDialogInfo(true);
    public static LimitDialogInfo getDefaultInstance() {
        return defaultInstance;
    }




    /**
     * Reads tag after tag until it gets tag 0 or the fallback h returns false. Each case value is
     * the field number shifted left three bits plus a wire-type code. For example, 18 = 2<<3 | 2
     * is field 2 read with h(), and 56 = 7<<3 | 0 is field 7 read with v(). A tag that appears
     * twice overwrites the value read earlier.
     */
    public LimitDialogInfo(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
            throws h_2 {
        // Defaults must be in place before the loop starts, because every field absent from the
        // input keeps them.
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
                        // If the number has no LimitButtonType constant (say 99), fromNumber gives
                        // null and the value is dropped. Bit 0x01 then stays clear, hasBtnType()
                        // reports false and btnType_ keeps its default. Tags 32 and 40 handle
                        // their enums the same way.
                        int unknown_value = input.j();
                        LimitButtonType value = LimitButtonType.fromNumber(unknown_value);
                        if (value != null) {
                            bitField0_ |= 0x00000001;
                            btnType_ = value;
                        }
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        title_ = input.h();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        content_ = input.h();
                        break;
                    }
                    case 32: {
                        int unknown_value = input.j();
                        LimitJumpType value = LimitJumpType.fromNumber(unknown_value);
                        if (value != null) {
                            bitField0_ |= 0x00000008;
                            jumpType_ = value;
                        }
                        break;
                    }
                    case 40: {
                        int unknown_value = input.j();
                        LimitTabType value = LimitTabType.fromNumber(unknown_value);
                        if (value != null) {
                            bitField0_ |= 0x00000010;
                            tabType_ = value;
                        }
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000020;
                        showFlag_ = input.g();
                        break;
                    }
                    case 56: {
                        bitField0_ |= 0x00000040;
                        countdownSeconds_ = input.v();
                        break;
                    }
                    case 64: {
                        bitField0_ |= 0x00000080;
                        interval_ = input.v();
                        break;
                    }
                    // Any tag not listed above goes to the inherited h; a false result ends the
                    // loop just as tag 0 does.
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
            // Any other I/O failure is rewrapped as h_2 with the same message and the partly read
            // message attached, so callers only need to handle one exception type.
            h_2 parseException = new h_2(e.getMessage());
            parseException.g(this);
            throw parseException;
        } finally {
            g();
        }
    }


    public boolean hasBtnType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public LimitButtonType getBtnType() {
        return btnType_;
    }

    public boolean hasTitle() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Returns the title as h.l.d.c. A String is converted once through c.l and the result is
     * stored back into title_, so later calls and a() reuse it; any other value is cast directly.
     */
    public h.l.d.c getTitle() {
        Object ref = title_;
        if (ref instanceof String) {
            h.l.d.c b =
                    h.l.d.c.l((String) ref);
            title_ = b;
            return b;
        } else {
            return (h.l.d.c) ref;
        }
    }

    public boolean hasContent() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public h.l.d.c getContent() {
        Object ref = content_;
        if (ref instanceof String) {
            h.l.d.c b =
                    h.l.d.c.l((String) ref);
            content_ = b;
            return b;
        } else {
            return (h.l.d.c) ref;
        }
    }

    public boolean hasJumpType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public LimitJumpType getJumpType() {
        return jumpType_;
    }

    public boolean hasTabType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public LimitTabType getTabType() {
        return tabType_;
    }

    public boolean hasShowFlag() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public boolean getShowFlag() {
        return showFlag_;
    }

    public boolean hasCountdownSeconds() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public int getCountdownSeconds() {
        return countdownSeconds_;
    }

    public boolean hasInterval() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public int getInterval() {
        return interval_;
    }

    /**
     * Resets the values only and leaves bitField0_ alone, so after this every has method still
     * returns false.
     */
    public final void initFields() {
        btnType_ = LimitButtonType.SDK_LIMIT_BTN_TYPE_None;
        title_ = "";
        content_ = "";
        jumpType_ = LimitJumpType.SDK_LIMIT_XX_GameDetail;
        tabType_ = LimitTabType.SDK_LIMIT_GAME_TAB_Detail;
        showFlag_ = false;
        countdownSeconds_ = 0;
        interval_ = 0;
    }
    /**
     * Cache for e(): -1 means not yet computed, 0 means false and 1 means true. It is filled on
     * the first call and never cleared, so the answer reflects the fields as they were at that
     * call.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // btnType and title are the only fields this check requires; a message with just content
        // set reports false. The check looks at bits, so a title read as an empty string still
        // passes.
        if (!hasBtnType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasTitle()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(e_2 output)
            throws IOException {
        // Computes and caches the size before anything is written. The fields are then emitted in
        // field-number order, each one only when its presence bit is set.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Enums are written as their getNumber() value, the same number fromNumber accepts
            // when reading.
            output.I(1, btnType_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.E(2, getTitle());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.E(3, getContent());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.I(4, jumpType_.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.I(5, tabType_.getNumber());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.C(6, showFlag_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.b0(7, countdownSeconds_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.b0(8, interval_);
        }
    }

    /**
     * Size cache for d(), where -1 means not computed; like memoizedIsInitialized it is never
     * reset once filled.
     */
    public int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Adds the encoded size of present fields only. With just showFlag set, the total is
        // whatever e_2.b(6, showFlag_) returns and the absent fields add nothing.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += e_2
                    .h(1, btnType_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Uses getTitle() rather than title_ so that a String default is converted to h.l.d.c
            // before its size is measured.
            size += e_2
                    .d(2, getTitle());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += e_2
                    .d(3, getContent());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += e_2
                    .h(4, jumpType_.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += e_2
                    .h(5, tabType_.getNumber());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += e_2
                    .b(6, showFlag_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += e_2
                    .u(7, countdownSeconds_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += e_2
                    .u(8, interval_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static LimitDialogInfoBuilder newBuilder() { return LimitDialogInfoBuilder.create(); }
    public static LimitDialogInfoBuilder newBuilder(LimitDialogInfo prototype) {
        // Starts from an empty builder and copies over only the fields the prototype marks as
        // present.
        return newBuilder().mergeFrom(prototype);
    }
    public LimitDialogInfoBuilder toBuilder() { return newBuilder(this); }


    /**
     * Mutable holder for the same eight fields, with its own presence bits. Each setter sets its
     * bit and returns this so calls can be chained, and buildPartial turns the collected state
     * into a new LimitDialogInfo.
     */
    public static final class LimitDialogInfoBuilder extends
            h.l.d.g_2.a_2<
                    LimitDialogInfo, LimitDialogInfoBuilder>
            implements m_2 {

        public LimitDialogInfoBuilder() {
            maybeForceBuilderInitialization();
        }

        public static LimitDialogInfoBuilder create() {
            return new LimitDialogInfoBuilder();
        }

        @Override
        public LimitDialogInfoBuilder clone() {
            // Copies by building a message and merging it into a fresh builder, so only fields
            // whose bit is set carry over; values held without their bit fall back to the
            // defaults.
            return create().mergeFrom(buildPartial());
        }

        /**
         * Copies every value into the result but only the presence bits that are set here, so
         * unset fields arrive with the builder's defaults and their has methods return false. It
         * never calls e(), so a result lacking btnType or title is still returned.
         */
        public LimitDialogInfo buildPartial() {
            LimitDialogInfo result = new LimitDialogInfo(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.btnType_ = btnType_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.title_ = title_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            result.content_ = content_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                to_bitField0_ |= 0x00000008;
            }
            result.jumpType_ = jumpType_;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                to_bitField0_ |= 0x00000010;
            }
            result.tabType_ = tabType_;
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                to_bitField0_ |= 0x00000020;
            }
            result.showFlag_ = showFlag_;
            if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                to_bitField0_ |= 0x00000040;
            }
            result.countdownSeconds_ = countdownSeconds_;
            if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                to_bitField0_ |= 0x00000080;
            }
            result.interval_ = interval_;
            result.bitField0_ = to_bitField0_;
            return result;
        }

        public LimitDialogInfoBuilder mergeFrom(LimitDialogInfo other) {
            // Compares by identity with the shared default and returns at once. Any other instance
            // goes through the field checks below.
            if (other == LimitDialogInfo.getDefaultInstance()) return this;
            // Only fields present in other overwrite this builder; fields it lacks keep their
            // current values here.
            if (other.hasBtnType()) {
                setBtnType(other.getBtnType());
            }
            if (other.hasTitle()) {
                // title and content have no setter, so the raw object (String or h.l.d.c) is
                // copied and its bit is set by hand.
                bitField0_ |= 0x00000002;
                title_ = other.title_;

            }
            if (other.hasContent()) {
                bitField0_ |= 0x00000004;
                content_ = other.content_;

            }
            if (other.hasJumpType()) {
                setJumpType(other.getJumpType());
            }
            if (other.hasTabType()) {
                setTabType(other.getTabType());
            }
            if (other.hasShowFlag()) {
                setShowFlag(other.getShowFlag());
            }
            if (other.hasCountdownSeconds()) {
                setCountdownSeconds(other.getCountdownSeconds());
            }
            if (other.hasInterval()) {
                setInterval(other.getInterval());
            }
            return this;
        }

        public int bitField0_;

        /**
         * The builder's defaults match initFields, so an unset field builds to the same value that
         * parsing would leave.
         */
        public LimitButtonType btnType_ = LimitButtonType.SDK_LIMIT_BTN_TYPE_None;
        public LimitDialogInfoBuilder setBtnType(LimitButtonType value) {
            // Null is rejected so that buildPartial never copies a null enum, which a() and d()
            // would call getNumber() on.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            btnType_ = value;

            return this;
        }

        public Object title_ = "";

        public Object content_ = "";

        public LimitJumpType jumpType_ = LimitJumpType.SDK_LIMIT_XX_GameDetail;
        public LimitDialogInfoBuilder setJumpType(LimitJumpType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            jumpType_ = value;

            return this;
        }

        public LimitTabType tabType_ = LimitTabType.SDK_LIMIT_GAME_TAB_Detail;
        public LimitDialogInfoBuilder setTabType(LimitTabType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            tabType_ = value;

            return this;
        }

        public boolean showFlag_ ;
        public LimitDialogInfoBuilder setShowFlag(boolean value) {
            bitField0_ |= 0x00000020;
            showFlag_ = value;

            return this;
        }

        public int countdownSeconds_ ;
        public LimitDialogInfoBuilder setCountdownSeconds(int value) {
            bitField0_ |= 0x00000040;
            countdownSeconds_ = value;

            return this;
        }

        public int interval_ ;
        public LimitDialogInfoBuilder setInterval(int value) {
            bitField0_ |= 0x00000080;
            interval_ = value;

            return this;
        }

        /**
         * Empty here; the constructor calls it, but it prepares nothing.
         */
        public final void maybeForceBuilderInitialization() {
        }
    }

    static {
        // Static initializers run in textual order, so this runs after defaultInstance is assigned
        // and gives the shared default the same values as a freshly parsed empty message.
        defaultInstance.initFields();
    }
}
