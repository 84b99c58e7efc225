/*
 * Wraps a list of Record messages written as repeated field 1. Once built or parsed, the message's
 * list is handed over wrapped in Collections.unmodifiableList. The Builder tracks in bitField0_
 * whether its own list is a private ArrayList it may change in place. e() is true only when each
 * item's own e() is, and a() and d() walk the items in index order. Results of e() and d() are
 * memoized, with -1 meaning not yet computed.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordList extends h.l.d.g_2 implements h.l.d.m_2 {

    public List<Record> items;

    public int memoizedSerializedSize = -1;

    public byte memoizedIsInitialized = -1;

    public RecordList(h.l.d.g_2.a_2 builder) {
        super(builder);
    }

    public RecordList(boolean noInit) {}

    public static final RecordList DEFAULT_INSTANCE = new RecordList(true);
    public static RecordList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void initFields() {
        // This is the shared immutable empty list, so it must be replaced before anything is
        // added, as the parsing constructor does on the first item.
        items = Collections.emptyList();
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static h.l.d.n_2<RecordList> PARSER =
        new h.l.d.b<RecordList>() {

        @Override
        public RecordList c(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                throws h.l.d.h_2 {
            return new RecordList(input, extensionRegistry);
        }
    };

    // True when every item reports itself initialized; the answer is cached.
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Example: with items [x, y] where y.e() is false, the loop returns false at index 1 and
        // caches 0; an empty list caches 1.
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
        // Items are written in list order, each with field number 1; an empty list writes nothing.
        for (int i = 0; i < items.size(); i++) {
            output.Q(1, items.get(i));
        }
    }

    // Serialized size, computed once and cached.
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += h.l.d.e_2
                .p(1, items.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public Builder toBuilder() { return newBuilderFrom(this); }

    public static Builder newBuilderFrom(RecordList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Builder newBuilder() {
        return Builder.createBuilder();
    }

    public Record getItem(int index) {
        return items.get(index);
    }
    public int getItemCount() {
        return items.size();
    }

    public static final class Builder extends
        h.l.d.g_2.a_2<
        RecordList, Builder>
        implements h.l.d.m_2 {

        /**
         * Bit 1 set means items is an ArrayList owned by this builder that may be changed in
         * place. Clear means the list may be shared (the empty list, another message's list, or
         * one already given to a built message) and must be copied first.
         */
        public int bitField0_;

        public List<Record> items = Collections.emptyList();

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
         * A builder-owned list is wrapped and the bit cleared, so the built message and this
         * builder share one read-only view, and ensureItemsIsMutable copies it before any later
         * change.
         */
        public RecordList buildPartial() {
            RecordList message = new RecordList(this);
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                items = Collections.unmodifiableList(items);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            message.items = items;
            return message;
        }

        public final void ensureItemsIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                // Copies the current contents so that a shared list is never changed in place.
                items = new ArrayList<Record>(items);
                bitField0_ |= 0x00000001;
            }
        }

        public Builder mergeFrom(RecordList other) {
            if (other == getDefaultInstance()) return this;
            // An empty other adds nothing. If this builder is still empty, it adopts other's list
            // by reference and clears bit 1, delaying any copy until a change forces one.
            // Otherwise it copies first and appends, so [a] merged with [b, c] gives [a, b, c].
            if (!other.items.isEmpty()) {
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

    public RecordList(h.l.d.d_2 input, h.l.d.f_2 extensionRegistry)
                        throws h.l.d.h_2 {
        initFields();
        // Local flag whose bit 1 records that items was replaced by a fresh ArrayList during this
        // parse.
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
                // The first tag-10 entry swaps the empty list for an ArrayList and later ones
                // append, so two entries give one list of two items in input order.
                if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                    items = new ArrayList<Record>();
                    mutable_bitField0_ |= 0x00000001;
                }
                items.add(input.n(Record.PARSER, extensionRegistry));
                break;
            }
            }
        }
        } catch (h.l.d.h_2 e) {
        e.g(this);
            throw e;
        } catch (IOException e) {
        h.l.d.h_2 pe = new h.l.d.h_2(e.getMessage());
        pe.g(this);

        throw pe;
        } finally {
            // Runs whether parsing finished or threw, so items is read-only either way.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                items = Collections.unmodifiableList(items);
            }
            g();
        }
    }
}
