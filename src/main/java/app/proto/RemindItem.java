package app.proto;

import java.io.IOException;

/**
 * A reservation reminder: id (field 1, uint64) and the game it is for, soft (field 2, SoftData).
 * Bits 0x1 and 0x2 of bitField0_ mark them. Nothing is required; soft is checked when present.
 */
public final class RemindItem extends h.l.d.g_2 implements h.l.d.m_2 {
    public static h.l.d.n_2<RemindItem> parser = new h.l.d.b<RemindItem>() {
        @Override
        public RemindItem c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new RemindItem(input, extensionRegistry);
        }
    };

    public int bitField0_;
    public long id_;
    /**
     * SoftData's default instance while absent.
     */
    public SoftData soft_ = SoftData.getDefaultInstance();

    public RemindItem(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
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
                        id_ = input.w();
                        break;
                    }
                    case 18: {
                        // SoftData has no builder yet, so a repeated field 2 replaces the earlier
                        // value instead of merging into it.
                        soft_ = input.n(SoftData.parser, extensionRegistry);
                        bitField0_ |= 0x00000002;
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

    public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getId() {
        return id_;
    }

    public boolean hasSoft() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public SoftData getSoft() {
        return soft_;
    }

    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (hasSoft()) {
            if (!getSoft().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(h.l.d.e_2 output) throws IOException {
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.d0(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.Q(2, soft_);
        }
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += h.l.d.e_2.w(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += h.l.d.e_2.p(2, soft_);
        }
        memoizedSerializedSize = size;
        return size;
    }
}
