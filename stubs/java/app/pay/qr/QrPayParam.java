// Stands in for the pay SDK's QR-pay parameter (app.pay.qr.QrPayParam).
package app.pay.qr;

import java.io.Serializable;

/** The order a QR payment page polls for: its id and the pay type (1 voucher, 2 pay center). */
public class QrPayParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public String orderId;
    public int payType;

    public QrPayParam(String orderId, int payType) {
        this.orderId = orderId;
        this.payType = payType;
    }
}
