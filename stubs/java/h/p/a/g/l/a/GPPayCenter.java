// Stands in for the pay SDK's pay center (obfuscated h.p.a.g.l.a.GPPayCenter). Pay is an outside service: this
// stand-in reports every payment as not paid unless test code sets another answer.
package h.p.a.g.l.a;

import com.ll.llgame.module.pay.api.GPPayResult;
import com.ll.llgame.module.pay.api.IGPPayObsv;

/** Holds the observer of the running payment and reports the payment's end to it. */
public final class GPPayCenter {
    /** The code the stand-in reports for a payment: not paid. */
    public static final int CODE_NOT_PAID = 1;

    private static final GPPayCenter SINGLETON = new GPPayCenter();

    private IGPPayObsv payCallback;
    private int answer = CODE_NOT_PAID;
    private int payType;

    private GPPayCenter() {
    }

    public static GPPayCenter getSingleton() {
        return SINGLETON;
    }

    /** The observer told when the next payment ends; it replaces the previous one. */
    public void setPayCallback(IGPPayObsv callback) {
        this.payCallback = callback;
    }

    /** The recharge screen has closed: the payment ends with the pay center's answer (not paid). */
    public void onRechargeClosed() {
        notifyPayResult(answer);
    }

    /** Reports the end of the running payment with this code to its observer, once. */
    public void notifyPayResult(int code) {
        IGPPayObsv callback = payCallback;
        payCallback = null;
        if (callback != null) {
            callback.onPayFinish(new GPPayResult(code));
        }
    }

    /** The pay type of the running payment (as the backend named it). */
    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }

    /** For tests only: the code reported when the recharge screen closes. */
    public void setAnswerForTest(int code) {
        this.answer = code;
    }
}
