package app.proto;

/**
 * Who sends a pay-center Request (RequestBase field 2): a signed-in user.
 */
public enum RequestType {
  RT_User(0, 1),
  ;


  public final int value;

  RequestType(int index, int value) {
    this.value = value;
  }

  public final int getNumber() { return value; }

  /**
   * Returns null for a number this enum does not have.
   */
  public static RequestType fromNumber(int value) {
    switch (value) {
      case 1: return RT_User;
      default: return null;
    }
  }
}
