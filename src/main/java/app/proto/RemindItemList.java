/*
 * Wraps a single list of RemindItem. The parsing constructor collects each tag-10 entry through
 * RemindItem.parser(), and a() and d() handle the same list under field number 1.
 * RemindItemListBuilder sets bit 1 of bitField0 only while items is an ArrayList it alone owns.
 * buildPartial gives the result an unmodifiable view and clears that bit, and mergeFrom either
 * adopts another message's list or appends to an owned copy. e() and d() cache their results in
 * the memoized fields.
 */
package app.proto;

import h.l.d.h_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RemindItemList extends h.l.d.g_2 implements h.l.d.m_2 {
    /**
     * Both caches start at -1, meaning not yet computed; e() stores 0 or 1 and d() stores the byte
     * count.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public RemindItemList(h.l.d.g_2.a_2 builder) {
        super(builder);
    }

    public RemindItemList(boolean noInit) {
    }

    public RemindItemList(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry) throws h_2 {
        initFields();
        // Bit 1 is set when this parse first replaces the empty list from initFields with an
        // ArrayList. Later tag-10 entries append to that same list.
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
                            items = new ArrayList<RemindItem>();
                            mutable_bitField0_ |= 1;
                        }
                        items.add(input.n(RemindItem.parser(), extensionRegistry));
                    } else if (!h(input, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (h_2 protoEx) {
                    // Failures leave as h_2 after g(this) is called on it; an IOException becomes
                    // a new h_2 carrying its message.
                    protoEx.g(this);
                    throw protoEx;
                } catch (IOException e) {
                    h_2 protoEx = new h_2(e.getMessage());
                    protoEx.g(this);
                    throw protoEx;
                }
            }
        } finally {
            // Runs even after a failure, and wraps the list only if this parse allocated it.
            if ((mutable_bitField0_ & 1) == 1) {
                items = Collections.unmodifiableList(items);
            }
            g();
        }
    }

    public static h.l.d.n_2<RemindItemList> parser = new h.l.d.b<RemindItemList>() {
        @Override
        public RemindItemList c(h.l.d.d_2 input,
                            h.l.d.f_2 extensionRegistry)
                throws h_2 {
            return new RemindItemList(input, extensionRegistry);
        }
    };

    public List<RemindItem> items;

    public final void initFields() {
        items = Collections.emptyList();
    }

    public static final class RemindItemListBuilder
            extends h.l.d.g_2.a_2<RemindItemList, RemindItemListBuilder>
            implements h.l.d.m_2 {
        /**
         * Bit 1 set means items is a private ArrayList; clear means it may be shared with a built
         * message or the empty list.
         */
        public int bitField0;
        public List<RemindItem> items = Collections.emptyList();

        public RemindItemListBuilder() {
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
        }

        public static RemindItemListBuilder create() {
            return createBuilder();
        }

        public static RemindItemListBuilder createBuilder() {
            RemindItemListBuilder builder = new RemindItemListBuilder();
            return builder;
        }

        /**
         * Calling buildPartial clears this builder's bit, so the clone and the original each copy
         * before their next add.
         */
        @Override
        public RemindItemListBuilder clone() {
            RemindItemListBuilder builder = createBuilder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        public RemindItemList buildPartial() {
            RemindItemList result = new RemindItemList(this);
            // After wrapping and clearing bit 1, the builder and result share one list, and the
            // next ensureItemsIsMutable gives the builder its own copy.
            if ((bitField0 & 1) == 1) {
                items = Collections.unmodifiableList(items);
                bitField0 = (bitField0 & ~0x00000001);
            }
            result.items = items;
            return result;
        }

        /**
         * An empty builder list takes the other's list without copying; otherwise the list is
         * copied if needed and appended to. Example: merging lists of 1 and then 4 items gives 5.
         */
        public RemindItemListBuilder mergeFrom(
                RemindItemList other) {
            if (other == RemindItemList.getDefaultInstance()) return this;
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
         * Copies only when bit 1 is clear, so repeated calls after the first cost nothing.
         */
        public final void ensureItemsIsMutable() {
            if ((bitField0 & 1) != 1) {
                items = new ArrayList<RemindItem>(items);
                bitField0 |= 1;
            }
        }
    }

    public static final RemindItemList defaultInstance = new RemindItemList(true);

    static {
        // Required because the boolean constructor leaves items null.
        defaultInstance.initFields();
    }

    public static RemindItemList getDefaultInstance() {
        return defaultInstance;
    }

    public int getItemsCount() {
        return items.size();
    }

    public RemindItem getItems(int index) {
        return items.get(index);
    }

    public static RemindItemListBuilder newBuilder() {
        return RemindItemListBuilder.create();
    }

    public RemindItemListBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Asks each item's isInitialized() in order, stops at the first false and caches 0; otherwise
     * it caches 1.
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
     * Fills the size cache through d(), then passes each item to output.Q with field number 1, in
     * list order.
     */
    @Override
    public void a(h.l.d.e_2 output)
            throws IOException {
        d();
        for (int i = 0; i < items.size(); i++)
            output.Q(1, items.get(i));
    }

    /**
     * Adds e_2.p(1, item) for each item and caches the sum; an empty list gives 0.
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

    public static RemindItemListBuilder newBuilder(RemindItemList prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
