package com.ll.llgame.view.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.lib.webview.CommonWebView;

/** The web view of the app's H5 screens: links to other apps leave the page, back walks the page history. */
public class ExWebView extends CommonWebView {

    public ExWebView(Context context) {
        super(context);
    }

    public ExWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether the link was handled here instead of being loaded: a link to another app (any scheme other than
     * http, https, file, about, data and javascript) is opened with that app. When no app takes it, the page loads
     * it and shows the load error.
     */
    public boolean interceptUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) {
            return false;
        }
        switch (scheme.toLowerCase()) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
                return false;
            default:
                break;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public boolean isCanGoBack() {
        return canGoBack();
    }

    public void goBackPage() {
        goBack();
    }
}
