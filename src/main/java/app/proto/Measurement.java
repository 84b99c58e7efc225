/*
 * Holds one reading made of two ints and a long, each with a presence bit. The stream constructor
 * fills them as tags arrive, a() writes the present ones after d() caches their size, and e()
 * always passes because nothing is required. Builder tracks values and bits, buildPartial copies
 * them into a new instance through the static set* helpers, and toBuilder or newBuilder(prototype)
 * start a builder from an existing reading.
 */
package app.proto;

public final class Measurement extends h.l.d.g_2 implements h.l.d.m_2 {
  public Measurement(h.l.d.g_2.a_2 builder) {
    super(builder);
  }
  public Measurement(boolean noInit) {}
  
  public static final Measurement DEFAULT_INSTANCE = new Measurement(true);
  
  /**
   * Bit 0x1 marks index, 0x2 level and 0x4 timestamp; for example, 0x5 means index and timestamp
   * are present.
   */
  public int bitField0;
  public int index;
  public int level;
  public long timestamp;
  public final void initFields() {
    index = 0;
    level = 0;
    timestamp = 0L;
  }
  
  public byte memoizedIsInitialized = -1;

  public int memoizedSerializedSize = -1;
  
  public static h.l.d.n_2<Measurement> PARSER =
      new h.l.d.b<Measurement>() {
    @Override
    public Measurement c(
        h.l.d.d_2 input,
        h.l.d.f_2 extensionRegistry)
        throws h.l.d.h_2 {
      return new Measurement(input, extensionRegistry);
    }
  };
  
  // Reads tagged fields until the end tag; unknown tags are handed to the unknown-field handler.
  public Measurement(
      h.l.d.d_2 input,
      h.l.d.f_2 extensionRegistry)
      throws h.l.d.h_2 {
    // Resets to zeros before reading, so absent fields read as 0.
    initFields();
    boolean done = false;
    try {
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
          case 8: {
            bitField0 |= 0x00000001;
            // index and level are read with input.v() and timestamp with input.w(), while a()
            // writes them with b0 and d0, so each reader and its writer must change together.
            index = input.v();
            break;
          }
          case 16: {
            bitField0 |= 0x00000002;
            level = input.v();
            break;
          }
          case 24: {
            bitField0 |= 0x00000004;
            timestamp = input.w();
            break;
          }
        }
      }
    } catch (h.l.d.h_2 e) {
      // As in DeviceReport, the partly read message is passed to e.g, and other IOExceptions are
      // wrapped into h.l.d.h_2.
      e.g(this);
      throw e;
    } catch (java.io.IOException e) {
      h.l.d.h_2 parseException = new h.l.d.h_2(
          e.getMessage());
      parseException.g(this);
      throw parseException;
    } finally {
      g();
    }
  }
  
  @Override
  public void a(h.l.d.e_2 output)
      throws java.io.IOException {
    // d() runs first to fill the size cache before writing.
    d();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b0(1, index);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.b0(2, level);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.d0(3, timestamp);
    }
  }
  
  @Override
  public int d() {
    // Cached after the first call. Sizes come from h.l.d.e_2.u for the two ints and w for the
    // long, matching the writers used in a().
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += h.l.d.e_2
        .u(1, index);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += h.l.d.e_2
        .u(2, level);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += h.l.d.e_2
        .w(3, timestamp);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * No field is required, so the first call stores 1 and every call returns true.
   */
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }
  
  public boolean hasIndex() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  
  public int getIndex() {
    return index;
  }
  
  public boolean hasLevel() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  
  public int getLevel() {
    return level;
  }
  
  public boolean hasTimestamp() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  
  public long getTimestamp() {
    return timestamp;
  }
  
  public static app.proto.Measurement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static app.proto.Measurement.Builder newBuilder() { return app.proto.Measurement.Builder.create(); }
  /**
   * Returns a builder seeded from this reading; only fields whose bits are set are copied, through
   * the builder's setters.
   */
  public app.proto.Measurement.Builder toBuilder() { return newBuilder(this); }
  public static app.proto.Measurement.Builder newBuilder(app.proto.Measurement prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  /**
   * These static writers set a value only; presence comes separately from setBitField0.
   */
  public static int setIndex(Measurement m, int i) {
      m.index = i;
      return i;
  }
  public static int setLevel(Measurement m, int i) {
      m.level = i;
      return i;
  }
  public static long setTimestamp(Measurement m, long l) {
      m.timestamp = l;
      return l;
  }
  public static int setBitField0(Measurement m, int i) {
      m.bitField0 = i;
      return i;
  }
  public static final class Builder extends
      h.l.d.g_2.a_2<
        app.proto.Measurement, Builder>
      implements h.l.d.m_2 {
    
    public static Builder create() {
      return createBuilder();
    }
    
    public static Builder createBuilder() {
      return new Builder();
    }
    
    
    public Builder() {
      maybeForceBuilderInitialization();
    }
    
    public final void maybeForceBuilderInitialization() {
    }
    
    public int bitField0;
    
    public int index ;
    
    public Builder setIndex(int v) {
      bitField0 |= 0x00000001;
      index = v;
      return this;
    }
    
    public int level ;
    
    public Builder setLevel(int v) {
      bitField0 |= 0x00000002;
      level = v;
      return this;
    }
    
    public long timestamp ;
    
    public Builder setTimestamp(long v) {
      bitField0 |= 0x00000004;
      timestamp = v;
      return this;
    }
    
    @Override
    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }
    
    /**
     * Copies all three values whatever their bits, then the bits themselves, masked to 0x7. From a
     * from_bitField0 of 0x6, hasIndex is false on the result even though the builder's index value
     * is still copied.
     */
    public app.proto.Measurement buildPartial() {
      app.proto.Measurement result = new app.proto.Measurement(this);
      int from_bitField0 = bitField0;
      int to_bitField0 = 0;
      if (((from_bitField0 & 0x00000001) == 0x00000001)) {
        to_bitField0 |= 0x00000001;
      }
      Measurement.setIndex(result, index);
      if (((from_bitField0 & 0x00000002) == 0x00000002)) {
        to_bitField0 |= 0x00000002;
      }
      Measurement.setLevel(result, level);
      if (((from_bitField0 & 0x00000004) == 0x00000004)) {
        to_bitField0 |= 0x00000004;
      }
      Measurement.setTimestamp(result, timestamp);
      setBitField0(result, to_bitField0);
      return result;
    }
    
    /**
     * The default instance is skipped by identity. Otherwise each present field is copied through
     * its setter, which also sets this builder's bit, and absent fields leave the builder's values
     * untouched.
     */
    public Builder mergeFrom(app.proto.Measurement other) {
      if (other == app.proto.Measurement.getDefaultInstance()) return this;
      if (other.hasIndex()) {
        setIndex(other.getIndex());
      }
      if (other.hasLevel()) {
        setLevel(other.getLevel());
      }
      if (other.hasTimestamp()) {
        setTimestamp(other.getTimestamp());
      }
      return this;
    }
    
  }
  
  static {
    // Gives DEFAULT_INSTANCE zero values with no bits set.
    DEFAULT_INSTANCE.initFields();
  }
  
}
