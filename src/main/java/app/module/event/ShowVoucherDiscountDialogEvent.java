package app.module.event;

import app.proto.SoftDataEx;

/**
 * Posted when the voucher-discount tag of a game's detail is tapped.
 */
public class ShowVoucherDiscountDialogEvent {
    private SoftDataEx softDataEx;

    public SoftDataEx getSoftDataEx() {
        return softDataEx;
    }

    public void setSoftDataEx(SoftDataEx softDataEx) {
        this.softDataEx = softDataEx;
    }
}
