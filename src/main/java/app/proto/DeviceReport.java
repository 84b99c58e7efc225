/*
 * Holds one device report: two int codes, a label and ten nested messages, each tracked by a
 * presence bit in bitField0. The stream constructor, reached through PARSER or parseFrom, fills
 * fields and sets bits as values arrive. a() writes only the fields whose bits are set, after d()
 * has cached their total size, and e() checks which fields are present. Builder collects values
 * and bits, and buildPartial copies them into a new instance through the static set* helpers,
 * which write fields without touching any bit. DEFAULT_INSTANCE is the empty value that field
 * initializers, merges and identity checks compare against.
 */
package app.proto;

/**
 * Instances come from the Builder constructor, the stream constructor, or the no-init constructor
 * used for DEFAULT_INSTANCE. Fields are public, so a value and its presence bit can be changed
 * independently of each other.
 */
public final class DeviceReport extends h.l.d.g_2 implements h.l.d.m_2 {
  /**
   * Passes the builder to the superclass only. The fields stay at Java defaults until buildPartial
   * fills them through the static setters, so the instance is incomplete until that call returns.
   */
  public DeviceReport(h.l.d.g_2.a_2 builder) {
    super(builder);
  }
  /**
   * Leaves every field at its Java default, which is null for the label and the nested messages.
   * DEFAULT_INSTANCE relies on the static block at the end of the class to call initFields.
   */
  public DeviceReport(boolean noInit) {}
  
  /**
   * Shared empty instance. Builder.mergeFrom returns early when it is handed this exact object,
   * compared by identity rather than by content.
   */
  public static final DeviceReport DEFAULT_INSTANCE = new DeviceReport(true);
  
  /**
   * Presence bits, one per field in declaration order: 0x1 deviceCode, 0x2 statusCode, 0x4 label,
   * then 0x8 locationInfo up to 0x1000 powerInfo. For example, 0x25 means deviceCode, label and
   * softwareInfo are present.
   */
  public int bitField0;
  public int deviceCode;
  public int statusCode;
  /**
   * Holds either a String or an h.l.d.c. initFields stores a String, the stream constructor stores
   * whatever input.h() returns, and getLabel replaces a String with its converted form.
   */
  public Object label;
  public LocationInfo locationInfo;
  public QbItemList hardwareInfo;
  public SoftwareInfo softwareInfo;
  public NetworkInfo networkInfo;
  public BatteryInfo batteryInfo;
  public SensorInfo sensorInfo;
  public StorageInfo storageInfo;
  public CameraInfo cameraInfo;
  public AudioInfo audioInfo;
  public PowerInfo powerInfo;
  /**
   * Resets values but never bitField0. The stream constructor calls this while the bits are still
   * zero, so every has method starts out false.
   */
  public final void initFields() {
    deviceCode = 0;
    statusCode = 0;
    label = "";
    locationInfo = LocationInfo.getDefaultInstance();
    hardwareInfo = QbItemList.getDefaultInstance();
    softwareInfo = SoftwareInfo.getDefaultInstance();
    networkInfo = NetworkInfo.getDefaultInstance();
    batteryInfo = BatteryInfo.getDefaultInstance();
    sensorInfo = SensorInfo.getDefaultInstance();
    storageInfo = StorageInfo.getDefaultInstance();
    cameraInfo = CameraInfo.getDefaultInstance();
    audioInfo = AudioInfo.getDefaultInstance();
    powerInfo = PowerInfo.getDefaultInstance();
  }
  
  /**
   * Cache for e(): -1 means not yet checked, 0 means the check failed, and 1 means it passed.
   */
  public byte memoizedIsInitialized = -1;

  /**
   * Cache for d(): -1 means not yet computed; any other value is the size. Nothing in this class
   * clears it, so the size reflects the fields as they were at the first call.
   */
  public int memoizedSerializedSize = -1;
  
  /**
   * Shared parser whose c method builds a message through the stream constructor; parseFrom goes
   * through it.
   */
  public static h.l.d.n_2<DeviceReport> PARSER =
      new h.l.d.b<DeviceReport>() {
    @Override
    public DeviceReport c(
        h.l.d.d_2 input,
        h.l.d.f_2 extensionRegistry)
        throws h.l.d.h_2 {
      return new DeviceReport(input, extensionRegistry);
    }
  };
  
  /**
   * Delegates to PARSER.a, and any failure comes out as the checked h.l.d.h_2.
   */
  public static DeviceReport parseFrom(byte[] data) throws h.l.d.h_2 {
    return PARSER.a(data);
  }
  
  // Reads tagged fields until the end tag; a repeated message field is merged into the one read before.
  public DeviceReport(
      h.l.d.d_2 input,
      h.l.d.f_2 extensionRegistry)
      throws h.l.d.h_2 {
    // Fields are reset before reading so that a field absent from the input keeps an empty value
    // instead of a Java null.
    initFields();
    boolean done = false;
    try {
      while (!done) {
        // Each value from input.u() selects one case. The case labels pair with the field numbers
        // a() writes, for example 8 for deviceCode (number 1) and 34 for locationInfo (number 4).
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Any value without its own case is passed to h(); when h() returns false, reading
            // stops just as it does for 0.
            if (!h(input, extensionRegistry, tag)) {
              
              done = true;
            }
            break;
          }
          case 8: {
            // The bit is set before the read, so if the read throws, the message passed to e.g
            // already reports the field as present. When the same scalar arrives twice, the last
            // value wins.
            bitField0 |= 0x00000001;
            deviceCode = input.l();
            break;
          }
          case 16: {
            bitField0 |= 0x00000002;
            statusCode = input.l();
            break;
          }
          case 26: {
            bitField0 |= 0x00000004;
            // The result of input.h() is stored as given; getLabel will cast it to h.l.d.c unless
            // it is a String.
            label = input.h();
            break;
          }
          case 34: {
            LocationInfo.Builder subBuilder = null;
            // A set bit means an earlier locationInfo was already read. Its builder is taken
            // before the field is overwritten so the new value can be merged on top of it.
            if (((bitField0 & 0x00000008) == 0x00000008)) {
              subBuilder = locationInfo.toBuilder();
            }
            // Reads the nested message with LocationInfo's own parser and the same extension
            // registry.
            locationInfo = input.n(LocationInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(locationInfo);
              locationInfo = subBuilder.buildPartial();
            }
            // Unlike the scalar cases, the bit is set only after the nested read succeeds, so a
            // failed read leaves hasLocationInfo unchanged.
            bitField0 |= 0x00000008;
            break;
          }
          case 42: {
            // Follows the same merge pattern, but QbItemList exposes a lower-case parser field and
            // a QbItemListBuilder type.
            QbItemList.QbItemListBuilder subBuilder = null;
            if (((bitField0 & 0x00000010) == 0x00000010)) {
              subBuilder = hardwareInfo.toBuilder();
            }
            hardwareInfo = input.n(QbItemList.parser, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(hardwareInfo);
              hardwareInfo = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000010;
            break;
          }
          case 50: {
            SoftwareInfo.Builder subBuilder = null;
            if (((bitField0 & 0x00000020) == 0x00000020)) {
              subBuilder = softwareInfo.toBuilder();
            }
            softwareInfo = input.n(SoftwareInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(softwareInfo);
              softwareInfo = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000020;
            break;
          }
          case 58: {
            NetworkInfo.Builder subBuilder = null;
            if (((bitField0 & 0x00000040) == 0x00000040)) {
              subBuilder = networkInfo.toBuilder();
            }
            networkInfo = input.n(NetworkInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(networkInfo);
              networkInfo = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000040;
            break;
          }
          case 66: {
            BatteryInfo.Builder subBuilder = null;
            if (((bitField0 & 0x00000080) == 0x00000080)) {
              subBuilder = batteryInfo.toBuilder();
            }
            batteryInfo = input.n(BatteryInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(batteryInfo);
              batteryInfo = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000080;
            break;
          }
          case 74: {
            SensorInfo.Builder subBuilder = null;
            if (((bitField0 & 0x00000100) == 0x00000100)) {
              subBuilder = sensorInfo.toBuilder();
            }
            sensorInfo = input.n(SensorInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sensorInfo);
              sensorInfo = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000100;
            break;
          }
          case 82: {
            StorageInfo.Builder subBuilder = null;
            if (((bitField0 & 0x00000200) == 0x00000200)) {
              subBuilder = storageInfo.toBuilder();
            }
            storageInfo = input.n(StorageInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(storageInfo);
              storageInfo = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000200;
            break;
          }
          case 90: {
            CameraInfo.Builder subBuilder = null;
            if (((bitField0 & 0x00000400) == 0x00000400)) {
              subBuilder = cameraInfo.toBuilder();
            }
            cameraInfo = input.n(CameraInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(cameraInfo);
              cameraInfo = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000400;
            break;
          }
          case 98: {
            AudioInfo.Builder subBuilder = null;
            if (((bitField0 & 0x00000800) == 0x00000800)) {
              subBuilder = audioInfo.toBuilder();
            }
            audioInfo = input.n(AudioInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(audioInfo);
              audioInfo = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000800;
            break;
          }
          case 106: {
            PowerInfo.Builder subBuilder = null;
            if (((bitField0 & 0x00001000) == 0x00001000)) {
              subBuilder = powerInfo.toBuilder();
            }
            // The last case, powerInfo, follows the same steps: take the builder, read, merge,
            // then set bit 0x1000.
            powerInfo = input.n(PowerInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(powerInfo);
              powerInfo = subBuilder.buildPartial();
            }
            bitField0 |= 0x00001000;
            break;
          }
        }
      }
    } catch (h.l.d.h_2 e) {
      // The message as filled so far is passed to e.g, and then the same exception propagates.
      e.g(this);
      throw e;
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped in a new h.l.d.h_2 carrying only its message text, so the
      // constructor throws just this one checked type.
      h.l.d.h_2 parseException = new h.l.d.h_2(
          e.getMessage());
      parseException.g(this);
      throw parseException;
    } finally {
      // g() runs on every exit, whether normal or through an exception.
      g();
    }
  }
  
  @Override
  public void a(h.l.d.e_2 output)
      throws java.io.IOException {
    // d() runs first so that memoizedSerializedSize is filled before any field is written.
    d();
    // Fields are written in number order from 1 to 13. A field whose bit is clear is skipped even
    // when its value differs from the default.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.M(1, deviceCode);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.M(2, statusCode);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      // Going through getLabel means a String label is converted and cached in place as a side
      // effect of writing.
      output.E(3, getLabel());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.Q(4, locationInfo);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.Q(5, hardwareInfo);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.Q(6, softwareInfo);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.Q(7, networkInfo);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.Q(8, batteryInfo);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.Q(9, sensorInfo);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.Q(10, storageInfo);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      output.Q(11, cameraInfo);
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      output.Q(12, audioInfo);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      output.Q(13, powerInfo);
    }
  }
  
  @Override
  public int d() {
    // Returns the cached count when one exists. Otherwise it sums the h.l.d.e_2 size helpers over
    // exactly the fields a() would write and caches the total.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += h.l.d.e_2
        .l(1, deviceCode);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += h.l.d.e_2
        .l(2, statusCode);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      // getLabel converts here too, so d() and a() both see the same h.l.d.c object.
      size += h.l.d.e_2
        .d(3, getLabel());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += h.l.d.e_2
        .p(4, locationInfo);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += h.l.d.e_2
        .p(5, hardwareInfo);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += h.l.d.e_2
        .p(6, softwareInfo);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += h.l.d.e_2
        .p(7, networkInfo);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += h.l.d.e_2
        .p(8, batteryInfo);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += h.l.d.e_2
        .p(9, sensorInfo);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += h.l.d.e_2
        .p(10, storageInfo);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      size += h.l.d.e_2
        .p(11, cameraInfo);
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      size += h.l.d.e_2
        .p(12, audioInfo);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      size += h.l.d.e_2
        .p(13, powerInfo);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Presence is read from bitField0 alone; getDeviceCode returns 0 both when the field is absent
   * and when 0 was set explicitly.
   */
  public boolean hasDeviceCode() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  
  public int getDeviceCode() {
    return deviceCode;
  }
  
  public boolean hasStatusCode() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  
  public int getStatusCode() {
    return statusCode;
  }
  
  public boolean hasLabel() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  
  /**
   * If label still holds a String, it is converted with h.l.d.c.l and the result replaces the
   * field, so later calls skip the conversion. Otherwise the field is cast, so label must hold
   * only one of these two types.
   */
  public h.l.d.c getLabel() {
    Object ref = label;
    if (ref instanceof String) {
      h.l.d.c b = 
          h.l.d.c.l((String) ref);
      label = b;
      return b;
    } else {
      return (h.l.d.c) ref;
    }
  }
  
  public boolean hasLocationInfo() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }
  
  /**
   * Returns LocationInfo's default instance, not null, when the field was never read or set,
   * because initFields and the Builder start from that value.
   */
  public LocationInfo getLocationInfo() {
    return locationInfo;
  }
  
  public boolean hasHardwareInfo() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }
  
  public QbItemList getHardwareInfo() {
    return hardwareInfo;
  }
  
  public boolean hasSoftwareInfo() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }
  
  public SoftwareInfo getSoftwareInfo() {
    return softwareInfo;
  }
  
  public boolean hasNetworkInfo() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }
  
  public NetworkInfo getNetworkInfo() {
    return networkInfo;
  }
  
  public boolean hasBatteryInfo() {
    return ((bitField0 & 0x00000080) == 0x00000080);
  }
  
  public BatteryInfo getBatteryInfo() {
    return batteryInfo;
  }
  
  public boolean hasSensorInfo() {
    return ((bitField0 & 0x00000100) == 0x00000100);
  }
  
  public SensorInfo getSensorInfo() {
    return sensorInfo;
  }
  
  public boolean hasStorageInfo() {
    return ((bitField0 & 0x00000200) == 0x00000200);
  }
  
  public StorageInfo getStorageInfo() {
    return storageInfo;
  }
  
  public boolean hasCameraInfo() {
    return ((bitField0 & 0x00000400) == 0x00000400);
  }
  
  public CameraInfo getCameraInfo() {
    return cameraInfo;
  }
  
  public boolean hasAudioInfo() {
    return ((bitField0 & 0x00000800) == 0x00000800);
  }
  
  public AudioInfo getAudioInfo() {
    return audioInfo;
  }
  
  public boolean hasPowerInfo() {
    return ((bitField0 & 0x00001000) == 0x00001000);
  }
  
  public PowerInfo getPowerInfo() {
    return powerInfo;
  }
  
  /**
   * Caches its answer in memoizedIsInitialized after the first call. The check fails when
   * deviceCode or statusCode is absent, or when hardwareInfo, softwareInfo, networkInfo,
   * sensorInfo or cameraInfo is present and fails its own e(). The other five nested fields are
   * not checked. With no nested bits set, bitField0 0x3 passes and 0x1 fails.
   */
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (!hasDeviceCode()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasStatusCode()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // An absent nested field is skipped, so its default instance never causes a failure.
    if (hasHardwareInfo()) {
      if (!getHardwareInfo().e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasSoftwareInfo()) {
      if (!getSoftwareInfo().e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasNetworkInfo()) {
      if (!getNetworkInfo().e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasSensorInfo()) {
      if (!getSensorInfo().e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasCameraInfo()) {
      if (!getCameraInfo().e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public static DeviceReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Each call returns a new Builder with no bits set.
   */
  public static DeviceReport.Builder newBuilder() { return DeviceReport.Builder.create(); }
  
  /**
   * This and the other static set* helpers write one field and return the value without touching
   * bitField0. buildPartial sets presence afterwards, all at once, with setBitField0.
   */
  public static int setDeviceCode(DeviceReport deviceReport, int deviceCode) {
	  deviceReport.deviceCode = deviceCode;
	  return deviceCode;
  }
  
  public static int setStatusCode(DeviceReport deviceReport, int statusCode) {
	  deviceReport.statusCode = statusCode;
	  return statusCode;
  }
  
  /**
   * Stores the label object as given, String or h.l.d.c, with no conversion; getLabelRaw reads it
   * back the same way so mergeFrom can copy it unchanged.
   */
  public static Object setLabelRaw(DeviceReport deviceReport, Object label) {
	  deviceReport.label = label;
	  return label;
  }
  
  public static Object getLabelRaw(DeviceReport deviceReport) {
	  return deviceReport.label;
  }
  
  public static LocationInfo setLocationInfo(DeviceReport deviceReport, LocationInfo locationInfo) {
	  deviceReport.locationInfo = locationInfo;
	  return locationInfo;
  }
  
  public static QbItemList setHardwareInfo(DeviceReport deviceReport, QbItemList hardwareInfo) {
	  deviceReport.hardwareInfo = hardwareInfo;
	  return hardwareInfo;
  }
  
  public static SoftwareInfo setSoftwareInfo(DeviceReport deviceReport, SoftwareInfo softwareInfo) {
	  deviceReport.softwareInfo = softwareInfo;
	  return softwareInfo;
  }
  
  public static NetworkInfo setNetworkInfo(DeviceReport deviceReport, NetworkInfo networkInfo) {
	  deviceReport.networkInfo = networkInfo;
	  return networkInfo;
  }
  
  public static BatteryInfo setBatteryInfo(DeviceReport deviceReport, BatteryInfo batteryInfo) {
	  deviceReport.batteryInfo = batteryInfo;
	  return batteryInfo;
  }
  
  public static SensorInfo setSensorInfo(DeviceReport deviceReport, SensorInfo sensorInfo) {
	  deviceReport.sensorInfo = sensorInfo;
	  return sensorInfo;
  }
  
  public static StorageInfo setStorageInfo(DeviceReport deviceReport, StorageInfo storageInfo) {
	  deviceReport.storageInfo = storageInfo;
	  return storageInfo;
  }
  
  public static CameraInfo setCameraInfo(DeviceReport deviceReport, CameraInfo cameraInfo) {
	  deviceReport.cameraInfo = cameraInfo;
	  return cameraInfo;
  }
  
  public static AudioInfo setAudioInfo(DeviceReport deviceReport, AudioInfo audioInfo) {
	  deviceReport.audioInfo = audioInfo;
	  return audioInfo;
  }
  
  public static PowerInfo setPowerInfo(DeviceReport deviceReport, PowerInfo powerInfo) {
	  deviceReport.powerInfo = powerInfo;
	  return powerInfo;
  }
  
  /**
   * Replaces the whole presence word rather than OR-ing bits into it.
   */
  public static int setBitField0(DeviceReport deviceReport, int bitField0) {
	  deviceReport.bitField0 = bitField0;
	  return bitField0;
  }
  
  /**
   * Collects values and presence bits in its own fields. buildPartial and build turn them into a
   * DeviceReport, and mergeFrom copies in another report's present fields.
   */
  public static final class Builder extends
      h.l.d.g_2.a_2<
    app.proto.DeviceReport, Builder>
      implements h.l.d.m_2 {
    
	  /**
	   * create and createBuilder both end in new Builder(), so each call yields an independent,
	   * empty builder.
	   */
	  public static Builder create() {
		  return createBuilder();
	  }
	  
	  public static Builder createBuilder() {
	      return new Builder();
	    }
    
    public Builder() {
      maybeForceBuilderInitialization();
    }
    
    /**
     * An empty hook, so a new builder holds nothing beyond its field initializers.
     */
    public final void maybeForceBuilderInitialization() {
    }
    
    /**
     * Uses the same bit layout as DeviceReport.bitField0; buildPartial carries it over bit by bit.
     */
    public int bitField0;
    
    public int deviceCode ;
    
    /**
     * Sets the presence bit along with the value, so even setting 0 makes hasDeviceCode true on
     * the built report.
     */
    public Builder setDeviceCode(int v) {
      bitField0 |= 0x00000001;
      deviceCode = v;
      return this;
    }
    
    public int statusCode ;
    
    public Builder setStatusCode(int v) {
      bitField0 |= 0x00000002;
      statusCode = v;
      return this;
    }
    
    /**
     * Starts as the empty String; mergeFrom copies another report's raw label object here, either
     * a String or an h.l.d.c.
     */
    public Object label = "";
    
    public LocationInfo locationInfo = LocationInfo.getDefaultInstance();
    
    public Builder setLocationInfo(LocationInfo v) {
      // Null is rejected up front. The default instance is accepted and still sets the bit.
      if (v == null) { throw new NullPointerException(); }
      locationInfo = v;
      bitField0 |= 0x00000008;
      return this;
    }
    
    public QbItemList hardwareInfo = QbItemList.getDefaultInstance();
    
    public SoftwareInfo softwareInfo = SoftwareInfo.getDefaultInstance();
    
    public Builder setSoftwareInfo(SoftwareInfo v) {
      if (v == null) { throw new NullPointerException(); }
      softwareInfo = v;
      bitField0 |= 0x00000020;
      return this;
    }
    
    public NetworkInfo networkInfo = NetworkInfo.getDefaultInstance();
    
    public BatteryInfo batteryInfo = BatteryInfo.getDefaultInstance();

    public Builder setBatteryInfo(BatteryInfo v) {
      if (v == null) {
        throw new NullPointerException();
      }
      batteryInfo = v;
      bitField0 |= 0x00000080;
      return this;
    }
    
    public SensorInfo sensorInfo = SensorInfo.getDefaultInstance();
    
    public StorageInfo storageInfo = StorageInfo.getDefaultInstance();
    
    public Builder setStorageInfo(StorageInfo v) {
      if (v == null) {
        throw new NullPointerException();
      }
      storageInfo = v;
      bitField0 |= 0x00000200;
      return this;
    }
    
    public CameraInfo cameraInfo = CameraInfo.getDefaultInstance();
    
    public AudioInfo audioInfo = AudioInfo.getDefaultInstance();
    
    public Builder setAudioInfo(AudioInfo v) {
      if (v == null) {
        throw new NullPointerException();
      }
      audioInfo = v;
      bitField0 |= 0x00000800;
      return this;
    }
    
    public PowerInfo powerInfo = PowerInfo.getDefaultInstance();
    
    /**
     * The copy goes through buildPartial and then mergeFrom, so only fields whose bits are set
     * reach the clone; a value held without its bit stays at the default there.
     */
    @Override
    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    /**
     * Builds without any check, then throws the result of h.l.d.a_2.a_3.g for the report when e()
     * fails, for example when setStatusCode was never called.
     */
    public DeviceReport build() {
      DeviceReport result = buildPartial();
      if (!result.e()) {
        throw h.l.d.a_2.a_3
          .g(result);
      }
      return result;
    }
    
    /**
     * Copies every value field whatever its bit, then writes the collected bits in a single step.
     * Each of the thirteen bits maps to itself, so a from_bitField0 of 0x25 gives a to_bitField0
     * of 0x25, and bits above 0x1000 are dropped. The result refers to the same nested message
     * objects this builder holds.
     */
    public DeviceReport buildPartial() {
      DeviceReport result = new DeviceReport(this);
      int from_bitField0 = bitField0;
      int to_bitField0 = 0;
      if (((from_bitField0 & 0x00000001) == 0x00000001)) {
        to_bitField0 |= 0x00000001;
      }
      DeviceReport.setDeviceCode(result, deviceCode);
      if (((from_bitField0 & 0x00000002) == 0x00000002)) {
        to_bitField0 |= 0x00000002;
      }
      DeviceReport.setStatusCode(result, statusCode);
      if (((from_bitField0 & 0x00000004) == 0x00000004)) {
        to_bitField0 |= 0x00000004;
      }
      setLabelRaw(result, label);
      if (((from_bitField0 & 0x00000008) == 0x00000008)) {
        to_bitField0 |= 0x00000008;
      }
      DeviceReport.setLocationInfo(result, locationInfo);
      if (((from_bitField0 & 0x00000010) == 0x00000010)) {
        to_bitField0 |= 0x00000010;
      }
      setHardwareInfo(result, hardwareInfo);
      if (((from_bitField0 & 0x00000020) == 0x00000020)) {
        to_bitField0 |= 0x00000020;
      }
      DeviceReport.setSoftwareInfo(result, softwareInfo);
      if (((from_bitField0 & 0x00000040) == 0x00000040)) {
        to_bitField0 |= 0x00000040;
      }
      setNetworkInfo(result, networkInfo);
      if (((from_bitField0 & 0x00000080) == 0x00000080)) {
        to_bitField0 |= 0x00000080;
      }
      DeviceReport.setBatteryInfo(result, batteryInfo);
      if (((from_bitField0 & 0x00000100) == 0x00000100)) {
        to_bitField0 |= 0x00000100;
      }
      setSensorInfo(result, sensorInfo);
      if (((from_bitField0 & 0x00000200) == 0x00000200)) {
        to_bitField0 |= 0x00000200;
      }
      DeviceReport.setStorageInfo(result, storageInfo);
      if (((from_bitField0 & 0x00000400) == 0x00000400)) {
        to_bitField0 |= 0x00000400;
      }
      setCameraInfo(result, cameraInfo);
      if (((from_bitField0 & 0x00000800) == 0x00000800)) {
        to_bitField0 |= 0x00000800;
      }
      DeviceReport.setAudioInfo(result, audioInfo);
      if (((from_bitField0 & 0x00001000) == 0x00001000)) {
        to_bitField0 |= 0x00001000;
      }
      setPowerInfo(result, powerInfo);
      setBitField0(result, to_bitField0);
      return result;
    }
    
    public Builder mergeFrom(DeviceReport other) {
      // The identity check skips the work only for DEFAULT_INSTANCE itself; a distinct report with
      // zero bits still runs through the has checks, all of which then fail.
      if (other == DeviceReport.getDefaultInstance()) return this;
      if (other.hasDeviceCode()) {
        // Copying through the setter also sets this builder's presence bit.
        setDeviceCode(other.getDeviceCode());
      }
      if (other.hasStatusCode()) {
        setStatusCode(other.getStatusCode());
      }
      if (other.hasLabel()) {
        // Sets the label bit directly and copies the raw object, so a String stays a String until
        // getLabel runs on the built report.
        bitField0 |= 0x00000004;
        label = getLabelRaw(other);
      }
      if (other.hasLocationInfo()) {
        // A nested field is merged when this builder already holds a non-default value for it, and
        // is replaced otherwise.
        mergeLocationInfo(other.getLocationInfo());
      }
      if (other.hasHardwareInfo()) {
        mergeHardwareInfo(other.getHardwareInfo());
      }
      if (other.hasSoftwareInfo()) {
        mergeSoftwareInfo(other.getSoftwareInfo());
      }
      if (other.hasNetworkInfo()) {
        mergeNetworkInfo(other.getNetworkInfo());
      }
      if (other.hasBatteryInfo()) {
        mergeBatteryInfo(other.getBatteryInfo());
      }
      if (other.hasSensorInfo()) {
        mergeSensorInfo(other.getSensorInfo());
      }
      if (other.hasStorageInfo()) {
        mergeStorageInfo(other.getStorageInfo());
      }
      if (other.hasCameraInfo()) {
        mergeCameraInfo(other.getCameraInfo());
      }
      if (other.hasAudioInfo()) {
        mergeAudioInfo(other.getAudioInfo());
      }
      if (other.hasPowerInfo()) {
        mergePowerInfo(other.getPowerInfo());
      }
      return this;
    }
    
    /**
     * Merges only when this builder's bit is set and its value is not the shared default;
     * otherwise the argument is stored as is. Either way the bit ends up set, even when the
     * argument is the default instance.
     */
    public Builder mergeSoftwareInfo(SoftwareInfo softwareInfo) {
      if (((bitField0 & 0x00000020) == 0x00000020) &&
          this.softwareInfo != SoftwareInfo.getDefaultInstance()) {
        this.softwareInfo =
            SoftwareInfo.newBuilder(this.softwareInfo).mergeFrom(softwareInfo).buildPartial();
      } else {
        this.softwareInfo = softwareInfo;
      }
      bitField0 |= 0x00000020;
      return this;
    }
    
    public Builder mergeNetworkInfo(NetworkInfo networkInfo) {
      if (((bitField0 & 0x00000040) == 0x00000040) &&
          this.networkInfo != NetworkInfo.getDefaultInstance()) {
        this.networkInfo =
            NetworkInfo.newBuilder(this.networkInfo).mergeFrom(networkInfo).buildPartial();
      } else {
        this.networkInfo = networkInfo;
      }
      bitField0 |= 0x00000040;
      return this;
    }

    /**
     * Uses the same merge-or-replace rule for locationInfo, ending with bit 0x8 set.
     */
    public Builder mergeLocationInfo(LocationInfo locationInfo) {
      if (((bitField0 & 0x00000008) == 0x00000008) &&
          this.locationInfo != LocationInfo.getDefaultInstance()) {
          this.locationInfo =
          LocationInfo.newBuilder(this.locationInfo).mergeFrom(locationInfo).buildPartial();
      } else {
        this.locationInfo = locationInfo;
      }
      bitField0 |= 0x00000008;
      return this;
    }
    
    /**
     * Uses a named QbItemListBuilder but the same rule: merge into the current value if the bit is
     * set and it is not the default, otherwise replace it.
     */
    public Builder mergeHardwareInfo(QbItemList hardwareInfo) {
      if (((bitField0 & 0x00000010) == 0x00000010) && this.hardwareInfo != QbItemList.getDefaultInstance()) {
        QbItemList.QbItemListBuilder builder = QbItemList.newBuilder(this.hardwareInfo);
        builder.mergeFrom(hardwareInfo);
        this.hardwareInfo = builder.buildPartial();
      } else {
        this.hardwareInfo = hardwareInfo;
      }
      bitField0 |= 0x00000010;
      return this;
    }
    
    public Builder mergeStorageInfo(StorageInfo storageInfo) {
      if (((bitField0 & 0x00000200) == 0x00000200) && this.storageInfo != StorageInfo.getDefaultInstance()) {
          this.storageInfo =
          StorageInfo.newBuilder(this.storageInfo).mergeFrom(storageInfo).buildPartial();
      } else {
        this.storageInfo = storageInfo;
      }
      bitField0 |= 0x00000200;
      return this;
    }
    
    public Builder mergeCameraInfo(CameraInfo cameraInfo) {
      if (((bitField0 & 0x00000400) == 0x00000400) && this.cameraInfo != CameraInfo.getDefaultInstance()) {
        this.cameraInfo = 
          CameraInfo.newBuilder(this.cameraInfo).mergeFrom(cameraInfo).buildPartial();
      } else {
        this.cameraInfo = cameraInfo;
      }
      bitField0 |= 0x00000400;
      return this;
    }
    
    public Builder mergeBatteryInfo(BatteryInfo batteryInfo) {
      if (((bitField0 & 0x00000080) == 0x00000080) && this.batteryInfo != BatteryInfo.getDefaultInstance()) {
        this.batteryInfo =
          BatteryInfo.newBuilder(this.batteryInfo).mergeFrom(batteryInfo).buildPartial();
      } else {
        this.batteryInfo = batteryInfo;
      }
      bitField0 |= 0x00000080;
      return this;
    }
    
    public Builder mergeSensorInfo(SensorInfo sensorInfo) {
      if (((bitField0 & 0x00000100) == 0x00000100) && this.sensorInfo != SensorInfo.getDefaultInstance()) {
        
        this.sensorInfo =
          SensorInfo.newBuilder(this.sensorInfo).mergeFrom(sensorInfo).buildPartial();
      } else {
        this.sensorInfo = sensorInfo;
      }
      bitField0 |= 0x00000100;
      return this;
    }
    
    public Builder mergeAudioInfo(AudioInfo audioInfo) {
      if (((bitField0 & 0x00000800) == 0x00000800) && this.audioInfo != AudioInfo.getDefaultInstance()) {
        this.audioInfo =
          AudioInfo.newBuilder(this.audioInfo).mergeFrom(audioInfo).buildPartial();
      } else {
        this.audioInfo = audioInfo;
      }
      bitField0 |= 0x00000800;
      return this;
    }
    
    /**
     * Uses the same rule for powerInfo, ending with bit 0x1000 set.
     */
    public Builder mergePowerInfo(PowerInfo powerInfo) {
      if (((bitField0 & 0x00001000) == 0x00001000) && this.powerInfo != PowerInfo.getDefaultInstance()) {
        this.powerInfo =
          PowerInfo.newBuilder(this.powerInfo).mergeFrom(powerInfo).buildPartial();
      } else {
        this.powerInfo = powerInfo;
      }
      bitField0 |= 0x00001000;
      return this;
    }
    
  }
  
  static {
    // Runs after DEFAULT_INSTANCE was created with the no-init constructor, giving it empty
    // values. Its bits stay zero, so every has method on it returns false.
    DEFAULT_INSTANCE.initFields();
  }
  
}
