package app.proto;

/**
 * State of a pay-center order (PayOrder field 1): not paid yet, paid, or failed.
 */
public enum PayRechargeState {
  XXPayRechargeState_Unpaid(0, 0),
  XXPayRechargeState_Succeed(1, 1),
  XXpayRechargeState_Failed(2, 2),
  ;


  public final int value;

  PayRechargeState(int index, int value) {
    this.value = value;
  }

  public final int getNumber() { return value; }

  /**
   * Returns null for a number this enum does not have.
   */
  public static PayRechargeState fromNumber(int value) {
    switch (value) {
      case 0: return XXPayRechargeState_Unpaid;
      case 1: return XXPayRechargeState_Succeed;
      case 2: return XXpayRechargeState_Failed;
      default: return null;
    }
  }
}
