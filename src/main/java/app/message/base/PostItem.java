package app.message.base;

import java.io.IOException;

import app.proto.PostBase;
import h.l.d.d_2;
import h.l.d.e_2;
import h.l.d.h_2;

/**
 * A post of one kind (rebate, welfare, VIP price, research, activity): a message on the h.l.d runtime whose
 * field 1 is the post's {@link PostBase}. A kind with more fields reads and writes them in
 * {@link #readField}, {@link #writeFields} and {@link #fieldsSize}.
 */
public abstract class PostItem extends h.l.d.g_2 {

    protected PostBase base = PostBase.getDefaultInstance();
    private int memoizedSize = -1;

    protected PostItem() {
    }

    public PostBase getBase() {
        return base;
    }

    public boolean hasBase() {
        return base != PostBase.getDefaultInstance();
    }

    /** Reads the fields from input until its end (or the end of the nested message). */
    protected final void readFrom(d_2 input) throws h_2 {
        try {
            int tag;
            while ((tag = input.u()) != 0) {
                if (tag == 10) {
                    base = input.n(PostBase.parser(), null);
                } else if (!readField(input, tag) && !h(input, null, tag)) {
                    break;
                }
            }
        } catch (h_2 e) {
            throw e;
        } catch (IOException e) {
            throw new h_2(e.getMessage());
        }
    }

    /** Reads one field of the kind's own; false when the tag is not one of them. */
    protected boolean readField(d_2 input, int tag) throws IOException {
        return false;
    }

    protected void writeFields(e_2 output) throws IOException {
    }

    protected int fieldsSize() {
        return 0;
    }

    @Override
    public final void a(e_2 output) throws IOException {
        if (hasBase()) {
            output.Q(1, base);
        }
        writeFields(output);
    }

    @Override
    public final int d() {
        if (memoizedSize == -1) {
            memoizedSize = (hasBase() ? e_2.p(1, base) : 0) + fieldsSize();
        }
        return memoizedSize;
    }

    @Override
    public final boolean e() {
        return true;
    }

    /** Builds a post of kind M: setBase, then build. */
    public static class Builder<M extends PostItem> {
        protected final M message;

        public Builder(M message) {
            this.message = message;
        }

        public Builder<M> setBase(PostBase base) {
            ((PostItem) message).base = base;
            return this;
        }

        public M build() {
            return message;
        }
    }
}
