/*
 * Wraps a single list of SoftData. The parsing constructor appends each tag-10 entry read with
 * SoftData.parser(), and a() and d() walk that list under field number 1. SoftDataListBuilder uses
 * bit 1 of bitField0 to mark that items is its own ArrayList. buildPartial shares an unmodifiable
 * view with the result and clears the bit, so the next builder change copies first. The static
 * defaultInstance, given an empty list in the static block, is what mergeFrom skips by identity.
 */
package app.proto;

import h.l.d.h_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SoftDataList extends h.l.d.g_2 implements h.l.d.m_2 {
    /**
     * Both start at -1. e() later stores 0 or 1 and d() stores the computed size, and each returns
     * the stored value on repeat calls.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public SoftDataList(h.l.d.g_2.a_2 builder) {
        super(builder);
    }

    public SoftDataList(boolean noInit) {
    }

    public SoftDataList(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry) throws h_2 {
        initFields();
        // Bit 1 marks that the empty list from initFields has already been swapped for a new
        // ArrayList in this parse, so later entries append rather than reallocate.
        int mutable_bitField0_ = 0;
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.u();
                    // tag 0 marks the end of the input
                    if (tag == 0)
                        done = true;
                    else if (tag == 10) {
                        if ((mutable_bitField0_ & 1) != 1) {
                            items = new ArrayList<SoftData>();
                            mutable_bitField0_ |= 1;
                        }
                        items.add(input.n(SoftData.parser(), extensionRegistry));
                    } else if (!h(input, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (h_2 protoEx) {
                    // Both catch paths rethrow as h_2 after calling g(this); an IOException keeps
                    // only its message.
                    protoEx.g(this);
                    throw protoEx;
                } catch (IOException e) {
                    h_2 protoEx = new h_2(e.getMessage());
                    protoEx.g(this);
                    throw protoEx;
                }
            }
        } finally {
            // Runs on success and failure alike, and wraps only a list this parse created.
            if ((mutable_bitField0_ & 1) == 1) {
                items = Collections.unmodifiableList(items);
            }
            g();
        }
    }

    public static h.l.d.n_2<SoftDataList> parser = new h.l.d.b<SoftDataList>() {
        @Override
        public SoftDataList c(h.l.d.d_2 input,
                            h.l.d.f_2 extensionRegistry)
                throws h_2 {
            return new SoftDataList(input, extensionRegistry);
        }
    };

    public List<SoftData> items;

    /**
     * Returns the stored list itself, which after parsing or building is an unmodifiable view or
     * the shared empty list.
     */
    public List<SoftData> getItemsList() {
        return items;
    }

    public final void initFields() {
        items = Collections.emptyList();
    }

    public static final class SoftDataListBuilder
            extends h.l.d.g_2.a_2<SoftDataList, SoftDataListBuilder>
            implements h.l.d.m_2 {
        /**
         * Bit 1 set means items is an ArrayList that only this builder holds and may add to
         * directly.
         */
        public int bitField0;
        public List<SoftData> items = Collections.emptyList();

        public SoftDataListBuilder() {
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
        }

        public static SoftDataListBuilder create() {
            return createBuilder();
        }

        public static SoftDataListBuilder createBuilder() {
            SoftDataListBuilder builder = new SoftDataListBuilder();
            return builder;
        }

        /**
         * buildPartial clears bit 1 on this builder, so neither builder adds to the shared list
         * without copying it first.
         */
        @Override
        public SoftDataListBuilder clone() {
            SoftDataListBuilder builder = createBuilder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        public SoftDataList buildPartial() {
            SoftDataList result = new SoftDataList(this);
            // The result and builder end up holding the same list, and clearing bit 1 makes the
            // builder copy before any later add.
            if ((bitField0 & 1) == 1) {
                items = Collections.unmodifiableList(items);
                bitField0 = (bitField0 & ~0x00000001);
            }
            result.items = items;
            return result;
        }

        /**
         * An empty builder list simply adopts the other's items. A non-empty one is made owned and
         * then extended. Example: 2 items merged into 3 gives 5 in a new ArrayList.
         */
        public SoftDataListBuilder mergeFrom(
                SoftDataList other) {
            if (other == SoftDataList.getDefaultInstance()) return this;
            if (!other.items.isEmpty()) {
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0 = (bitField0 & ~0x00000001);
                } else {
                    ensureItemsIsMutable();
                    items.addAll(other.items);
                }
            }
            return this;
        }

        /**
         * Copies the current items into a new ArrayList only when bit 1 is clear, then sets the
         * bit.
         */
        public final void ensureItemsIsMutable() {
            if ((bitField0 & 1) != 1) {
                items = new ArrayList<SoftData>(items);
                bitField0 |= 1;
            }
        }
    }

    public static final SoftDataList defaultInstance = new SoftDataList(true);

    static {
        // Gives the default instance an empty list, since the boolean constructor leaves items
        // null.
        defaultInstance.initFields();
    }

    public static SoftDataList getDefaultInstance() {
        return defaultInstance;
    }

    public int getItemsCount() {
        return items.size();
    }

    public SoftData getItems(int index) {
        return items.get(index);
    }

    public static SoftDataListBuilder newBuilder() {
        return SoftDataListBuilder.create();
    }

    public SoftDataListBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Checks isInitialized() on each item in order, and caches 0 at the first failure or 1 if all
     * pass.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        for (int i = 0; i < getItemsCount(); i++) {
            if (!getItems(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fills the size cache through d() before passing each item to output.Q under field number 1.
     */
    @Override
    public void a(h.l.d.e_2 output)
            throws IOException {
        d();
        for (int i = 0; i < items.size(); i++)
            output.Q(1, items.get(i));
    }

    /**
     * Sums e_2.p(1, item) over all items and caches the total; no items gives 0.
     */
    @Override
    public int d() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++)
            size += h.l.d.e_2.p(1, items.get(i));
        memoizedSize = size;
        return size;
    }

    public static SoftDataListBuilder newBuilder(SoftDataList prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
