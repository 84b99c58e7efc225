package app.proto;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A task entry: title (field 1) and content (field 2), both text. Bits 0x1 and 0x2 of bitField0_
 * mark them. Nothing is required.
 */
public final class GameResponse extends h.l.d.g_2 implements h.l.d.m_2 {
    public static h.l.d.n_2<GameResponse> parser = new h.l.d.b<GameResponse>() {
        @Override
        public GameResponse c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new GameResponse(input, extensionRegistry);
        }
    };

    public int bitField0_;
    /**
     * Hold what was read (an h.l.d.c); the getters decode it as UTF-8.
     */
    public h.l.d.c title_;
    public h.l.d.c content_;

    public GameResponse(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
            throws h.l.d.h_2 {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.u();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        bitField0_ |= 0x00000001;
                        title_ = input.h();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        content_ = input.h();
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

    public final void initFields() {
        title_ = h.l.d.c.l("");
        content_ = h.l.d.c.l("");
    }

    public boolean hasTitle() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public String getTitle() {
        return new String(title_.t(), StandardCharsets.UTF_8);
    }

    public boolean hasContent() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public String getContent() {
        return new String(content_.t(), StandardCharsets.UTF_8);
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
            output.E(1, title_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.E(2, content_);
        }
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += h.l.d.e_2.d(1, title_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += h.l.d.e_2.d(2, content_);
        }
        memoizedSerializedSize = size;
        return size;
    }
}
