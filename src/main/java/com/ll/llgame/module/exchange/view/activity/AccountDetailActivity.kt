/*
 * Shows one account listing that is for sale, chosen by an order number taken from the launching
 * Intent. AccountDetailPresenter loads the content into AccountDetailAdapter and reports back
 * through the MediaPostView callbacks showDetail, showCover, showComment and updateProgress.
 * onCreate must call initAdapter before bindListeners, because bindListeners dereferences adapter
 * with !!. Buying runs from the bottom button through a login check to a buyer's notice overlay
 * added to binding.container; agreeing with its checkbox ticked calls requestBuy. EventBus
 * subscriptions, registered in onCreate and removed in onDestroy, handle Q&A, counter-offer and
 * favourite-off events.
 */
package com.ll.llgame.module.exchange.view.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.common.NetworkUtils
import app.stat.report.api.Analytics
import app.proto.BuyItem
import app.proto.ProductItem
import common.ui.list.adapter.base.DataLoader
import app.common.list.adapter.core.LoadCompleteCallback
import common.ui.list.adapter.base.empty.EmptyViewConfig
import h.f.a.a.a.f.c as AccountItem
import core.app.main.base.account.BindHelper
import app.game.core.engine.login.LoginCallback
import app.config.AppConfig
import app.jump.UserManager
import app.jump.ViewJumpManager
import com.ll.llgame.databinding.ActivityAccountDetailBinding
import com.ll.llgame.databinding.BuyersNoticeBinding
import app.module.event.AccountConsumeQAEvent
import app.module.event.CommitCounterOfferEvent
import app.module.event.ExchangeListRefreshEvent
import app.module.event.FavoriteOffEvent
import com.ll.llgame.module.exchange.adapter.AccountDetailAdapter
import app.post.contract.MediaPostView
import com.ll.llgame.module.exchange.helper.BuyersNoticeManager
import app.account.consume.ConsumeQaDialog
import com.ll.llgame.module.exchange.model.HolderAccountInformationData
import com.ll.llgame.module.exchange.presenter.AccountDetailPresenter
import com.ll.llgame.module.favorite.view.FavoriteBtn
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.download.DownloadProgressBar
import app.toolkit.util.DisplayUtils
import app.util.ToastUtils
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账号详情页
 */
class AccountDetailActivity : BaseActivity(), MediaPostView {

    /**
     * Inflated in onCreate; every other method uses binding!!, so none of them may run before
     * onCreate.
     */
    private var binding: ActivityAccountDetailBinding? = null
    /**
     * Inflated lazily on the first showBuyersNoticeView call and reused after that; its root is
     * added to and removed from binding.container as an overlay, and onBackPressed checks whether
     * it is visible.
     */
    private var buyersNoticeBinding: BuyersNoticeBinding? = null

    private var offerPresenter: AccountDetailPresenter? = null
    private var adapter: AccountDetailAdapter? = null

    /**
     * Read from INTENT_KEY_ORDER_NUMBER with 0 as the default; used for loadData and requestBuy,
     * and compared with FavoriteOffEvent.itemId.
     */
    private var orderNumber: Long = 0

    /**
     * Set to true for jump type 1 and false for type 2; any other jump type keeps this initial
     * true. It decides whether showCover shows the sold-out dialog and is passed to loadData.
     */
    private var isNormalEntry = true
    /**
     * Updated by onPause and onResume so that onAccountConsumeQAEvent only opens its dialog while
     * this page is in the foreground.
     */
    private var isResumed = true
    private var item: ProductItem? = null

    /**
     * Both names are copied from the item's softData in showDetail and attached to analytics
     * events.
     */
    private var appName: String = ""
    private var pkgName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAccountDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        EventBus.getDefault().register(this)

        initView()
        initAdapter()
        bindListeners()
    }

    /**
     * Codes 1012 and 1013 open the sold-out dialog only on a normal entry and are silent
     * otherwise. Every other code shows errMsg as a toast, or the no-network string when errMsg is
     * null or empty.
     */
    override fun showCover(errMsg: String, errCode: Int) {
        if (errCode == 1012 || errCode == 1013) {
            // 下架跑这里
            if (isNormalEntry) {
                showSoldOutDialog()
            }
        } else {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.show(errMsg)
            } else {
                ToastUtils.show(R.string.gp_game_no_net)
            }

        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    private fun bindListeners() {
        binding!!.serviceQq.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                ViewJumpManager.openServiceCenterPage(this@AccountDetailActivity, "商品详情")
                Analytics.getInstance().newEvent().send(2910)
            }
        })

        binding!!.bottomButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A logged-in user with a network connection sees the notice, and one without a
                // connection gets a toast. A user who is not logged in goes through
                // checkLoginState, which shows the notice only after a successful login.
                if (UserManager.getInstance().isLoggedIn()) {
                    if (NetworkUtils.isNetworkAvailable()) {
                        showBuyersNotice()
                    } else {
                        ToastUtils.show(getString(R.string.load_no_net))
                    }
                } else {
                    checkLoginState()
                }

                // This analytics event is sent on every click, whichever branch ran above.
                val event = Analytics.getInstance().newEvent()
                event.put("appName", appName)
                event.send(2911)
            }
        })

        adapter!!.O0(object : BaseQuickAdapter.k_2 {
            override fun a(
                adapter: BaseQuickAdapter<AccountItem, BaseViewHolder<*>>,
                view: View,
                position: Int
            ) {
                // Only the information header description and the game view react; both are
                // ignored in review mode or when game jumps are disabled.
                if (view.id == R.id.account_detail_information_top_desc ||
                    view.id == R.id.account_detail_game_view
                ) {
                    if (AppConfig.isReviewMode || AppConfig.isGameJumpDisabled) {
                        return
                    }
                    // Relies on the clicked row being a HolderAccountInformationData; when its
                    // softData is null, no jump or event happens.
                    val holder = adapter.data[position] as HolderAccountInformationData

                    holder.softData?.let {
                        ViewJumpManager.openGameDetail(
                            this@AccountDetailActivity, it.base.appName, it.base.pkgName,
                            it.gameId
                        )
                        val event = Analytics.getInstance().newEvent()
                        event.put("appName", appName)
                        event.put("pkgName", pkgName)
                        event.send(2949)
                    }
                }
            }
        })

        binding!!.accountDetailDownloadBtn.setMDownloadClickCallback(object : DownloadProgressBar.DownloadClickCallback {
            override fun onDownloadClick(type: Int) {
                // Only callback type 2002 is reported; every other type does nothing here.
                if (type == 2002) {
                    val event = Analytics.getInstance().newEvent()
                    event.put("appName", appName)
                    event.put("pkgName", pkgName)
                    event.send(2948)
                }
            }
        })
    }

    private fun initAdapter() {
        orderNumber = intent.getLongExtra("INTENT_KEY_ORDER_NUMBER", 0)
        // jumpType defaults to 1 and showCounterOffer to true; both go to the presenter
        // constructor.
        val jumpType = intent.getIntExtra("INTENT_KEY_JUMP_FROM", 1)
        val showCounterOffer = intent.getBooleanExtra("INTENT_KEY_SHOW_COUNTER_OFFER", true)

        // For example, jump type 2 hides the bottom layout and makes showCover stay silent on
        // codes 1012 and 1013.
        when (jumpType) {
            1 -> {
                isNormalEntry = true
                updateProgress(View.VISIBLE)
            }

            2 -> {
                isNormalEntry = false
                updateProgress(View.GONE)
            }
        }

        offerPresenter = AccountDetailPresenter(showCounterOffer, jumpType)
        offerPresenter?.attachView(this)

        adapter = AccountDetailAdapter()
        val emptyViewConfig = EmptyViewConfig()
        emptyViewConfig.setContext(this)
        adapter!!.apply {
            U0(emptyViewConfig)
            H0(false)
            E0(false)
            S0(object : DataLoader<AccountItem> {
                // page and pageSize are ignored; each load asks the presenter for the whole detail
                // of orderNumber, and the presenter completes the callback.
                override fun load(
                    page: Int,
                    pageSize: Int,
                    onLoadDataCompleteCallback: LoadCompleteCallback<AccountItem>
                ) {
                    offerPresenter?.loadData(isNormalEntry, orderNumber, onLoadDataCompleteCallback)
                }
            })
        }
        binding!!.accountDetailRecyclerView.adapter = adapter
    }

    private fun initView() {
        binding!!.accountDetailTitleBar.setTitle(R.string.account_detail_title_text)
        binding!!.accountDetailTitleBar.setLeftImg(R.drawable.icon_black_back, object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })

        binding!!.accountDetailRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The download button is hidden when downloads are disabled or in review mode, and it uses
        // 16 as its text size otherwise.
        if (AppConfig.isDownloadDisabled || AppConfig.isReviewMode) {
            binding!!.accountDetailDownloadBtn.visibility = View.GONE
        } else {
            binding!!.accountDetailDownloadBtn.visibility = View.VISIBLE
            binding!!.accountDetailDownloadBtn.setButtonTextSize(16)
        }
        binding!!.accountDetailRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the last row gets a 10dp bottom offset. With 5 items, lastItemCount is 4,
                // so only the child at adapter position 4 is padded. The adapter != null check
                // covers the case where lastItemCount would be -1.
                val position = parent.getChildAdapterPosition(view)
                val lastItemCount = (adapter?.itemCount ?: 0) - 1
                if (adapter != null && position == lastItemCount) {
                    outRect.bottom = DisplayUtils.dpToPx(this@AccountDetailActivity, 10f)
                }
            }
        })
    }

    private fun checkLoginState() {
        // Any nonzero result code stops the flow; only code 0 opens the buyer's notice.
        BindHelper.getInstance().checkLogin(this,
            object : LoginCallback {
                override fun onLoginResult(code: Int) {
                    if (code != 0) {
                        return
                    }

                    showBuyersNotice()
                }
            })
    }

    /**
     * Shown by onFavoriteOffEvent. Its only button closes the page, and unlike showSoldOutDialog
     * it posts no refresh event.
     */
    private fun showOffShelfDialog() {
        val builder = DialogBuilder()
        builder.setCancelable(true)
        builder.setTitle(getString(R.string.tips))

        val conText = "当前商品已下架，去了解一下其他商品吧~"
        builder.setMessage(conText)
        builder.setShowCancel(false)
        builder.setPositiveText(getString(R.string.i_got_it))
        builder.setButtonListener(object : DialogBuilder.DialogButtonListener {
            override fun onPositiveClick(dialog: Dialog, context: Context) {
                dialog.dismiss()
                finish()
            }

            override fun onNegativeClick(dialog: Dialog, context: Context) {
            }
        })

        DialogHelper.showDialog(this, builder)
    }

    private fun showBuyersNoticeView() {
        if (buyersNoticeBinding == null) {
            buyersNoticeBinding = BuyersNoticeBinding.inflate(layoutInflater)
        }

        // The listeners are set again on every call. Close unticks the checkbox and removes the
        // overlay, while agree needs the checkbox ticked before it removes the overlay and calls
        // requestBuy.
        buyersNoticeBinding!!.let { noticeBinding ->
            noticeBinding.buyersNoticeClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    buyersNoticeBinding!!.buyersNoticeNoMoreCheckBox.isChecked = false
                    binding!!.container.removeView(buyersNoticeBinding!!.root)

                    Analytics.getInstance().newEvent().send(2913)
                }

            })

            noticeBinding.buyersNoticeAgree.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (buyersNoticeBinding!!.buyersNoticeNoMoreCheckBox.isChecked) {
                        binding!!.container.removeView(buyersNoticeBinding!!.root)
                        offerPresenter!!.requestBuy(orderNumber)

                        Analytics.getInstance().newEvent().send(2912)
                    } else {
                        ToastUtils.show(R.string.agree_buyers_instructions)
                    }
                }
            })

            // The notice text is refreshed from BuyersNoticeManager on every call, even when the
            // overlay is already attached.
            noticeBinding.buyerNotice.text = BuyersNoticeManager.getInstance().buyersNotice

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            // When the root already has a parent, the method returns here, because Android's
            // addView throws for a child that already has a parent.
            noticeBinding.root.parent?.let {
                return
            }

            binding!!.container.addView(noticeBinding.root, layoutParams)
        }
    }

    /**
     * 商品下架或被锁定时的提示弹窗
     */
    private fun showSoldOutDialog() {
        val builder = DialogBuilder()
        builder.setShowCancel(false)
        builder.setCancelable(true)
        builder.setTitle(getString(R.string.tips))
        builder.setPositiveText("我知道了")

        val content = "当前商品已下架或被锁定，去了解一下其它商品吧"
        builder.setMessage(content)

        // Touching outside does not dismiss this dialog. The positive button closes the page and
        // posts ExchangeListRefreshEvent to subscribers.
        builder.setCanceledOnTouchOutside(false)

        builder.setButtonListener(object : DialogBuilder.DialogButtonListener {
            override fun onPositiveClick(dialog: Dialog, context: Context) {
                appName?.let {
                    dialog.dismiss()
                    finish()

                    EventBus.getDefault().post(ExchangeListRefreshEvent())
                }
            }

            override fun onNegativeClick(dialog: Dialog, context: Context) {
            }
        })

        DialogHelper.showDialog(this, builder)
    }

    private fun showBuyersNotice() {
        showBuyersNoticeView()
    }

    override fun onBackPressed() {
        // While the notice overlay is visible, back presses are swallowed, so only its close or
        // agree buttons remove it.
        if (buyersNoticeBinding?.root?.isShown == true) {
            return
        }
        super.onBackPressed()
    }

    override fun updateProgress(visibility: Int) {
        // 根据visibility隐藏下方布局
        binding!!.accountDetailBottomLayout.visibility = visibility
    }

    /**
     * 显示详情界面
     */
    override fun showDetail(item: ProductItem) {
        // The item is kept and its softData is bound to the download button; appName and pkgName
        // are taken only when softData.base exists.
        this.item = item
        this.binding!!.accountDetailDownloadBtn.bindSoftData(this.item!!.softData, true)
        this.item?.softData?.base?.let {
            appName = it.appName
            pkgName = it.pkgName
        }

        // Favourite type 2 with the item id; onFavoriteOffEvent matches the same type 2.
        val favoriteData = FavoriteBtn.FavoriteData()
        favoriteData.setItemId(item.id)
        favoriteData.setFavoriteType(2)
        binding!!.accountDetailFavorite.setFavoriteData(favoriteData)
        binding!!.accountDetailFavorite.setClickFavoriteBtnListener(object : FavoriteBtn.OnFavoriteClickListener {
            override fun onStateChanged(isFavorited: Boolean) {
                val event = Analytics.getInstance().newEvent()
                event.put("appName", appName)
                // The event number depends on the new state: 2950 after favouriting, 2951 after
                // unfavouriting.
                event.send(if (isFavorited) 2950 else 2951)
            }
        })
    }

    override fun showComment(buyItem: BuyItem) {
        // Opens the pay account page with the BuyItem that the presenter delivers.
        ViewJumpManager.openPayAccountPage(buyItem)
    }

    override fun onDestroy() {
        super.onDestroy()
        // offerPresenter is non-null here because initAdapter always creates it during onCreate.
        offerPresenter!!.detachView()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountConsumeQAEvent(event: AccountConsumeQAEvent) {
        // The dialog and its event only happen while this activity is resumed.
        if (isResumed) {
            ConsumeQaDialog.INSTANCE.show(this)
            Analytics.getInstance().newEvent().send(3023)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommitCounterOfferEvent(event: CommitCounterOfferEvent?) {
        if (event == null) {
            return
        }

        // Forwards the counter-offer's order id and price to the presenter, if one exists.
        offerPresenter?.updateCounterOffer(event.orderId, event.offerPrice)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteOffEvent(event: FavoriteOffEvent?) {
        if (event == null) {
            return
        }

        // Reacts only when the event names this page's orderNumber with favourite type 2, the same
        // type set in showDetail.
        if (event.itemId == orderNumber && event.favoriteType == 2) {
            showOffShelfDialog()
        }
    }

}
