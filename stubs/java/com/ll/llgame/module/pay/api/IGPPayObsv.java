// Stands in for the pay SDK's observer interface (com.ll.llgame.module.pay.api.IGPPayObsv).
package com.ll.llgame.module.pay.api;

/** Told when a payment started through the pay center has ended. */
public interface IGPPayObsv {
    void onPayFinish(GPPayResult result);
}
