/*
 * Runs a game's detail page. onCreate reads the extras, creates the presenter, registers on the
 * EventBus and attaches SoftwareDetailModel, then load() starts the request. The presenter answers
 * through showSoftData, showDetail, showEmpty or showError. showDetail rebuilds the column on
 * every call but reuses the intro, board, activity and welfare sections and the bottom bar, which
 * are built once. EventBus handlers react to taps elsewhere on the page. Most open a bottom sheet
 * through showBottomDialog, which keeps only one open at a time, and most do nothing until
 * softData is set.
 */
package com.ll.llgame.module.game_detail.view.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.client.core.module.game.detail.DetailEntry
import app.client.core.module.game.detail.DetailHost
import app.game.core.module.detail.contract.GameDetailContract
import app.game.core.module.detail.contract.GameDetailView
import app.game.detail.sub.GameDetailEntryView
import app.game.detail.sub.ReservationModuleView
import app.game.detail.sub.ServerModuleView
import app.game.detail.sub.TestModuleView
import app.gamedetail.GameDetailBottomView
import app.gamedetail.ShowAdCallback
import app.gamedetail.bottom.GameBoardView
import app.gamedetail.bottom.GameDetailBottomDownloadView
import app.game.core.module.detail.contract.GameListListener
import app.game.core.module.recommend.model.GameItem
import app.game.core.module.recommend.model.GameListModule
import app.game.detail.presenter.ActivityListPresenter
import app.game.detail.presenter.SoftwareDetailModel
import app.game.detail.data.GameDetailInfo
import app.game.detail.data.GameIntro
import app.game.detail.data.RecommendSection
import app.game.core.module.detail.adapter.item.ActivityGroupItem
import app.game.core.module.detail.adapter.item.ActivityInfoItem
import app.game.core.module.detail.adapter.item.ActivityItem
import app.game.core.module.detail.adapter.item.EmptyItem
import app.client.core.module.gamedetail.adapter.data.SubNoDataItem
import app.client.core.module.gamedetail.adapter.data.TitleItem
import com.ll.llgame.databinding.GameDetailDialogIntroductionBinding
import app.common.list.adapter.core.LoadCompleteCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ll.llgame.module.game_detail.adapter.GameDetailWelfareAdapter
import app.gamedetail.topdesc.DiscountTopDescView
import app.jump.ViewJumpManager
import app.module.event.CloseBottomDialogEvent
import app.module.event.FavoriteOffEvent
import app.module.event.GameDetailIntroductionEvent
import app.module.event.GameDetailJoinTestFlightEvent
import app.module.event.GameDetailPriceProtectEvent
import app.module.event.GameDetailRebateEvent
import app.module.event.DiscountClickEvent
import app.module.event.OpenServiceEvent
import app.module.event.NoticeEvent
import app.client.core.module.gamedetail.adapter.data.OpenServerRemindMeGameItem
import app.game.core.api.RecommendApi
import app.proto.OpenNotificationRequest
import app.proto.OpenServerNotificationProto
import app.proto.net.NetRequest
import app.util.ToastUtils
import com.ll.llgame.databinding.GameDetailOpenServerRemindMeDialogBinding
import com.ll.llgame.module.game_detail.adapter.GameDetailOpenServerAIRecommendGameAdapter
import com.ll.llgame.databinding.GameDetailListOpenServerDialogBinding
import com.ll.llgame.module.open.model.OpenServerContentItem
import com.ll.llgame.module.open.view.adapter.GameOpenServerAdapter
import app.module.event.ShowVoucherDiscountDialogEvent
import app.api.VoucherApi
import app.game.ui.DiscountFormatter
import app.proto.VoucherProto
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.ll.llgame.databinding.GameDetailDiscountDialogBinding
import com.ll.llgame.module.game_detail.adapter.GameDetailVoucherDiscountAdapter
import app.welfare.contract.WelfareListView
import app.welfare.list.WelfareListPresenter
import com.ll.llgame.module.community.adapter.CommunityListAdapter
import common.ui.list.adapter.base.DataLoader
import com.ll.llgame.databinding.GameDetailFanliDialogBinding
import com.ll.llgame.module.game_detail.adapter.GameDetailRebateAdapter
import app.config.ServerUrls
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ll.llgame.databinding.GameDetailDialogPriceProtectIntroductionBinding
import app.module.event.RefreshGameDataEvent
import app.module.event.ReservationSuccessEvent
import app.module.event.ReserveEvent
import app.module.event.ShowToufangActivityEvent
import app.proto.SoftData
import app.proto.SoftDataEx
import com.flamingo.basic_lib.widget.CommonImageView
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper
import com.ll.llgame.module.main.view.activity.LLMainActivity
import app.toolkit.util.DisplayUtils
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The game detail page. It is opened with the game's id (INTENT_KEY_ID) or, with id 0, its package
 * name (INTENT_KEY_PKG_NAME), loads the game through the presenter that the subclass creates, and
 * shows the game's blocks (top description, the activity/exchange/voucher/gift cells, the
 * reservation and internal-test blocks when the game has them, open-server row) in a column, with the download bar
 * at the bottom. A tap on the open-server row's reservation branch reserves the game. With
 * INTENT_KEY_START_WHEN_REQUEST_SUCCESS or INTENT_KEY_START_AUTO_SELECT_DOWNLOAD the download starts once the game
 * has loaded. The page has no tabs, so INTENT_KEY_TAB has nothing to select. Below the blocks: the game's notice
 * board and its activity section (activities, related games with "换一批", or a no-data text), then the game's
 * welfare posts, a page at a time as the page scrolls to its end.
 */
abstract class BaseGameDetailActivity : BaseActivity(), GameDetailView, DetailHost {

    /**
     * Called once in onCreate before any extra is applied. Every later refresh, fetch and delayed
     * reload goes through the object it returns.
     */
    abstract fun createPresenter(): GameDetailContract

    protected lateinit var presenter: GameDetailContract
    private lateinit var titleBar: GPGameTitleBar
    private lateinit var content: LinearLayout
    private lateinit var stateText: TextView
    private lateinit var bottom: FrameLayout
    /**
     * Created on the first showDetail and reused after that. showEmpty removes it and sets this to
     * null, so the next showDetail builds and adds a new bar.
     */
    private var bottomView: GameDetailBottomView? = null

    /**
     * The column's top blocks. The list is cleared and refilled on every showDetail, so each
     * reload gets new entry views in a fixed order.
     */
    private val entries = ArrayList<DetailEntry>()
    private var softDataEx: SoftDataEx? = null
    /**
     * True when either start extra is set. The first showDetail that reaches the bar clears it, so
     * later reloads don't start the download again.
     */
    private var startDownloadWhenLoaded = false
    /**
     * The last ad event, kept so the bar's ShowAdCallback can show it again later. While this is
     * null, showToufangAd does nothing.
     */
    private var toufangAd: ShowToufangActivityEvent? = null
    private var boardView: GameBoardView? = null
    /**
     * Built once by createActivitySection and createWelfareSection, then re-added after each
     * removeAllViews, so their loaded lists survive reloads.
     */
    private var activitySection: RecyclerView? = null
    private var welfareSection: RecyclerView? = null
    /**
     * Shared by the welfare section's pages and destroyed in onDestroy. The rebate dialog uses a
     * separate instance.
     */
    private val welfarePresenter = WelfareListPresenter()
    private val detailModel = SoftwareDetailModel()
    /**
     * The intro block inside the column, inflated on the first showDetail. introDialog is the one
     * in the last intro bottom sheet. Both are filled from intro, introInfo and introRecommend.
     */
    private var introSection: GameDetailDialogIntroductionBinding? = null
    private var introDialog: GameDetailDialogIntroductionBinding? = null
    /**
     * The latest values from detailModel's callback. They are null until it reports, so an intro
     * opened before then shows the description and guess-you-like holders hidden.
     */
    private var intro: GameIntro? = null
    private var introInfo: GameDetailInfo? = null
    private var introRecommend: RecommendSection? = null
    /**
     * Created on the first showFloatPoint call with both coordinates, and added over the whole
     * content.
     */
    private var floatPoint: CommonImageView? = null

    /** The bottom dialog that is open (CloseBottomDialogEvent closes it). */
    protected var bottomDialog: Dialog? = null

    /**
     * Set by showSoftData. Every handler that needs the game returns early while this is null.
     */
    override var softData: SoftData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_detail)
        titleBar = findViewById(R.id.game_detail_title_bar)
        content = findViewById(R.id.game_detail_content)
        stateText = findViewById(R.id.game_detail_state)
        bottom = findViewById(R.id.game_detail_bottom)

        val appName = intent.getStringExtra(INTENT_KEY_APP_NAME)
        titleBar.midTitle.text = appName ?: ""
        titleBar.setLeftImgOnClickListener { finish() }
        // After a failure the state text shows the error, and tapping it runs load again.
        stateText.setOnClickListener { load() }

        // The presenter must exist before the id and package name are set on it and before load
        // calls refresh.
        presenter = createPresenter()
        // A missing id extra reads as 0, and a missing package name as an empty string.
        presenter.setGameId(intent.getLongExtra(INTENT_KEY_ID, 0))
        presenter.setPkgName(intent.getStringExtra(INTENT_KEY_PKG_NAME) ?: "")
        startDownloadWhenLoaded = intent.getBooleanExtra(INTENT_KEY_START_WHEN_REQUEST_SUCCESS, false) ||
                intent.getBooleanExtra(INTENT_KEY_START_AUTO_SELECT_DOWNLOAD, false)
        // Registered before the first load so events posted while the game loads reach the
        // handlers. onDestroy unregisters, because the bus keeps a reference to every registered
        // subscriber.
        EventBus.getDefault().register(this)
        // Attached before any showDetail calls bindData. Its answer is stored and then refreshes
        // whichever intro bindings exist: the inline one, the one in the dialog, or both.
        detailModel.attachView(object : app.game.detail.contract.GameDetailView {
            override fun showDetail(intro: GameIntro?, info: GameDetailInfo?, recommend: RecommendSection?) {
                this@BaseGameDetailActivity.intro = intro
                introInfo = info
                introRecommend = recommend
                introSection?.let { showIntro(it) }
                introDialog?.let { showIntro(it) }
            }
        })
        // The first request. Its result arrives through the GameDetailView methods below.
        load()
    }

    override fun onDestroy() {
        // Undoes the attach and register done in onCreate, each paired with its counterpart,
        // before the activity is torn down.
        detailModel.detachView()
        welfarePresenter.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun load() {
        // Shows the loading text and asks the presenter to refresh. showDetail hides the text, and
        // showError swaps in the failure text.
        stateText.setText(R.string.game_detail_loading)
        stateText.visibility = View.VISIBLE
        presenter.refresh()
    }

    override fun getHostActivity(): Activity = this

    override fun hideLoading() {
        dismissLoading()
    }

    /** The float point: the float-point banner's icon, as the main screen shows it, at this place (pixels); none with nulls. */
    override fun showFloatPoint(x: Int?, y: Int?) {
        // If either coordinate is null, an existing icon is hidden; if there is no icon yet,
        // nothing is created.
        if (x == null || y == null) {
            floatPoint?.visibility = View.GONE
            return
        }
        // The first full call makes a 60 dp icon, hidden at first, and adds it over the content.
        // Later calls reuse it and only move it.
        val icon = floatPoint ?: CommonImageView(this).also {
            floatPoint = it
            it.visibility = View.GONE
            val size = DisplayUtils.dpToPx(this, 60f)
            addContentView(it, FrameLayout.LayoutParams(size, size))
        }
        icon.x = x.toFloat()
        icon.y = y.toFloat()
        // The icon goes to LLMainActivity.loadFloatAd with this page's label. Whether it becomes
        // visible is up to that call.
        LLMainActivity.loadFloatAd(icon, { "游戏详情" }) {}
    }

    override fun showSoftDataEx(softDataEx: SoftDataEx?) {
        // Only stored here; the next showDetail reads it.
        this.softDataEx = softDataEx
    }

    override fun showDetail() {
        // Without a loaded game nothing changes, including the loading text.
        val data = softData ?: return
        stateText.visibility = View.GONE
        titleBar.midTitle.text = data.base.appName
        // Everything is removed and added again, so a repeated call never doubles views. The
        // cached sections below are detached here and put back further down.
        content.removeAllViews()
        entries.clear()
        entries.add(DiscountTopDescView(this))
        entries.add(GameDetailEntryView(this))
        // The reservation and test blocks are added only when softDataEx carries their data. A
        // null softDataEx leaves both out.
        if (softDataEx?.hasReservationInfo() == true) {
            entries.add(ReservationModuleView(this))
        }
        if (softDataEx?.testFlightInfo?.hasTestTime() == true) {
            entries.add(TestModuleView(this))
        }
        entries.add(ServerModuleView(this))
        // Each entry gets the host before its view is placed, and then receives the game and its
        // extension data.
        for (entry in entries) {
            entry.setHost(this)
            content.addView(entry.getView(), entry.getViewLayoutParams())
            entry.setSoftData(data)
            entry.setSoftDataEx(softDataEx)
        }
        // Inflated once and reused. It is stored before bindData runs, so a result delivered
        // during that call already finds introSection.
        val introBinding = introSection ?: GameDetailDialogIntroductionBinding.inflate(layoutInflater, content, false)
        introSection = introBinding
        content.addView(introBinding.root)
        // A null softDataEx is replaced by the proto's default instance, so the model always gets
        // a non-null value.
        detailModel.bindData(data, softDataEx ?: SoftDataEx.getDefaultInstance())
        content.addView(boardView ?: GameBoardView(this).also { boardView = it })
        // Already-built sections are reused. The first call builds them and loads them for the
        // current game, so later reloads don't load their lists again.
        content.addView(activitySection ?: createActivitySection(data))
        content.addView(welfareSection ?: createWelfareSection(data))
        // The bar is created, given the host and the ad callback, and added to the bottom frame
        // only once. Later calls only pass it the new data.
        val bar = bottomView ?: GameDetailBottomDownloadView(this).also {
            it.setHost(this)
            it.setShowAdCallback(object : ShowAdCallback {
                override fun onShowAd() {
                    showToufangAd()
                }
            })
            bottom.addView(it.getView(), it.viewLayoutParams)
            bottomView = it
        }
        bar.setSoftData(data)
        bar.setSoftDataEx(softDataEx)
        // Cleared before starting, so only the first successful load after opening starts the
        // download.
        if (startDownloadWhenLoaded) {
            startDownloadWhenLoaded = false
            bar.startDownloadIfIdle()
        }
    }

    override fun showSoftData(softData: SoftData, softDataEx: SoftDataEx?) {
        // Both values are stored before showDetail reads them.
        this.softData = softData
        this.softDataEx = softDataEx
        showDetail()
    }

    override fun showEmpty() {
        // Clears the column and the bottom bar. bottomView is set to null so the next showDetail
        // creates a new bar instead of updating a detached one. The state text is left as it is.
        content.removeAllViews()
        entries.clear()
        bottom.removeAllViews()
        bottomView = null
    }

    override fun showError() {
        // Content from an earlier successful load stays on screen under the failure text.
        stateText.setText(R.string.game_detail_load_failed)
        stateText.visibility = View.VISIBLE
    }

    /** The open-server row's reservation branch: reserve the game. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowNormalOpenServerEvent(event: ReserveEvent) {
        // Uses the event's own softId, not softData's id.
        presenter.fetchGame(event.softId)
    }

    /** A reservation made elsewhere: reload the game. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReservationSuccessEvent(event: ReservationSuccessEvent) {
        presenter.reloadWithDelay()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshGameData(event: RefreshGameDataEvent) {
        // Unlike load, this refresh does not show the loading text.
        presenter.refresh()
    }

    /** A tap on the top block: the game's intro section (description, parameters, "猜你喜欢") in the bottom dialog. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameDetailIntroductionEvent(event: GameDetailIntroductionEvent) {
        // The dialog opens only after a game has loaded.
        if (softData == null) {
            return
        }
        // Each tap inflates a new binding. introDialog keeps the latest one so a later model
        // result also updates the open dialog.
        val binding = GameDetailDialogIntroductionBinding.inflate(layoutInflater)
        introDialog = binding
        showIntro(binding)
        showBottomDialog(binding.root)
    }

    /** The intro section as SoftwareDetailModel last gave it. */
    private fun showIntro(binding: GameDetailDialogIntroductionBinding) {
        binding.gameDescriptionHolder.setData(intro)
        binding.gameParamHolder.setData(introInfo)
        binding.gameGuessYouLike.setData(introRecommend)
    }

    /** The game's activities, then its related games (ActivityListPresenter), loaded once. */
    private fun createActivitySection(data: SoftData): RecyclerView {
        // The activity section's list. It is filled from activityRows, and its related-games row
        // takes later batches through the listener below.
        val adapter = GameDetailWelfareAdapter()
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Stored before the load starts, so a showDetail that runs while the load is pending
        // reuses this list instead of building another.
        activitySection = list
        val activityPresenter = ActivityListPresenter()
        activityPresenter.softData = data
        activityPresenter.listener = object : GameListListener {
            override fun onDataLoaded(list: ArrayList<GameItem>) {
                // A batch past the list's end is empty: the shown one stays (the next tap starts over).
                val module = adapter.data.filterIsInstance<GameListModule>().firstOrNull()
                if (module == null || list.isEmpty()) return
                module.items = list
                adapter.notifyDataSetChanged()
            }
        }
        // Loaded once with this game's id. The callback's list goes through activityRows before it
        // reaches the adapter.
        activityPresenter.loadActivityList(false, data.gameId, 0, 10, object : LoadCompleteCallback<h.f.a.a.a.f.c> {
            override fun m(list: List<*>) {
                adapter.N0(activityRows(list))
            }

            // This callback leaves the section's rows unchanged.
            override fun j() {
            }
        })
        return list
    }

    /** The game's welfare posts (WelfareListPresenter.loadPage): one card of its try-play task and posts, grown a page at a time. */
    private fun createWelfareSection(data: SoftData): RecyclerView {
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        // Stored at once so later showDetail calls re-add this list rather than build another.
        welfareSection = list
        // The presenter's showEmpty and showContent hide or show the whole list.
        welfarePresenter.setAppInfo(data).attachView(object : WelfareListView {
            override fun showEmpty() {
                list.visibility = View.GONE
            }

            override fun showContent() {
                list.visibility = View.VISIBLE
            }
        })
        // The adapter gets the page's scroll view, game_detail_scroll.
        val adapter = CommunityListAdapter(findViewById(R.id.game_detail_scroll))
        // Each page the adapter asks for is forwarded to loadPage with this game's id and
        // WELFARE_POST_TYPES.
        adapter.S0(DataLoader { page, pageSize, callback ->
            welfarePresenter.loadPage(data.gameId, page, pageSize, WELFARE_POST_TYPES, callback)
        })
        list.adapter = adapter
        return list
    }

    /** The activity section's rows: an activity group as its title row and its activities, the no-data text as its row. */
    private fun activityRows(list: List<*>): List<h.f.a.a.a.f.c> {
        // Example: one group whose header is "X" with three items, one of them without an
        // activity, followed by one EmptyItem, gives four rows: the title "X", two ActivityItems
        // and a SubNoDataItem.
        val rows = ArrayList<h.f.a.a.a.f.c>()
        // Items that match no branch are dropped.
        for (item in list) {
            // ActivityGroupItem and EmptyItem are tested before the generic row type, so they are
            // converted even if they are already rows. Other rows pass through unchanged.
            when (item) {
                is ActivityGroupItem -> {
                    // A null header gives an empty title and no right entrance. A null buttonText
                    // gives an empty button label.
                    rows.add(TitleItem().apply {
                        title = item.header?.title ?: ""
                        rightEntrance = item.header?.let { TitleItem.Entrance(it.buttonText ?: "", it.buttonListener) }
                    })
                    // Items that are not ActivityInfoItem, or that have no activity, are skipped.
                    item.items.mapNotNullTo(rows) { (it as? ActivityInfoItem)?.activity?.let { activity -> ActivityItem(activity) } }
                }
                is EmptyItem -> rows.add(SubNoDataItem(item.message, NO_DATA_TOP_MARGIN))
                is h.f.a.a.a.f.c -> rows.add(item)
            }
        }
        return rows
    }

    /** The internal test's sign-up: signs the user up for the game, as the reservation does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameDetailJoinTestFlightEvent(event: GameDetailJoinTestFlightEvent) {
        val data = softData ?: return
        // Uses softData's own id, unlike the open-server reservation handler, which takes the id
        // from the event.
        presenter.fetchGame(data.gameId)
    }

    /** This game went off the shelf: say so, then leave the page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteOffEvent(event: FavoriteOffEvent) {
        // Events for other games are ignored. With no game loaded the left side is null, so the
        // dialog opens only if the event's id is null too.
        if (softData?.gameId != event.itemId) {
            return
        }
        // A dialog with one button, which dismisses it and finishes the page.
        val builder = DialogBuilder()
        builder.setTitle(getString(R.string.tips))
        builder.setMessage(getString(R.string.game_detail_off_shelf))
        builder.setShowCancel(false)
        builder.setPositiveText(getString(R.string.i_got_it))
        builder.setButtonListener(object : DialogBuilder.DialogButtonListener {
            override fun onPositiveClick(dialog: Dialog, context: Context) {
                dialog.dismiss()
                finish()
            }
        })
        DialogHelper.showDialog(this, builder)
    }

    /** The purchase guide's ad (posted by the bottom bar): its picture, a tap opens its page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowToufangActivityEvent(event: ShowToufangActivityEvent) {
        // Kept even when showing is skipped, so the bar's callback can show it again later.
        toufangAd = event
        showToufangAd()
    }

    /** Shows the ad received for this page, if there is one; the download bar asks for it when a download starts. */
    private fun showToufangAd() {
        val ad = toufangAd ?: return
        // Nothing is shown while the page is finishing, so the dialog never attaches to a closing
        // window.
        if (isFinishing) {
            return
        }
        // A new plain dialog on each call, separate from bottomDialog, so showBottomDialog and the
        // close event don't affect it.
        val dialog = Dialog(this)
        val picture = CommonImageView(this)
        picture.setImage(ad.adPicUrl)
        // A tap dismisses the dialog first, then opens the ad's H5 address with an empty title.
        picture.setOnClickListener {
            dialog.dismiss()
            ViewJumpManager.openWebView(this, "", ad.adH5Url)
        }
        dialog.setContentView(picture)
        dialog.show()
    }

    /** The price-protection label: what the protection is (its H5 page), and the discount report. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameDetailPriceProtectEvent(event: GameDetailPriceProtectEvent) {
        val data = softData ?: return
        val binding = GameDetailDialogPriceProtectIntroductionBinding.inflate(layoutInflater)
        // The explanation is loaded from the FAQ address in ServerUrls, and the report widget gets
        // the game's name.
        binding.gameDetailDialogPriceProtectIntroductionWebview.loadUrl(ServerUrls.faqProtectUrl)
        binding.gameDetailDialogPriceProtectIntroductionDiscountReport.setGameName(data.base.appName)
        showBottomDialog(binding.root)
    }

    /** The rebate (返利) label: the game's rebate and welfare posts, its vouchers and the discount report. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameDetailRebateEvent(event: GameDetailRebateEvent) {
        val data = softData ?: return
        val binding = GameDetailFanliDialogBinding.inflate(layoutInflater)
        val adapter = GameDetailRebateAdapter()
        binding.fanliRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.fanliRecyclerView.adapter = adapter
        // A fresh presenter for this dialog, separate from welfarePresenter. The sheet opens right
        // away and the list fills in when loading ends; only the items of the row type reach the
        // adapter.
        WelfareListPresenter().setAppInfo(data).loadData(data.gameId, object : LoadCompleteCallback<h.f.a.a.a.f.c> {
            override fun m(list: List<*>) {
                adapter.N0(list.filterIsInstance<h.f.a.a.a.f.c>())
            }

            override fun j() {
            }
        })
        showBottomDialog(binding.root)
    }

    /** The discount label: the game's discount, and the discount report. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameDetailDiscountEvent(event: DiscountClickEvent) {
        val data = softData ?: return
        val binding = GameDetailDiscountDialogBinding.inflate(layoutInflater)
        // The rate is read from softData, formatted, and placed into the game_detail_discount_text
        // string.
        val rate = DiscountFormatter.INSTANCE.getDiscountRate(data)
        binding.gameDetailDiscountDialogDiscount.text =
                getString(R.string.game_detail_discount_text, DiscountFormatter.INSTANCE.formatDiscountText(rate))
        binding.gameDetailDiscountDialogDiscountReport.setGameName(data.base.appName)
        showBottomDialog(binding.root)
    }

    /** The voucher-discount label: its tip and the game's vouchers, eight a page, with a dot for each page. */
    @Subscribe
    fun onShowVoucherDiscountDialogEvent(event: ShowVoucherDiscountDialogEvent) {
        val data = softData ?: return
        val binding = GameDetailDiscountDialogBinding.inflate(layoutInflater)
        binding.gameDetailDiscountDialogDiscount.text = data.discount.voucherDiscountTips
        binding.gameDetailDiscountDialogDiscountReport.setGameName(data.base.appName)
        val pager = binding.root.findViewById<ViewPager2>(R.id.voucher_discount_pager)
        val dotBar = binding.root.findViewById<LinearLayout>(R.id.voucher_discount_dots)
        // The sheet opens before the request answers, and the pager is filled later. If the sheet
        // was closed meanwhile, the callback still writes into its detached views.
        VoucherApi.requestVoucherList(0, arrayListOf(2), data.gameId, object : app.proto.net.NetCallback {
            override fun onSuccess(result: app.proto.net.NetResult) {
                val proto = result.data as? VoucherProto ?: return
                // Every entry's values are joined in order and cut into pages of eight. For
                // example, 19 vouchers give pages of 8, 8 and 3, and so three dots.
                val pages = proto.voucherListRes.entriesList.flatMap { it.valueList }.chunked(8)
                // With no vouchers, the pager and dot bar stay as the layout inflated them.
                if (pages.isEmpty()) {
                    return
                }
                val dots = ArrayList<ImageView>()
                // One dot per page, added in page order, so dot i matches page i for
                // VoucherPageChangeListener.
                for (page in pages) {
                    dots.add(ImageView(this@BaseGameDetailActivity).also {
                        it.setPadding(6, 6, 6, 6)
                        dotBar.addView(it)
                    })
                }
                pager.adapter = GameDetailVoucherDiscountAdapter(pages)
                pager.registerOnPageChangeCallback(VoucherPageChangeListener(dots))
                pager.visibility = View.VISIBLE
            }

            // On failure the dialog keeps only its tip and report.
            override fun onFailure(result: app.proto.net.NetResult) {
            }

            override fun onProgress(current: Int, total: Int) {
            }
        })
        showBottomDialog(binding.root)
    }

    /** The "动态开服" row: the game's open-server schedule, a line a row, and its feedback. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSpecialOpenServerEvent(event: OpenServiceEvent) {
        val binding = GameDetailListOpenServerDialogBinding.inflate(layoutInflater)
        val adapter = GameOpenServerAdapter()
        binding.openServerList.layoutManager = LinearLayoutManager(this)
        binding.openServerList.adapter = adapter
        // The schedule is split on newlines, blank lines are dropped and each line is trimmed. For
        // example, "10:00 S1\n\n 11:00 S2 " gives two rows, and a null content gives none.
        adapter.N0((event.content ?: "").split('\n').filter { it.isNotBlank() }.map { OpenServerContentItem(it.trim()) })
        // The feedback page gets the game's name, or null while no game is loaded.
        binding.feedback.setOnClickListener { ViewJumpManager.openFeedback(this, softData?.base?.appName) }
        showBottomDialog(binding.root)
    }

    /** "开服通知我": a reminder of the server named in the dialog opening for this game, and related games to try. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowOpenServerRemindMeEvent(event: NoticeEvent) {
        // The sheet opens only after a game has loaded.
        val data = softData ?: return
        val binding = GameDetailOpenServerRemindMeDialogBinding.inflate(layoutInflater)
        binding.gameTitleName.text = data.base.appName
        binding.submitButton.setOnClickListener {
            // Uses the event's softId and the typed server name, trimmed. An empty field is sent
            // as an empty name.
            val request = OpenNotificationRequest.newBuilder().setGameId(event.softId)
                .setServerName(binding.remindEditText.text.toString().trim()).build()
            // post returns whether the request went out. If it returns false, the no-net toast
            // shows at once and no callback is expected.
            val sent = NetRequest(object : app.proto.net.NetCallback {
                override fun onSuccess(result: app.proto.net.NetResult) {
                    // A null reply or a non-zero errorCode counts as failure, and the server's
                    // errorMsg is shown when present. Success dismisses whichever bottom dialog is
                    // current, which is this one unless another has replaced it.
                    val reply = result.data as OpenServerNotificationProto?
                    if (reply != null && reply.errorCode == 0) {
                        ToastUtils.show(R.string.game_detail_remind_set)
                        bottomDialog?.dismiss()
                    } else {
                        ToastUtils.show(reply?.errorMsg ?: getString(R.string.gp_game_no_net))
                    }
                }

                override fun onFailure(result: app.proto.net.NetResult) {
                    ToastUtils.show(R.string.gp_game_no_net)
                }

                override fun onProgress(current: Int, total: Int) {
                }
            }, this).post(ServerUrls.reservationCenterUrl, "open.remind", request.toByteArray(), OpenServerNotificationProto::parseFrom)
            if (!sent) {
                ToastUtils.show(R.string.gp_game_no_net)
            }
        }
        val adapter = GameDetailOpenServerAIRecommendGameAdapter()
        binding.aiRecommendList.layoutManager = LinearLayoutManager(this)
        binding.aiRecommendList.adapter = adapter
        // Related games load while the sheet is already open. Each row carries the game and its
        // open-service subtitle, and on failure the list stays empty.
        RecommendApi.requestRecommend(4, data.gameId, 0, 4, object : app.proto.net.NetCallback {
            override fun onSuccess(result: app.proto.net.NetResult) {
                val proto = result.data as? app.proto.model.GameProto ?: return
                adapter.N0(proto.aiRecommendRes.gamesList.map { OpenServerRemindMeGameItem(it, it.openServiceInfo.subTitle) })
            }

            override fun onFailure(result: app.proto.net.NetResult) {
            }

            override fun onProgress(current: Int, total: Int) {
            }
        })
        showBottomDialog(binding.root)
    }

    /** Shows the view in the page's bottom dialog, in place of one that is open. */
    protected fun showBottomDialog(view: View) {
        // Only one bottom sheet is open at a time: the previous one is dismissed before the new
        // one takes its place in bottomDialog.
        bottomDialog?.dismiss()
        val dialog = BottomSheetDialog(this, R.style.BottomDialog)
        dialog.setContentView(view)
        bottomDialog = dialog
        dialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseBottomDialogEvent(event: CloseBottomDialogEvent) {
        // Dismisses the sheet and forgets it, so a second close event does nothing.
        bottomDialog?.dismiss()
        bottomDialog = null
    }

    companion object {
        /**
         * The keys of the extras read in onCreate. The id is read as a long, the names as strings
         * and the two start keys as booleans.
         */
        const val INTENT_KEY_ID = "INTENT_KEY_ID"
        /** The no-data row's top margin (dp). */
        private const val NO_DATA_TOP_MARGIN = 15f
        /** The welfare posts' types: rebate, VIP price, welfare, research, activity. */
        private val WELFARE_POST_TYPES = listOf(1, 2, 3, 4, 5)
        const val INTENT_KEY_PKG_NAME = "INTENT_KEY_PKG_NAME"
        const val INTENT_KEY_APP_NAME = "INTENT_KEY_APP_NAME"
        const val INTENT_KEY_START_WHEN_REQUEST_SUCCESS = "INTENT_KEY_START_WHEN_REQUEST_SUCCESS"
        const val INTENT_KEY_START_AUTO_SELECT_DOWNLOAD = "INTENT_KEY_START_AUTO_SELECT_DOWNLOAD"
    }
}
