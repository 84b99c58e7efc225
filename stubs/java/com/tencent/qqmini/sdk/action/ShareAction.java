// Stands in for the QQ mini-game SDK's ShareAction: a share request of one share type, performed by the mini-app context.
package com.tencent.qqmini.sdk.action;

public final class ShareAction {
    public final int shareType;

    private ShareAction(int shareType) {
        this.shareType = shareType;
    }

    public static ShareAction obtain(int shareType) {
        return new ShareAction(shareType);
    }
}
