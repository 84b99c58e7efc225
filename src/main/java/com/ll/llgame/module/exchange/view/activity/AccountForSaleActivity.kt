/*
 * Lists the user's game accounts that can be sold and reacts when a SellAccountEvent picks one,
 * either by showing a seller notice overlay or by opening the account info page. onCreate
 * registers with EventBus and calls init. init first checks phone binding and login through
 * dialogs, and only when both pass does it attach a PagedDataPresenter and build the list adapter.
 * The adapter's loader asks the presenter for one sale account id when the intent has extras, and
 * for the requested page otherwise. A successful phone bind runs init again. The notice's "don't
 * show again" choice is stored per user uin, and back presses are ignored while the notice is
 * visible.
 */
package com.ll.llgame.module.exchange.view.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.ui.list.adapter.base.DataLoader
import app.common.list.adapter.core.LoadCompleteCallback
import common.ui.list.adapter.base.empty.EmptyViewConfig
import h.f.a.a.a.f.c as AccountItem
import app.module.event.SellAccountEvent
import app.post.contract.HostProvider
import app.post.contract.PagedDataView
import app.platform.core.module.trade.manager.SaleConfigManager
import app.platform.core.module.trade.presenter.PagedDataPresenter
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogBuilder.DialogButtonListener
import com.ll.llgame.ui.dialog.DialogHelper
import core.app.main.base.account.BindHelper
import app.game.core.common.bind.BindPhoneCallback
import app.jump.UserManager
import app.jump.ViewJumpManager
import app.proto.GameUinInfo
import app.proto.SoftData as Option
import app.proto.message.common.BaseMetrics
import app.common.NetworkUtils
import app.stat.report.api.Analytics
import app.toolkit.util.DisplayUtils
import app.util.ToastUtils
import app.base.util.prefs.PrefsManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.ActivityAccountForSaleBinding
import com.ll.llgame.module.exchange.adapter.AccountExpandAdapter
import com.ll.llgame.view.activity.BaseActivity
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus

/**
 * @desc 提交出售小号
 */
class AccountForSaleActivity : BaseActivity(), HostProvider, View.OnClickListener {
    /**
     * Set in onCreate and dereferenced with !! everywhere else.
     */
    private var binding: ActivityAccountForSaleBinding? = null
    /**
     * Created only when the login and phone checks pass, so it can stay null; onDestroy guards it.
     */
    private var presenter: PagedDataView? = null
    private var adapter: BaseQuickAdapter<AccountItem, BaseViewHolder<*>>? = null
    /**
     * Inflated once and reused; it is added to the container again each time the notice is shown.
     */
    private var noticeView: View? = null
    /**
     * Replaced by each SellAccountEvent and read with !! by the notice's agree button and by the
     * direct open path.
     */
    private var account: Option? = null
    private var accountGame: GameUinInfo? = null
    /**
     * Overwritten on every load from the extras, and 0 when the key is missing, since that is the
     * getLong default.
     */
    private var saleAccountId: Long = 0


    /**
     * 检查手机号、登录状态，有问题时弹窗处理
     */
    private fun checkLoginAndPhone(): Boolean {
        // Phone is checked before login. It returns true only when a phone number exists and the
        // user is logged in. While a dialog is up it returns false at once, and the outcome
        // arrives later through the callbacks.
        return if (TextUtils.isEmpty(UserManager
                        .getInstance().phoneNum)) {
            val builder = DialogBuilder()
            builder.setShowCancel(true)
            builder.setTitle(getString(R.string.tips))
            builder.setMessage(getString(R.string.sale_account_before_bind_phone))
            builder.setPositiveText(getString(R.string.bind_phone))
            builder.setNegativeText(getString(R.string.cancel))
            builder.setButtonListener(object : DialogButtonListener {
                override fun onConfirm(dialog: Dialog, context: Context) {
                    dialog.dismiss()
                    BindHelper.instance
                            .bindPhone(this@AccountForSaleActivity,
                                    object : BindPhoneCallback {
                                // Error code 0 re-runs init, which repeats the checks and then
                                // builds the list. Any other code closes the screen.
                                override fun onBindResult(errorCode: Int) {
                                    if (errorCode == 0) {
                                        init()
                                    } else {
                                        finish()
                                    }
                                }
                            })
                }

                override fun onCancel(dialog: Dialog, context: Context) {
                    dialog.dismiss()
                    // Declining to bind closes the screen.
                    finish()
                }
            })
            DialogHelper.showDialog(this, builder)
            false
        } else if (!UserManager.getInstance().isLoggedIn) {
            // When not logged in, the login dialog is shown and the screen stays open without a
            // list.
            DialogHelper.showLoginDialog(this)
            false
        } else {
            true
        }
    }

    private fun initTitleBar() {
        binding!!.let {
            it.accountForSaleTitleBar.setTitle("选择要售出的小号")
            it.accountForSaleTitleBar.setLeftImgOnClickListener(this)
        }
    }

    private fun showSellersNotice() {
        if (noticeView == null) {
            noticeView = LayoutInflater
                    .from(this)
                    .inflate(R.layout.sellers_notice, null)
        }
        val box = noticeView!!
                .findViewById<CheckBox>(R.id.sellers_notice_no_more_check_box)
        noticeView!!.findViewById<TextView>(R.id
                .sellers_notice_cancel)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Cancel unchecks the box so the tick does not carry over to the next
                        // showing. It removes the overlay without writing the preference.
                        box.isChecked = false
                        binding!!.let {
                            it.container.removeView(noticeView)
                        }
                        // Each notice button reports its own analytics event id.
                        Analytics.getInstance().getEventReporter().report(2918)
                    }
                })
        noticeView!!.findViewById<TextView>(R.id.sellers_notice_agree).setOnClickListener(object :
                View.OnClickListener {
            override fun onClick(v: View?) {
                binding!!.let {
                    it.container.removeView(noticeView)
                    // Agree removes the overlay and opens the account info page for the account
                    // from the latest event.
                    ViewJumpManager.openAccountInfo(account!!, accountGame!!)
                    // The key is the constant plus the user's uin, so the choice is per user. A
                    // ticked box stores false, which makes later selections skip the notice; an
                    // unticked box stores true.
                    if (box.isChecked) {
                        PrefsManager.putBoolean("IS_SHOW_SELLERS_NOTICE_DIALOG" +
                                UserManager.getInstance().uin, false)
                        Analytics.getInstance().getEventReporter().report(2919)
                    } else {
                        PrefsManager.putBoolean("IS_SHOW_SELLERS_NOTICE_DIALOG" +
                                UserManager.getInstance().uin, true)
                    }
                }
                // Reported on every agree tap, after the preference is written.
                Analytics.getInstance().getEventReporter().report(2917)
            }
        })
        val noticeText = noticeView!!
                .findViewById<TextView>(R.id.seller_notice)
        // The notice body comes from the sale configuration held by SaleConfigManager.
        noticeText.text = SaleConfigManager.instance.get().getSellerNotice()
        // The overlay fills the container and covers the list while shown.
        val layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding!!.container.addView(noticeView, layoutParams)
    }

    /**
     * May run twice, from onCreate and after a successful bind. Each run that passes the checks
     * creates a new presenter and adapter, replacing the fields.
     */
    private fun init() {
        initTitleBar()
        if (checkLoginAndPhone()) {
            val presenter =
                    PagedDataPresenter()
            this.presenter = presenter
            presenter.attach(this)

            val emptyViewConfig = EmptyViewConfig()
            emptyViewConfig.setContext(this)
            emptyViewConfig.setEmptyText("您暂时没有可出售的小号")
            val loadAdapter: AccountExpandAdapter = AccountExpandAdapter()
            adapter = loadAdapter
            loadAdapter.H0(false)
            loadAdapter.E0(true)
            loadAdapter.U0(emptyViewConfig)
            // Any extras at all route to onLoaded with the sale account id, and page and pageSize
            // are then ignored. Only an intent without extras pages through onPageChanged.
            loadAdapter.S0(object : DataLoader<AccountItem> {
                override fun load(page: Int, pageSize: Int, callback: LoadCompleteCallback<AccountItem>) {
                    if (intent != null && intent.extras != null) {
                        saleAccountId = intent.extras!!.getLong("INTENT_KEY_OF_SALE_ACCOUNT_ID")
                        this@AccountForSaleActivity.presenter!!.onLoaded(saleAccountId, callback)
                    } else {
                        this@AccountForSaleActivity.presenter!!.onPageChanged(page, pageSize, callback)
                    }
                }
            })
            binding!!.run {
                accountForSaleRecyclerView.layoutManager = LinearLayoutManager(this@AccountForSaleActivity, LinearLayoutManager.VERTICAL, false)
                // Every item gets 10 dp below it. The first item also gets 15 dp above, and the
                // last gets 15 dp below instead of 10, so a single item gets 15 dp on both sides.
                accountForSaleRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val position = parent.getChildLayoutPosition(view)
                        if (position == 0) {
                            outRect.top = DisplayUtils.dpToPx(this@AccountForSaleActivity, 15f)
                        }
                        outRect.bottom = DisplayUtils.dpToPx(this@AccountForSaleActivity, 10f)
                        if (position == adapter!!.itemCount - 1) {
                            outRect.bottom = DisplayUtils.dpToPx(this@AccountForSaleActivity, 15f)
                        }
                    }
                })
                accountForSaleRecyclerView.adapter = adapter
            }
        }
    }

    override fun getPostInfo(): BaseMetrics = this

    override fun onBackPressed() {
        // noticeView stays non-null after the first showing, so isShown is what tells whether the
        // overlay is currently attached and visible.
        if (noticeView != null && noticeView!!.isShown) {
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The title bar's back image closes the screen directly, without the overlay check
            // that onBackPressed makes.
            R.id.left_img -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountForSaleBinding.inflate(layoutInflater)
        binding!!.let {
            setContentView(it.root)
        }
        // Registered before init so selections are received as soon as the list exists.
        EventBus.getDefault().register(this)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when the login or phone checks never passed.
        if (presenter != null) {
            presenter!!.onDestroy()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler adds views and starts navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSellAccountEvent(event: SellAccountEvent?) {
        if (event == null) {
            return
        }
        account = event.getSellInfo()
        accountGame = event.getSellGameInfo()
        // Without a network only a toast is shown. The analytics report below still fires for
        // every non-null event.
        if (NetworkUtils.isNetworkAvailable()) {
            // Defaults to true, so the notice appears until the user ticks "don't show again".
            if (PrefsManager.getBoolean("IS_SHOW_SELLERS_NOTICE_DIALOG" + UserManager
                            .getInstance().uin, true)) {
                showSellersNotice()
            } else {
                ViewJumpManager.openAccountInfo(account!!, accountGame!!)
            }
        } else {
            ToastUtils.show(getString(R.string.load_no_net))
        }
        Analytics.getInstance().getEventReporter().report(2922)
    }
}
