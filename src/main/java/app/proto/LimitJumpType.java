package app.proto;

/**
 * LimitDialogInfo's jump target (field 4). Only the value that LimitDialogInfo uses as its default is known.
 */
public enum LimitJumpType {
  SDK_LIMIT_XX_GameDetail(0, 0),
  ;


  public final int value;

  LimitJumpType(int index, int value) {
    this.value = value;
  }

  public final int getNumber() { return value; }

  /**
   * Returns null for an unknown number.
   */
  public static LimitJumpType fromNumber(int value) {
    switch (value) {
      case 0: return SDK_LIMIT_XX_GameDetail;
      default: return null;
    }
  }
}
