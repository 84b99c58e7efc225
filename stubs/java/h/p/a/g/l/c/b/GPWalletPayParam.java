// Stands in for the pay SDK's wallet parameters (h.p.a.g.l.c.b.GPWalletPayParam).
package h.p.a.g.l.c.b;

import com.ll.llgame.module.pay.api.GPSDKGamePayment;
import com.ll.llgame.module.pay.model.GPPayChannelBaseParam;

/** What the wallet channel needs to run one payment. */
public class GPWalletPayParam extends GPPayChannelBaseParam {
    private static final long serialVersionUID = 1L;
    public final transient GPSDKGamePayment payment;
    public final String payInfo;
    public final int mode;

    public GPWalletPayParam(GPSDKGamePayment payment, String payInfo, int mode) {
        this.payment = payment;
        this.payInfo = payInfo;
        this.mode = mode;
    }
}
