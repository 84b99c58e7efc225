/*
 * The main screen: a ViewPager of tab fragments under a bottom tab indicator, with ad and
 * promotion overlays on top. onCreate initializes modules only when the network is up, and leaves
 * that to onNetworkChangeEvent otherwise. It builds the tabs, shows the full-screen ad and the
 * floating ad, and one second later handles channel jumps, the intent game jump and the
 * purchase-progress float. Closing or skipping the big ad leads through hideBigAd to
 * requestReservationRemind, which may show a reminder dialog and report the reminders as read.
 * Vertical drags scale the floating ad in and out, and a second back press within two seconds
 * exits the app.
 */
package com.ll.llgame.module.main.view.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.viewpager.widget.ViewPager
import app.base.image.option.ImageOptions
import app.image.loader.BitmapCallback
import app.stat.report.api.Analytics
import app.config.AppConfig
import common.game.app.manage.download.task.DownloadManager
import com.client.app.engine.helper.FeatureFlags
import app.jump.UserManager
import app.jump.ViewJumpManager
import com.client.app.floating.FloatPointManager
import app.banner.BannerClickHandler
import app.module.event.BottomIndicatorEvent
import app.module.event.HideRedDotEvent
import app.module.event.JumpToReservationEvent
import app.module.event.MainTabEvent
import app.module.event.NetworkChangeEvent
import app.game.ui.GameImageLoader
import app.gamedetail.bottom.BaseGameDetailBottomDownloadView
import com.client.app.module.main.model.MainTabData
import app.game.core.module.main.view.tab.MainTabManager
import com.client.app.module.main.view.widget.listener.TabChangeListener
import com.client.app.module.reservation.model.ReservationConfig
import com.client.app.module.reservation.request.ReservationService
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper
import com.client.app.widget.view.MainTabItemView
import com.flamingo.basic_lib.widget.CommonImageView
import app.proto.AdData
import app.proto.RemindItem
import app.proto.ReservationList
import app.proto.ReservationProto
import app.proto.SoftData
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.google.protobuf.InvalidProtocolBufferException
import com.ll.llgame.databinding.ActivityMainBinding
import com.ll.llgame.engine.manager.InitManager
import com.ll.llgame.model.DownloadInfo
import com.ll.llgame.module.common.view.fragment.BasePageFragment
import com.ll.llgame.module.main.view.adapter.MainTabAdapter
import com.ll.llgame.module.main.view.fragment.MainDiscoverFragment
import com.ll.llgame.service.DownloadNotifyManager
import com.ll.llgame.view.activity.BaseActivity
import app.base.util.DateUtils
import app.toolkit.util.DisplayUtils
import shared.basic.util.HtmlUtils
import app.util.ToastUtils
import app.base.util.log.Logger
import app.base.util.prefs.PrefsManager
import com.xxlib.utils.NetworkUtil
import com.yifen.shouye0326yfgame.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * The activity is its own page listener, so onPageSelected can send tab reports, set the status
 * bar colour and restore the floating ad.
 */
class LLMainActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    private lateinit var binding: ActivityMainBinding

    /**
     * Set in initTabs only when some tab's fragment is a MainDiscoverFragment; while it is null,
     * the ?. calls on it are skipped.
     */
    private var discoverFragment: MainDiscoverFragment? = null
    /**
     * Y of the touch point where the floating ad was last toggled; a move must travel more than 50
     * pixels from here to toggle it again.
     */
    private var lastTouchY = 0f
    /**
     * Starts at -1, meaning neither state, so the first showFloatAd or hideFloatAd call always
     * animates; afterwards it holds STATE_FLOAT_SHOW or STATE_FLOAT_HIDE.
     */
    private var floatAdState = -1
    /**
     * True only after loadFloatAd has put a loaded bitmap on screen; showFloatAdIfVisible checks
     * it so a page change never scales up an empty icon.
     */
    private var floatAdVisible = false
    private val floatInterpolator: TimeInterpolator = FastOutLinearInInterpolator()
    /**
     * Non-null while the two-second exit window of onBackPressed is open; a back press in that
     * window sends EXIT_APP through it.
     */
    private var exitEmitter: ObservableEmitter<Int>? = null
    /**
     * Goes false in onCreate when there is no network, which lets onNetworkChangeEvent run init
     * once the connection returns.
     */
    private var initialized = true

    companion object {
        /**
         * Points at the live main screen from onCreate until finish clears it.
         */
        @JvmField
        var instance: LLMainActivity? = null

        /**
         * Values of floatAdState, written when a scale animation starts.
         */
        private const val STATE_FLOAT_HIDE = 1
        private const val STATE_FLOAT_SHOW = 2
        /**
         * Items sent through exitEmitter: the first back press emits EXIT_TIP and a second press
         * inside the window emits EXIT_APP.
         */
        private const val EXIT_TIP = 1
        private const val EXIT_APP = 2

        /**
         * Checks whether targetId appears in the comma-separated id list stored under spKey, the
         * format showBigAd writes for show-once ads. A missing or empty string answers false.
         */
        fun isIdInList(spKey: String, targetId: Long): Boolean {
            try {
                val showAdIds: String = PrefsManager.getString(spKey, "")
                if (!TextUtils.isEmpty(showAdIds)) {
                    val arr: Array<String> = showAdIds.split(",").toTypedArray()
                    // Trailing empty pieces are dropped. For example, "12,34," splits into
                    // ["12","34",""]; the last non-empty index is 1, so only "12" and "34" are
                    // compared, and a targetId of 34 returns true.
                    val end = arr.indexOfLast { it.isNotEmpty() }

                    val validArr = if (end >= 0) {
                        arr.take(end + 1)
                    } else {
                        emptyList() // Return an empty list if no valid entries are found
                    }
                    for (s in validArr) {
                        val l: Long = s.toLong()
                        if (l == targetId) {
                            return true
                        }
                    }
                }
            } catch (e: NumberFormatException) {
                // A piece that is not a number ends the whole search here, so the method returns
                // false even when the id appears later in the list.
                e.printStackTrace()
            }
            return false
        }

        /**
         * Shows the float-point banner's icon in the view, gone without a banner, a picture or its bitmap; shown hears
         * whether it is in. A tap opens the banner's target and reports 1518 with the page's name. The main screen and
         * the game detail page show it so.
         */
        fun loadFloatAd(view: CommonImageView, page: () -> String, shown: (Boolean) -> Unit) {
            // The banner comes from InitManager; when there is none, the view is hidden and the
            // caller hears false at once.
            val banner = InitManager.getFloatPointBanner()
            if (banner == null) {
                shown(false)
                view.visibility = View.GONE
                return
            }
            val iconUrl = banner.picUrl
            Logger.error("LLMainActivity", "FloatPointBanner iconUrl : $iconUrl")

            //判断是否需要显示图标
            if (TextUtils.isEmpty(iconUrl)) {
                shown(false)
                view.visibility = View.GONE
                return
            }

            // The bitmap arrives asynchronously, so the view keeps its previous visibility until
            // onBitmapLoaded decides.
            view.loadImage(iconUrl,
                object : BitmapCallback {
                    override fun onBitmapLoaded(bitmap: Bitmap?) {
                        if (bitmap == null) {
                            Logger.error("LLMainActivity", "FloatPointBanner bitmap = null 不显示浮点")
                            shown(false)
                            view.visibility = View.GONE
                        } else {
                            // shown(true) comes only after the bitmap has loaded. The main screen's
                            // showFloatAdIfVisible relies on this when pages change.
                            shown(true)
                            view.setImageBitmap(bitmap)
                            view.visibility = View.VISIBLE
                        }
                    }
                })


            // The listener is attached before the bitmap loads and reads the banner again on each
            // tap, so a tap opens and reports whatever banner InitManager holds at that moment.
            view.setOnClickListener {
                //跳转
                val curBanner = InitManager.getFloatPointBanner()
                if (InitManager.getFloatPointBanner() != null) {
                    BannerClickHandler.handleBannerClick(
                        view.context,
                        curBanner
                    )
                }
                val event = Analytics.getInstance().newEvent()
                event.put("title", InitManager.getFloatPointBanner()!!.title)
                event.put("adID", InitManager.getFloatPointBanner()!!.id.toString())
                // page is evaluated at tap time; the main screen passes getCurrentTabName, so the
                // report names the tab showing when the icon was tapped.
                event.put("page", page())
                event.send(1518)
            }
        }
    }

    /**
     * Handles the reply to reportRemindRead and only logs. Success needs a reply with data and
     * errorCode 0; any other reply is passed to onFailure.
     */
    inner class ReservationRemindCallback : NetCallback {
        override fun onSuccess(netResult: NetResult) {
            if (netResult.data != null) {
                val result = netResult.data as ReservationProto
                val errorCode = result.errorCode
                if (errorCode == 0) {
                    Logger.error("LLMainActivity", "请求预约提醒已读成功")
                } else {
                    onFailure(netResult)
                }
            } else {
                onFailure(netResult)
            }
        }

        /**
         * When the reply carries no data, the log shows errorCode -1 and a null message.
         */
        override fun onFailure(netResult: NetResult) {
            var errorCode = -1
            var errorMsg: String? = null
            if (netResult.data != null) {
                val result = netResult.data as ReservationProto
                errorCode = result.errorCode
                errorMsg = result.errorMsg
            }

            Logger.error("LLMainActivity", "请求预约提醒已读失败" + "--errorCode:" + errorCode + "  errorMsg:" + errorMsg)
        }

        override fun onProgress(progress: Int, max: Int) {

        }
    }


    /**
     * Start-up order matters here. loadTabs must run before initTabs reads the tab list, and
     * binding must be set before initTabs, the ads and the delayed block use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        //若网络好的情况下才初始化
        if (NetworkUtil.isNetworkAvailable(this)) {
            init()
        } else {
            initialized = false
        }
        MainTabManager.getInstance().loadTabs()
        val binding = ActivityMainBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        initTabs()
        // Both ad flags must be off before either the full-screen ad or the floating ad is shown.
        // With either flag on, floatAdVisible stays false.
        if (!FeatureFlags.isAdOff && !FeatureFlags.isAdBlocked) {
            showBigAd(InitManager.getMainAdList())
            loadFloatAd(binding.ivFloatAd, ::getCurrentTabName) { floatAdVisible = it }
        }
        // The block runs one second after creation. The floating-point view is added only when no
        // channel jump was opened, channelCode is empty and AppConfig.lastUpdateTime is not
        // positive.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!handleApkTailJump()) {
                if (FloatPointManager.getInstance().shouldShow() && TextUtils.isEmpty(AppConfig.channelCode) &&
                    AppConfig.lastUpdateTime <= 0
                ) {
                    binding.root.addView(
                        FloatPointManager.getInstance().createView(this),
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }
            discoverFragment?.onMainShown()
            jumpToGameFromIntent()
            loadPurchaseAmountFloat()
        }, 1000)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Brings an existing main screen to the tab given by "tab_pos". The default-tab fallback is
     * used only when the extra is present but does not hold an int.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("tab_pos")) {
            runOnUiThread {
                val index =
                    intent.getIntExtra("tab_pos", MainTabManager.getInstance().getTabPosition(MainTabManager.defaultTabType))
                binding.activityMainTabsViewpager.currentItem = index
            }
        }
    }

    /**
     * Watches every touch before the views get it. A drag downward by more than 50 pixels shows
     * the floating ad, and a drag upward hides it. For example, starting at y=300, a move to 340
     * does nothing; a move to 360 shows the ad and sets the anchor to 360. The event is always
     * passed on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each new gesture measures its distance from the touch-down point.
                lastTouchY = ev.y
                if (Math.abs(ev.y - lastTouchY) > 50) {
                    if (ev.y > lastTouchY) {
                        showFloatAd()
                    } else {
                        hideFloatAd()
                    }
                    lastTouchY = ev.y
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (Math.abs(ev.y - lastTouchY) > 50) {
                    if (ev.y > lastTouchY) {
                        showFloatAd()
                    } else {
                        hideFloatAd()
                    }
                    lastTouchY = ev.y
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Opens the game detail page for the launch intent's INTENT_GAME_ID; a missing extra or an id
     * of 0 does nothing.
     */
    private fun jumpToGameFromIntent() {
        if (intent.hasExtra("INTENT_GAME_ID")) {

            val gameId = intent.getIntExtra("INTENT_GAME_ID", 0)
            if (gameId != 0) {
                ViewJumpManager.openGameDetail(this, "", "", gameId.toLong())
            }
        }
    }

    /**
     * Returns true when it opened a game detail page, and onCreate then skips the floating-point
     * view. It checks the channel code first, used as a package name, and then
     * AppConfig.lastUpdateTime, used as a game id. Each jump is skipped only when the value equals
     * the stored last value and the guide flag is already true.
     */
    private fun handleApkTailJump(): Boolean {
        val lastTimePkgName = PrefsManager.getString("KEY_APK_TAIL_LAST_TIME_PKG_NAME", null)
        //根据渠道名 判断是否需要直接打开app详情
        if (!TextUtils.isEmpty(AppConfig.channelCode)) {
            if (AppConfig.channelCode == lastTimePkgName && PrefsManager.getBoolean(
                    "KEY_HAS_SHOW_GUIDE_DOWNLOAD_BY_APK_TAIL_PKG",
                    false
                )
            ) {
                //保持状态不变  不支持跳转
            } else {
                // Clears the guide flag before the jump, so this value counts as not yet guided.
                PrefsManager.putBoolean("KEY_HAS_SHOW_GUIDE_DOWNLOAD_BY_APK_TAIL_PKG", false)
                Logger.error("LLMainActivity", "apk-tail-jumpToGameDetail")
                ViewJumpManager.openGameDetail(this, "", AppConfig.channelCode, 0)
                return true
            }
        }

        //根据渠道id 判断是否需要直接打开app详情
        val lastTimeGameId =
            PrefsManager.getLong("KEY_APK_TAIL_LAST_TIME_GAME_ID", -1)

        val gameId = AppConfig.lastUpdateTime
        if (gameId > 0) {
            if (gameId == lastTimeGameId && PrefsManager.getBoolean(
                    "KEY_HAS_SHOW_GUIDE_DOWNLOAD_BY_APK_TAIL_PKG",
                    false
                )
            ) {
                //保持状态不变  不支持跳转
            } else {
                PrefsManager.putBoolean("KEY_HAS_SHOW_GUIDE_DOWNLOAD_BY_APK_TAIL_PKG", false)
                Logger.error("LLMainActivity", "apk-tail-jumpToGameDetail")

                ViewJumpManager.openGameDetail(
                    this,
                    "",
                    "",
                    AppConfig.lastUpdateTime
                )
                return true
            }

        }
        return false
    }

    /**
     * Fills the purchase-progress float in two ways. It registers a callback that shows the float
     * for later purchases, and it restores the float for a download task whose id is stored under
     * KEY_PURCHASE_AMOUNT_TASK_ID.
     */
    private fun loadPurchaseAmountFloat() {
        // The callback is static in BaseGameDetailBottomDownloadView and captures this activity's
        // binding, so purchases made on other screens update this float.
        BaseGameDetailBottomDownloadView.setCallback(object : BaseGameDetailBottomDownloadView.PurchaseAmountCallback {
            override fun onPurchase(softData: SoftData?) {
                softData?.run {
                    binding.purchaseAmountFloatProgress.setSoftData(this)
                    binding.purchaseAmountFloatProgress.visibility = View.VISIBLE
                    binding.purchaseAmountFloatProgress.setOnClickListener {
                        ViewJumpManager.openGameDetail(
                            this@LLMainActivity,
                            "",
                            this.base.pkgName,
                            0
                        )
                    }

                    val event = Analytics.getInstance().newEvent()
                    event.put("appName", this.base.appName)
                    event.put("pkgName", this.base.pkgName)
                    event.send(1573)

                }
            }
        })

        // Restoring needs both a stored task id and a task the DownloadManager still knows; its
        // SoftData is parsed from the saved download info.
        val taskId = PrefsManager.getString("KEY_PURCHASE_AMOUNT_TASK_ID")
        if (!TextUtils.isEmpty(taskId)) {
            val downloadTask =
                DownloadManager.getInstance()
                    .getTask(taskId)
            if (downloadTask != null) {
                val downloadInfo = DownloadInfo.initSoftDataFromFile(taskId)
                try {
                    val softData = SoftData.parseFrom(
                        downloadInfo.mSoftData
                    )
                    binding.purchaseAmountFloatProgress.setSoftData(softData)
                    // Progress is a percentage of bytes. For example, 25 MB downloaded of 100 MB
                    // gives 0.25 × 100 = 25.
                    binding.purchaseAmountFloatProgress.setValue(downloadTask.getCurrentSize() * 1.0f / downloadTask.getTotalSize() * 100.0f)

                    binding.purchaseAmountFloatProgress.setOnClickListener {
                        ViewJumpManager.openGameDetail(
                            this,
                            "",
                            softData.base.pkgName,
                            0
                        )
                    }
                    val event = Analytics.getInstance().newEvent()
                    event.put("appName", softData.base.appName)
                    event.put("pkgName", softData.base.pkgName)
                    event.send(1573)
                } catch (e: InvalidProtocolBufferException) {
                    e.printStackTrace()
                }
            }
            // Visibility depends only on a stored task id and is set whether or not the task
            // lookup succeeded.
            binding.purchaseAmountFloatProgress.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the reservation page inside the discover tab; nothing happens when no tab holds a
     * MainDiscoverFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJumpToReservationFragmentEvent(event: JumpToReservationEvent?) {
        discoverFragment?.switchTab(2)
    }

    /**
     * Runs init at most once after an offline start. It returns early once initialized is true,
     * for a null event, and for network type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangeEvent(event: NetworkChangeEvent?) {
        if (event == null || initialized || event.getNetworkType() == 1) {
            return
        }
        Logger.error("LLMainActivity", "onNetworkChangeEvent--init")
        init()
    }

    /**
     * Clears instance after super.finish, so code reading LLMainActivity.instance stops seeing a
     * finishing screen.
     */
    override fun finish() {
        super.finish()
        instance = null
    }

    /**
     * Returns null for null data; otherwise a MainTabItemView filled from the tab's data.
     */
    private fun createTabView(tabData: MainTabData?): View? {
        if (tabData == null) {
            return null
        }

        val textView = MainTabItemView(this)
        textView.setTabData(tabData)
        return textView
    }

    /**
     * Fragments are gathered in tab-list order, so pager position i and indicator tab i are the
     * same tab. Each tab takes an equal share of the screen width; for example, 1080 px across 4
     * tabs gives 270 px each. The 48dp fallback is only used when the list is empty.
     */
    private fun initTabs() {
        val adapter = MainTabAdapter(supportFragmentManager, 1)
        val fragmentList: ArrayList<BasePageFragment> = ArrayList<BasePageFragment>()

        var tabSize = MainTabManager.getInstance().getTabList().size
        var width = DisplayUtils.dpToPx(this, 48f)
        if (tabSize != 0) {
            width = DisplayUtils.getScreenWidth() / tabSize
        }
        for (data in MainTabManager.getInstance().getTabList()) {
            //缓存fragment
            fragmentList.add(data.getFragment())
            if (data.getFragment() is MainDiscoverFragment) {
                discoverFragment = data.getFragment() as MainDiscoverFragment
            }

            val tabView = createTabView(data)
            val params =
                LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
            binding.activityMainTabsIndicator.addView(tabView, params)
        }

        adapter.setFragmentList(fragmentList)

        binding.activityMainTabsViewpager.apply {
            setCanScroll(false)
            // The limit equals the tab count, so every tab fragment stays alive while other tabs
            // are shown.
            offscreenPageLimit = fragmentList.size
            this.adapter = adapter
            addOnPageChangeListener(this@LLMainActivity)
        }
        binding.activityMainTabsIndicator.setViewPager(binding.activityMainTabsViewpager)
        // Tapping the tab that is already showing calls onTabReselected on its fragment. Tapping
        // the position of tab type 2 also posts a HideRedDotEvent for that type.
        binding.activityMainTabsIndicator.setOnTabChangedListner(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                if (position == binding.activityMainTabsViewpager.currentItem) {
                    val fragment = fragmentList[position]
                    fragment.onTabReselected()
                }
                if (position == MainTabManager.getInstance().getTabPosition(2)) {
                    val event = HideRedDotEvent()
                    event.setTabType(2)
                    EventBus.getDefault().post(event)
                }
            }
        })
        binding.activityMainTabsIndicator.initIndicator()
        // Opens on the default tab type's position; the 1006 report below matches the one
        // onPageSelected sends for tab type 0.
        binding.activityMainTabsViewpager.currentItem =
            MainTabManager.getInstance().getTabPosition(MainTabManager.defaultTabType)

        if (MainTabManager.defaultTabType == 0) {
            Analytics.getInstance().newEvent().send(1006)
        }
        resetStatusBarColor()
    }

    /**
     * Checks isInitialized so that it answers false instead of throwing when called before
     * onCreate sets binding.
     */
    override fun isFirstTabSelected(): Boolean {
        if (::binding.isInitialized && binding.activityMainTabsViewpager.currentItem == 0) {
            return true
        }
        return false
    }

    /**
     * Positions are looked up by tab type on each call, and the first matching branch wins. Tab
     * type 1 only sets a light status bar and reports nothing, tab type 3 also posts MainTabEvent,
     * and a reportEventId left at 0 sends no report.
     */
    override fun onPageSelected(position: Int) {
        // 切换页面时恢复浮点广告
        showFloatAdIfVisible()

        var reportEventId = 0
        when (position) {
            MainTabManager.getInstance().getTabPosition(
                0
            ) -> {
                reportEventId = 1006
                resetStatusBarColor()
            }
            MainTabManager.getInstance().getTabPosition(
                1
            ) -> {
                changeStatusBarColor(
                    Color.parseColor("#F5F6F8")
                )
            }
            MainTabManager.getInstance().getTabPosition(
                2
            ) -> {
                reportEventId = 1026
                resetStatusBarColor()
            }
            MainTabManager.getInstance().getTabPosition(
                3
            ) -> {
                reportEventId = 1008
                resetStatusBarColor()
                EventBus.getDefault().post(
                    MainTabEvent()
                )
            }
        }

        if (reportEventId > 0) {
            Analytics.getInstance().newEvent().send(reportEventId)
        }
    }

    /**
     * Runs only when the ad is not already in the shown state and a banner exists. The running
     * animation is cancelled so the new one scales from the current size, and the state changes at
     * animation start so repeated calls during a drag are ignored.
     */
    private fun showFloatAd() {
        if (floatAdState != STATE_FLOAT_SHOW && (InitManager.getFloatPointBanner() != null)) {
            binding.ivFloatAd.animate().cancel()
            binding.ivFloatAd.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f)
                .setDuration(200).setInterpolator(floatInterpolator)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        floatAdState = STATE_FLOAT_SHOW
                    }
                })
            binding.ivFloatAd.apply {
                isClickable = true
            }
        }
    }

    /**
     * Scales the icon to zero without changing its visibility, and turns clicks off at once so the
     * shrunken icon cannot be tapped.
     */
    private fun hideFloatAd() {
        if (floatAdState != STATE_FLOAT_HIDE && (InitManager.getFloatPointBanner() != null)) {
            binding.ivFloatAd.animate().cancel()
            binding.ivFloatAd.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f)
                .setDuration(200).setInterpolator(floatInterpolator)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        floatAdState = STATE_FLOAT_HIDE
                    }
                })
            binding.ivFloatAd.apply {
                isClickable = false
            }
        }
    }

    /**
     * Restores the floating ad on page change only if loadFloatAd managed to display it.
     */
    private fun showFloatAdIfVisible() {
        if (floatAdVisible) {
            showFloatAd()
        }
    }

    /**
     * Relies on initTabs having built the pager in tab-list order, so the current item indexes
     * straight into the tab list.
     */
    private fun getCurrentTabName(): String {
        val index = binding.activityMainTabsViewpager.currentItem
        return MainTabManager.getInstance().getTabList()[index].getTabName()
    }

    /**
     * Fragments post BottomIndicatorEvent to hide or show the tab bar; GONE also frees its space
     * in the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowMainBottomIndicator(event: BottomIndicatorEvent) {
        if (event.isShow()) {
            binding.activityMainTabsIndicator.visibility = View.VISIBLE
        } else {
            binding.activityMainTabsIndicator.visibility = View.GONE
        }
    }

    /**
     * Each back press goes first to every BasePageFragment, and the first fragment that handles it
     * consumes the press. Otherwise the first press opens a two-second window and shows the exit
     * tip, and a press inside the window exits the app.
     */
    override fun onBackPressed() {

        // 首先拦截中间层的返回事件
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BasePageFragment && fragment.handleBackPressed()) {
                return
            }
        }

        if (exitEmitter == null) {

            //两秒内再次按返回键则退出app，否则重置
            Observable.create(object : ObservableOnSubscribe<Int> {
                override fun subscribe(emitter: ObservableEmitter<Int>) {
                    exitEmitter = emitter
                    exitEmitter!!.onNext(EXIT_TIP)
                }
            }).timeout(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Int> {
                    var disposable: Disposable? = null
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(integer: Int) {
                        when (integer) {
                            EXIT_TIP -> {
                                //显示退出提示
                                ToastUtils.show(R.string.exit_tip)
                            }
                            EXIT_APP -> {
                                //退出应用
                                exitEmitter = null
                                DownloadNotifyManager.getInstance()
                                    .cancelAllNotifications()
                                Analytics.getInstance().release()
                                InitManager.exit(application)
                                finish()
                                System.exit(0)
                            }
                        }
                    }

                    override fun onComplete() {
                        if (disposable != null) {
                            disposable!!.dispose()
                        }
                        exitEmitter = null
                    }

                    // A timeout arrives here, and clearing exitEmitter makes the next back press
                    // show the tip again.
                    override fun onError(e: Throwable) {
                        if (disposable != null) {
                            disposable!!.dispose()
                        }
                        exitEmitter = null
                    }

                })
        } else {
            exitEmitter!!.onNext(EXIT_APP)
        }
    }

    /**
     * Shows the full-screen ad chosen by pickBigAd. With no list or no eligible ad, hideBigAd runs
     * at once, so the reservation reminder is requested either immediately or when the ad is
     * closed or tapped.
     */
    private fun showBigAd(adDataList: List<AdData>?) {
        if (adDataList == null || adDataList.size <= 0) {
            hideBigAd()
            return
        }
        //轮询找到符合条件的广告
        val curAdData = pickBigAd(adDataList)
        if (curAdData == null) {
            hideBigAd()
            return
        }
        showBigAdContainer(curAdData)
        binding.gpGameMainAdClose.setOnClickListener {
            hideBigAd()

            val event = Analytics.getInstance().newEvent()
            event.put("adID", curAdData.id.toString())
            event.put("title", curAdData.banners.title)
            event.send(1402)
        }

        // Records the showing so pickBigAd can limit repeats. showType 2 stores the current time;
        // showType 3 appends the id and a comma, so ids 7 and then 9 make "7,9," for isIdInList to
        // read.
        val option = curAdData.showType
        if (option == 2) {
            PrefsManager.putLong("MAIN_AD_TIME", System.currentTimeMillis())
        } else if (option == 3) {
            val showAdIds = PrefsManager.getString("MAIN_AD_IDS")
            PrefsManager.putString("MAIN_AD_IDS", showAdIds + curAdData.id + ",")
        }
        GameImageLoader.INSTANCE.loadScaledImage(
            curAdData.banners.picUrl, binding.gpGameMainAdBigImage
        )
        // A tap opens the banner's target, hides the ad and so starts the reservation reminder
        // request.
        binding.gpGameMainAdBigImage.setOnClickListener {
            //banner点击
            BannerClickHandler.handleBannerClick(
                this,
                curAdData.banners
            )
            hideBigAd()

            val event = Analytics.getInstance().newEvent()
            event.put("adID", curAdData.id.toString())
            event.put("title", curAdData.banners.title)
            event.send(1401)
        }
    }

    /**
     * Makes the ad layer visible, and sends the 1400 report only when an ad is given.
     */
    private fun showBigAdContainer(source: AdData?) {
        binding.gpGameMainBigAdRoot.visibility = View.VISIBLE
        source?.let {
            val event = Analytics.getInstance().newEvent()
            event.put("adID", it.id.toString())
            event.put("title", it.banners.title)
            event.send(1400)
        }
    }

    /**
     * Every path that removes the full-screen ad also requests the reservation reminder.
     */
    private fun hideBigAd() {
        binding.gpGameMainBigAdRoot.visibility = View.GONE
        //隐藏大banner后请求预约提醒
        requestReservationRemind()
    }

    /**
     * Returns the first eligible ad in list order. showType 1 always qualifies, showType 2
     * qualifies when MAIN_AD_TIME is not today, and showType 3 qualifies when its id is not in
     * MAIN_AD_IDS; other types never qualify. For example, for [type 3 already shown, type 2 shown
     * today, type 1], the third ad is picked.
     */
    private fun pickBigAd(adDataList: List<AdData>?): AdData? {
        adDataList?.run {
            //轮询找到符合条件的广告
            if (this.size <= 0) {
                return null
            }
            for (curAdData in this) {
                val option: Int = curAdData.showType
                if (option == 1) {
                    //永久展示
                    return curAdData
                } else if (option == 2) {
                    //一天展示一次
                    val lastTime = PrefsManager.getLong("MAIN_AD_TIME")
                    val isOldDay: Boolean = DateUtils.isSameDay(
                        lastTime,
                        System.currentTimeMillis()
                    )
                    //不是同一天
                    if (!isOldDay) {
                        return curAdData
                    }
                } else if (option == 3) {
                    //展示一次
                    val isExist = isIdInList(
                        "MAIN_AD_IDS",
                        curAdData.id
                    )
                    if (!isExist) {
                        return curAdData
                    }
                }
            }
        }
        return null
    }

    /**
     * Sets initialized before the init calls, so onNetworkChangeEvent never runs it a second time.
     */
    private fun init() {
        //只要需要调用init ,无论成功与否都需要state变成true
        initialized = true
        InitManager.initBase(this)
        InitManager.initModules(this)
    }

    /**
     * Builds the reminder dialog with the first item's icon and the names of all items joined by
     * "、". The count shown is the larger of the stored reservation count and the list size. For
     * example, stored 8 with 3 items shows 8 with the longer message and stores 5 afterwards;
     * stored 2 with 3 items uses 3, the shorter message, and stores 0.
     */
    private fun showReservationRemindDialog(result: ReservationList?) {
        if (result == null || result.itemsList == null || result.itemsCount <= 0) {
            Logger.error("LLMainActivity", "reservation remindList is null or size=0")
            return
        }
        val list: List<RemindItem> = result.itemsList
        val idList = ArrayList<Long>()
        for (remindItem in list) {
            idList.add(remindItem.id)
        }

        val builder = DialogBuilder()
        builder.setCancelable(false)
        builder.setNegativeText(getString(R.string.close))
        builder.setPositiveText(getString(R.string.reservation_remind_dialog_pos))
        builder.setButtonListener(ReservationDialogListener())
        val size = list.size
        var orderGameNum: Int = ReservationConfig.getInstance().getReservationCount()
        if (orderGameNum < size) {
            //防止出现负数
            orderGameNum = size
        }
        val item = list[0]
        val source = item.soft
        val gameNameListStr = StringBuilder()
        if (source != null) {
            //设置图标
            val imageView = CommonImageView(this)
            imageView.setCornerRadius(resources.getDimension(R.dimen.gp_game_icon_corner_radius))
            Logger.error("LLMainActivity", "url:" + source.base.thumbnail.url)
            imageView.setImage(
                source.base.thumbnail.url,
                ImageOptions.defaultOptions()
            )
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.width = resources.getDimensionPixelSize(
                R.dimen.reservation_remind_dialog_icon_size
            )
            params.height = resources.getDimensionPixelSize(
                R.dimen.reservation_remind_dialog_icon_size
            )
            params.topMargin = resources.getDimensionPixelSize(
                R.dimen.reservation_remind_dialog_icon_margin
            )
            params.gravity = Gravity.CENTER
            imageView.layoutParams = params
            builder.addTopView(imageView)
        }
        // Items without soft data add no name.
        for (i in 0 until size) {
            val data = list[i]
            val softData = data.soft
            if (softData != null) {
                if (i == size - 1) {
                    gameNameListStr.append(softData.base.appName)
                } else {
                    gameNameListStr.append(softData.base.appName).append("、")
                }
            }
        }
        // Counts above 5 use the message that also shows the number.
        if (orderGameNum > 5) {
            builder.setMessage(
                HtmlUtils.fromHtml(
                    getString(
                        R.string.reservation_remind_dialog_content2,
                        gameNameListStr,
                        orderGameNum
                    )
                )
            )
        } else {
            builder.setMessage(
                HtmlUtils.fromHtml(
                    getString(
                        R.string.reservation_remind_dialog_less_five_content2,
                        gameNameListStr
                    )
                )
            )
        }
        DialogHelper.showDialog(
            this,
            builder
        )
        //弹窗显示后减去已提醒的预约数目
        ReservationConfig.getInstance()
            .setReservationCount(orderGameNum - size)
        //把已读消息回传给接口
        ReservationService.reportRemindRead(
            false,
            idList,
            ReservationRemindCallback()
        )
    }

    /**
     * Only logged-in users are asked. A reply with data and errorCode 0 passes its remindData to
     * showReservationRemindDialog, and any other reply is only logged.
     */
    private fun requestReservationRemind() {
        val isLogined: Boolean = UserManager.getInstance().isLoggedIn()
        if (!isLogined) {
            return
        }
        Logger.error("LLMainActivity", "requestReservationRemind")
        ReservationService.requestRemindList(
            NetRequest(object : NetCallback {
                override fun onProgress(progress: Int, max: Int) {}
                override fun onSuccess(netResult: NetResult) {
                    if (netResult.data == null) {
                        onFailure(netResult)
                        return
                    }
                    val result = netResult.data as ReservationProto
                    val errorCode = result.errorCode
                    if (errorCode == 0) {
                        showReservationRemindDialog(result.remindData)
                    } else {
                        onFailure(netResult)
                    }
                }

                override fun onFailure(netResult: NetResult) {
                    Logger.error("LLMainActivity", "requestReservationRemind fail")
                }

            }, this)
        )
    }

    /**
     * Both buttons dismiss the dialog; only the positive button also opens the reservation list.
     */
    internal class ReservationDialogListener : DialogBuilder.DialogButtonListener {
        override fun onPositiveClick(dialog: Dialog, activity: Context) {
            dialog.dismiss()
            //跳转预约界面
            ViewJumpManager.openReservationList()
        }

        override fun onNegativeClick(dialog: Dialog, activity: Context) {
            dialog.dismiss()
        }
    }
}
