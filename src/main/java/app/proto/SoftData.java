package app.proto;

import java.io.IOException;

/**
 * A game or app entry. For now only appId (field 1, uint64), marked by bit 0x1 of bitField0_;
 * further fields follow the same pattern (a case in the parsing constructor, a getter, and a line
 * each in a() and d()). Nothing is required.
 */
public final class SoftData extends h.l.d.g_2 implements h.l.d.m_2 {
    public static h.l.d.n_2<SoftData> parser = new h.l.d.b<SoftData>() {
        @Override
        public SoftData c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new SoftData(input, extensionRegistry);
        }
    };

    public static SoftData parseFrom(byte[] data) throws h.l.d.h_2 {
        return parser.a(data);
    }

    public int bitField0_;
    public long appId_;

    public SoftData(boolean no_use) { }

    /**
     * Has no field set; what a message holding a SoftData answers while the field is absent.
     */
    public static final SoftData defaultInstance = new SoftData(true);
    public static SoftData getDefaultInstance() {
        return defaultInstance;
    }

    public SoftData(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
            throws h.l.d.h_2 {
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
                        appId_ = input.w();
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
        } catch (h.l.d.h_2 e) {
            e.g(this);
            throw e;
        } catch (IOException e) {
            h.l.d.h_2 parseException = new h.l.d.h_2(e.getMessage());
            parseException.g(this);
            throw parseException;
        } finally {
            g();
        }
    }

    public boolean hasAppId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getAppId() {
        return appId_;
    }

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
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.d0(1, appId_);
        }
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += h.l.d.e_2.w(1, appId_);
        }
        memoizedSerializedSize = size;
        return size;
    }
}
