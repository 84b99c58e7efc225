package com.ll.llgame.engine.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.ll.llgame.view.widget.ExWebView;

import org.json.JSONObject;

/**
 * The JavaScript bridge of the app's web pages. The page calls {@code window.llgame.<method>(...)}; each call is
 * passed to the {@link Callback} on the main thread, and dropped once the activity is finishing. Answers go back to
 * the page by calling the function the page named (see {@link #sendPicChooseResult}).
 */
public class WebViewJSManager {
    /** The name under which the page finds the bridge ({@code window.llgame}). */
    public static final String JS_NAME = "llgame";

    /** What the page asks of the screen. */
    public interface Callback {
        void setPageTitle(String title);

        /** param: JSON such as {"maxCount":3}; the answer goes to the page function named callbackId. */
        void choosePictures(String param, String callbackId);

        void onJsEvent(String param);

        /** The pay page has reached its return address (the payment is over). */
        default void onPayReturn(String url) {
        }
    }

    private final Activity activity;
    private final Callback callback;
    private final String gamePackage;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebViewJSManager(Activity activity, Callback callback, String gamePackage) {
        this.activity = activity;
        this.callback = callback;
        this.gamePackage = gamePackage == null ? "" : gamePackage;
    }

    /** Puts the bridge into the web view's pages. */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void bindWebView(ExWebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Bridge(), JS_NAME);
    }

    /**
     * Answers a choosePictures call: calls the page's function named callbackId with the result JSON. The name is
     * looked up on window as a string, so it cannot run other script. Nothing is sent without a callbackId.
     */
    public void sendPicChooseResult(ExWebView webView, String json, String callbackId) {
        if (TextUtils.isEmpty(callbackId) || activity.isFinishing()) {
            return;
        }
        String script = "window[" + JSONObject.quote(callbackId) + "](" + json + ")";
        webView.evaluateJavascript(script, null);
    }

    private void post(Runnable call) {
        mainHandler.post(() -> {
            if (!activity.isFinishing()) {
                call.run();
            }
        });
    }

    /** The object the page sees; its methods run on the page's JavaScript thread. */
    public final class Bridge {
        @JavascriptInterface
        public void setPageTitle(String title) {
            post(() -> callback.setPageTitle(title));
        }

        @JavascriptInterface
        public void choosePictures(String param, String callbackId) {
            post(() -> callback.choosePictures(param, callbackId));
        }

        @JavascriptInterface
        public void onJsEvent(String param) {
            post(() -> callback.onJsEvent(param));
        }

        @JavascriptInterface
        public void payReturn(String url) {
            post(() -> callback.onPayReturn(url));
        }

        /** The package of the game the page belongs to, "" when none. */
        @JavascriptInterface
        public String getGamePackage() {
            return gamePackage;
        }
    }
}
