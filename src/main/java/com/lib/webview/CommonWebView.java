package com.lib.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The app's WebView: JavaScript and DOM storage on, and a page's {@code <input type=file>} handed to a
 * {@link FileChooseListener}, whose answer comes back through {@link #onFileChooseResult}.
 */
public class CommonWebView extends WebView {

    /** Chooses a file for the page; answers with {@link #onFileChooseResult}. */
    public interface FileChooseListener {
        void onChooseFile(String acceptType);
    }

    /** The chrome client the app's pages use; it routes the page's file choosers to the listener. */
    public static class ChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            if (!(webView instanceof CommonWebView)) {
                return false;
            }
            String[] types = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
            String acceptType = types == null || types.length == 0 || types[0].isEmpty() ? "*/*" : types[0];
            return ((CommonWebView) webView).startFileChoose(filePathCallback, acceptType);
        }
    }

    private FileChooseListener fileChooseListener;
    private boolean fileChooseEnabled;
    private ValueCallback<Uri[]> pendingFileCallback;

    public CommonWebView(Context context) {
        super(context);
        init();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /** Whether the page may choose files, and who chooses them. */
    public void setFileChooseListener(boolean enabled, FileChooseListener listener) {
        this.fileChooseEnabled = enabled;
        this.fileChooseListener = listener;
    }

    boolean startFileChoose(ValueCallback<Uri[]> callback, String acceptType) {
        if (!fileChooseEnabled || fileChooseListener == null) {
            return false;
        }
        if (pendingFileCallback != null) {
            pendingFileCallback.onReceiveValue(null);
        }
        pendingFileCallback = callback;
        fileChooseListener.onChooseFile(acceptType);
        return true;
    }

    /** The chosen file (ok with its Uri) or no file (not ok) for the page's pending file chooser. */
    public void onFileChooseResult(boolean ok, Uri uri) {
        ValueCallback<Uri[]> callback = pendingFileCallback;
        pendingFileCallback = null;
        if (callback != null) {
            callback.onReceiveValue(ok && uri != null ? new Uri[]{uri} : null);
        }
    }
}
