/*
 * Shows the user's sellable accounts in a paged list and sends a chosen account to the
 * account-info screen, sometimes behind a seller notice overlay. onCreate registers with EventBus
 * and calls init. init stops early unless the user is logged in with a phone number, and otherwise
 * attaches the presenter and wires the adapter's loader to it. A SellAccountEvent stores sellInfo
 * and sellGameInfo, which the notice's agree button reads later. A preference keyed by uin decides
 * whether the notice appears, and the back key is ignored while the notice is on screen.
 */
package com.ll.llgame.module.exchange.view.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.ActivityAccountSaleBinding
import com.ll.llgame.module.exchange.adapter.AccountExpandAdapter
import com.ll.llgame.view.activity.BaseActivity
import com.yifen.shouye0326yfgame.R
import app.proto.SoftData
import app.proto.GameUinInfo
import app.proto.message.common.BaseMetrics as PostInfo
import h.f.a.a.a.f.c as AccountItem
import common.ui.list.adapter.base.DataLoader
import app.common.list.adapter.core.LoadCompleteCallback
import common.ui.list.adapter.base.empty.EmptyViewConfig
import app.stat.report.api.Analytics
import app.common.NetworkUtils
import app.jump.UserManager
import app.jump.ViewJumpManager
import app.game.core.common.bind.BindPhoneCallback
import core.app.main.base.account.BindHelper
import app.module.event.SellAccountEvent
import app.post.contract.PagedDataView
import app.post.contract.HostProvider
import app.platform.core.module.trade.presenter.PagedDataPresenter as AccountSaleDataView
import com.ll.llgame.ui.dialog.DialogHelper
import com.ll.llgame.ui.dialog.DialogBuilder
import app.util.common.AppContext
import app.toolkit.util.DisplayUtils
import app.util.ToastUtils
import app.base.util.prefs.PrefsManager
import app.config.ServerUrls
import app.platform.core.module.trade.manager.SaleConfigManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountSaleActivity : BaseActivity(), HostProvider, View.OnClickListener {

    /**
     * Filled only inside the loader, from the intent extra; stays 0 when the activity has no
     * extras.
     */
    private var accountId: Long = 0
    private lateinit var binding: ActivityAccountSaleBinding
    /**
     * Together with sellGameInfo, this holds the data of the latest SellAccountEvent; both are
     * dereferenced with !! when opening account info.
     */
    private var sellInfo: SoftData? = null
    private var sellGameInfo: GameUinInfo? = null
    private lateinit var adapter: BaseQuickAdapter<AccountItem, BaseViewHolder<*>>
    /**
     * Inflated on the first showSellersNotice and reused afterwards; while it is shown,
     * onBackPressed does nothing.
     */
    private var noticeView: View? = null
    /**
     * Stays null until init passes the login check, which is why onDestroy uses a safe call.
     */
    private var presenter: PagedDataView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountSaleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarColor(Color.WHITE)
        // Registration happens before init, so events still arrive when init returns early;
        // onDestroy unregisters.
        EventBus.getDefault().register(this)
        init()

    }

    /**
     * Can run a second time, from the bind-phone callback when binding succeeds, and then sets up
     * the presenter and list again.
     */
    fun init() {
        initTitleBar()
        // On failure the list is left unset; the dialog opened by checkLoginState decides what
        // happens next.
        if (!checkLoginState()) {
            return
        }
        bindClickListeners()

        presenter = AccountSaleDataView()
        // Hands the presenter this activity as its HostProvider before any page request can reach
        // it.
        presenter!!.attach(this)

        // 空view布局
        val emptyViewConfig = EmptyViewConfig()
        emptyViewConfig.setContext(this)
        emptyViewConfig.setPadding(0, 0, 0, DisplayUtils.dpToPx(this, 228f))
        emptyViewConfig.setImageRes(0)
        emptyViewConfig.setEmptyText("您暂时没有可出售的小号")

        adapter = AccountExpandAdapter()
        adapter.H0(false)
        adapter.E0(true)
        adapter.U0(emptyViewConfig)
        adapter.S0(object : DataLoader<AccountItem> {
            override fun load(
                page: Int,
                count: Int,
                callback: LoadCompleteCallback<AccountItem>
            ) {
                // With extras present, every request ignores page and count and loads the single
                // account from INTENT_KEY_OF_SALE_ACCOUNT_ID, which Bundle.getLong reads as 0 when
                // the key is missing; without extras, requests are paged.
                if (!(intent == null || intent.extras == null)) {
                    accountId = intent.extras!!.getLong("INTENT_KEY_OF_SALE_ACCOUNT_ID")
                    presenter!!.onLoaded(accountId, callback)
                } else {
                    presenter!!.onPageChanged(page, count, callback)
                }
            }
        })
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.accountForSaleRecyclerView.layoutManager = layoutManager
        binding.accountForSaleRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Spacing: the first item gets 20dp on top, every item gets 10dp below, and the
                // last item's bottom is raised to 20dp. With 3 items, position 2 gets bottom 20dp;
                // a single item gets 20dp top and 20dp bottom.
                val pos = parent.getChildLayoutPosition(view)
                if (pos == 0) {
                    outRect.top = DisplayUtils.dpToPx(this@AccountSaleActivity, 20f)
                }

                outRect.bottom = DisplayUtils.dpToPx(this@AccountSaleActivity, 10f)

                if (pos == adapter.itemCount - 1) {
                    outRect.bottom = DisplayUtils.dpToPx(this@AccountSaleActivity, 20f)
                }
            }
        })
        binding.accountForSaleRecyclerView.adapter = adapter
    }

    private fun bindClickListeners() {
        binding.accountSaleQuestion.setOnClickListener(this)
        binding.accountSaleRecord.setOnClickListener(this)
    }

    /**
     * Returns true only for a logged-in user with a non-empty phone number; both false branches
     * show a dialog first.
     */
    private fun checkLoginState(): Boolean {
        return if (UserManager.getInstance().isLoggedIn && TextUtils.isEmpty(UserManager.getInstance().phoneNum)) {
            // A missing phone number is only checked for a logged-in user, so a user with neither
            // sees the login dialog first.
            val builder = DialogBuilder()
            builder.setCancelable(true)
            builder.setTitle(getString(R.string.tips))
            builder.setMessage(getString(R.string.sale_account_before_bind_phone))
            builder.setPositiveText(getString(R.string.bind_phone))
            builder.setNegativeText(getString(R.string.cancel))
            builder.setButtonListener(object : DialogBuilder.DialogButtonListener {
                override fun onPositive(dialog: Dialog, context: Context) {
                    dialog.dismiss()
                    BindHelper.instance.bindPhone(this@AccountSaleActivity,
                        object : BindPhoneCallback {
                            override fun onBindResult(result: Int) {
                                // A result of 0 re-runs init to build the list; any other result
                                // closes the activity.
                                if (result == 0) {
                                    init()
                                } else {
                                    finish()
                                }
                            }

                        })
                }

                override fun onNegative(dialog: Dialog, context: Context) {
                    dialog.dismiss()
                    // Declining the binding closes the screen instead of leaving it without a
                    // list.
                    finish()
                }
            })

            DialogHelper.showDialog(this, builder)
            false
        } else if (!UserManager.getInstance().isLoggedIn) {
            // The activity stays open behind the login dialog, and init is not called again from
            // here.
            DialogHelper.showLoginDialog(this)
            false
        } else {
            true
        }
    }

    private fun initTitleBar() {
        binding.accountSaleTitleBar.apply {
            setTitle(R.string.sale_title)
            setTitleBarBackgroundColor(Color.WHITE)
            // Routes through onBackPressed so the notice guard also applies to the title bar's
            // back icon.
            setLeftImgOnClickListener {
                this@AccountSaleActivity.onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // The overlay can only be closed by its cancel or agree buttons.
        if (noticeView?.isShown == true) {
            return
        }
        super.onBackPressed()
    }

    override fun getPostInfo(): PostInfo {
        // Supplies the activity itself as the PostInfo that HostProvider asks for.
        return this
    }

    override fun onClick(v: View) {
        // Matches by view identity against the binding's views, and each branch records its own
        // analytics event.
        if (v === binding.accountSaleQuestion) {
            ViewJumpManager.openWebView(
                AppContext.getContext(),
                "", ServerUrls.instance.faqSmurfUrl
            )
            Analytics.getInstance().tracker.trackEvent(2991)
        } else if (v === binding.accountSaleRecord) {
            ViewJumpManager.openExchangeRecordTab(1)
            Analytics.getInstance().tracker.trackEvent(2990)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it may add views. Event 2922 is tracked for every
     * non-null event, even when offline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSellTheAccountEvent(event: SellAccountEvent?) {
        if (event == null) {
            return
        }
        sellInfo = event.sellInfo
        sellGameInfo = event.sellGameInfo
        if (NetworkUtils.isNetworkAvailable()) {
            // The key adds the user's uin, and the default is true. For uin 1001 the key is
            // "IS_SHOW_SELLERS_NOTICE_DIALOG1001", and the notice shows until that user agrees
            // with the box ticked.
            if (PrefsManager.getBoolean(
                    "IS_SHOW_SELLERS_NOTICE_DIALOG" + UserManager.getInstance().uin,
                    true
                )
            ) {
                showSellersNotice()
            } else {
                ViewJumpManager.openAccountInfo(sellInfo!!, sellGameInfo!!)
            }
        } else {
            ToastUtils.show(getString(R.string.load_no_net))
        }
        Analytics.getInstance().tracker.trackEvent(2922)
    }

    private fun showSellersNotice() {
        if (noticeView == null) {
            // Inflated without a parent, so its layout comes from the params passed to addView
            // below.
            noticeView = LayoutInflater.from(this).inflate(
                R.layout.sellers_notice, null
            )
        }
        val noMoreNoticeCheckBox = noticeView!!.findViewById<CheckBox>(
            R.id.sellers_notice_no_more_check_box
        )
        // Listeners are set again on every show. Cancel also clears the checkbox, so the next
        // showing starts unticked.
        noticeView!!.findViewById<TextView>(
            R.id.sellers_notice_cancel
        ).setOnClickListener { view ->
            noMoreNoticeCheckBox.isChecked = false
            binding.accountSaleContainer.removeView(noticeView)
            Analytics.getInstance().tracker.trackEvent(2918)
        }
        noticeView!!.findViewById<TextView>(
            R.id.sellers_notice_agree
        ).setOnClickListener { view ->
            binding.accountSaleContainer.removeView(noticeView)
            // Agreeing always opens account info. A ticked box stores false so the notice is
            // skipped next time; an unticked box stores true.
            ViewJumpManager.openAccountInfo(sellInfo!!, sellGameInfo!!)
            if (noMoreNoticeCheckBox.isChecked) {
                PrefsManager.putBoolean(
                    "IS_SHOW_SELLERS_NOTICE_DIALOG" + UserManager.getInstance().uin,
                    false
                )
                Analytics.getInstance().tracker.trackEvent(2919)
            } else {
                PrefsManager.putBoolean(
                    "IS_SHOW_SELLERS_NOTICE_DIALOG" + UserManager.getInstance().uin, true
                )
            }
            Analytics.getInstance().tracker.trackEvent(2917)
        }
        (noticeView!!.findViewById(R.id.seller_notice) as TextView).text =
            SaleConfigManager.instance.get().getSellerNotice()
        // The notice text is reloaded from SaleConfigManager each time, then the overlay fills
        // accountSaleContainer.
        binding.accountSaleContainer.addView(
            noticeView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
    }

}
