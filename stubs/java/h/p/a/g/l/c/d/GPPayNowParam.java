// Stands in for the pay SDK's iPayNow parameters (h.p.a.g.l.c.d.GPPayNowParam).
package h.p.a.g.l.c.d;

import com.ll.llgame.module.pay.api.GPSDKGamePayment;
import com.ll.llgame.module.pay.model.GPPayChannelBaseParam;

/** What the iPayNow channel needs to run one payment. */
public class GPPayNowParam extends GPPayChannelBaseParam {
    private static final long serialVersionUID = 1L;
    public final transient GPSDKGamePayment payment;
    public final String appId;
    public final String orderNo;
    public final String sign;

    public GPPayNowParam(GPSDKGamePayment payment, String appId, String orderNo, String sign) {
        this.payment = payment;
        this.appId = appId;
        this.orderNo = orderNo;
        this.sign = sign;
    }
}
