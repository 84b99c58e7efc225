/*
 * Holds a list of Segment messages written as repeated field 1. Parsed and built messages keep
 * their items behind Collections.unmodifiableList. The Builder copies into its own ArrayList only
 * when it must change a list it does not own. e() is true only if every Segment's e() is true, and
 * a() and d() visit items in index order. Memoized e() and d() results start at -1 to mean not
 * computed.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SegmentList extends h.l.d.g_2 implements h.l.d.m_2 {

    public List<Segment> items;

    public int memoizedSerializedSize = -1;

    public byte memoizedIsInitialized = -1;

    public SegmentList(h.l.d.g_2.a_2 builder) {
        super(builder);
    }

    public SegmentList(boolean noInit) {}

    public static final SegmentList DEFAULT_INSTANCE = new SegmentList(true);
    public static SegmentList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void initFields() {
        // Collections.emptyList() throws UnsupportedOperationException on add, which is why the
        // parser swaps in an ArrayList before appending.
        items = Collections.emptyList();
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static h.l.d.n_2<SegmentList> PARSER =
        new h.l.d.b<SegmentList>() {

        @Override
        public SegmentList c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new SegmentList(input, extensionRegistry);
        }
    };

    // True when every item reports itself initialized; the answer is cached.
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Stops at the first item whose e() is false and caches 0; with [s0, s1, s2] and s1
        // failing, s2 is never checked. With no items the loop is skipped and 1 is cached.
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    // Writes every item as field 1.
    @Override
    public void a(h.l.d.e_2 output)
                        throws IOException {
        d();
        for (int i = 0; i < items.size(); i++) {
            output.Q(1, items.get(i));
        }
    }

    // Serialized size, computed once and cached.
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // With no items the loop adds nothing, and 0 is cached.
        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += h.l.d.e_2
                .p(1, items.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public Builder toBuilder() { return newBuilderFrom(this); }

    public static Builder newBuilderFrom(SegmentList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Builder newBuilder() {
        return Builder.createBuilder();
    }

    public Segment getItem(int index) {
        return items.get(index);
    }
    public int getItemCount() {
        return items.size();
    }

    public static final class Builder extends
        h.l.d.g_2.a_2<
        SegmentList, Builder>
        implements h.l.d.m_2 {

        /**
         * Ownership flag for items: bit 1 set means this builder created the ArrayList and may
         * change it.
         */
        public int bitField0_;

        public List<Segment> items = Collections.emptyList();

        public Builder() {
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {}

        public static Builder createBuilder() {
            return newBuilderInstance();
        }

        public static Builder newBuilderInstance() {
            return new Builder();
        }

        @Override
        public Builder clone() {
            return newBuilderInstance().mergeFrom(buildPartial());
        }

        /**
         * Gives the list to the message read-only and drops ownership, so this builder and the
         * message share it until the next change triggers a copy.
         */
        public SegmentList buildPartial() {
            SegmentList message = new SegmentList(this);
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                items = Collections.unmodifiableList(items);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            message.items = items;
            return message;
        }

        /**
         * Must run before any in-place change. A list not owned here is copied into a new
         * ArrayList and bit 1 is set, so a second call does nothing while the bit stays set.
         */
        public final void ensureItemsIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                items = new ArrayList<Segment>(items);
                bitField0_ |= 0x00000001;
            }
        }

        public Builder mergeFrom(SegmentList other) {
            if (other == getDefaultInstance()) return this;
            if (!other.items.isEmpty()) {
                // Adopting other's list avoids a copy when this builder is empty, and clearing bit
                // 1 makes a later append copy that list rather than change it. With items already
                // present, the lists are joined after a copy.
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureItemsIsMutable();
                    items.addAll(other.items);
                }
            }
            return this;
        }
    }

    public SegmentList(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                        throws h.l.d.h_2 {
        initFields();
        // Records whether this parse has already created its own ArrayList for items.
        int mutable_bitField0_ = 0;
        try {
        boolean done = false;
        while (!done) {
            int tag = input.u();
            switch (tag) {
            case 0:
                done = true;
                break;
            default: {
                if (!h(input, extensionRegistry, tag)) {
                    done = true;
                }
                break;
            }
            case 10: {
                // Only the first tag-10 entry allocates; each entry comes from input.n with
                // Segment.PARSER and is appended in input order.
                if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                    items = new ArrayList<Segment>();
                    mutable_bitField0_ |= 0x00000001;
                }
                items.add(input.n(Segment.PARSER, extensionRegistry));
                break;
            }
            }
        }
        } catch (h.l.d.h_2 e) {
        // An h_2 passes through after g(this), and other IOExceptions are repackaged as an h_2
        // with the same message text.
        e.g(this);
            throw e;
        } catch (IOException e) {
        h.l.d.h_2 pe = new h.l.d.h_2(e.getMessage());
        pe.g(this);

        throw pe;
        } finally {
            // Wraps only a list created here; otherwise items is still the empty list from
            // initFields.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                items = Collections.unmodifiableList(items);
            }
            g();
        }
    }
}
