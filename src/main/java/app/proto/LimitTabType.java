package app.proto;

/**
 * LimitDialogInfo's game tab (field 5). Only the value that LimitDialogInfo uses as its default is known.
 */
public enum LimitTabType {
  SDK_LIMIT_GAME_TAB_Detail(0, 0),
  ;


  public final int value;

  LimitTabType(int index, int value) {
    this.value = value;
  }

  public final int getNumber() { return value; }

  /**
   * Returns null for an unknown number.
   */
  public static LimitTabType fromNumber(int value) {
    switch (value) {
      case 0: return SDK_LIMIT_GAME_TAB_Detail;
      default: return null;
    }
  }
}
