/*
 * Shows the signed-in user's header, a row of banner images and a one-tab pager of games being
 * played, inside a collapsing app bar with pull-to-refresh. User data goes through a presenter
 * that is built in onViewCreated: page show, refresh, tab state 1 and several EventBus events call
 * requestUserData, and the result comes back through showUserData. Banners come from InitManager
 * and are added to the entrance container once, either when the view is created or when an
 * InitBannerRefreshEvent arrives. Every app bar offset change drives the status bar color, the
 * header background alpha and whether pull-to-refresh is enabled. EventBus and tab-state
 * registration start in onCreateView and end in onDestroy.
 */
package com.ll.llgame.module.main.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.ll.llgame.databinding.FragmentMainMineBinding
import com.ll.llgame.databinding.WidgetBannerItemBinding
import com.ll.llgame.engine.manager.InitManager
import com.ll.llgame.module.common.model.SimpleIndicatorTextData
import com.ll.llgame.module.common.view.fragment.BasePageFragment
import com.ll.llgame.module.main.model.HolderMineTabUserLayoutData
import com.yifen.shouye0326yfgame.R
import app.proto.AdBanner
import com.proto.model.view.MainMineView
import com.support.image.loader.ImageHelper
import app.base.image.option.ImageOptions
import app.stat.report.api.Analytics
import app.config.AppConfig
import app.jump.UserManager
import core.app.main.base.account.BindHelper
import com.ll.llgame.core.tab.TabStateListener
import app.module.event.InitBannerRefreshEvent
import app.module.event.JumpMyPlayingGameTabEvent
import app.module.event.MainTabEvent
import app.module.event.RechargeSuccessEvent
import app.module.event.RefreshMineGameEvent
import app.module.event.RefreshUserDataEvent
import com.ll.llgame.module.mine.contract.MineView
import com.ll.llgame.module.mine.contract.MinePresenter
import com.ll.llgame.module.mine.presenter.MinePresenterImpl
import app.banner.BannerClickHandler
import app.base.util.ApplicationUtils
import app.toolkit.util.DisplayUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainMineFragment : BasePageFragment(), MineView, TabStateListener, AppBarLayout.OnOffsetChangedListener {
    private lateinit var binding: FragmentMainMineBinding
    private lateinit var presenter: MinePresenter
    
    /**
     * Reset in onCreateView so that a recreated view builds its banners again. It becomes true as
     * soon as InitManager returns a non-null list, even an empty one.
     */
    @Volatile
    private var bannerLoaded: Boolean = false

    // 顶部列表滑动偏移量
    private var appBarOffset: Int = 1

    // 状态栏颜色渐变距离
    private val collapseDistance: Float =
        DisplayUtils.dpToPx(ApplicationUtils.getContext().resources, 40f).toFloat()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainMineBinding.inflate(inflater, container, false)
        bannerLoaded = false
        // onCreateView can run more than once for the same fragment, while the listener is only
        // removed in onDestroy. The remove before the add is meant to keep one registration.
        BindHelper.getInstance().removeTabStateListener(this)
        BindHelper.getInstance().addTabStateListener(this)
        // EventBus throws if an already registered subscriber registers again, which can happen
        // when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }

    /**
     * Unregistration happens here, not in onDestroyView, so subscriptions stay active while the
     * view is gone. The event handlers therefore use the last binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        BindHelper.getInstance().removeTabStateListener(this)
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRefresh()

        // AppBarLayout skips a listener that is already added, so the extra call from onPageShow
        // does not double the callbacks.
        this.registerAppBarListener()

        initPresenter()

        // Simple mode hides the game title and skips both the pager tab and the banners.
        if (!AppConfig.isSimpleMode) {
            initMineGameTabIndicator()
            loadBannerItems()
        } else {
            binding.mineMyGameTitle.visibility = View.GONE
        }

        setTouchSlop()
    }

    override fun onTabStateChanged(state: Int) {
        // Only state 1 reloads user data; every other state is ignored.
        if (state == 1) {
            presenter.requestUserData()
        }
    }

    override fun onTabReset() {
    }

    override fun onPageShow() {
        super.onPageShow()
        // The header (nickname, avatar, counters) of a signed-in user is loaded each time the tab is shown.
        if (UserManager.getInstance().isLoggedIn()) {
            presenter.requestUserData()
        }

        this.registerAppBarListener()
    }

    /**
     * Removes the offset listener until onPageShow adds it back.
     */
    override fun unregisterAppBarListener() {
        super.unregisterAppBarListener()

        binding.mineTabAppBarLayout.removeOnOffsetChangedListener(this)
    }

    fun getSelf(): MainMineFragment {
        return this
    }

    override fun asMainMineView(): MainMineView {
        return this.getSelf()
    }

    private fun registerAppBarListener() {
        binding.mineTabAppBarLayout.addOnOffsetChangedListener(this)
    }

    /**
     * @param gameCount 展示横幅总个数
     */
    private fun addBannerItem(banner: AdBanner, gameCount: Int, flowId: Int) {
        // Worked example with a 1080px screen at density 3: viewWidth = 1080 - 90 = 990, itemSpace
        // = 30, singleWidth = 960. With two banners, itemWidth = 480 and itemHeight = 480*68/168 =
        // 194, truncated by integer division.
        val widgetItemBinding = WidgetBannerItemBinding.inflate(LayoutInflater.from(context))
        val viewWidth =
            context.run { DisplayUtils.getScreenWidth() - 2 * DisplayUtils.dpToPxFloat(context, 15f) }.toInt()
        val itemSpace = DisplayUtils.dpToPx(context, 10f)
        val singleWidth = viewWidth - itemSpace
        val itemWidth = singleWidth / gameCount
        val itemHeight = itemWidth * 68 / 168

        val layoutParams = LinearLayout.LayoutParams(itemWidth, itemHeight)
        binding.mineTabEntranceContainer.addView(widgetItemBinding.root, layoutParams)
        // The margins are set after addView, but this is the same LayoutParams object the view
        // holds, so they apply at the next layout.
        layoutParams.marginStart = DisplayUtils.dpToPx(context, 5f)
        layoutParams.marginEnd = DisplayUtils.dpToPx(context, 5f)

        widgetItemBinding.bannerImage.run {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setOverrideScaleType(false)
            setCornerRadius(DisplayUtils.dpToPxFloat(this@MainMineFragment.context, 10f))

            setImage(banner.picUrl, ImageOptions.defaultOptions())
            setOnClickListener {
                BannerClickHandler.handleBannerClick(this@MainMineFragment.context, banner)
                // The caller passes -1 for the third and later banners, so their clicks report
                // nothing.
                if (flowId > 0) {
                    Analytics.getInstance().getReporter().report(flowId)
                }
            }
        }
    }

    private fun loadBannerItems() {
        if (bannerLoaded) {
            return
        }

        // Called from the EventBus handler, which can fire before onCreateView has inflated the
        // binding.
        if (!this::binding.isInitialized) {
            return
        }

        if (AppConfig.isSimpleMode) {
            binding.mineTabEntranceContainer.visibility = View.GONE
            return
        }

        // A null list leaves bannerLoaded false, so a later InitBannerRefreshEvent can try again.
        // A non-null list, even an empty one, ends all later attempts.
        if (InitManager.instance.getMineBanners() != null) {
            bannerLoaded = true
        } else {
            return
        }

        // With an empty list, the container keeps whatever visibility the layout gave it.
        if (InitManager.instance.getMineBanners().isNullOrEmpty()) {
            return
        } else {
            binding.mineTabEntranceContainer.visibility = View.VISIBLE
        }

        // Guards against adding a second set of banners if the container already has children.
        if (binding.mineTabEntranceContainer.childCount == 0) {
            // The weight sum equals the banner count, one unit per banner.
            binding.mineTabEntranceContainer.weightSum = InitManager.instance.getMineBanners()!!.size.toFloat()

            // The first two banners get fixed report ids (2158 and 2159); the rest get -1.
            InitManager.instance.getMineBanners()!!.forEachIndexed { index, banner ->
                when (index) {
                    0 -> {
                        addBannerItem(
                            banner,
                            InitManager.instance.getMineBanners()!!.size,
                            2158
                        )
                    }

                    1 -> {
                        addBannerItem(
                            banner,
                            InitManager.instance.getMineBanners()!!.size,
                            2159
                        )
                    }

                    else -> {
                        addBannerItem(banner, InitManager.instance.getMineBanners()!!.size, -1)
                    }
                }
            }
        }
    }

    private fun initMineGameTabIndicator() {
        val tabs = arrayListOf<SimpleIndicatorTextData>()
        val playingFragment =
            MinePlayingGameFragment()
        SimpleIndicatorTextData(playingFragment).run {
            setText("正在玩")
            setTextMarginTop(7f)
            setTextSize(12f)
            tabs.add(this)
        }

        binding.mineTabViewPager.apply {
            // With a single tab, this limit keeps the page alive whenever the pager is laid out.
            offscreenPageLimit = 2
        }
        binding.mineTabIndicator.apply {
            setChildSpacing(30f)
            setParentLeft(0)
            setViewPager(tabs, binding.mineTabViewPager, childFragmentManager)
        }
        binding.mineTabViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The tab text picks the report id. Only "正在玩" maps to a positive id, and takeIf drops
            // the -1 so nothing is reported for other tabs.
            override fun onPageSelected(position: Int) {
                if (tabs[position] is SimpleIndicatorTextData) {
                    when ((tabs[position] as SimpleIndicatorTextData).getText()) {
                        "正在玩" -> {
                            2160
                        }
                        else -> {
                            -1
                        }
                    }.takeIf { it > 0 }?.apply {
                        Analytics.getInstance().getReporter().report(this)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initPresenter() {
        presenter = MinePresenterImpl().apply {
            attachView(this@MainMineFragment)
        }
    }

    private fun initRefresh() {
         // The app bar is pushed down by the status bar height, and the pager gets bottom padding
         // of the same amount, so the content sits below the status bar.
         val statusbarHeight = ImageHelper.getStatusBarHeight(activity) //状态栏高度

        val params = binding.mineTabAppBarLayout.layoutParams as CoordinatorLayout.LayoutParams

        params.setMargins(
            params.leftMargin,
            params.topMargin + statusbarHeight,
            params.rightMargin,
            params.bottomMargin
        )

        binding.mineTabViewPager.setPadding(0, 0, 0, statusbarHeight)

        binding.mineRefresh.apply {
            setColorSchemeResources(R.color.primary_color)
            setOnRefreshListener {
                // The spinner is cleared at once; it does not wait for the data requests below.
                binding.mineRefresh.isRefreshing = false
                if (UserManager.getInstance().isLoggedIn()) {
                    presenter.requestUserData()
                }
                // Posted whether or not the user is logged in, so other subscribers refresh the
                // game list.
                EventBus.getDefault().post(RefreshMineGameEvent())
            }
        }
    }

    // 上下滑动过程中影响状态栏背景色
    private fun updateStatusBar() {
        // 根据偏移量计算背景透明度，低于阈值时状态栏使用灰色背景，否则透明
        val offsetAlpha = 1f + appBarOffset / collapseDistance
        // Offset -16dp gives 1 - 16/40 = 0.6, which is not below 0.6, so the status bar is
        // transparent. Offset -20dp gives 0.5, which turns it gray. Offset 0 gives alpha 1.
        if (offsetAlpha < 0.6) {
            requireActivity().window.statusBarColor = resources.getColor(R.color.common_gray_bg)
        } else {
            requireActivity().window.statusBarColor = Color.TRANSPARENT
        }
        binding.mineTabBg.alpha = offsetAlpha
    }

    /**
     * 增大下拉刷新控件的触发滑动阈值
     */
    private fun setTouchSlop() {
        try {
            // getDeclaredField looks only in the root's own class. If the field is declared
            // elsewhere, the exception is caught and only its stack trace is printed.
            val field = binding.root.javaClass.getDeclaredField("mTouchSlop")
            field.isAccessible = true
            // 150 is a raw pixel value set on the root view.
            field.setInt(binding.root, 150)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh works only when the app bar is fully expanded, so a downward drag on a
        // collapsed bar scrolls it instead of refreshing.
        binding.mineRefresh.isEnabled = verticalOffset == 0
        if (appBarOffset == verticalOffset) {
            return
        }
        // The stored offset is the raw offset, matching the check above.
        appBarOffset = verticalOffset
        updateStatusBar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshStatusBarColor(event: MainTabEvent?) {
        // Applies the status bar color again from the stored offset, without waiting for a scroll.
        updateStatusBar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeSuccess(event: RechargeSuccessEvent?) {
        presenter.requestUserData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitBannerRefresh(event: InitBannerRefreshEvent) {
        // Retries the banner load; the guards in loadBannerItems stop it once a list has been
        // received.
        this.loadBannerItems()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserData(event: RefreshUserDataEvent?) {
        presenter.requestUserData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJumpMyPlayingGameTab(event: JumpMyPlayingGameTabEvent) {
        val params = binding.mineTabAppBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior
        // A negative offset equal to the title's top scrolls the app bar up until the title
        // reaches the top. For example, a title at 600px gives an offset of -600.
        behavior.topAndBottomOffset = -binding.mineMyGameTitle.top
    }

    override fun showUserData(data: HolderMineTabUserLayoutData) {
        // Called back by the presenter with the data that requestUserData loaded.
        binding.mineTabUserLayout.setData(data)
    }
}
