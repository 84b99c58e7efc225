/*
 * Renders a game detail page's bottom bar and a bottom-sheet purchase dialog. The bar shows a
 * download progress bar, or a mini-game start button when appType is 104. Callers set data through
 * setSoftData and then setSoftDataEx, which binds both objects into the progress bar. When no
 * JumpState jump is active and shouldShowDownloadGuide passes, setSoftData also opens the dialog,
 * requests ToufangManager ad data and may call JumpState.jumpHelper.jump(). The dialog is filled
 * from softData and ToufangManager's voucher list, and its buttons store a preference flag that
 * makes the guide check fail afterwards. Many paths use softData!!, so setSoftData must run before
 * clicks or the dialog.
 */
package app.gamedetail.bottom

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ll.llgame.databinding.GameDetailPurchaseAmountBinding
import com.ll.llgame.databinding.ViewGameDetailBottomBinding
import com.ll.llgame.module.qq_mini_game.QQMiniGameManager
import com.ll.llgame.view.widget.download.DownloadProgressBar
import com.yifen.shouye0326yfgame.R

import app.proto.BoardInfo
import app.proto.SoftData
import app.proto.SoftDataEx

import app.config.AppConfig
import app.banner.AppTimeFormat
import app.banner.BannerClickHandler
import app.jump.ActivityStack
import app.common.JumpState
import app.font.FontManager
import app.module.event.ShowToufangActivityEvent
import app.game.ui.DiscountFormatter
import app.client.core.module.game.detail.DetailHost
import app.gamedetail.GameDetailBottomView
import app.gamedetail.ShowAdCallback
import app.toufang.ToufangManager

import app.base.image.option.ImageOptions
import app.stat.report.api.Analytics
import app.toolkit.util.DisplayUtils
import app.util.ToastUtils
import app.base.util.log.Logger
import app.base.util.prefs.PrefsManager
import org.greenrobot.eventbus.EventBus

/**
 * Subclasses supply downloadConfirmContent. The layout and all click wiring are set up during
 * construction.
 */
abstract class BaseGameDetailBottomDownloadView(context: Context) : LinearLayout(context),
        GameDetailBottomView {

    abstract val downloadConfirmContent: CharSequence

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view. It is
     * declared before the init block, which needs it to be set.
     */
    val binding: ViewGameDetailBottomBinding =
            ViewGameDetailBottomBinding.inflate(LayoutInflater.from(context), this, true)

    private var bottomSheetDialog: BottomSheetDialog? = null

    private var host: DetailHost? = null

    /**
     * Each read builds a new params object: full parent width, with height wrapping the content.
     */
    override val viewLayoutParams: ViewGroup.LayoutParams
        get() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun getView(): View {
        return this
    }

    override fun setHost(iHost: DetailHost?) {
        host = iHost
    }

    var softData: SoftData? = null
        private set

    /**
     * Every call sets visibility for both buttons again, so a reused view switches cleanly between
     * a 104 app and any other app.
     */
    override fun setSoftData(softData: SoftData) {
        this.softData = softData
        if (softData.base.appType == 104) {
            binding.startQqMiniGame.visibility = View.VISIBLE
            binding.downloadProgressBarGameDetail.visibility = View.GONE
        } else {
            binding.startQqMiniGame.visibility = View.GONE
            binding.downloadProgressBarGameDetail.visibility = View.VISIBLE
        }
        // While a jump is running or pending, the progress bar is hidden even for non-104 apps.
        // The guide is also skipped, so the dialog and the jump are not triggered a second time.
        val isJumping = JumpState.isJumping || JumpState.isPending
        if (isJumping) {
            binding.downloadProgressBarGameDetail.visibility = View.GONE
        } else {
            if (shouldShowDownloadGuide()) {
                showPurchaseDialog()
                requestAdData()
                // The preference defaults to true, so the jump runs unless false was stored under
                // that key.
                val jumpByManual = PrefsManager.getBoolean("AD_AUTO_DOWNLOAD", true)
                if (jumpByManual) {
                    JumpState.jumpHelper.jump()
                }
            }
        }
        // Only a bar left in state 2004 is reset when new data arrives; every other state is kept.
        if (binding.downloadProgressBarGameDetail.state == 2004) {
            binding.downloadProgressBarGameDetail.reset()
        }
    }

    var softDataEx: SoftDataEx? = null
        private set

    override fun setSoftDataEx(softDataEx: SoftDataEx?) {
        this.softDataEx = softDataEx
        // Passes the current softData, which is still null if setSoftData has not run yet.
        binding.downloadProgressBarGameDetail.bindData(softData, softDataEx, true)
    }

    var mShowAdCallback: ShowAdCallback? = null

    override fun setShowAdCallback(showAdCallback: ShowAdCallback?) {
        mShowAdCallback = showAdCallback
        // The listener reads mShowAdCallback only when the bar fires, so a later reassignment of
        // that field takes effect without rebinding.
        binding.downloadProgressBarGameDetail.setMShowAdCallback(object : DownloadProgressBar.ShowAdListener {
            override fun showAd() {
                mShowAdCallback?.onShowAd()
            }
        })
    }

    var mBoardInfo: BoardInfo? = null

    /**
     * Turns on default speed, then simulates a tap on the bar unless its state is 2 or 4. A bar
     * already in either of those states is not clicked again.
     */
    override fun startDownloadIfIdle() {
        binding.downloadProgressBarGameDetail.setDefaultSpeed(true)
        if (binding.downloadProgressBarGameDetail.state != 2 &&
                binding.downloadProgressBarGameDetail.state != 4) {
            binding.downloadProgressBarGameDetail.onClick(binding.downloadProgressBarGameDetail)
        }
    }

    override fun startDownload() {
        // Unlike startDownloadIfIdle, this clicks in every state and leaves the speed setting
        // alone.
        binding.downloadProgressBarGameDetail.onClick(binding.downloadProgressBarGameDetail)
    }

    /**
     * Runs after all property initializers above, so binding already exists here.
     */
    init {
        binding.downloadProgressBarGameDetail.setButtonTextSize(16)
        bindClickListeners()
    }

    fun bindClickListeners() {
        binding.startQqMiniGame.setOnClickListener {
            // Casts context to Activity and uses softData!!, so a tap before setSoftData throws.
            QQMiniGameManager.getInstance().startGame(context as Activity, softData!!.qqMiniGameInfo.appid, softData!!.base.appId, "游戏详情页")
        }
        // Reports analytics keyed on the state the bar passes in. States not listed here report
        // nothing.
        binding.downloadProgressBarGameDetail.setMDownloadClickCallback(object : DownloadProgressBar.DownloadClickCallback {
            override fun onDownloadClick(downloadState: Int) {
                when (downloadState) {
                    // 2001 and 2002 send the same three params but to different event ids.
                    2001 -> {
                        Analytics.get().createEvent().also {
                            it.addParam("appName", softData!!.base.appName)
                            it.addParam("pkgName", softData!!.base.pkgName)
                            it.addParam("gameID", softData!!.gameId.toString())
                        }.report(1718)
                    }
                    2002 -> {
                        Analytics.get().createEvent().also {
                            it.addParam("appName", softData!!.base.appName)
                            it.addParam("pkgName", softData!!.base.pkgName)
                            it.addParam("gameID", softData!!.gameId.toString())
                        }.report(1717)
                    }
                    2005 -> {
                        // The != true test treats a null softDataEx like one without closed-test
                        // info, so a null value takes the first branch.
                        if (softDataEx?.hasClosedTestInfo() != true) {
                            Analytics.get().createEvent().also {
                                it.addParam("appName", softData!!.base.appName)
                                it.addParam("type", "普通预约")
                            }.report(1756)
                        } else {
                            Analytics.get().createEvent().also {
                                it.addParam("appName", softData!!.base.appName)
                                it.addParam("type", "删档内测")
                            }.report(1756)
                        }
                    }
                    2006 -> {
                        // Same split as state 2005, but reported under event 1834.
                        if (softDataEx?.hasClosedTestInfo() != true) {
                            Analytics.get().createEvent().also {
                                it.addParam("appName", softData!!.base.appName)
                                it.addParam("type", "普通预约")
                            }.report(1834)
                        } else {
                            Analytics.get().createEvent().also {
                                it.addParam("appName", softData!!.base.appName)
                                it.addParam("type", "删档内测")
                            }.report(1834)
                        }
                    }
                }
            }
        })
    }

    /**
     * Both checks require softData to be set and the shared guide flag to be unset. Once either
     * dialog button stores that flag, this always returns false.
     */
    fun shouldShowDownloadGuide(): Boolean {
        // First path: pkgName equals AppConfig.channelCode and the package url is non-empty.
        if (softData != null && AppConfig.channelCode == softData!!.base.pkgName &&
                !PrefsManager.getBoolean("KEY_HAS_SHOW_GUIDE_DOWNLOAD_BY_APK_TAIL_PKG", false)) {
            if (softData!!.base.packageFile.url.isNotEmpty()) {
                return true
            }
        }

        // Second path: AppConfig.lastUpdateTime equals appId. Here appType 104 passes without a
        // url, while any other type needs a non-empty package url.
        if (softData != null && AppConfig.lastUpdateTime == softData!!.base.appId &&
                !PrefsManager.getBoolean("KEY_HAS_SHOW_GUIDE_DOWNLOAD_BY_APK_TAIL_PKG", false)) {
            val channelCode = softData!!.base.appType
            if (channelCode != 104) {
                if (softData!!.base.packageFile.url.isNotEmpty()) {
                    return true
                }
            }
            if (channelCode == 104) {
                return true
            }
        }

        return false
    }

    fun requestAdData() {
        // Requires softData to be set. The result goes to a new ToufangAdCallback rather than back
        // to this view.
        ToufangManager.getInstance().requestAd(softData!!.gameId, ToufangAdCallback())
    }

    /**
     * Rocks target between -3 and 3 degrees about its centre. Each swing takes 100 ms, and
     * repeatCount 3 with REVERSE gives 4 swings, about 400 ms in all. The first run starts 1000 ms
     * after the call. Each end posts a restart 3000 ms later on this bar, so the shake repeats
     * roughly every 3.4 s.
     */
    private fun playShakeAnimation(target: View) {
        val rotateAnimation = RotateAnimation(-3f, 3f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 100
            repeatMode = Animation.REVERSE
            repeatCount = 3
        }

        // shareInterpolator false lets the rotation keep its own interpolator inside the set.
        val animationSet = AnimationSet(false).apply {
            addAnimation(rotateAnimation)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    this@BaseGameDetailBottomDownloadView.postDelayed({
                        playShakeAnimation(target)
                    }, 3000)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }

        target.postDelayed({
            target.startAnimation(animationSet)
        }, 1000)
    }

    /**
     * Fills the dialog from softData, the computed discount, the open-service info and
     * ToufangManager's vouchers, and wires both buttons to dismiss the dialog passed in.
     */
    fun bindPurchaseContent(purchaseBinding: GameDetailPurchaseAmountBinding, dialog: BottomSheetDialog) {
        // 游戏图标
        purchaseBinding.gameIcon.setImage(softData!!.base.thumbnail.url, ImageOptions.defaultOptions())

        // 打折信息
        val discountRate = if (softData != null) {
            DiscountFormatter.INSTANCE.getDiscountRate(softData!!)
        } else 0f

        // A discount counts only for rates strictly between 0 and 1. For example, 0.8 shows the
        // discount text and hides the bottom tip. A rate of 0, or of 1 and above, shows the
        // no-discount text and the tip. INVISIBLE keeps the tip's space in the layout.
        if (discountRate > 0f && discountRate < 1f) {
            // 有打折
            purchaseBinding.purchaseAmountGameDiscount.text =
                    context.getString(R.string.purchase_amount_discount,
                            DiscountFormatter.INSTANCE.formatDiscountText(discountRate))
            purchaseBinding.purchaseAmountBottomTip.visibility = View.INVISIBLE
        } else {
            // 没有打折
            purchaseBinding.purchaseAmountGameDiscount.text =
                    context.getString(R.string.purchase_amount_no_discount)
            purchaseBinding.purchaseAmountBottomTip.visibility = View.VISIBLE
        }

        // 开服时间
        purchaseBinding.purchaseAmountOpenTime.text = ""

        // 游戏名称
        purchaseBinding.purchaseAmountGameTitle.text = softData?.base?.appName ?: ""

        // 游戏在玩人数
        purchaseBinding.purchaseAmountGamePlayCount.text =
                context.getString(R.string.purchase_amount_playing,
                        playCounts[(0..2).random()])

        // Compared with == true below, so a null value is treated as false.
        val isOpenService = softData!!.isOpenService
        var openServiceTime = ""

        if (isOpenService == true) {
            val openServiceInfo = softData!!.openServiceInfo
            // openStatus 1 shows date and time for timeType 1, and the dynamic_open_time string
            // otherwise. Any other status shows date and time for timeType 1, and the date only
            // otherwise. openTime is multiplied by 1000L into milliseconds; for example,
            // 1,700,000,000 becomes 1,700,000,000,000.
            if (openServiceInfo.openStatus == 1) {
                if (openServiceInfo.timeType == 1) {
                    openServiceTime = AppTimeFormat.formatDateTime(
                            openServiceInfo.openTime * 1000L)
                } else {
                    openServiceTime = resources.getString(R.string.dynamic_open_time)
                }
            } else {
                openServiceTime = if (openServiceInfo.timeType == 1) {
                    AppTimeFormat.formatDateTime(openServiceInfo.openTime * 1000L)
                } else {
                    AppTimeFormat.formatDate(openServiceInfo.openTime * 1000L)
                }
            }
        }

        // An empty result hides both the line and the open-time text. The dynamic string is shown
        // as it is, and any other value is wrapped in the purchase_amount_open_time format.
        if (TextUtils.isEmpty(openServiceTime)) {
            purchaseBinding.purchaseAmountLine.visibility = View.GONE
            purchaseBinding.purchaseAmountOpenTime.visibility = View.GONE
        } else {
            purchaseBinding.purchaseAmountOpenTime.text =
                    if (openServiceTime != resources.getString(R.string.dynamic_open_time)) {
                        context.getString(R.string.purchase_amount_open_time, openServiceTime)
                    } else {
                        openServiceTime
                    }
        }

        // The gift button dismisses the dialog, sets the guide flag so shouldShowDownloadGuide
        // fails from then on, and reports event 1816. It shows the toast only when a voucher list
        // exists and the user is not logged in.
        purchaseBinding.purchaseAmountGiftBt.setOnClickListener {
            dialog.dismiss()
            PrefsManager.putBoolean("KEY_HAS_SHOW_GUIDE_DOWNLOAD_BY_APK_TAIL_PKG", true)

            Analytics.get().createEvent().also { event ->
                event.addParam("appName", softData!!.base.appName)
                event.addParam("pkgName", softData!!.base.pkgName)
            }.report(1816)

            val manager = ToufangManager.getInstance()
            if (manager.voucherList != null && !manager.isLoggedIn) {
                ToastUtils.show("新人福利已自动发放到账户，请下载并登录游戏后，在“我的代金券”内查看使用”")
            }
        }

        // 开始游戏按钮
        purchaseBinding.purchaseAmountStartBt.setOnClickListener {
            dialog.dismiss()

            // For appType 104, the game launches from ActivityStack's top Activity, which must be
            // non-null. Otherwise the button jumps, notifies the companion's shared callback, and
            // clicks the progress bar.
            if (softData!!.base.appType == 104) {
                QQMiniGameManager.getInstance().startGame(
                        ActivityStack.getInstance().topActivity!!,
                        softData!!.qqMiniGameInfo.appid,
                        softData!!.base.appId,
                        "买量弹窗")
            } else {
                JumpState.jumpHelper.jump()
                val callback = sharedCallback
                callback?.onPurchase(softData)

                val manager = ToufangManager.getInstance()
                // When a voucher list exists, the bar skips its mobile-check dialog before the
                // simulated click.
                if (manager.voucherList != null) {
                    binding.downloadProgressBarGameDetail.setNeedMobileCheckDialog(false)
                }

                binding.downloadProgressBarGameDetail.setDefaultSpeed(true)
                binding.downloadProgressBarGameDetail.onClick(binding.downloadProgressBarGameDetail)

                // Banner handling runs only when the banner is shown and the user is logged in.
                if (manager.isBannerShown && manager.isLoggedIn) {
                    BannerClickHandler.handleBannerClick(context, manager.bannerInfo)
                }
            }

            // Written after either branch has finished, so the guide also stops showing after a
            // mini-game start.
            PrefsManager.putBoolean("KEY_HAS_SHOW_GUIDE_DOWNLOAD_BY_APK_TAIL_PKG", true)

            Analytics.get().createEvent().also { event ->
                event.addParam("appName", softData!!.base.appName)
                event.addParam("pkgName", softData!!.base.pkgName)
            }.report(1815)

            val manager = ToufangManager.getInstance()
            if (manager.voucherList != null && !manager.isLoggedIn) {
                ToastUtils.show("领取成功！用券需登录游戏，已为您预下载，请登录游戏后在”我的代金券”内查看使用")
            }
        }

        // 设置代金券信息
        val toufangManager = ToufangManager.getInstance()
        // Shows at most two vouchers. A list of size 1 fills slot 1, and any larger list fills
        // slots 1 and 2; with three vouchers, the third is not shown. Slots and tags are only made
        // visible here, never hidden, so their starting visibility comes from the layout.
        if (toufangManager.voucherList != null) {
            val vouchers = toufangManager.voucherList
            if (vouchers != null && vouchers.isNotEmpty()) {
                when {
                    vouchers.size == 1 -> {
                        // 显示一个代金券
                        purchaseBinding.voucherLayout1.visibility = View.VISIBLE
                        purchaseBinding.commonVoucherPrice1.setTypeface(
                                FontManager.getInstance().typeface())
                        purchaseBinding.commonVoucherPrice1.setRMBSymbolSize(
                                DisplayUtils.dpToPx(purchaseBinding.commonVoucherPrice1.context, 12.0f))
                        purchaseBinding.commonVoucherPrice1.text = "¥" + vouchers[0].price
                        purchaseBinding.commonVoucherDesc1.text = vouchers[0].desc
                        purchaseBinding.commonVoucherSubDesc1.text = vouchers[0].subDesc

                        // The tag appears only when it is non-null and non-empty.
                        vouchers[0].voucherTag?.let {
                            if (it.isNotEmpty()) {
                                purchaseBinding.commonVoucherTag1.visibility = View.VISIBLE
                                purchaseBinding.commonVoucherTag1.text = vouchers[0].voucherTag
                            }
                        }
                    }
                    else -> {
                        // 显示两个代金券
                        purchaseBinding.voucherLayout1.visibility = View.VISIBLE
                        purchaseBinding.commonVoucherPrice1.setTypeface(
                                FontManager.getInstance().typeface())
                        purchaseBinding.commonVoucherPrice1.setRMBSymbolSize(
                                DisplayUtils.dpToPx(purchaseBinding.commonVoucherPrice1.context, 12.0f))
                        purchaseBinding.commonVoucherPrice1.text = "¥" + vouchers[0].price
                        purchaseBinding.commonVoucherDesc1.text = vouchers[0].desc
                        purchaseBinding.commonVoucherSubDesc1.text = vouchers[0].subDesc

                        vouchers[0].voucherTag?.let {
                            if (it.isNotEmpty()) {
                                purchaseBinding.commonVoucherTag1.visibility = View.VISIBLE
                                purchaseBinding.commonVoucherTag1.text = vouchers[0].voucherTag
                            }
                        }

                        purchaseBinding.voucherLayout2.visibility = View.VISIBLE
                        purchaseBinding.commonVoucherPrice2.setTypeface(
                                FontManager.getInstance().typeface())
                        purchaseBinding.commonVoucherPrice2.setRMBSymbolSize(
                                DisplayUtils.dpToPx(purchaseBinding.commonVoucherPrice2.context, 12.0f))
                        purchaseBinding.commonVoucherPrice2.text = "¥" + vouchers[1].price
                        purchaseBinding.commonVoucherDesc2.text = vouchers[1].desc
                        purchaseBinding.commonVoucherSubDesc2.text = vouchers[1].subDesc

                        vouchers[1].voucherTag?.let {
                            if (it.isNotEmpty()) {
                                purchaseBinding.commonVoucherTag2.visibility = View.VISIBLE
                                purchaseBinding.commonVoucherTag2.text = vouchers[1].voucherTag
                            }
                        }
                    }
                }

                // The start button text is replaced only when at least one voucher exists.
                purchaseBinding.purchaseAmountStartBt.text = toufangManager.startButtonText
            }
        }
    }

    /**
     * Builds, binds and shows a new sheet on each call, then records AppConfig's channelCode and
     * lastUpdateTime in preferences.
     */
    fun showPurchaseDialog() {
        // Closes any earlier sheet, so bottomSheetDialog refers only to the newest one.
        bottomSheetDialog?.dismiss()

        val dialog = BottomSheetDialog(context, R.style.BottomDialog).also {
            bottomSheetDialog = it
        }

        val purchaseBinding = GameDetailPurchaseAmountBinding.inflate(LayoutInflater.from(context))

        // 播放动画
        playShakeAnimation(purchaseBinding.purchaseAmountAnimationPic)

        dialog.setContentView(purchaseBinding.root)

        // Any drag is forced back to the collapsed state. With setCancelable(false), the sheet
        // closes only through its buttons or onDetachedFromWindow.
        dialog.behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // After the first layout pass, the peek height and the parent FrameLayout's height are
        // both set to the content's measured height, so the collapsed sheet shows all the content.
        // The listener removes itself, so this runs only once.
        purchaseBinding.root.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                purchaseBinding.root.viewTreeObserver.removeOnPreDrawListener(this)
                bottomSheetDialog?.behavior?.peekHeight = purchaseBinding.root.height
                val parent = purchaseBinding.root.parent as FrameLayout
                val layoutParams = parent.layoutParams
                layoutParams.height = purchaseBinding.root.height
                return true
            }
        })

        dialog.setCancelable(false)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.BottomDialog_Animation)

        bindPurchaseContent(purchaseBinding, dialog)

        // The sheet is not shown while this view is detached, but the preferences below are
        // written either way.
        if (!dialog.isShowing && isAttachedToWindow) {
            dialog.show()
        }

        PrefsManager.putString("KEY_APK_TAIL_LAST_TIME_PKG_NAME", AppConfig.channelCode)
        PrefsManager.putLong("KEY_APK_TAIL_LAST_TIME_GAME_ID", AppConfig.lastUpdateTime)
    }

    /**
     * Keeps the sheet and its pending jump from outliving the view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bottomSheetDialog?.dismiss()
        JumpState.isPending = false
    }

    /**
     * A value of 1.0 or more counts as full price: 0.8 returns false, while 1.0 and 1.2 return
     * true.
     */
    fun isFullPrice(discount: Float): Boolean {
        return discount >= 1f
    }

    interface PurchaseAmountCallback {
        fun onPurchase(softData: SoftData?)
    }

    companion object {
        /**
         * Static, so a single callback is shared by all instances. Each setCallback call replaces
         * the previous one, and it stays until replaced.
         */
        private var sharedCallback: PurchaseAmountCallback? = null

        /**
         * Each time the dialog is bound, one entry is picked at random by index 0..2 inclusive and
         * formatted into purchase_amount_playing.
         */
        private val playCounts = listOf("4", "4.5", "5")

        fun setCallback(purchaseAmountFloatAd: PurchaseAmountCallback) {
            sharedCallback = purchaseAmountFloatAd
        }
    }

    /**
     * A nested class holds no reference to this view. It posts the event only when both urls are
     * non-empty, and otherwise drops the result without logging.
     */
    private class ToufangAdCallback : ToufangManager.ToufangAdListener {
        override fun onAdDataReceived(adPicUrl: String, adH5Url: String) {
            if (adPicUrl.isNotEmpty() && adH5Url.isNotEmpty()) {
                EventBus.getDefault().post(ShowToufangActivityEvent().apply {
                    this.adPicUrl = adPicUrl
                    this.adH5Url = adH5Url
                })
            }
        }

        /**
         * A failure is only logged; the dialog and the jump are unaffected.
         */
        override fun onFail() {
            Logger.error("BaseGameDetailBottomDownloadView", "toufang request fail.")
        }
    }
}
