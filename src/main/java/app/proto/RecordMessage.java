/*
 * Holds three lists of GameResponse and an optional double weight. The parser, d() and a() all
 * handle them in field order 1, 2, 3, then 4. In the builder, bits 1, 2 and 4 of bitField0 mark
 * which lists it owns as private ArrayLists, and bit 8 marks that setWeight was called. In the
 * message, bitField0 uses only bit 1, which backs hasWeight and decides whether weight is sized
 * and written. Parsing and buildPartial both leave the message's lists as unmodifiable views.
 */
package app.proto;

import h.l.d.d_2;
import h.l.d.e_2;
import h.l.d.f_2;
import h.l.d.g_2;
import h.l.d.h_2;
import h.l.d.m_2;
import h.l.d.n_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordMessage extends g_2 implements m_2 {
    /**
     * Holds -1 until e() first runs, then 0 or 1. memoizedSize likewise stays -1 until d() stores
     * a sum.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public RecordMessage(g_2.a_2 builder) {
        super(builder);
    }

    public RecordMessage(boolean noInit) {
    }

    public RecordMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
        initFields();
        // Bits 1, 2 and 4 record which lists this parse has replaced with a fresh ArrayList.
        // initFields leaves Collections.emptyList, which rejects add. Example: two tag-10 entries:
        // the first allocates primaryItems and sets bit 1, and the second only appends.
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
                            primaryItems = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        primaryItems.add(input.n(GameResponse.parser(), extensionRegistry));
                    } else if (tag == 18) {
                        if ((mutable_bitField0_ & 2) != 2) {
                            secondaryItems = new ArrayList<>();
                            mutable_bitField0_ |= 2;
                        }
                        secondaryItems.add(input.n(GameResponse.parser(), extensionRegistry));
                    } else if (tag == 26) {
                        if ((mutable_bitField0_ & 4) != 4) {
                            tertiaryItems = new ArrayList<>();
                            mutable_bitField0_ |= 4;
                        }
                        tertiaryItems.add(input.n(GameResponse.parser(), extensionRegistry));
                    } else if (tag == 33) {
                        // The message's bit 1 is set before reading. A repeated tag 33 overwrites
                        // weight, so the last value read wins.
                        bitField0 |= 1;
                        this.weight = input.i();
                    } else if (!h(input, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (h_2 protoEx) {
                    // Whether parsing ends normally or throws, the finally block below still wraps
                    // the lists.
                    protoEx.g(this);
                    throw protoEx;
                } catch (IOException e) {
                    h_2 protoEx = new h_2(e.getMessage());
                    protoEx.g(this);
                    throw protoEx;
                }
            }
        } finally {
            // Only lists allocated during this parse are wrapped as unmodifiable; untouched ones
            // stay the shared empty list from initFields.
            if ((mutable_bitField0_ & 1) == 1) {
                primaryItems = Collections.unmodifiableList(primaryItems);
            }
            if ((mutable_bitField0_ & 2) == 2) {
                secondaryItems = Collections.unmodifiableList(secondaryItems);
            }
            if ((mutable_bitField0_ & 4) == 4) {
                tertiaryItems = Collections.unmodifiableList(tertiaryItems);
            }
            g();
        }
    }

    public static n_2<RecordMessage> parser = new h.l.d.b<RecordMessage>() {
        @Override
        public RecordMessage c(d_2 input,
                                f_2 extensionRegistry)
                throws h_2 {
            return new RecordMessage(input, extensionRegistry);
        }
    };

    /**
     * Only bit 1 is used, meaning weight was present; hasWeight reads it, and d() and a() test it.
     */
    public int bitField0;
    public List<GameResponse> primaryItems;

    public List<GameResponse> getPrimaryItemsList() {
        return primaryItems;
    }

    public List<GameResponse> secondaryItems;

    public List<GameResponse> tertiaryItems;

    /**
     * Holds 0D from initFields unless set. Check hasWeight to tell a stored zero from an absent
     * value.
     */
    public double weight;

    public boolean hasWeight() {
        return ((bitField0 & 1) == 1);
    }

    public final void initFields() {
        primaryItems = Collections.emptyList();
        secondaryItems = Collections.emptyList();
        tertiaryItems = Collections.emptyList();
        weight = 0D;
    }

    public static final class RecordMessageBuilder
            extends a_2<RecordMessage, RecordMessageBuilder>
            implements m_2 {
        /**
         * Bits 1, 2 and 4 mean the matching list is an ArrayList owned only by this builder, and
         * bit 8 means setWeight was called. buildPartial and mergeFrom clear the list bits
         * whenever they share a list with another object.
         */
        public int bitField0;
        public double weight;
        /**
         * The lists start as shared empty lists; ensure...IsMutable copies one before its first
         * add.
         */
        public List<GameResponse> primaryItems = Collections.emptyList();
        public List<GameResponse> secondaryItems = Collections.emptyList();
        public List<GameResponse> tertiaryItems = Collections.emptyList();

        public RecordMessageBuilder() {
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
        }

        public static RecordMessageBuilder create() {
            return createBuilder();
        }

        public static RecordMessageBuilder createBuilder() {
            RecordMessageBuilder builder = new RecordMessageBuilder();
            return builder;
        }

        /**
         * buildPartial clears this builder's list bits, so after cloning, both builders copy
         * before their next add rather than editing the same list.
         */
        @Override
        public RecordMessageBuilder clone() {
            RecordMessageBuilder builder = createBuilder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        public RecordMessage buildPartial() {
            RecordMessage result = new RecordMessage(this);
            // The bits are captured before the list bits are cleared below, but only bit 8 is read
            // from this copy.
            int from_bitField0_ = bitField0;
            int to_bitField0_ = 0;
            // Wrapping the list and clearing bit 1 lets the result and the builder share one list,
            // and a later add through the builder copies it first. Example: bitField0 9 (list
            // owned, weight set) becomes 8, and result.bitField0 becomes 1.
            if ((bitField0 & 1) == 1) {
                primaryItems = Collections.unmodifiableList(primaryItems);
                bitField0 = (bitField0 & ~0x00000001);
            }
            result.primaryItems = primaryItems;
            if ((bitField0 & 2) == 2) {
                secondaryItems = Collections.unmodifiableList(secondaryItems);
                bitField0 = (bitField0 & ~0x00000002);
            }
            result.secondaryItems = secondaryItems;
            if ((bitField0 & 4) == 4) {
                tertiaryItems = Collections.unmodifiableList(tertiaryItems);
                bitField0 = (bitField0 & ~0x00000004);
            }
            result.tertiaryItems = tertiaryItems;
            // builder bit 8 marks the weight as set; the message keeps it in bit 1
            if ((from_bitField0_ & 8) == 8) {
                to_bitField0_ |= 1;
            }
            // Weight is copied even when bit 8 is clear. The result then holds the builder's 0.0,
            // and hasWeight on it returns false.
            result.weight = weight;
            result.bitField0 = to_bitField0_;
            return result;
        }

        /**
         * Skips the default instance by identity. An empty builder list adopts the other message's
         * list as is and clears its bit. A non-empty one is copied if needed, then extended.
         * Example: merging A (2 items) then B (3 items) adopts A's list, then copies it and
         * appends B, giving 5.
         */
        public RecordMessageBuilder mergeFrom(
                RecordMessage other) {
            if (other == RecordMessage.getDefaultInstance()) return this;
            if (!other.primaryItems.isEmpty()) {
                if (primaryItems.isEmpty()) {
                    primaryItems = other.primaryItems;
                    bitField0 = (bitField0 & ~0x00000001);
                } else {
                    ensurePrimaryItemsIsMutable();
                    primaryItems.addAll(other.primaryItems);
                }
            }
            if (!other.secondaryItems.isEmpty()) {
                if (secondaryItems.isEmpty()) {
                    secondaryItems = other.secondaryItems;
                    bitField0 = (bitField0 & ~0x00000002);
                } else {
                    ensureSecondaryItemsIsMutable();
                    secondaryItems.addAll(other.secondaryItems);
                }
            }
            if (!other.tertiaryItems.isEmpty()) {
                if (tertiaryItems.isEmpty()) {
                    tertiaryItems = other.tertiaryItems;
                    bitField0 = (bitField0 & ~0x00000004);
                } else {
                    ensureTertiaryItemsIsMutable();
                    tertiaryItems.addAll(other.tertiaryItems);
                }
            }
            // Weight is merged only when the other message has it, and it replaces any weight
            // already set here.
            if (other.hasWeight()) {
                setWeight(other.getWeight());
            }
            return this;
        }

        /**
         * Copies the current contents into a new ArrayList only when bit 1 is clear, so shared or
         * unmodifiable lists are never changed in place.
         */
        public final void ensurePrimaryItemsIsMutable() {
            if ((bitField0 & 1) != 1) {
                primaryItems = new ArrayList<>(primaryItems);
                bitField0 |= 1;
            }
        }

        public final void ensureSecondaryItemsIsMutable() {
            if ((bitField0 & 2) != 2) {
                secondaryItems = new ArrayList<>(secondaryItems);
                bitField0 |= 2;
            }
        }

        public final void ensureTertiaryItemsIsMutable() {
            if ((bitField0 & 4) != 4) {
                tertiaryItems = new ArrayList<>(tertiaryItems);
                bitField0 |= 4;
            }
        }

        public RecordMessageBuilder setWeight(double value) {
            // Sets bit 8, which buildPartial turns into the message's bit 1.
            bitField0 |= 8;
            weight = value;
            return this;
        }
    }

    /**
     * The boolean constructor sets no fields, so the static block must run initFields before the
     * lists can be read.
     */
    public static final RecordMessage defaultInstance = new RecordMessage(true);

    static {
        defaultInstance.initFields();
    }

    public static RecordMessage getDefaultInstance() {
        return defaultInstance;
    }

    public int getPrimaryCount() {
        return primaryItems.size();
    }

    /**
     * An index outside 0 to getPrimaryCount()-1 makes List.get throw IndexOutOfBoundsException.
     */
    public GameResponse getPrimaryItems(int index) {
        return primaryItems.get(index);
    }

    public int getSecondaryCount() {
        return secondaryItems.size();
    }

    public GameResponse getSecondaryItems(int index) {
        return secondaryItems.get(index);
    }

    public List<GameResponse> getSecondaryItemsList() {
        return secondaryItems;
    }

    public int getTertiaryCount() {
        return tertiaryItems.size();
    }

    public GameResponse getTertiaryItems(int index) {
        return tertiaryItems.get(index);
    }

    public List<GameResponse> getTertiaryItemsList() {
        return tertiaryItems;
    }

    public double getWeight() {
        return weight;
    }

    public static RecordMessageBuilder newBuilder() {
        return RecordMessageBuilder.create();
    }

    public RecordMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Checks each element of the primary, secondary, then tertiary list. The first element whose
     * isInitialized() is false caches 0 and returns, and if none fails it caches 1.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        for (int i = 0; i < getPrimaryCount(); i++) {
            if (!getPrimaryItems(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < getSecondaryCount(); i++) {
            if (!getSecondaryItems(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < getTertiaryCount(); i++) {
            if (!getTertiaryItems(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Calls d() first so the size cache is filled. It then passes each element to output.Q with
     * its field number, and weight goes to output.G only when bit 1 is set.
     */
    @Override
    public void a(e_2 output) throws IOException {
        d();
        for (int i = 0; i < primaryItems.size(); i++)
            output.Q(1, primaryItems.get(i));
        for (int i = 0; i < secondaryItems.size(); i++)
            output.Q(2, secondaryItems.get(i));
        for (int i = 0; i < tertiaryItems.size(); i++)
            output.Q(3, tertiaryItems.get(i));
        if (((bitField0 & 1) == 1))
            output.G(4, weight);
    }

    /**
     * Sums e_2.p over every element with its field number, plus e_2.f for weight when bit 1 is
     * set. The sum is cached, and later calls return the cached value without recomputing.
     */
    @Override
    public int d() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < primaryItems.size(); i++)
            size += e_2.p(1, primaryItems.get(i));
        for (int i = 0; i < secondaryItems.size(); i++)
            size += e_2.p(2, secondaryItems.get(i));
        for (int i = 0; i < tertiaryItems.size(); i++)
            size += e_2.p(3, tertiaryItems.get(i));
        if (((bitField0 & 1) == 1))
            size += e_2.f(4, weight);
        memoizedSize = size;
        return size;
    }

    /**
     * Builds by merging the prototype into a fresh builder, so its lists are shared until the
     * first add, and the default instance yields an empty builder.
     */
    public static RecordMessageBuilder newBuilder(RecordMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
