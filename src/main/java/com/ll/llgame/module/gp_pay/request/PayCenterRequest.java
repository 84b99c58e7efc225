/*
 * Builds signed-in pay-center requests and asks the server for an order's payment state.
 * buildRequest wraps a payload in a Request whose base carries the current user's identity.
 * requestPayStatus puts an order id in a PayMessage, runs it through buildRequest, and sends it
 * with NetClient. It uses the URL and key that getChannelName and getSecretKey pick for one pay
 * type, and returns the NetResult to the caller.
 */
package com.ll.llgame.module.gp_pay.request;

import app.config.ServerUrls;
import app.jump.UserManager;
import app.proto.OrderToken;
import app.proto.PayMessage;
import app.proto.Request;
import app.proto.RequestBase;
import app.proto.RequestType;
import app.proto.UserInfo;
import app.proto.net.NetClient;
import app.proto.net.NetResult;
import app.request.RequestConfig;
import h.l.d.c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PayCenterRequest {

    /**
     * Source-only marker for pay-type ints. It lists no allowed values, so nothing enforces them;
     * the switches below handle only 1 and 2.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PAY_TYPE {
    }

    /**
     * Identity fields are read from RequestConfig and UserManager on every call, so each request
     * carries the uin and login key held at build time. The flag is fixed at 0.
     */
    public static Request buildRequest(int commandId, c params) {
        UserInfo.Builder user = RequestConfig.getInstance().newUserInfoBuilder();
        user.setAppId(RequestConfig.appId);
        user.setUserName(UserManager.getInstance().getUserName());
        UserInfo userInfo = user.build();

        RequestBase.Builder reqBase = RequestBase.newBuilder();
        reqBase.setCommandId(commandId);
        reqBase.setRequestType(RequestType.RT_User);
        reqBase.setUserInfo(userInfo);
        reqBase.setUin(UserManager.getInstance().getUin());
        reqBase.setLoginKey(UserManager.getInstance().getLoginKey());
        RequestBase base = reqBase.build();

        Request.Builder builder = Request.newBuilder();
        builder.setFlag(0);
        builder.setBase(base);
        builder.setPayload(c.b(params.t()));
        return builder.build();
    }

    /**
     * Type 1 maps to voucherInfoUrl and type 2 to payCenterUrl. Any other value returns the
     * initial empty string, which is passed on to NetClient unchanged.
     */
    public static String getChannelName(@PAY_TYPE int payType) {
        String url = "";
        switch (payType) {
            case 1:
                url = ServerUrls.voucherInfoUrl;
                break;
            case 2:
                url = ServerUrls.payCenterUrl;
                break;
        }

        return url;
    }

    /**
     * Uses the same type mapping as getChannelName, so a key always pairs with its endpoint.
     * Unknown types get the empty string.
     */
    public static String getSecretKey(@PAY_TYPE int payType) {
        String secrect = "";
        switch (payType) {
            case 1:
                secrect = "PLACEHOLDER_KEY1";
                break;
            case 2:
                secrect = "PLACEHOLDER_KEY2";
                break;
        }

        return secrect;
    }

    /**
     * The NetResult is returned directly to the caller. PayQrWebActivity therefore calls this from
     * its poller thread, once every two seconds.
     */
    public static NetResult requestPayStatus(String orderId, @PAY_TYPE int payType) {
        OrderToken.Builder mssdkToken = OrderToken.newBuilder();
        mssdkToken.setOrderId(orderId);
        OrderToken token = mssdkToken.build();

        PayMessage.Builder req = PayMessage.newBuilder();
        req.setVersion(1);
        req.setType(7);
        req.setOrderToken(token);
        h.l.d.a_2 baseRequest = buildRequest(1056, req.build().toByteString());
        return NetClient.getInstance().request(getChannelName(payType), baseRequest.c(), null,
                getSecretKey(payType), null);
    }
}
