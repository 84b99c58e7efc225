// Stands in for the pay SDK's channel factory (obfuscated h.p.a.g.l.a.GPPayChannelFactory). Pay is an outside
// service: every channel of this stand-in ends its payment not paid.
package h.p.a.g.l.a;

import com.ll.llgame.module.pay.model.GPPayChannelBaseParam;

/** The pay channel for a pay type. */
public final class GPPayChannelFactory {
    private GPPayChannelFactory() {
    }

    public static PayChannel getPayChannel(int payType) {
        return new PayChannel(payType);
    }

    /** One pay channel; paySync runs a payment and returns when it has ended. */
    public static final class PayChannel {
        private final int payType;

        PayChannel(int payType) {
            this.payType = payType;
        }

        public int getPayType() {
            return payType;
        }

        /** Runs the payment: the stand-in reports it not paid to the pay center at once. */
        public void paySync(GPPayChannelBaseParam param) {
            GPPayCenter.getSingleton().notifyPayResult(GPPayCenter.CODE_NOT_PAID);
        }
    }
}
