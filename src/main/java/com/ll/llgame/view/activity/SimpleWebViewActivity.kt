/*
 * Hosts a web page in an ExWebView, taking the starting URL, title, type and game package from the
 * launching Intent, and adds the login fields first when a user is signed in. After the first draw
 * pass, loadPage loads the URL and PageStateView covers loading, offline and error states. The
 * client callbacks track the current URL and title and swap the WebView with a page's custom view
 * for full-screen video. File requests from the page and picture requests from WebViewJSManager go
 * through a storage-permission dialog, then to a picker, camera or capture activity. Every result
 * returns through onActivityResult to the WebView or the JS callback.
 */
package com.ll.llgame.view.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.stat.report.api.Analytics
import com.base.utils.json.JsonUtils
import app.util.common.BrowserUtils
import app.base.util.ImageCompressor
import app.util.ToastUtils
import com.lib.utils.UriUtils
import com.lib.utils.common.Base64
import app.base.util.log.Logger
import core.tools.util.KeyboardUtils
import app.base.util.permission.PermissionCallback
import app.base.util.permission.PermissionRequestData
import app.base.util.permission.PermissionUtils
import app.base.util.prefs.PrefsManager
import app.base.util.AccountUtils
import com.lib.webview.CommonWebView
import com.ll.llgame.common.app.AppInfo
import com.ll.llgame.config.UrlConfig
import com.ll.llgame.engine.ThreadPool
import com.ll.llgame.engine.image.picker.ImagePickCallback
import com.ll.llgame.engine.image.picker.ImagePickManager
import app.jump.UserManager
import app.jump.ViewJumpManager
import com.ll.llgame.engine.manager.WebViewJSManager
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper
import com.ll.llgame.utils.PermissionHelper
import com.ll.llgame.utils.PermissionStatistics
import com.ll.llgame.view.widget.ExWebView
import com.ll.llgame.view.widget.GPGameTitleBar
import com.ui.kit.state.view.loading.PageStateView
import com.xxlib.utils.NetworkUtil
import com.yifen.shouye0326yfgame.R
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.Jsoup

/**
 * The activity itself is the WebViewJSManager callback, so the page's JS bridge can set the title
 * and open the picture picker through it.
 */
open class SimpleWebViewActivity : BaseActivity(), WebViewJSManager.Callback {

    private var actionBar: GPGameTitleBar? = null

    private var chromeClient: WebChromeClient? = null
    /**
     * Non-null only while a page's custom view is shown in place of the WebView; onKeyDown and
     * onHideCustomView use it to tell whether that mode is active.
     */
    var mFullScreenView: View? = null

    private var stateView: PageStateView? = null
    /**
     * Saved by choosePictures and sent back with the result for request code 1, so the page can
     * match the answer to its call.
     */
    private var callbackId: String? = null
    private var wxTipsShown = false
    /**
     * Set by loadPage and onReceivedError; while true, onPageFinished leaves the error state in
     * place instead of revealing the WebView.
     */
    private var loadFailed = false

    private var jsManager: WebViewJSManager? = null

    //页面title是否已经设置
    private var titleSet = false

    /**
     * Filled in the background by loadPage from the page's meta description.
     */
    private var webContent = ""
    private var webView: ExWebView? = null

    private var fullScreen = false
    private var title: String? = null
    private var url = ""
    /**
     * Replaced by onPageFinished after redirects and in-page navigation, so updateTitle can tell
     * whether the page shown is still the starting one.
     */
    private var currentUrl: String? = ""
    private var usePreTitle = false
    private var rootLayout: LinearLayout? = null
    private var activityContext: Context? = null

    private var gamePackage = ""

    /**
     * Read from the WEBVIEW_TYPE extra; 1000 and any value other than 1001, 1002 or 1003 give the
     * title bar a plain close button.
     */
    private var webViewType = 1000

    /**
     * Where the camera should write a photo taken through openImageChooser; read back for request
     * code 130 when the result carries no URI.
     */
    private var cameraFile: File? = null

    /**
     * Called from the JS bridge; it marks the title as set even when the given text is empty, so
     * updateTitle stops using the document title from then on.
     */
    override fun setPageTitle(title: String?) {
        titleSet = true
        if (!TextUtils.isEmpty(title)) {
            actionBar!!.setTitle(title)
        }
    }

    /**
     * Adds the right-side actions for webViewType; only 1003 also replaces the back button and
     * title that initViews set just before this call.
     */
    private fun initTitleBarActions() {
        when (webViewType) {
            1001 -> {
                actionBar!!.setRightTextRes(
                    R.string.gp_game_my_gift
                ) {
                    ViewJumpManager.openGiftPage(
                        this@SimpleWebViewActivity
                    )
                }
            }
            1002 -> {
                actionBar!!.setRightText(
                    "我的代金券",
                    VoucherClickListener
                )
            }
            1003 -> {
                actionBar!!.setLeftImg(
                    R.drawable.icon_black_back
                ) { finish() }
                actionBar!!.setTitle(
                    getString(
                        R.string.my_voucher,
                        getString(R.string.mine_tab_voucher)
                    ))
                actionBar!!.setRightImage(
                    R.drawable.icon_question
                ) {
                    ViewJumpManager.openWebView(
                        this@SimpleWebViewActivity,
                        "代金券常见问题",
                        UrlConfig.getVoucherFaqUrl()
                    )
                    Analytics.getInstance().getTracker().onEvent(2131)
                }
                actionBar!!.setSecondRightImage(
                    R.drawable.ic_service_mic
                ) {
                    ViewJumpManager.openServiceCenterPage(
                        this@SimpleWebViewActivity,
                        "我的代金券"
                    )
                    Analytics.getInstance().getTracker().onEvent(2130)
                }
            }
            else -> {
                actionBar!!.setRightTextRes(
                    R.string.close
                ) { finish() }
            }
        }
    }

    /**
     * Runs the action at once when storage permission is already granted; otherwise shows a
     * dialog, and StoragePermissionDialogListener runs the action only after the permission is
     * granted.
     */
    private fun requestStoragePermission(runnable: Runnable) {
        val permissionRequestData = PermissionRequestData()
        permissionRequestData.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val denyPermission = PermissionHelper.getDeniedPermissions(
            *permissionRequestData.getPermissions()
        )
        if (denyPermission.isNotEmpty()) {
            val builder = DialogBuilder()
            builder.title = getString(R.string.tips)
            builder.negativeText = getString(R.string.cancel)
            builder.message = getString(R.string.ll_storage_permission)
            builder.positiveText = "设置权限"
            builder.buttonListener = StoragePermissionDialogListener(
                this,
                permissionRequestData,
                builder,
                runnable,
                denyPermission
            )
            DialogHelper.showDialog(this, builder)
        } else {
            runnable.run()
        }
    }

    private object VoucherClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ViewJumpManager.openTaskCenter()
        }
    }

    /**
     * Its result comes back under request code 130, the same code as openImageChooser, and is
     * handled by the same branch of onActivityResult.
     */
    private fun openVideoPicker() {
        val i = Intent()
        i.type = "video/*"
        i.action = Intent.ACTION_GET_CONTENT
        this.startActivityForResult(i, 130)
    }

    /**
     * The order is required: parseIntent fills url and title, setContentView must come before
     * initViews looks up views, and the WebView must exist before initWebClients attaches clients
     * to it.
     */
    open fun initActivity() {
        activityContext = this
        parseIntent()
        setContentView(R.layout.gp_game_simple_webview)
        Logger.debug(LOG_TAG, "mFirstUrl $url")
        Logger.debug(LOG_TAG, "mTitle $title")

        // 如果登录，先拼上uin字段
        if (UserManager.getInstance().isLoggedIn) {
            // The URL is rewritten before currentUrl is copied from it, so the updateTitle check
            // url == currentUrl compares the rewritten forms.
            url = BrowserUtils.buildLoginUrl(
                url, "" + UserManager.getInstance().getUin(), UserManager.getInstance().getLoginKey(),
                AppInfo.APP_ID, 192, ""
            )
        }

        currentUrl = url
        initViews()
        initWebClients()
    }

    private fun loadPage() {
        if (!NetworkUtil.isNetworkAvailable(this) && !url.startsWith("file:///")) {
            stateView!!.setState(3)
            loadFailed = true
            return
        }

        // The cache is cleared on every load, retries included, so the page is always fetched
        // again.
        webView!!.clearCache(true)
        loadFailed = false
        stateView!!.setState(1)
        webView!!.loadUrl(url)
        // The page is also fetched a second time with Jsoup on a pool thread, only to read its
        // description meta tag; any failure there is printed and does not affect the WebView.
        ThreadPool
            .getExecutor()
            .execute(Runnable {
                try {
                    val doc = Jsoup.connect(url).get()
                    // When several description tags exist, the last one wins because each match
                    // overwrites webContent.
                    for (meta in doc.select("meta")) {
                        val name =
                            meta.attr("name")
                        if (name == "description") {
                            webContent = meta.attr("content")
                            Logger.info("SimpleWebViewActivity", "mWebContent:$webContent")
                        }
                    }
                } catch (tr: Throwable) {
                    tr.printStackTrace()
                }
            })
    }

    private fun encodeImageBase64(b: ByteArray): String = Base64.encode(b)


    fun getActivityContext(): Context? = activityContext

    fun getWebView(): ExWebView = webView!!

    /**
     * A directory or a missing path fails isFile, so the page receives a failed result instead of
     * a URI.
     */
    private fun onFileChosen(file: File) {
        if (file.isFile) {
            val uri = Uri.fromFile(file)
            webView!!.onFileChooseResult(true, uri)
        } else {
            webView!!.onFileChooseResult(false, null)
        }
    }

    /**
     * The whole setup is inside one try block, so an exception in any step skips the steps after
     * it, binding the JS manager included.
     */
    private fun initWebClients() {
        try {
            val webViewClient: WebViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    Logger.info(
                        LOG_TAG,
                        "onPageFinished url $url " + System.currentTimeMillis()
                    )

                    // This data URL is skipped so it does not replace currentUrl and break the url
                    // == currentUrl check in updateTitle.
                    if (url != "data:text/html,chromewebdata") setCurrentUrl(url)

                    // 确保load fail的时候不会显示出空页面
                    if (!loadFailed) {
                        stateView!!.showContent()
                        getWebView().visibility = View.VISIBLE
                        updateTitle()
                    }
                }

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    Logger.warn(LOG_TAG, "webview onReceivedError failingUrl $failingUrl")
                    // A failing weixin URL gets state 2 with its own no-data tip; every other
                    // failure gets state 3, which the retry listener reloads.
                    if (failingUrl.startsWith("weixin")) {
                        wxTipsShown = false
                        stateView!!.setNoDataTip(R.string.gp_game_webview_no_wx_tips)
                        stateView!!.setState(2)
                    } else {
                        stateView!!.setState(3)
                    }
                    getWebView().visibility = View.GONE
                    loadFailed = true
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    Logger.info(LOG_TAG, "shouldOverrideUrlLoading url $url")
                    // Clearing the flag lets the next page's document title replace a title that
                    // the previous page set through setPageTitle.
                    setTitleSet(false)
                    // The URL is handled here when ExWebView.interceptUrl claims it; otherwise the
                    // default WebViewClient decides.
                    var result = getWebView().interceptUrl(url)
                    result = result || super.shouldOverrideUrlLoading(view, url)
                    return result
                }
            }

            chromeClient = object : CommonWebView.ChromeClient() {

                // Non-null while a custom view is on screen; onShowCustomView uses it to refuse a
                // second custom view.
                var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

                // An empty frame filling its parent is returned as the progress view while video
                // loads.
                override fun getVideoLoadingProgressView(): View {
                    val frameLayout = FrameLayout(this@SimpleWebViewActivity)
                    frameLayout.layoutParams = FrameLayout.LayoutParams(-1, -1)
                    return frameLayout
                }

                // Reverses onShowCustomView: back to portrait, WebView back into the parent in
                // place of the custom view, root layout fitting system windows again, and the page
                // told the view is gone.
                override fun onHideCustomView() {
                    if (mFullScreenView == null) {
                        return
                    }
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    val parent = mFullScreenView!!.parent as ViewGroup
                    parent.removeView(mFullScreenView)
                    parent.addView(getWebView())
                    mFullScreenView = null
                    setRootFitsSystemWindows(true)

                    if (mCustomViewCallback != null) {
                        mCustomViewCallback!!.onCustomViewHidden()
                        mCustomViewCallback = null
                    }
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    Logger.info(
                        LOG_TAG,
                        "onProgressChanged-----newProgress=$newProgress"
                    )
                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    Logger.info(
                        LOG_TAG,
                        "onReceivedTitle title = $title " + System.currentTimeMillis()
                    )
                    updateTitle()
                }

                // When a custom view is already showing, the new one is closed at once through its
                // own callback, so only one full-screen view exists at a time.
                override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
                    if (mCustomViewCallback != null) {
                        callback.onCustomViewHidden()
                        return
                    }
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    mFullScreenView = view
                    mFullScreenView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                    setImmerseLayout(rootLayout)
                    setRootFitsSystemWindows(false)
                    // The WebView is taken out of its parent and the page's view added to the same
                    // parent, so onHideCustomView can find that parent from mFullScreenView and
                    // swap back.
                    val parent = getWebView().parent as ViewGroup
                    parent.removeView(getWebView())
                    parent.addView(view)
                    mCustomViewCallback = callback
                }
            }

            webView!!.setFileChooseListener(
                true,
                object : CommonWebView.FileChooseListener {
                    override fun onChooseFile(acceptType: String?) {
                        // 按网页要求的文件类型选择文件
                        if (acceptType != null) {
                            when (acceptType) {
                                "image/*" -> {
                                    requestStoragePermission(Runnable { pickImages() })
                                    return
                                }
                                "video/*" -> {
                                    requestStoragePermission(Runnable { showChooseImageDialog() })
                                    return
                                }
                                "*/*" -> {
                                    requestStoragePermission(Runnable { openImageChooser() })
                                    return
                                }
                            }
                        }

                        // Null or any other accept type ends the request as failed, so the page's
                        // file input is always answered.
                        getWebView().onFileChooseResult(false, null)
                    }
                })

            // 设置监听
            webView!!.setWebChromeClient(chromeClient)
            webView!!.setWebViewClient(webViewClient)

            jsManager =
                WebViewJSManager(
                    this,
                    this,
                    gamePackage
                )
            // Binding after the clients are set means the JS bridge is attached to the WebView
            // that the clients above already handle.
            jsManager!!.bindWebView(webView!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun pickImages() {
        ImagePickManager.getInstance().pickImage(
            this@SimpleWebViewActivity,
            object : ImagePickCallback {

                // Code 0 counts as success and only the first returned path goes to the page; the
                // work is posted to the UI thread before the WebView is touched.
                override fun onResult(code: Int, paths: List<String>?) {
                    runOnUiThread {
                        if (code == 0) {
                            val source = paths!![0]
                            val target = File(source)
                            getWebView().onFileChooseResult(true, Uri.fromFile(target))
                        } else {
                            getWebView().onFileChooseResult(false, null)
                        }
                    }
                }
            })
    }

    /**
     * The first button is relabelled and starts video capture (request 120); the second opens the
     * video picker (request 130).
     */
    private fun showChooseImageDialog() {
        val dialog = Dialog(this, R.style.ChooseImageDialogTheme)
        val contentView =
            View.inflate(this, R.layout.dialog_choose_image, null)
        dialog.setContentView(contentView)

        val layoutImages =
            contentView.findViewById<TextView>(R.id.dialog_choose_post_btn_1_layout)
        layoutImages.text = "拍摄"
        val layoutVideos = contentView.findViewById<View>(R.id.dialog_choose_post_btn_2_layout)
        val btnCancel = contentView.findViewById<View>(R.id.btn_cancel)
        // This listener fires on back or an outside tap; the buttons use dismiss, which does not
        // trigger it, and report the result themselves.
        dialog.setOnCancelListener {
            getWebView().onFileChooseResult(false, null)
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
            getWebView().onFileChooseResult(false, null)
        }
        layoutImages.setOnClickListener {
            dialog.dismiss()
            openVideoCapture()
        }
        layoutVideos.setOnClickListener {
            dialog.dismiss()
            openVideoPicker()
        }

        val window = dialog.window
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * The chooser offers a document picker of any type, with the camera added as an extra choice
     * that saves to a timestamped JPEG under DCIM, e.g. IMG_1700000000000.jpg.
     */
    private fun openImageChooser() {
        val dcimDir = File("${Environment.getExternalStorageDirectory()}/DCIM")
        val photoFile = File(dcimDir, "IMG_${System.currentTimeMillis()}.jpg")
        if (!photoFile.parentFile!!.exists()) {
            photoFile.parentFile!!.mkdirs()
        }
        // Saved because the camera leaves the photo in this file and may return no data URI; the
        // 130 branch of onActivityResult falls back to this path.
        cameraFile = photoFile
        val outPutUri = Uri.fromFile(photoFile)
        val cameras =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, outPutUri)
            }
        val documents = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
        }

        val chooserIntent = Intent.createChooser(documents, "选择操作")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(cameras))
        startActivityForResult(chooserIntent, 130)
    }

    private fun openVideoCapture() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // The Android extras ask for high quality and a 10 second limit, and the result comes back
        // under request code 120.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
        startActivityForResult(intent, 120)
    }

    override fun setRootFitsSystemWindows(isFitSystem: Boolean) {
        if (rootLayout != null) {
            rootLayout!!.fitsSystemWindows = isFitSystem
        }
    }


    fun setCurrentUrl(currentUrl: String?) {
        this.currentUrl = currentUrl
    }

    fun setTitleSet(isSet: Boolean) {
        titleSet = isSet
    }

    /**
     * The intent title is kept only when usePreTitle is set and the starting URL is still shown;
     * e.g. url "a" redirected to currentUrl "b" falls to the second branch and uses the page's
     * document title if the bridge has not set one.
     */
    private fun updateTitle() {
        if (usePreTitle && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(url) &&
            !TextUtils.isEmpty(
                currentUrl
            ) && url == currentUrl
        ) {
            actionBar!!.setTitle(title)
        } else if (!titleSet) {
            val pageTitle = webView!!.title
            if (!TextUtils.isEmpty(pageTitle)) {
                // Trimming drops every character up to the space, control characters included, so
                // a title of only whitespace becomes empty and is skipped.
                val t = pageTitle.trim { it <= ' ' }
                if (!TextUtils.isEmpty(t)) {
                    // A title made only of U+200E is treated as empty and leaves the current bar
                    // title as it is.
                    if (t == "\u200E") {
                        Logger.info(
                            LOG_TAG,
                            "not show empty title"
                        )
                        return
                    }
                    actionBar!!.setTitle(t)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity()
    }

    /**
     * A missing webview_url extra or an empty URL finishes the activity; the full-screen extra
     * sets the window flag here, before setContentView is called.
     */
    private fun parseIntent() {
        val intent = intent
        if (!intent.hasExtra("webview_url")) {
            finish()
            return
        }
        url = intent.getStringExtra("webview_url") ?: ""

        title = intent.getStringExtra("webview_title")
        if (intent.hasExtra("WEBVIEW_TYPE")) {
            webViewType = intent.getIntExtra("WEBVIEW_TYPE", 1000)
        }
        usePreTitle = intent.getBooleanExtra("webview_use_pre_title", false)
        if (intent.hasExtra("webview_game_pkg"))
        {
            gamePackage = intent.getStringExtra("webview_game_pkg") ?: ""
        }
        if (url.isNotEmpty()) {
            if (intent.hasExtra("INTENT_KEY_H5_GAME_IS_FULL_SCREEN")) {
                val extra = intent.getBooleanExtra(
                    "INTENT_KEY_H5_GAME_IS_FULL_SCREEN", false
                )
                if (extra) {
                    fullScreen = true
                    val window = window
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }
            }

            if (intent.hasExtra("INTENT_KEY_H5_GAME_ORIENTATION")) {
                intent.getBooleanExtra(
                    "INTENT_KEY_H5_GAME_ORIENTATION", true
                )
            }
        } else {
            finish()
        }
    }

    /**
     * Requires setContentView to have run; the page is not loaded here but on the first pre-draw
     * pass, once the views are attached and laid out.
     */
    open fun initViews() {
        rootLayout = findViewById(R.id.gp_game_rl_root)
        webView = findViewById(R.id.webview)
        actionBar = findViewById(R.id.gp_game_simple_webview_action_bar)
        if (!TextUtils.isEmpty(title)) {
            actionBar!!.setTitle(title)
        }

        actionBar!!.setLeftImg(
            R.drawable.icon_black_back
        ) { onBackPressed() }

        initTitleBarActions()

        if (fullScreen) {
            actionBar!!.visibility = View.GONE
        }
        stateView = PageStateView()
        // PageStateView wraps the WebView inside rootLayout; its retry callback reloads only for
        // states 3 and 4.
        stateView!!.attach(rootLayout, webView!!)
        stateView!!.setOnRetryListener { viewStatus ->
            if (viewStatus == 3 || viewStatus == 4) {
                loadPage()
            }
        }
        webView!!.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // Removing itself keeps later draws from loading the page again; returning false
            // cancels this one frame's draw while loading starts.
            override fun onPreDraw(): Boolean {
                getWebView().viewTreeObserver.removeOnPreDrawListener(this)
                loadPage()
                return false
            }
        })
    }

    /**
     * For every request code a non-OK result ends the WebView's pending file request as failed and
     * returns before any branch runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            webView!!.onFileChooseResult(false, null)
            return
        }
        when (requestCode) {
            // Request 1 comes from choosePictures; the images are compressed and encoded on a new
            // thread while the loading view is shown, and the JSON is sent to the page on the UI
            // thread.
            1 -> if (data != null && data.hasExtra("photoPathListExtraKey")) {
                showLoading()
                val pickRunnable: Runnable = Runnable {
                    val photoPaths: List<String?>? =
                        data.getStringArrayListExtra("photoPathListExtraKey")
                    if (photoPaths != null && photoPaths.isNotEmpty()) {
                        Logger.info(
                            LOG_TAG,
                            "image choose succ, paths $photoPaths"
                        )
                        if (jsManager != null) {
                            try {
                                val paths = JSONArray()
                                val options = BitmapFactory.Options()
                                // Only the bounds and MIME type are decoded here, not the pixels,
                                // so reading the type does not load the bitmap into memory.
                                options.inJustDecodeBounds = true
                                for (path in photoPaths) {
                                    if (TextUtils.isEmpty(path)) continue
                                    BitmapFactory.decodeFile(path, options)

                                    //获取后缀名
                                    val mimeType = options.outMimeType.substring(6)
                                    val bytes = ImageCompressor.compress(
                                        getActivityContext(), path, 960,
                                        60
                                    )
                                    val base64 = encodeImageBase64(bytes)
                                    Logger.info(
                                        LOG_TAG,
                                        "size:" + bytes.size
                                    )
                                    Logger.info(
                                        LOG_TAG,
                                        "type:$mimeType"
                                    )
                                    val jsonObject = JSONObject()
                                    jsonObject.put("path", base64)
                                    jsonObject.put("type", mimeType)

                                    paths.put(jsonObject)
                                }
                                val jsonObject = JSONObject()
                                // result is 1 when at least one non-empty path was encoded and 0
                                // otherwise; the paths array is sent either way.
                                jsonObject.put("result", if (paths.length() > 0) 1 else 0)
                                jsonObject.put("paths", paths)
                                Logger.info(
                                    LOG_TAG,
                                    "json size:" + jsonObject.toString().length
                                )
                                runOnUiThread(Runnable {
                                    dismissLoading()
                                    // The limit is on the length of the JSON string, 1024 * 1024 *
                                    // 2 = 2,097,152 characters; when longer, only a toast is shown
                                    // and nothing is sent to the page.
                                    if (jsonObject.toString().length > 1024 * 1024 * 2) {
                                        ToastUtils.show("所有图片上传不得超过2M")
                                        return@Runnable
                                    }
                                    jsManager!!.sendPicChooseResult(
                                        getWebView(),
                                        jsonObject.toString(),
                                        callbackId
                                    )
                                })
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                                // Any exception while encoding still answers the page, with result
                                // 0 and an empty paths array.
                                runOnUiThread {
                                    dismissLoading()
                                    val failResult = JSONObject()
                                    failResult.put("result", 0)
                                    failResult.put("paths", JSONArray())
                                    jsManager!!.sendPicChooseResult(
                                        getWebView(),
                                        failResult.toString(),
                                        callbackId
                                    )
                                }
                            }
                        }
                    }
                }
                Thread(pickRunnable).start()
            }
            120 -> {
                val uri = data?.data
                if (uri != null) {
                    webView!!.onFileChooseResult(true, uri)
                } else {
                    webView!!.onFileChooseResult(false, null)
                }
            }
            130 -> {
                // A photo taken with the camera comes back without data: it is in the camera's output file.
                var filePath = data?.data?.let { UriUtils.getPath(this, it) }
                    ?: cameraFile?.path
                    ?: "${Environment.getExternalStorageDirectory()}/DCIM"
                var file = File(filePath)
                onFileChosen(file)
            }
        }
    }

    /**
     * WebView history is used first; loadFailed is reset so the previous page can show its content
     * when it finishes loading.
     */
    override fun onBackPressed() {
        val isCanGoBack = webView?.isCanGoBack() == true
        Logger.info(LOG_TAG, "isCanGoBack $isCanGoBack")
        if (isCanGoBack) {
            webView!!.goBackPage()
            loadFailed = false
            return
        }

        KeyboardUtils.hideKeyboard(this)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The WebView is taken out of the layout and emptied before destroy; any exception is
            // logged so the teardown of the activity goes on.
            rootLayout?.removeView(webView!!)
            webView!!.removeAllViews()
            webView!!.destroy()
        } catch (ex: Exception) {
            Logger.error(LOG_TAG, ex)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back while a custom view fills the screen only leaves full screen; the page history and
        // activity are left alone.
        if (keyCode == KeyEvent.KEYCODE_BACK && chromeClient != null && mFullScreenView != null) {
            chromeClient!!.onHideCustomView()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    // 从网页打开公用的选择图片页面
    override fun choosePictures(param: String?, callbackId: String?) {
        val photoPickCallback = Runnable {
            try {
                val json = JSONObject(param)
                val picMax = JsonUtils.getInt(json, "maxCount", 0)
                val intent = Intent(this@SimpleWebViewActivity, PicChooseActivity::class.java)
                intent.putExtra("maxSelectCountExtraKey", picMax)
                startActivityForResult(intent, 1)
                this@SimpleWebViewActivity.callbackId = callbackId
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val permissionRequestData = PermissionRequestData()
        permissionRequestData.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val denyPermissions = PermissionHelper.getDeniedPermissions(
            *permissionRequestData.getPermissions()
        )
        // Same permission flow as requestStoragePermission but with
        // StoragePermissionDialogListener2, whose cancel button does not answer a file request.
        if (denyPermissions.isNotEmpty()) {
            val builder = DialogBuilder()
            builder.contentLeftAlign = true
            builder.title = getString(R.string.tips)
            builder.negativeText = getString(R.string.cancel)
            builder.message = "未获取存储权限或储存权限，将无法使用上传图片功能。\n如需使用，请在【授权对话框】或【系统授权设置】中允许存储权限"
            builder.positiveText = "设置权限"
            builder.buttonListener = StoragePermissionDialogListener2(
                this,
                permissionRequestData,
                photoPickCallback, builder, denyPermissions
            )
            DialogHelper.showDialog(this, builder)
        } else {
            photoPickCallback.run()
        }
    }



    override fun onJsEvent(param: String?) {

    }

    companion object {
        private const val LOG_TAG = "SimpleWebViewActivity"
    }

    /**
     * Button handler for the dialog of requestStoragePermission; the cancel button ends the
     * WebView's pending file request as failed.
     */
    private inner class StoragePermissionDialogListener(
        private val activity: SimpleWebViewActivity,
        private val data: PermissionRequestData,
        private val builder: DialogBuilder,
        private val runnable: Runnable,
        private val list: List<String>
    ) : DialogBuilder.DialogButtonListener {
        override fun onPositiveClick(dialog: Dialog, context: Context) {
            dialog.dismiss()
            // Once the key has been recorded the app opens the system permission settings instead
            // of asking again; otherwise it asks and records the user id under that same key.
            if (PermissionUtils.hasRequestedBefore("KEY_OF_REQUEST_PERMISSION_STORAGE")) {
                ViewJumpManager.openPermissionSettings(activity.packageName)
            } else {
                PermissionUtils.requestPermissions(
                    context,
                    data,
                    StoragePermissionResultCallback(this)
                )
                PrefsManager.putLong("KEY_OF_REQUEST_PERMISSION_STORAGE", AccountUtils.getUserId())
            }
        }

        override fun onNegativeClick(dialog: Dialog, context: Context) {
            dialog.dismiss()
            this.activity.getWebView().onFileChooseResult(false, null)
        }

        inner class StoragePermissionResultCallback(private val outer: StoragePermissionDialogListener) : PermissionCallback {
            override fun onResult(permissions: Array<String>?, deniedPermissions: Array<String>) {
                // A denial shows the same dialog builder again, so the user sees the dialog until
                // they grant the permission or cancel.
                if (deniedPermissions.isNotEmpty()) {
                    DialogHelper.showDialog(
                        outer.activity,
                        outer.builder
                    )
                } else {
                    outer.runnable.run()
                }

                // The result is recorded and reported on every outcome, granted or denied.
                PermissionStatistics.record(outer.list, permissions)
                PermissionHelper.reportResult("在线客服", outer.list, permissions)
            }
        }
    }

    /**
     * Button handler for the dialog shown by choosePictures; cancelling only closes the dialog.
     */
    private inner class StoragePermissionDialogListener2(
        private val activity: SimpleWebViewActivity,
        private val data: PermissionRequestData,
        private val runnable: Runnable,
        private val builder: DialogBuilder,
        private val list: List<String>
    ) : DialogBuilder.DialogButtonListener {
        override fun onPositiveClick(dialog: Dialog, context: Context) {
            dialog.dismiss()
            if (PermissionUtils.hasRequestedBefore("KEY_OF_REQUEST_PERMISSION_STORAGE")) {
                ViewJumpManager.openPermissionSettings(
                    this.activity.packageName
                )
            } else {
                PermissionUtils.requestPermissions(
                    this.activity,
                    data,
                    ImagePermissionResultCallback(this)
                )
                PrefsManager.putLong("KEY_OF_REQUEST_PERMISSION_STORAGE", AccountUtils.getUserId())
            }
        }

        override fun onNegativeClick(dialog: Dialog, context: Context) {
            dialog.dismiss()
        }

        inner class ImagePermissionResultCallback(private val outer: StoragePermissionDialogListener2) : PermissionCallback {
            override fun onResult(permissions: Array<String>?, deniedPermissions: Array<String>?) {
                // A null or empty denied array counts as granted and opens the picture picker;
                // otherwise the same dialog is shown again.
                if (deniedPermissions == null || deniedPermissions.isEmpty()) {
                    outer.runnable.run()
                } else {
                    DialogHelper.showDialog(
                        outer.activity,
                        outer.builder
                    )
                }

                PermissionStatistics.record(outer.list, permissions)
                PermissionHelper.reportResult("上传图片", outer.list, permissions)
            }
        }
    }
}
