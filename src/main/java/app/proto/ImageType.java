package app.proto;

/**
 * Image file type of an ImageInfo (field 2).
 */
public enum ImageType {
  FT_None(0, 0),
  FT_JPG(1, 1),
  FT_PNG(2, 2),
  ;


  public final int value;

  ImageType(int index, int value) {
    this.value = value;
  }

  public final int getNumber() { return value; }

  /**
   * Returns null for any number outside 0 to 2.
   */
  public static ImageType fromNumber(int value) {
    switch (value) {
      case 0: return FT_None;
      case 1: return FT_JPG;
      case 2: return FT_PNG;
      default: return null;
    }
  }
}
