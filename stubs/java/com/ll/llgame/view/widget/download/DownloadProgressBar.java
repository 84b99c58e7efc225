// TEMPORARY stand-in for com.ll.llgame.view.widget.download.DownloadProgressBar (download's): drop at merge.
package com.ll.llgame.view.widget.download;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.proto.SoftData;

public class DownloadProgressBar extends FrameLayout {
    public interface DownloadClickCallback {
        void onDownloadClick(int type);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMDownloadClickCallback(DownloadClickCallback callback) {
    }

    public void setButtonTextSize(int sp) {
    }

    public void bindSoftData(SoftData softData, boolean checkUpdate) {
    }
}
