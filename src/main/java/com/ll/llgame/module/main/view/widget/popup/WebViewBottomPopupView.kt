/*
 * Shows a web page inside a bottom popup, with a status overlay for the loading and failed states.
 * F inflates the layout binding, and x loads url, installs both web clients and sets statusView
 * over the web view. The WebViewClient records main-frame errors in isLoadError and switches to
 * the failed state when the page finishes. The WebChromeClient hides the overlay at full progress
 * only while that flag is clear. Only the retry button clears the flag before reloading.
 */
package com.ll.llgame.module.main.view.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ll.llgame.databinding.ViewWebViewBottomPopUpBinding
import com.lxj.xpopup.core.BottomPopupView
import common.ui.list.adapter.base.status.MetricsBaseController
import app.toolkit.util.DisplayUtils

@SuppressLint("ViewConstructor")
class WebViewBottomPopupView (context: Context, var url:String):BottomPopupView(context) {
    var binding: ViewWebViewBottomPopUpBinding? = null
    var isLoadError: Boolean = false
    var statusView = MetricsBaseController()
    /**
     * Height in dp; any value of zero or less falls back to the superclass height, while for
     * example 400 is turned into 400 dp worth of pixels.
     */
    var showHeight = -1F
    override fun F() {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewWebViewBottomPopUpBinding.inflate(layoutInflater, s, true)
    }

    override fun getPopupHeight(): Int {
        return if (showHeight > 0) {
            DisplayUtils.dpToPx(resources, showHeight).toInt()
        } else super.getPopupHeight()
    }

    override fun x() {
        super.x()
        binding?.webView?.loadUrl(url)
        binding?.webView?.webViewClient = webViewClient
        binding?.webView?.webChromeClient = webChromeClient
        // Links the status overlay to the root and the web view so the controller can switch
        // between them; the retry listener below depends on this setup.
        statusView.setup(binding?.root, binding?.webView)
        statusView.retryButton.setOnClickListener {
            isLoadError = false
            binding?.webView?.loadUrl(url)
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // 加载中
            statusView.state = 1
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Depends on onReceivedError having set the flag during this load; a successful finish
            // leaves the state change to the chrome client.
            if (isLoadError) {
                // 加载失败
                statusView.state = 3
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // A null request makes this comparison true, so it counts as a main-frame error;
            // errors on subresources never mark the page as failed.
            if (request?.isForMainFrame != false) {
                isLoadError = true
            }
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100 && !isLoadError) {
                statusView.hideMetricsView()
                // Gives the web view the popup's own current visibility.
                binding?.webView?.visibility = visibility
            }
        }
    }
}
