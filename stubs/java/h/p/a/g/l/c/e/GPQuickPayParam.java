// Stands in for the pay SDK's quick pay parameters (h.p.a.g.l.c.e.GPQuickPayParam).
package h.p.a.g.l.c.e;

import com.ll.llgame.module.pay.api.GPSDKGamePayment;
import com.ll.llgame.module.pay.model.GPPayChannelBaseParam;

/** What the quick pay channel needs to run one payment. */
public class GPQuickPayParam extends GPPayChannelBaseParam {
    private static final long serialVersionUID = 1L;
    public final transient GPSDKGamePayment payment;
    public final String payInfo;
    public final int mode;

    public GPQuickPayParam(GPSDKGamePayment payment, String payInfo, int mode) {
        this.payment = payment;
        this.payInfo = payInfo;
        this.mode = mode;
    }
}
