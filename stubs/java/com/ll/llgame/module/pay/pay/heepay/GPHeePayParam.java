// Stands in for the pay SDK's Heepay parameters (com.ll.llgame.module.pay.pay.heepay.GPHeePayParam).
package com.ll.llgame.module.pay.pay.heepay;

import com.ll.llgame.module.pay.api.GPSDKGamePayment;
import com.ll.llgame.module.pay.model.GPPayChannelBaseParam;

/** What the Heepay channel needs to run one payment. */
public class GPHeePayParam extends GPPayChannelBaseParam {
    private static final long serialVersionUID = 1L;
    public final transient GPSDKGamePayment payment;
    public final String payTypeId;
    public final String payInfo;
    public final String extra;

    public GPHeePayParam(GPSDKGamePayment payment, String payTypeId, String payInfo, String extra) {
        this.payment = payment;
        this.payTypeId = payTypeId;
        this.payInfo = payInfo;
        this.extra = extra;
    }
}
