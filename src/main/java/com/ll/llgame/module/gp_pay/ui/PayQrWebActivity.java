/*
 * Shows a QR payment web page and closes itself once the server reports that the order is no
 * longer pending. onCreate reads a QrPayParam from the intent and starts PayStatusPoller. The
 * poller checks isPayPending every two seconds on its own thread and finishes the activity when it
 * returns false. onDestroy sets the destroyed flag and interrupts the poller, then fires the
 * shared destroyCallback once.
 */
package com.ll.llgame.module.gp_pay.ui;

import android.os.Bundle;

import com.ll.llgame.module.gp_pay.request.PayCenterRequest;
import com.ll.llgame.view.activity.SimpleWebViewActivity;

import app.pay.qr.QrPayParam;
import app.proto.PayMessage;
import app.proto.PayOrder;
import app.proto.PayRechargeState;
import app.proto.net.NetResult;
import app.util.ThreadUtils;
import app.util.ToastUtils;

public class PayQrWebActivity extends SimpleWebViewActivity {

    public QrPayParam payParam;
    /**
     * Written in onDestroy and read by the poller only at the top of each loop. A status request
     * already past that check still runs.
     */
    public boolean destroyed;
    /**
     * A Thread can be started only once, and onCreate starts it at most once per activity
     * instance.
     */
    public final PayStatusPoller statusPoller = new PayStatusPoller();

    public interface DestroyCallback {
        void onFinished();
    }

    /**
     * Static, so it is shared by all instances. onDestroy calls it and then clears it, so one
     * assignment fires at most once.
     */
    public static DestroyCallback destroyCallback;

    public class PayStatusPoller extends Thread {
        @Override
        public void run() {
            super.run();
            while (!destroyed) {
                ThreadUtils.sleep(2000);
                if (!isPayPending()) {
                    // Runs on the poller thread. The break stops further requests even though
                    // destroyed is set later, in onDestroy.
                    PayQrWebActivity.this.finish();
                    break;
                }
            }
        }
    }

    /**
     * 请求支付状态，是否处于正在支付中
     * <p>
     * 1. 返回码 1000：只有状态为非 完成\失败 才为true
     * 2. 返回码 1001：false
     * 3. 其它返回码：true
     *
     * @return 是否是支付中
     */
    public final boolean isPayPending() {
        // payParam is non-null here, because the poller starts only after onCreate assigns it.
        NetResult netResponse = PayCenterRequest.requestPayStatus(payParam.orderId, payParam.payType);
        switch (netResponse.code) {
            case 1000: {

                PayMessage payRsp = (PayMessage) netResponse.data;
                // A null body or a nonzero result falls through to true, so polling continues.
                // Only a Succeed or Failed state stops it.
                if (payRsp != null && payRsp.getResult() == 0) {

                    PayOrder payOrder = payRsp.getOrder();
                    if (payOrder.getState() == PayRechargeState.XXPayRechargeState_Succeed
                            || payOrder.getState() == PayRechargeState.XXpayRechargeState_Failed) {
                        return false;
                    }
                }

                return true;
            }
            case 1001:
                return false;
            default:
                return true;
        }
    }


    @Override
    public void onPayReturn(String url) {
        super.onPayReturn(url);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, the activity shows a toast and stays open with no poller running.
        if (!getIntent().hasExtra("WEBVIEW_IS_RECHARGE")) {
            ToastUtils.show("payParam no invaild");
            return;
        }

        payParam = (QrPayParam) getIntent().getSerializableExtra("WEBVIEW_IS_RECHARGE");
        statusPoller.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is set before the interrupt, so a poller woken from its sleep leaves the loop
        // at its next check.
        destroyed = true;
        try {
            statusPoller.interrupt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (destroyCallback != null) {
            destroyCallback.onFinished();
        }
        destroyCallback = null;
    }
}
