/*
 * Holds one read-only event message with nineteen numbered fields, parsed from and written to a
 * tagged binary stream, plus a mutable builder for assembling one. The parsing constructor reads
 * tags until the input ends, filling fields and setting presence bits in bitField0_. a() and d()
 * walk the same bits in field-number order to write and size the message, and e() checks that the
 * required name and the present nested messages are complete. EventBuilder keeps its own bit
 * layout, in which three bits track whether a repeated list is a private mutable copy, and
 * buildPartial remaps those bits onto the message layout.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances come from the parsing constructor, from EventBuilder.buildPartial, or as the shared
 * default instance. Each optional singular field has a presence bit in bitField0_. The three
 * repeated fields have no presence bit and are empty lists when absent.
 */
public final class Event
    extends h.l.d.g_2 implements h.l.d.m_2 {
  // Use Event.newBuilder() to construct.
  private Event(h.l.d.g_2.a_2 builder) {
    // Used by buildPartial, which afterwards copies every field and the remapped presence bits
    // straight into the new instance.
    super(builder);
  }
  /**
   * Skips the builder-based superclass constructor and leaves every field unset; the static
   * initializer calls initFields right after it.
   */
  private Event(boolean noInit) {}

  /**
   * Shared all-defaults instance; mergeFrom compares against it by identity so that merging it is
   * a no-op.
   */
  private static final Event defaultInstance;
  public static Event getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Each tag is the field number times eight plus a wire-type code, so 10 is field 1 with code 2
   * and 56 is field 7 with code 0, matching the numbers a() writes. Tag 0 ends the loop, as does
   * any unlisted tag for which h returns false.
   */
  private Event(
      h.l.d.d_2 input,
      h.l.d.f_2 extensionRegistry)
      throws h.l.d.h_2 {
    // Defaults must be in place first, so absent fields read as empty strings, zero, false or
    // default sub-messages rather than null.
    initFields();
    // Records which repeated lists were replaced by a fresh ArrayList during this parse. It is
    // kept apart from bitField0_ because these lists carry no presence bit.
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
            bitField0_ |= 0x00000001;
            name_ = input.h();
            break;
          }
          case 18: {
            // When source was already read earlier in the same stream, the new occurrence is
            // merged into the earlier one instead of replacing it; a first occurrence is stored as
            // parsed. Every singular message field below follows the same pattern.
            Source.SourceBuilder subBuilder = null;
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              subBuilder = source_.toBuilder();
            }
            source_ = input.n(Source.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(source_);
              source_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            Target.TargetBuilder subBuilder = null;
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              subBuilder = target_.toBuilder();
            }
            target_ = input.n(Target.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(target_);
              target_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            Settings.SettingsBuilder subBuilder = null;
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              subBuilder = meta_.toBuilder();
            }
            meta_ = input.n(Settings.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(meta_);
              meta_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000008;
            break;
          }
          case 42: {
            Config.ConfigBuilder subBuilder = null;
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
              subBuilder = config_.toBuilder();
            }
            config_ = input.n(Config.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(config_);
              config_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000010;
            break;
          }
          case 50: {
            Options.OptionsBuilder subBuilder = null;
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
              subBuilder = options_.toBuilder();
            }
            options_ = input.n(Options.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(options_);
              options_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000020;
            break;
          }
          case 56: {
            // Scalar and string fields simply overwrite, so if field 7 appears twice the later
            // value wins.
            bitField0_ |= 0x00000040;
            level_ = input.l();
            break;
          }
          case 64: {
            bitField0_ |= 0x00000080;
            enabled_ = input.g();
            break;
          }
          case 74: {
            Settings.SettingsBuilder subBuilder = null;
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
              subBuilder = settings_.toBuilder();
            }
            settings_ = input.n(Settings.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(settings_);
              settings_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000100;
            break;
          }
          case 80: {
            bitField0_ |= 0x00000200;
            mode_ = input.v();
            break;
          }
          case 90: {
            bitField0_ |= 0x00000400;
            label_ = input.h();
            break;
          }
          case 98: {
            // The first record swaps the immutable empty default for an ArrayList, and later
            // records append to that same list.
            if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
              records_ = new ArrayList<Record2>();
              mutable_bitField0_ |= 0x00000800;
            }
            records_.add(input.n(Record2.PARSER, extensionRegistry));
            break;
          }
          case 106: {
            if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
              entries_ = new ArrayList<Entry>();
              mutable_bitField0_ |= 0x00001000;
            }
            entries_.add(input.n(Entry.PARSER, extensionRegistry));
            break;
          }
          case 114: {
            Footer.FooterBuilder subBuilder = null;
            // Footer's presence bit is 0x800, the same value as the records flag above. They do
            // not clash because that flag lives in mutable_bitField0_, not bitField0_.
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
              subBuilder = footer_.toBuilder();
            }
            footer_ = input.n(Footer.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(footer_);
              footer_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000800;
            break;
          }
          case 122: {
            Header.HeaderBuilder subBuilder = null;
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
              subBuilder = header_.toBuilder();
            }
            header_ = input.n(Header.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(header_);
              header_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00001000;
            break;
          }
          case 128: {
            bitField0_ |= 0x00002000;
            timestamp_ = input.w();
            break;
          }
          case 138: {
            // Items use flag 0x10000 in the local bits, matching the value that the finally block
            // tests.
            if (!((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
              items_ = new ArrayList<Item>();
              mutable_bitField0_ |= 0x00010000;
            }
            items_.add(input.n(Item.PARSER, extensionRegistry));
            break;
          }
          case 144: {
            bitField0_ |= 0x00004000;
            retryCount_ = input.v();
            break;
          }
          case 154: {
            bitField0_ |= 0x00008000;
            value_ = input.h();
            break;
          }
        }
      }
    } catch (h.l.d.h_2 e) {
      // On both failure paths this partially filled instance is passed to the exception's g method
      // and an h.l.d.h_2 is thrown. A plain IOException is first wrapped in a new one carrying its
      // message.
      e.g(this);
      throw e;
    } catch (IOException e) {
      h.l.d.h_2 parseException = new h.l.d.h_2(e.getMessage());
      parseException.g(this);
      throw parseException;
    } finally {
      // Runs on success and failure alike, so any list created during parsing is wrapped
      // read-only. Lists that were never touched stay the shared empty default.
      if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
        records_ = Collections.unmodifiableList(records_);
      }
      if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
        entries_ = Collections.unmodifiableList(entries_);
      }
      if (((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
        items_ = Collections.unmodifiableList(items_);
      }
      g();
    }
  }
  /**
   * c builds each Event by running the parsing constructor on the given stream and registry.
   */
  public static h.l.d.n_2<Event> PARSER =
      new h.l.d.b<Event>() {
    @Override
    public Event c(
        h.l.d.d_2 input,
        h.l.d.f_2 extensionRegistry)
        throws h.l.d.h_2 {
      return new Event(input, extensionRegistry);
    }
  };

  /**
   * Message presence bits: 0x1 name through 0x400 label, then 0x800 footer, 0x1000 header, 0x2000
   * timestamp, 0x4000 retryCount and 0x8000 value. They follow field-number order with the three
   * lists skipped.
   */
  private int bitField0_;
  /**
   * Declared as Object so it can hold the String set by initFields or the h.l.d.c form cached by
   * getNameBytes.
   */
  private Object name_;
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public h.l.d.c
      getNameBytes() {
    // A String value is converted once with h.l.d.c.l and cached back into name_, so later calls,
    // including those from a() and d(), reuse it. Any other stored value is cast directly.
    Object ref = name_;
    if (ref instanceof String) {
      h.l.d.c b = 
          h.l.d.c.l((String) ref);
      name_ = b;
      return b;
    } else {
      return (h.l.d.c) ref;
    }
  }

  private Source source_;
  public boolean hasSource() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * When the field is absent this returns the default instance set by initFields, so hasSource,
   * not a null check, tells absent from present.
   */
  public Source getSource() {
    return source_;
  }

  private Target target_;
  public boolean hasTarget() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public Target getTarget() {
    return target_;
  }

  /**
   * Shares the Settings type with settings_, but the two are separate fields numbered 4 and 9 with
   * separate presence bits.
   */
  private Settings meta_;
  public boolean hasMeta() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public Settings getMeta() {
    return meta_;
  }

  private Config config_;
  public boolean hasConfig() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public Config getConfig() {
    return config_;
  }

  private Options options_;
  public boolean hasOptions() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public Options getOptions() {
    return options_;
  }

  /**
   * Read with input.l, written with M and sized with l, unlike mode_ and retryCount_, which use v,
   * b0 and u.
   */
  private int level_;
  public boolean hasLevel() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public int getLevel() {
    return level_;
  }

  private boolean enabled_;
  public boolean hasEnabled() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public boolean getEnabled() {
    return enabled_;
  }

  private Settings settings_;
  public boolean hasSettings() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public Settings getSettings() {
    return settings_;
  }

  private int mode_;
  public boolean hasMode() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  public int getMode() {
    return mode_;
  }

  private Object label_;
  public boolean hasLabel() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  public h.l.d.c
      getLabelBytes() {
    Object ref = label_;
    if (ref instanceof String) {
      h.l.d.c b = 
          h.l.d.c.l((String) ref);
      label_ = b;
      return b;
    } else {
      return (h.l.d.c) ref;
    }
  }

  /**
   * No accessors are declared for records; the list is filled only by parsing or the builder, and
   * is read by a() and d().
   */
  private List<Record2> records_;

  private List<Entry> entries_;
  /**
   * Used by e() to visit every entry; the count is zero when the list is the empty default.
   */
  public int getEntriesCount() {
    return entries_.size();
  }
  public Entry getEntries(int index) {
    return entries_.get(index);
  }

  private Footer footer_;
  public boolean hasFooter() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  public Footer getFooter() {
    return footer_;
  }

  private Header header_;
  public boolean hasHeader() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  public Header getHeader() {
    return header_;
  }

  /**
   * Read with input.w, written with d0 and sized with w.
   */
  private long timestamp_;
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  public long getTimestamp() {
    return timestamp_;
  }

  /**
   * Like records, items has no accessors here and is used only for writing and sizing.
   */
  private List<Item> items_;

  private int retryCount_;
  public boolean hasRetryCount() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  public int getRetryCount() {
    return retryCount_;
  }

  private Object value_;
  public boolean hasValue() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  public h.l.d.c
      getValueBytes() {
    Object ref = value_;
    if (ref instanceof String) {
      h.l.d.c b = 
          h.l.d.c.l((String) ref);
      value_ = b;
      return b;
    } else {
      return (h.l.d.c) ref;
    }
  }

  /**
   * Sets every field to its empty value. Lists become the shared immutable empty list, so nothing
   * may add to them without first replacing them.
   */
  private void initFields() {
    name_ = "";
    source_ = Source.getDefaultInstance();
    target_ = Target.getDefaultInstance();
    meta_ = Settings.getDefaultInstance();
    config_ = Config.getDefaultInstance();
    options_ = Options.getDefaultInstance();
    level_ = 0;
    enabled_ = false;
    settings_ = Settings.getDefaultInstance();
    mode_ = 0;
    label_ = "";
    records_ = Collections.emptyList();
    entries_ = Collections.emptyList();
    footer_ = Footer.getDefaultInstance();
    header_ = Header.getDefaultInstance();
    timestamp_ = 0L;
    items_ = Collections.emptyList();
    retryCount_ = 0;
    value_ = "";
  }
  /**
   * -1 means not yet computed, 0 means incomplete and 1 means complete. The answer is cached on
   * the first call to e().
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Fails when name is absent, or when any present nested message among source, target, meta,
   * config, options, settings and header, or any entry, reports itself incomplete. Footer, records
   * and items are not inspected.
   */
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (!hasName()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (hasSource()) {
      if (!getSource().e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasTarget()) {
      if (!getTarget().e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasMeta()) {
      if (!getMeta().e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasConfig()) {
      if (!getConfig().e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasOptions()) {
      if (!getOptions().e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasSettings()) {
      if (!getSettings().e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < getEntriesCount(); i++) {
      if (!getEntries(i).e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasHeader()) {
      if (!getHeader().e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes set fields in ascending field-number order, with each list element as its own
   * occurrence of field 12, 13 or 17. Absent singular fields and empty lists write nothing.
   */
  @Override
  public void a(h.l.d.e_2 output)
                      throws java.io.IOException {
    // Computes and caches the total size before any bytes are written; the returned value is not
    // used here.
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.E(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.Q(2, source_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.Q(3, target_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.Q(4, meta_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.Q(5, config_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.Q(6, options_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.M(7, level_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.C(8, enabled_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.Q(9, settings_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.b0(10, mode_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.E(11, getLabelBytes());
    }
    for (int i = 0; i < records_.size(); i++) {
      output.Q(12, records_.get(i));
    }
    for (int i = 0; i < entries_.size(); i++) {
      output.Q(13, entries_.get(i));
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.Q(14, footer_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.Q(15, header_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      output.d0(16, timestamp_);
    }
    for (int i = 0; i < items_.size(); i++) {
      output.Q(17, items_.get(i));
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      output.b0(18, retryCount_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      output.E(19, getValueBytes());
    }
  }

  private int memoizedSerializedSize = -1;
  /**
   * Sums per-field sizes using the h.l.d.e_2 helper that matches each writer in a(). The cached
   * total assumes field contents do not change after the message is built.
   */
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += h.l.d.e_2
        .d(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += h.l.d.e_2
        .p(2, source_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += h.l.d.e_2
        .p(3, target_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += h.l.d.e_2
        .p(4, meta_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += h.l.d.e_2
        .p(5, config_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += h.l.d.e_2
        .p(6, options_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += h.l.d.e_2
        .l(7, level_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += h.l.d.e_2
        .b(8, enabled_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += h.l.d.e_2
        .p(9, settings_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += h.l.d.e_2
        .u(10, mode_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += h.l.d.e_2
        .d(11, getLabelBytes());
    }
    for (int i = 0; i < records_.size(); i++) {
      size += h.l.d.e_2
        .p(12, records_.get(i));
    }
    for (int i = 0; i < entries_.size(); i++) {
      size += h.l.d.e_2
        .p(13, entries_.get(i));
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += h.l.d.e_2
        .p(14, footer_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += h.l.d.e_2
        .p(15, header_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      size += h.l.d.e_2
        .w(16, timestamp_);
    }
    for (int i = 0; i < items_.size(); i++) {
      size += h.l.d.e_2
        .p(17, items_.get(i));
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      size += h.l.d.e_2
        .u(18, retryCount_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      size += h.l.d.e_2
        .d(19, getValueBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static EventBuilder newBuilder() { return EventBuilder.create(); }
  public EventBuilder toBuilder() { return newBuilder(this); }
  /**
   * Copies a prototype by merging it into an empty builder. With the default instance as the
   * prototype, mergeFrom returns at once and the builder stays empty.
   */
  public static EventBuilder newBuilder(Event prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  static {
    // The noInit constructor leaves fields unset, so initFields must run before anyone reads the
    // default instance.
    defaultInstance = new Event(true);
    defaultInstance.initFields();
  }


  /**
   * Builder bits 0x1 to 0x400 match the message for name through label. 0x800, 0x1000 and 0x10000
   * mean the records, entries and items lists are private mutable copies. Footer, header,
   * timestamp, retryCount and value use 0x2000, 0x4000, 0x8000, 0x20000 and 0x40000.
   */
  public static final class EventBuilder extends h.l.d.g_2.a_2<
      Event, EventBuilder>
      implements h.l.d.m_2 {
    // Construct using Event.newBuilder()
    private EventBuilder() {
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
    }

    private static EventBuilder create() {
      return new EventBuilder();
    }

    @Override
    public EventBuilder clone() {
      // Snapshots the current state with buildPartial and merges it into a fresh builder. Because
      // buildPartial hands its lists over read-only, both builders copy a list before their next
      // append to it.
      return create().mergeFrom(buildPartial());
    }

    /**
     * Does not call e(), so a message lacking its required name can still be produced. Bits are
     * remapped as it goes: for example, builder bit 0x2000 for footer becomes message bit 0x800,
     * and 0x40000 for value becomes 0x8000.
     */
    public Event buildPartial() {
      Event result = new Event(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.name_ = name_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.source_ = source_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.target_ = target_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.meta_ = meta_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.config_ = config_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.options_ = options_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.level_ = level_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.enabled_ = enabled_;
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000100;
      }
      result.settings_ = settings_;
      if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
        to_bitField0_ |= 0x00000200;
      }
      result.mode_ = mode_;
      if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
        to_bitField0_ |= 0x00000400;
      }
      result.label_ = label_;
      // Each list is wrapped read-only and its mutable flag cleared before being shared with the
      // result. Later appends on this builder then copy first through the ensure methods and never
      // alter the built message.
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        records_ = Collections.unmodifiableList(records_);
        bitField0_ = (bitField0_ & ~0x00000800);
      }
      result.records_ = records_;
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        entries_ = Collections.unmodifiableList(entries_);
        bitField0_ = (bitField0_ & ~0x00001000);
      }
      result.entries_ = entries_;
      if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
        to_bitField0_ |= 0x00000800;
      }
      result.footer_ = footer_;
      if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
        to_bitField0_ |= 0x00001000;
      }
      result.header_ = header_;
      if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
        to_bitField0_ |= 0x00002000;
      }
      result.timestamp_ = timestamp_;
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        items_ = Collections.unmodifiableList(items_);
        bitField0_ = (bitField0_ & ~0x00010000);
      }
      result.items_ = items_;
      if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
        to_bitField0_ |= 0x00004000;
      }
      result.retryCount_ = retryCount_;
      if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
        to_bitField0_ |= 0x00008000;
      }
      result.value_ = value_;
      result.bitField0_ = to_bitField0_;
      return result;
    }

    public EventBuilder mergeFrom(Event other) {
      // Scalars and strings set in other overwrite, set nested messages are merged, and lists are
      // appended. Fields absent from other leave this builder unchanged.
      if (other == Event.getDefaultInstance()) return this;
      if (other.hasName()) {
        bitField0_ |= 0x00000001;
        name_ = other.name_;
      }
      if (other.hasSource()) {
        mergeSource(other.getSource());
      }
      if (other.hasTarget()) {
        mergeTarget(other.getTarget());
      }
      if (other.hasMeta()) {
        mergeMeta(other.getMeta());
      }
      if (other.hasConfig()) {
        mergeConfig(other.getConfig());
      }
      if (other.hasOptions()) {
        mergeOptions(other.getOptions());
      }
      if (other.hasLevel()) {
        setLevel(other.getLevel());
      }
      if (other.hasEnabled()) {
        setEnabled(other.getEnabled());
      }
      if (other.hasSettings()) {
        mergeSettings(other.getSettings());
      }
      if (other.hasMode()) {
        setMode(other.getMode());
      }
      if (other.hasLabel()) {
        bitField0_ |= 0x00000400;
        label_ = other.label_;
      }
      // If this builder's list is empty, it adopts other's list object and clears the mutable flag
      // so the list is copied before any later append. Otherwise it makes its own list mutable and
      // appends. Example: empty records merged with other's two records leaves records_ pointing
      // at other's two-element list.
      if (!other.records_.isEmpty()) {
        if (records_.isEmpty()) {
          records_ = other.records_;
          bitField0_ = (bitField0_ & ~0x00000800);
        } else {
          ensureRecordsIsMutable();
          records_.addAll(other.records_);
        }
      }
      if (!other.entries_.isEmpty()) {
        if (entries_.isEmpty()) {
          entries_ = other.entries_;
          bitField0_ = (bitField0_ & ~0x00001000);
        } else {
          ensureEntriesIsMutable();
          entries_.addAll(other.entries_);
        }
      }
      if (other.hasFooter()) {
        mergeFooter(other.getFooter());
      }
      if (other.hasHeader()) {
        mergeHeader(other.getHeader());
      }
      if (other.hasTimestamp()) {
        setTimestamp(other.getTimestamp());
      }
      if (!other.items_.isEmpty()) {
        if (items_.isEmpty()) {
          items_ = other.items_;
          bitField0_ = (bitField0_ & ~0x00010000);
        } else {
          ensureItemsIsMutable();
          items_.addAll(other.items_);
        }
      }
      if (other.hasRetryCount()) {
        setRetryCount(other.getRetryCount());
      }
      if (other.hasValue()) {
        // Set directly rather than through a setter, as name and label are, since no string
        // setters are declared.
        bitField0_ |= 0x00040000;
        value_ = other.value_;
      }
      return this;
    }

    private int bitField0_;

    /**
     * name_, label_ and value_ have no setters here; they change only through mergeFrom.
     */
    private Object name_ = "";
    
    private Source source_ = Source.getDefaultInstance();
    /**
     * Merges into the current source only when it was set and is not the shared default instance;
     * otherwise other replaces it outright. Either way the presence bit ends up set, even when
     * other is a default instance.
     */
    public EventBuilder mergeSource(Source other) {
      if (((bitField0_ & 0x00000002) == 0x00000002) &&
          source_ != Source.getDefaultInstance()) {
        source_ =
            Source.newBuilder(source_)
            .mergeFrom(other).buildPartial();
      } else {
        source_ = other;
      }

      bitField0_ |= 0x00000002;
      return this;
    }
    
    private Target target_ = Target.getDefaultInstance();
    public EventBuilder mergeTarget(Target other) {
      if (((bitField0_ & 0x00000004) == 0x00000004) &&
          target_ != Target.getDefaultInstance()) {
        target_ =
            Target.newBuilder(target_)
            .mergeFrom(other).buildPartial();
      } else {
        target_ = other;
      }

      bitField0_ |= 0x00000004;
      return this;
    }
    
    private Settings meta_ = Settings.getDefaultInstance();
    public EventBuilder mergeMeta(Settings other) {
      if (((bitField0_ & 0x00000008) == 0x00000008) &&
          meta_ != Settings.getDefaultInstance()) {
        meta_ =
            Settings.newBuilder(meta_)
            .mergeFrom(other).buildPartial();
      } else {
        meta_ = other;
      }

      bitField0_ |= 0x00000008;
      return this;
    }
    
    private Config config_ = Config.getDefaultInstance();
    public EventBuilder mergeConfig(Config other) {
      if (((bitField0_ & 0x00000010) == 0x00000010) &&
          config_ != Config.getDefaultInstance()) {
        config_ =
            Config.newBuilder(config_)
            .mergeFrom(other).buildPartial();
      } else {
        config_ = other;
      }

      bitField0_ |= 0x00000010;
      return this;
    }
    
    private Options options_ = Options.getDefaultInstance();
    public EventBuilder mergeOptions(Options other) {
      if (((bitField0_ & 0x00000020) == 0x00000020) &&
          options_ != Options.getDefaultInstance()) {
        options_ =
            Options.newBuilder(options_)
            .mergeFrom(other).buildPartial();
      } else {
        options_ = other;
      }

      bitField0_ |= 0x00000020;
      return this;
    }
    
    private int level_ = 0;
    /**
     * Scalar setters store the value and set the presence bit, so zero or false still counts as
     * present and is written by a().
     */
    public EventBuilder setLevel(int value) {
      bitField0_ |= 0x00000040;
      level_ = value;

      return this;
    }
    
    private boolean enabled_ ;
    public EventBuilder setEnabled(boolean value) {
      bitField0_ |= 0x00000080;
      enabled_ = value;

      return this;
    }
    
    private Settings settings_ = Settings.getDefaultInstance();
    public EventBuilder mergeSettings(Settings other) {
      if (((bitField0_ & 0x00000100) == 0x00000100) &&
          settings_ != Settings.getDefaultInstance()) {
        settings_ =
            Settings.newBuilder(settings_)
            .mergeFrom(other).buildPartial();
      } else {
        settings_ = other;
      }

      bitField0_ |= 0x00000100;
      return this;
    }
    
    private int mode_ ;
    public EventBuilder setMode(int value) {
      bitField0_ |= 0x00000200;
      mode_ = value;

      return this;
    }
    
    private Object label_ = "";
    
    private List<Record2> records_ =
      Collections.emptyList();
    /**
     * Copies into a new ArrayList only when the mutable flag is clear. That covers the shared
     * empty default, a list adopted from another message, and one already handed to a built
     * message.
     */
    private void ensureRecordsIsMutable() {
      if (!((bitField0_ & 0x00000800) == 0x00000800)) {
        records_ = new ArrayList<Record2>(records_);
        bitField0_ |= 0x00000800;
       }
    }

    private List<Entry> entries_ =
      Collections.emptyList();
    private void ensureEntriesIsMutable() {
      if (!((bitField0_ & 0x00001000) == 0x00001000)) {
        entries_ = new ArrayList<Entry>(entries_);
        bitField0_ |= 0x00001000;
       }
    }

    private Footer footer_ = Footer.getDefaultInstance();
    /**
     * Footer uses builder bit 0x2000, which buildPartial turns into message bit 0x800.
     */
    public EventBuilder mergeFooter(Footer other) {
      if (((bitField0_ & 0x00002000) == 0x00002000) &&
          footer_ != Footer.getDefaultInstance()) {
        footer_ =
            Footer.newBuilder(footer_)
            .mergeFrom(other).buildPartial();
      } else {
        footer_ = other;
      }

      bitField0_ |= 0x00002000;
      return this;
    }
    
    private Header header_ = Header.getDefaultInstance();
    /**
     * Header uses builder bit 0x4000, which buildPartial turns into message bit 0x1000.
     */
    public EventBuilder mergeHeader(Header other) {
      if (((bitField0_ & 0x00004000) == 0x00004000) &&
          header_ != Header.getDefaultInstance()) {
        header_ =
            Header.newBuilder(header_)
            .mergeFrom(other).buildPartial();
      } else {
        header_ = other;
      }

      bitField0_ |= 0x00004000;
      return this;
    }
    
    private long timestamp_ ;
    /**
     * Timestamp's builder bit 0x8000 becomes message bit 0x2000 in buildPartial.
     */
    public EventBuilder setTimestamp(long value) {
      bitField0_ |= 0x00008000;
      timestamp_ = value;

      return this;
    }
    
    private List<Item> items_ =
      Collections.emptyList();
    /**
     * Same copy-before-write rule as records and entries, using flag 0x10000.
     */
    private void ensureItemsIsMutable() {
      if (!((bitField0_ & 0x00010000) == 0x00010000)) {
        items_ = new ArrayList<Item>(items_);
        bitField0_ |= 0x00010000;
       }
    }

    private int retryCount_ ;
    /**
     * RetryCount's builder bit 0x20000 becomes message bit 0x4000 in buildPartial.
     */
    public EventBuilder setRetryCount(int value) {
      bitField0_ |= 0x00020000;
      retryCount_ = value;

      return this;
    }
    
    /**
     * Starts as the empty string like name_ and label_. Presence is tracked by bit 0x40000, not by
     * the value, so an empty string merged in from another message still counts as set.
     */
    private Object value_ = "";
    
  }
}
