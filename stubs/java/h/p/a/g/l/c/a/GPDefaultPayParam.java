// Stands in for the pay SDK's default (Alipay) parameters (h.p.a.g.l.c.a.GPDefaultPayParam).
package h.p.a.g.l.c.a;

import com.ll.llgame.module.pay.api.GPSDKGamePayment;
import com.ll.llgame.module.pay.model.GPPayChannelBaseParam;

/** What the default (Alipay) channel needs to run one payment. */
public class GPDefaultPayParam extends GPPayChannelBaseParam {
    private static final long serialVersionUID = 1L;
    public final transient GPSDKGamePayment payment;
    public final String payInfo;

    public GPDefaultPayParam(GPSDKGamePayment payment, String payInfo) {
        this.payment = payment;
        this.payInfo = payInfo;
    }
}
