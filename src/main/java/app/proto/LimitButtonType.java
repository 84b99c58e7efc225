package app.proto;

/**
 * LimitDialogInfo's button type (field 1). Only the value that LimitDialogInfo uses as its default is known.
 */
public enum LimitButtonType {
  SDK_LIMIT_BTN_TYPE_None(0, 0),
  ;


  public final int value;

  LimitButtonType(int index, int value) {
    this.value = value;
  }

  public final int getNumber() { return value; }

  /**
   * Returns null for an unknown number.
   */
  public static LimitButtonType fromNumber(int value) {
    switch (value) {
      case 0: return SDK_LIMIT_BTN_TYPE_None;
      default: return null;
    }
  }
}
