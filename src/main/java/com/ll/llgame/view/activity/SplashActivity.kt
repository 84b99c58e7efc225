/*
 * Runs the launch screen: after onResume, the first time the main thread goes idle it either shows
 * a privacy-consent bottom sheet or goes on toward the main screen, sometimes showing a splash ad
 * first. An ad request started in onCreate records its progress in adState. waitAndProceed reads
 * adState to decide whether to navigate at once, wait out the rest of a 2000 ms window, or leave
 * navigation to the ad's skip countdown. Navigation, ad display and countdown ticks all pass
 * through one main-looper Handler; its navigate step opens the main screen, clears pending
 * messages and finishes the activity.
 */
package com.ll.llgame.view.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.common.util.BitmapUtils
import app.base.util.DateUtils
import app.toolkit.util.DisplayUtils
import shared.basic.util.HtmlUtils
import app.base.util.prefs.PrefsManager
import com.framework.preload.core.Preloader
import app.stat.report.api.Analytics
import app.image.loader.BitmapCallback
import app.image.loader.ImageLoaderFactory
import core.app.main.view.span.LinkSpan
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.config.AppConfig
import app.config.ServerUrls
import com.ll.llgame.databinding.ActivitySplashBinding
import app.files.TestSwitches
import com.ll.llgame.engine.manager.InitManager
import com.ll.llgame.model.SplashAdData
import com.ll.llgame.module.main.view.activity.LLMainActivity
import app.jump.ViewJumpManager
import com.ll.llgame.request.splash.SplashAdRequest
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper
import com.ll.llgame.ui.transform.ImageTransform
import com.xxlib.utils.NetworkUtil
import com.yifen.shouye0326yfgame.R
import java.util.concurrent.atomic.AtomicInteger

class SplashActivity : BaseActivity() {
    private var handler: Handler? = null
    private lateinit var binding: ActivitySplashBinding
    /**
     * Set true by the first idle callback; until then sendNavigateMessage drops its message, so an
     * early ad result cannot leave the screen before consent is checked. It also stops later
     * resumes from registering another idle callback.
     */
    private var readyToNavigate: Boolean = false
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Seconds shown on the skip button; startSkipCountdown sets it to 3 and each MSG_COUNTDOWN
     * tick lowers it by one.
     */
    private var skipCountdown = 0

    /**
     * Time the ad request went out; waitAndProceed measures its 2000 ms window from here.
     */
    private var requestStartTime: Long = 0
    /**
     * Holds one of the STATE_ constants and starts at STATE_WAIT_PARSE, which here means no ad
     * request was sent. The request callback writes it and waitAndProceed reads it.
     */
    private val adState = AtomicInteger(0)

    @SuppressLint("HandlerLeak")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These two values, together with the guide flag below, decide in the check further down
        // whether a splash ad is requested at all.
        val pkgNameForApkTailDownLastTime = PrefsManager.getString("KEY_APK_TAIL_LAST_TIME_PKG_NAME", null)
        val gameIdForApkTailDownLastTime = PrefsManager.getLong("KEY_APK_TAIL_LAST_TIME_GAME_ID", 0)

        // 同意了隐私协议
        val isAdmitPrivacyPolicy = PrefsManager.getBoolean("KEY_OF_PRIVACY_POLICY_ADMIT_NEW", false)
        // 是否已经展示过App尾巴之后的首次更新提示
        val hasShowGuideDownloadByApkTailPkg =
            PrefsManager.getBoolean("KEY_HAS_SHOW_GUIDE_DOWNLOAD_BY_APK_TAIL_PKG", false)

        handler = object : Handler(Looper.getMainLooper()) {
            // gameId comes from msg.arg1, which stays 0 unless a positive game id was put into the
            // message, so 0 opens the default tab.
            private fun navigate(gameId: Int) {
                // 这里跳转到首页tab
                if (gameId <= 0) {
                    ViewJumpManager.openMainTabDefault(this@SplashActivity)
                } else {
                    ViewJumpManager.openMainWithGame(this@SplashActivity, gameId)
                }

                // Clearing pending messages keeps a queued countdown tick or a second skip message
                // from running navigate again after finish.
                removeMessages(MSG_WHAT_SKIP_NAVIGATE)
                removeMessages(MSG_WHAT_LOAD_AD_AND_COUNTDOWN)
                removeMessages(MSG_COUNTDOWN)

                this@SplashActivity.finish()
            }

            override fun handleMessage(msg: Message) {

                if (msg.what == MSG_WHAT_SKIP_NAVIGATE) {
                    navigate(msg.arg1)
                } else if (msg.what == MSG_WHAT_LOAD_AD_AND_COUNTDOWN) {
                    // A load-ad message can still be queued when the activity is closing; drawing
                    // the ad then would start a countdown that has no screen left to leave.
                    if (isFinishing) {
                        return
                    }
                    val splashAdData = msg.obj as SplashAdData
                    loadAdContent(splashAdData)
                } else if (msg.what == MSG_COUNTDOWN) {
                    // With skipCountdown at 3, the ticks show 2, 1 and 0, one second apart; at 0
                    // navigate runs directly, without the 100 ms delay of sendNavigateMessage.
                    --skipCountdown
                    binding.tvSkipAd.text =
                        String.format(resources.getString(R.string.splash_ad_skip_button), skipCountdown)
                    if (skipCountdown > 0) {
                        sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L)
                    } else {
                        navigate(0)
                    }
                }
            }
        }

        if (isAdmitPrivacyPolicy) {
            // && binds tighter than ||, so the ad is requested when there is no saved package and
            // the game id is 0, or when either is saved and the guide was already shown. For
            // example, a saved package name with the guide not yet shown skips the request, and
            // adState stays STATE_WAIT_PARSE.
            if (TextUtils.isEmpty(pkgNameForApkTailDownLastTime) && gameIdForApkTailDownLastTime == 0L
                || (!TextUtils.isEmpty(pkgNameForApkTailDownLastTime) || gameIdForApkTailDownLastTime != 0L)
                && hasShowGuideDownloadByApkTailPkg
            ) {
                requestSplashAd()
            }
        }

        // The request has already started before binding is assigned. Its result reaches the views
        // only through handler messages, and those are dispatched by the main looper after
        // onCreate returns.
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    override fun isImmersiveEnabled(): Boolean {
        return false
    }

    override fun onSetupViews() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing messages and nulling the handler turns later handler?. calls into no-ops, and
        // the bitmap callback returns early on a null handler.
        handler?.removeMessages(MSG_WHAT_SKIP_NAVIGATE)
        handler?.removeMessages(MSG_WHAT_LOAD_AD_AND_COUNTDOWN)
        handler?.removeMessages(MSG_COUNTDOWN)
        handler = null
    }

    override fun onResume() {
        super.onResume()
        // 这里注册runloop事件
        if (!readyToNavigate) {
            // The idle callback runs once the main queue has drained, after the first frame work.
            // Returning false removes it after that single run.
            Looper.myQueue().let { queue ->
                queue.addIdleHandler(object : MessageQueue.IdleHandler {
                    override fun queueIdle(): Boolean {
                        readyToNavigate = true
                        // The flag is read again here rather than taken from onCreate, so it
                        // reflects what was saved by the time the queue is idle.
                        if (!PrefsManager.getBoolean("KEY_OF_PRIVACY_POLICY_ADMIT_NEW", false)) {
                            showPrivacyPolicyDialogLayout()
                        } else {
                            waitAndProceed()
                        }
                        return false
                    }
                })
            }
        }
    }

    private fun waitAndProceed() {
        InitManager.waitInit()
        if (InitManager.sdk != null) {
            // Preloading runs only when InitManager exposes a non-null sdk.
            Preloader.instance.prefetch()
        }

        Analytics.get().newEvent().send(1000)

        // WAIT_PARSE (no request) and AD_GONE (result arrived without a usable ad) navigate now.
        // STATE_LOADED sends nothing here, because the ad's countdown or its buttons will
        // navigate.
        if (adState.get() == STATE_WAIT_PARSE || adState.get() == STATE_AD_GONE) {
            sendNavigateMessage(0)
        } else if (adState.get() == STATE_WAIT_LOAD) {
            val now = System.currentTimeMillis()
            val past = now - requestStartTime
            if (past >= SHOW_ANIM_WAIT_THRESHOLD_MILLS) {
                sendNavigateMessage(0)
            } else {
                // Waits, without blocking the main thread, for the rest of the 2000 ms window
                // measured from the request start. For example, a request sent 600 ms earlier
                // waits 1400 ms. After the wait, only STATE_LOADED hands navigation over to the ad
                // countdown.
                handler?.postDelayed({
                    if (!isFinishing && adState.get() != STATE_LOADED) {
                        sendNavigateMessage(0)
                    }
                }, SHOW_ANIM_WAIT_THRESHOLD_MILLS - past)
            }
        }
    }

    // 广告类型：1 总是展示；2 每天展示一次；3 每个广告只展示一次
    private fun isAdValid(
        adData: SplashAdData
    ): Boolean {
        // Any type other than 1, 2 or 3 returns false, so such an ad is never shown.
        val ADType = adData.type
        if (ADType == 1) {
            return true
        } else if (ADType == 2) {
            // Type 2 compares the stored time of the last showing with now; a showing earlier the
            // same day blocks the ad until the next day.
            val sharedPreTime = PrefsManager.getLong(SHARED_KEY_ALREADY_SHOW_AD_TIME)
            return !DateUtils.isSameDay(sharedPreTime, System.currentTimeMillis())
        } else if (ADType == 3) {
            return !LLMainActivity.isIdInList(SHARED_KEY_HAS_SHOW_SPLASH_AD, adData.adId)
        }
        return false
    }

    private fun startSkipCountdown(adData: SplashAdData) {
        // The button shows 3 straight away, and the first tick is scheduled one second later.
        skipCountdown = 3
        binding.tvSkipAd.text =
            String.format(resources.getString(R.string.splash_ad_skip_button), skipCountdown)
        handler?.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L)
        if (adData.type == 2) {
            // Recording the showing here, when the countdown starts, is what isAdValid checks on
            // later launches.
            PrefsManager.putLong(SHARED_KEY_ALREADY_SHOW_AD_TIME, System.currentTimeMillis())
        } else if (adData.type == 3) {
            // Appends the id and a trailing comma to the stored list; for example, "5," with adId
            // 7 becomes "5,7,".
            val concatStr = PrefsManager.getString(SHARED_KEY_HAS_SHOW_SPLASH_AD) + adData.adId + ","
            PrefsManager.putString(SHARED_KEY_HAS_SHOW_SPLASH_AD, concatStr)
        }
    }

    private fun requestSplashAd() {
        // 获取渠道号
        if (!NetworkUtil.isNetworkAvailable(this)) {
            // Without a network, adState stays STATE_WAIT_PARSE, so waitAndProceed navigates
            // without waiting.
            return;
        }

        adState.set(STATE_WAIT_LOAD)
        requestStartTime = System.currentTimeMillis()
        val sp = getSharedPreferences("xx_lib_sp_settings", Context.MODE_PRIVATE)
        // The stored channel falls back to the build code both when the key is missing and when
        // its value is empty.
        var channel = sp.getString("XXLIB_SP_CHANNEL_ID", AppConfig.buildCode.toString())

        if (TextUtils.isEmpty(channel)) {
            channel = AppConfig.buildCode.toString()
        }
        val urlHelper = ServerUrls.instance
        val gotUrl: String
        // The test switch picks the test ad URL instead of the normal one; both take the channel
        // as a parameter.
        if (urlHelper.readTestSwitch(TestSwitches.instance.testMode)) {
            gotUrl = HtmlUtils.buildUrl(urlHelper.flashAdTestUrl, channel)
        } else {
            gotUrl = HtmlUtils.buildUrl(urlHelper.flashAdUrl, channel)
        }
        Log.i("SplashActivity", "channel: $channel")
        val splashAdRequest = SplashAdRequest()
        splashAdRequest.request(gotUrl, object : AdResultListener {
            override fun onResult(ad: SplashAdData?) {
                var needHandleAd = true
                // A missing ad or an empty image URL counts as no ad, and isAdValid is only asked
                // when an ad with an image exists.
                if (ad == null || TextUtils.isEmpty(ad.imageUrl)) {
                    needHandleAd = false
                }

                if (needHandleAd && !isAdValid(ad!!)) {
                    needHandleAd = false
                }

                // AD_GONE is set before the finishing check, so a delayed check in waitAndProceed
                // navigates even if no message is sent below.
                adState.set(STATE_AD_GONE)
                if (isFinishing) {
                    return
                }

                // LOADED is set before posting so a waitAndProceed that is waiting leaves
                // navigation to the countdown.
                if (needHandleAd) {
                    adState.set(STATE_LOADED)

                    val message = Message()
                    message.what = MSG_WHAT_LOAD_AD_AND_COUNTDOWN
                    message.obj = ad

                    handler?.sendMessage(message)
                } else {
                    // If readyToNavigate is still false, this message is dropped; waitAndProceed
                    // later sees AD_GONE and navigates.
                    sendNavigateMessage(0)
                }
            }
        })
    }

    private fun sendNavigateMessage(type: Int) {
        val message = Message()
        message.what = MSG_WHAT_SKIP_NAVIGATE
        if (type > 0) {
            message.arg1 = type
        }
        // Messages sent before the idle callback has run are dropped, not queued.
        if (readyToNavigate) {
            handler?.sendMessageDelayed(message, MSG_DELAY_TIME.toLong())
        }
    }

    private fun loadAdContent(adData: SplashAdData) {
        // 下载图片

        ImageLoaderFactory.getInstance().loadBitmap(adData.imageUrl, object : BitmapCallback {
            override fun onBitmapLoaded(bitmap: Bitmap?) {
                if (handler == null) {
                    return
                }
                // 渲染广告，执行倒计时
                if (bitmap == null) {
                    // A failed image load falls back to plain navigation, so the screen does not
                    // stay on an empty ad.
                    sendNavigateMessage(0)
                    return
                }

                binding.flAdRoot.visibility = View.VISIBLE

                // For .gif and .svga URLs the first bitmap is shown at once, and Glide then loads
                // the same URL into the view to replace it.
                if (adData.imageUrl.endsWith(".gif") || adData.imageUrl.endsWith(".svga")) {
                    binding.ivAdPic.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.ivAdPic.setImageBitmap(bitmap)

                    val imageOptions = RequestOptions()
                        .transform(ImageTransform())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                    Glide.with(this@SplashActivity)
                        .load(adData.imageUrl)
                        .apply(imageOptions)
                        .into(binding.ivAdPic)
                } else {
                    // Before layout the root reports 0 width or height, so screen size is used;
                    // for example, a root of 0x0 on a 1080x2340 screen crops to 1080x2340.
                    val viewWidth =
                        if (binding.root.width > 0) binding.root.width else DisplayUtils.getScreenWidth()
                    val viewHeight =
                        if (binding.root.height > 0) binding.root.height else DisplayUtils.getScreenHeight()

                    val centerBMap = BitmapUtils.centerCrop(bitmap, viewWidth, viewHeight)
                    binding.ivAdPic.setImageBitmap(centerBMap)
                }
                startSkipCountdown(adData)
            }

        })

        // Both listeners are set as soon as the ad content starts loading, before the bitmap
        // arrives. A positive gameId reaches navigate through arg1 and opens the main screen with
        // that game.
        binding.tvGoAdGame.setOnClickListener {
            sendNavigateMessage(adData.gameId)

            val target = Analytics.get()
                    .newEvent()
            target.put("gameID", adData.gameId.toString())
            target.send(1045)
        }

        binding.tvSkipAd.setOnClickListener {
            // Skipping goes through sendNavigateMessage, so it waits 100 ms; the countdown keeps
            // ticking until navigate clears it.
            sendNavigateMessage(0)

            val target =  Analytics.get()
                    .newEvent()
            target.put("gameID", adData.gameId.toString())
            target.send(1044)
        }
    }


    private fun showPrivacyPolicyDialogLayout() {
        // The sheet is built once and reused, so returning from the warning dialog shows the same
        // instance again.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog!!.setContentView(R.layout.bottom_dialog_privacy_policy_tips)
            if (bottomSheetDialog!!.window != null) {
                bottomSheetDialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet)
                    .setBackgroundResource(R.drawable.bg_bottom_sheet_dialog)

                val dialogRoot =
                    bottomSheetDialog!!.findViewById<View>(R.id.privacy_policy_tips_layout)
                val parent = dialogRoot!!.parent as View

                // measure(0, 0) measures with unspecified size, and using that height as
                // peekHeight makes the sheet open fully instead of partly collapsed.
                parent.measure(0, 0)
                val behavior = BottomSheetBehavior.from(parent)
                behavior.peekHeight = parent.measuredHeight
            }

            bottomSheetDialog?.apply {
                // Not cancelable, so only the two buttons can close the sheet.
                setCancelable(false)
                findViewById<TextView>(R.id.agree_bottom_button)!!.setOnClickListener {
                    PrefsManager.putBoolean(
                        "KEY_OF_PRIVACY_POLICY_ADMIT_NEW",
                        true
                    )
                    dismiss()
                    // No ad was requested in onCreate because consent was missing then, so adState
                    // is still STATE_WAIT_PARSE and waitAndProceed navigates after the 100 ms
                    // delay.
                    waitAndProceed()
                }

                findViewById<TextView>(R.id.no_use_now_bottom_button)!!.setOnClickListener {
                    dismiss()

                    // Declining closes the sheet and shows a warning whose button reopens the
                    // sheet.
                    showPrivacyWarningDialog()
                }
                // 设置用户协议和隐私政策
                val privacyPolicyContentTextView =
                    findViewById<TextView>(R.id.privacy_policy_content)
                if (privacyPolicyContentTextView != null) {
                    val spannableString =
                        SpannableString("为了更好地保护您的隐私和个人信息安全，根据国家相关法律规定和标准更新了《用户协议》和《隐私政策》，请您在使用前仔细阅读并了解。\n" +
                                "若您同意上述用户协议和隐私政策，请点击“同意”并开始使用我们的产品和服务。我们必会竭尽全力保护您的隐私和信息安全。")
                    // The span start and end values are fixed character offsets into the literal
                    // above; changing the text requires moving them.
                    spannableString.setSpan(
                        LinkSpan(resources.getColor(R.color.primary_color), false) {
                            ViewJumpManager.openWebView(
                                this@SplashActivity,
                                "",
                                ServerUrls.agreementUrl
                            )
                        },
                        35,
                        41,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    spannableString.setSpan(
                        LinkSpan(resources.getColor(R.color.primary_color), false) {
                            ViewJumpManager.openWebView(
                                this@SplashActivity,
                                "",
                                ServerUrls.concealUrl
                            )
                        },
                        42,
                        48,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    privacyPolicyContentTextView.text = spannableString
                    privacyPolicyContentTextView.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
        if (!bottomSheetDialog!!.isShowing) {
            bottomSheetDialog!!.show()
        }
    }

    private fun showPrivacyWarningDialog() {
        val dialogBuilder = DialogBuilder()
        // This dialog can be cancelled with back or by touching outside, unlike the bottom sheet.
        dialogBuilder.setCancelable(true)
        dialogBuilder.setTitle("温馨提示")

        val spannableString =
            SpannableString("根据相关法律规定，请您同意《用户协议》和《隐私政策》后再开始使用我们的应用服务。")
        // The span start and end values are fixed character offsets into this literal and must
        // move if the text changes.
        spannableString.setSpan(
            LinkSpan(resources.getColor(R.color.primary_color), false) {
                ViewJumpManager.openWebView(
                    this@SplashActivity,
                    "",
                    ServerUrls.agreementUrl
                )
            },
            13,
            19,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            LinkSpan(resources.getColor(R.color.primary_color), false) {
                ViewJumpManager.openWebView(
                    this@SplashActivity,
                    "",
                    ServerUrls.concealUrl
                )
            },
            20,
            26,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        dialogBuilder.setMessage(spannableString)
        dialogBuilder.setCanceledOnTouchOutside(true)
        dialogBuilder.setLinkable(true)
        dialogBuilder.setPositiveText("我知道了")

        dialogBuilder.setButtonListener(object : DialogBuilder.DialogButtonListener {
            override fun onPositive(dialog: Dialog, context: Context) {
                dialog.dismiss()
                // The positive button returns to the consent sheet, so consent stays the only way
                // forward.
                showPrivacyPolicyDialogLayout()
            }

            override fun onNegative(dialog: Dialog, context: Context) {

            }
        })

        DialogHelper.showDialog(this, dialogBuilder)
    }

    companion object {
        /**
         * adState moves from WAIT_PARSE to WAIT_LOAD when a request is sent, then to AD_GONE when
         * the result arrives, and to LOADED only if the ad will be shown.
         */
        private const val STATE_WAIT_PARSE: Int = 0
        private const val STATE_WAIT_LOAD: Int = 1
        private const val STATE_LOADED: Int = 2
        private const val STATE_AD_GONE: Int = 3


        private const val MSG_WHAT_SKIP_NAVIGATE: Int = 1001
        private const val MSG_WHAT_LOAD_AD_AND_COUNTDOWN: Int = 1002
        private const val MSG_COUNTDOWN: Int = 1003

        /**
         * MSG_DELAY_TIME is the delay in milliseconds before each navigate message.
         * SHOW_ANIM_WAIT_THRESHOLD_MILLS is the longest wait for an ad, measured from the request
         * start.
         */
        private const val MSG_DELAY_TIME: Int = 100
        private const val SHOW_ANIM_WAIT_THRESHOLD_MILLS: Long = 2000

        /**
         * Preference keys for the last type-2 showing time and the comma-separated list of type-3
         * ids already shown.
         */
        private const val SHARED_KEY_ALREADY_SHOW_AD_TIME = "SPLASH_AD_TIME"
        private const val SHARED_KEY_HAS_SHOW_SPLASH_AD = "SPLASH_AD_IDS"
    }

    interface AdResultListener {
        /**
         * Called by SplashAdRequest with the parsed ad, or null when there is none.
         */
        fun onResult(ad: SplashAdData?)
    }
}
