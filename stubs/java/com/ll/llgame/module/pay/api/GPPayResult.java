// Stands in for the pay SDK's result type (com.ll.llgame.module.pay.api.GPPayResult).
package com.ll.llgame.module.pay.api;

/** The outcome of one payment as the pay center reports it. */
public class GPPayResult {
    /** The pay center's code: 0 or 7 paid, anything else not paid. */
    public int mErrCode;

    public GPPayResult(int errCode) {
        this.mErrCode = errCode;
    }
}
