/*
 * Models a message with no fields. Parsing through PARSER or the stream constructor consumes tags
 * and stores nothing, a writes nothing, and d reports a size of 0. The static block builds one
 * shared DEFAULT_INSTANCE, and EmptyMessageBuilder makes new instances through buildPartial, so
 * instances differ only by identity.
 */
package app.proto;

import h.l.d.b;
import h.l.d.d_2;
import h.l.d.e_2;
import h.l.d.f_2;
import h.l.d.g_2;
import h.l.d.g_2.a_2;
import h.l.d.h_2;
import h.l.d.m_2;
import h.l.d.n_2;
import java.io.IOException;

public final class EmptyMessage3
extends g_2
implements m_2 {

    public static final EmptyMessage3 DEFAULT_INSTANCE;
    /**
     * Tri-state cache read by e: -1 means not yet checked and 1 means valid; any other value makes
     * e return false.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    public static n_2<EmptyMessage3> PARSER = new b<EmptyMessage3>(){
        @Override
        public EmptyMessage3 c(d_2 input, f_2 registry) throws h_2 {
            return new EmptyMessage3(input, registry);
        }
    };

    static {
        // The boolean constructor assigns no fields, so initFields runs right after it; here it
        // has nothing to set.
        DEFAULT_INSTANCE = new EmptyMessage3(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static EmptyMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessageBuilder newBuilder() {
        return EmptyMessageBuilder.newBuilder();
    }

    public static EmptyMessageBuilder newBuilder(EmptyMessage3 emptyMessage3) {
        return EmptyMessage3.newBuilder().mergeFrom(emptyMessage3);
    }

    @Override
    public void a(e_2 output) throws IOException {
        // The result is discarded; the call only fills memoizedSerializedSize, and nothing is
        // written afterwards.
        this.d();
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The size is 0 in every case, so the first call caches it and each later call returns the
        // cached 0.
        this.memoizedSerializedSize = 0;
        return 0;
    }

    @Override
    public final boolean e() {
        boolean result = true;
        byte state = this.memoizedIsInitialized;
        if (state == -1) {
            // The first call caches success, as there is nothing to check.
            this.memoizedIsInitialized = 1;
            return true;
        }
        if (state != 1) {
            result = false;
        }
        return result;
    }

    public final void initFields() {
    }

    public EmptyMessageBuilder toBuilder() {
        return EmptyMessage3.newBuilder(this);
    }

    public EmptyMessage3(a_2 builder) {
        super(builder);
    }

    public EmptyMessage3(boolean defaultInstance) {
    }

    // Skips fields until the end tag or a tag the unknown-field handler does not accept.
    public EmptyMessage3(d_2 input, f_2 registry) throws h_2 {
        this.initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.u();
                // Tag 0 ends parsing. Any other tag goes to h, and the loop stops once h returns
                // false, so no tag is kept in this message.
                if (tag == 0 || !this.h(input, registry, tag)) {
                    done = true;
                }
            }
        } catch (h_2 error) {
            // error.g receives this partly built message before the same exception is rethrown.
            error.g(this);
            throw error;
        } catch (IOException error) {
            // I/O failures are rewrapped as h_2 with the original message text, so callers of this
            // constructor and of PARSER only see h_2.
            h_2 wrapped = new h_2(error.getMessage());
            wrapped.g(this);
            throw wrapped;
        } finally {
            this.g();
        }
    }

    public static final class EmptyMessageBuilder
    extends a_2<EmptyMessage3, EmptyMessageBuilder>
    implements m_2 {
        public static EmptyMessageBuilder newBuilder() {
            return EmptyMessageBuilder.create();
        }

        public static EmptyMessageBuilder create() {
            return new EmptyMessageBuilder();
        }

        public EmptyMessage3 buildPartial() {
            return new EmptyMessage3(this);
        }

        @Override
        public EmptyMessageBuilder clone() {
            return EmptyMessageBuilder.create().mergeFrom(this.buildPartial());
        }

        public EmptyMessageBuilder mergeFrom(EmptyMessage3 emptyMessage3) {
            // Both branches return the builder unchanged, since there are no fields to copy.
            if (emptyMessage3 == EmptyMessage3.getDefaultInstance()) {
                return this;
            }
            return this;
        }

        public final void maybeForceBuilderInitialization() {
        }

        public EmptyMessageBuilder() {
            this.maybeForceBuilderInitialization();
        }
    }

}
