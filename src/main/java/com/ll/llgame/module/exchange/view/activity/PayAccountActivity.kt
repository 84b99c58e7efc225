/*
 * Drives a checkout screen for one purchase item. It reads the item from the launching intent,
 * lists payment choices through an adapter fed by the presenter, and on the pay button gathers the
 * selected channels from the shared AccountPayState singleton and hands them to the presenter. The
 * presenter reports back through the PostActionListener overrides, where showBanner passes a
 * successful channel result to payByChannel, which builds a channel-specific parameter object and
 * runs the payment on a worker thread. EventBus events enable or disable the pay button, lock it
 * after a countdown and open a Q&A dialog. The shared selection state is reset in hideLoading
 * before finishing, and again in onDestroy.
 */
package com.ll.llgame.module.exchange.view.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ll.llgame.databinding.ActivityPayAccountBinding
import com.ll.llgame.databinding.ViewAccountConsumeConfirmBinding
import com.ll.llgame.module.exchange.adapter.PayAccountAdapter
import com.ll.llgame.module.pay.api.GPSDKGamePayment
import com.ll.llgame.module.pay.model.GPPayChannelBaseParam
import com.ll.llgame.module.pay.pay.heepay.GPHeePayParam
import com.ll.llgame.view.activity.BasePayActivity
import com.yifen.shouye0326yfgame.R
import app.proto.BuyItem
import app.proto.PayChannelResult
import app.proto.PayResult
import app.proto.message.common.BaseMetrics
import common.ui.list.adapter.base.DataLoader
import app.common.list.adapter.core.LoadCompleteCallback
import h.f.a.a.a.f.c as AccountItem
import common.ui.list.adapter.base.empty.EmptyViewConfig
import app.stat.report.api.Analytics
import h.l.d.h_2
import app.jump.PackageChecker
import app.jump.ViewJumpManager
import core.app.main.base.account.BindHelper
import app.module.event.AccountConsumeQAEvent
import app.module.event.AccountPaymentCheckMethodEvent
import app.module.event.CountDownTimeEvent
import app.post.contract.FeedView
import app.post.contract.PostActionListener
import app.account.consume.ConsumeQaDialog
import shared.game.app.module.exchange.data.PaymentSelectionHolder as AccountPayState
import h.p.a.g.e.d.AccountPayPresenter
import h.p.a.g.l.a.GPPayCenter
import h.p.a.g.l.a.GPPayChannelFactory
import h.p.a.g.l.c.a.GPDefaultPayParam
import h.p.a.g.l.c.b.GPWalletPayParam
import h.p.a.g.l.c.d.GPPayNowParam
import h.p.a.g.l.c.e.GPQuickPayParam
import app.banner.BannerAdManager
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper
import h.p.a.k.f.PayConfirmDialog
import app.util.ToastUtils
import app.base.util.log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayAccountActivity : BasePayActivity(), PostActionListener {

    private lateinit var binding: ActivityPayAccountBinding
    private lateinit var adapter: PayAccountAdapter
    /**
     * Created only in initAdapter when the intent carries the buy item extra; requestPayment
     * checks isInitialized before using it.
     */
    private lateinit var presenter: FeedView
    /**
     * Parsed from the intent's byte array extra; stays null if the extra is missing or parsing
     * throws.
     */
    private var buyItem: BuyItem? = null
    /**
     * Set once by onCountDownTimeEvent; after that, payment-check events no longer re-enable the
     * pay button.
     */
    private var countDownFinished = false
    /**
     * Taken from the latest PayResult in showBanner and handed to the result screen in
     * hideLoading.
     */
    private var orderNumber: String? = null
    /**
     * Tracks whether the activity is in the foreground, so the Q&A event only shows its dialog
     * while the screen is visible.
     */
    private var isResumed = true

    /**
     * Registers with EventBus before any handler can fire. initTitleBar also sets the
     * RecyclerView's layout manager, so it runs before initAdapter attaches the adapter. The
     * consume confirmation sheet is shown on every creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPayAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        initTitleBar()
        initAdapter()
        initPayButton()
        showConsumeConfirmDialog()
    }

    /**
     * Clears the shared payment selection so the next visit starts empty; the adapter is refreshed
     * only if initAdapter actually created it, which depends on the intent extra.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        AccountPayState.getInstance().reset()
        if (::adapter.isInitialized) {
            adapter.refreshPaymentMethod()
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

    override fun onStop() {
        super.onStop()
        BannerAdManager.getInstance().stop()
    }

    /**
     * Returns the activity itself, which compiles only because the class, through BasePayActivity,
     * is a BaseMetrics.
     */
    override fun getPostInfo(): BaseMetrics {
        return this
    }

    /**
     * Shows a cancelable error dialog whose two buttons do the same thing: each dismisses it and
     * reports pay result code 1000 to the pay center.
     */
    override fun loadMore() {
        val dialogBuilder = DialogBuilder().apply {
            setTitle(getString(R.string.tips))
            setCancelable(true)
            setMessage(getString(R.string.pay_err_content))
            setPositiveText("重新支付")
            setNegativeText("我知道了")
            buttonListener = object : DialogBuilder.DialogButtonListener {
                override fun onPositiveClick(dialog: Dialog, context: Context) {
                    dialog.dismiss()
                    GPPayCenter.getSingleton().notifyPayResult(1000)
                }

                override fun onNegativeClick(dialog: Dialog, context: Context) {
                    dialog.dismiss()
                    GPPayCenter.getSingleton().notifyPayResult(1000)
                }
            }
        }
        DialogHelper.showDialog(
            context = this,
            dialogBuilder = dialogBuilder
        )
    }

    /**
     * Ends the payment flow: opens the result screen with the order number from showBanner (null
     * if none arrived), clears the shared selection, refreshes the bind helper, finishes this
     * activity and reports an analytics event.
     */
    override fun hideLoading() {
        ViewJumpManager.openPayResult(
            orderNumber,
            null
        )

        AccountPayState.getInstance().reset()
        BindHelper.getInstance().refresh()
        finish()
        Analytics.getInstance().getEventReporter().report(2916)
    }

    /**
     * Only VISIBLE or GONE reach the pay button; any other value, such as INVISIBLE, is ignored.
     */
    override fun setStatus(state: Int) {
        if (state == View.VISIBLE || state == View.GONE) {
            binding.accountPayButton.visibility = state
        }
    }

    /**
     * Clears the loading indicator and shows a toast unless the message is null or empty.
     */
    override fun showTitle(errMsg: String?) {
        dismissLoading()
        if (errMsg != null && errMsg != "") {
            ToastUtils.show(errMsg)
        }
    }

    /**
     * A null result does nothing. On a successful channel result, the pay type is stored in the
     * pay center and read back for the install check, then payByChannel runs. A failed or missing
     * channel result goes straight to hideLoading, which opens the result screen.
     */
    override fun showBanner(res: PayResult?) {
        if (res != null) {
            orderNumber = res.getOrderNumber()
            if (res.hasPayChannelResult() && res.getPayChannelResult().getSuccess()) {
                dismissLoading()
                val payChannelResult = res.getPayChannelResult()
                Logger.debug("PayAccountActivity", payChannelResult.getPayInfo())
                Logger.debug("PayAccountActivity", "" + payChannelResult.getPayType())
                GPPayCenter.getSingleton().setPayType(payChannelResult.getPayType())
                val payType = GPPayCenter.getSingleton().getPayType()
                // these pay types need WeChat to be installed
                if (payType == 512 ||
                    payType == 131072 ||
                    payType == 262146
                ) {
                    // Returning here keeps the order number but skips payByChannel, so the user
                    // stays on this screen.
                    if (!PackageChecker.getInstance().isAppInstalled(this@PayAccountActivity, "com.tencent.mm")) {
                        ToastUtils.show(R.string.recharge_error_no_install_wechat)
                        return
                    }
                }
                payByChannel(payChannelResult)
            } else {
                dismissLoading()
                hideLoading()
            }
        }
    }

    /**
     * Everything below depends on the buy item extra. Without it no presenter or adapter is
     * created, the list stays empty and requestPayment returns early.
     */
    private fun initAdapter() {
        val intent = intent
        if (intent.hasExtra("INTENT_KEY_BUY_ITEM")) {
            try {
                this.buyItem =
                    BuyItem.parseFrom(intent.getByteArrayExtra("INTENT_KEY_BUY_ITEM"))
            } catch (e: h_2) {
                e.printStackTrace()
            }

            presenter = AccountPayPresenter()
            presenter.setActionListener(this)
            adapter = PayAccountAdapter()

            val emptyViewConfig = EmptyViewConfig()
            emptyViewConfig.setContext(this)
            adapter.U0(emptyViewConfig)
            adapter.H0(false)
            adapter.E0(false)
            // The loader ignores page and limit and always asks the presenter for the list of the
            // current buy item, passing the callback through.
            adapter.S0(object : DataLoader<AccountItem> {
                override fun load(
                    page: Int,
                    limit: Int,
                    callback: LoadCompleteCallback<AccountItem>?
                ) {
                    presenter.showResult(callback, buyItem)
                }
            })

            binding.accountPayRcyView.setAdapter(adapter)
        }
    }

    private fun initTitleBar() {
        binding.titleBar.setTitle(R.string.account_pay_title)
        binding.titleBar.setLeftImg(
            R.drawable.icon_black_back,
            View.OnClickListener {
                onBackPressed()
            })

        binding.accountPayRcyView.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
    }

    /**
     * The channel list is rebuilt from the shared selection on each click. 0 is added first when
     * coin pay is selected, then the third-party channel if one is selected and it is not -1. For
     * example, coin pay plus channel 3 gives [0, 3]. With nothing selected, the empty list is
     * still sent.
     */
    private fun initPayButton() {
        binding.accountPayButton.setOnClickListener {
            val paymentChannels = ArrayList<Int>()
            if (AccountPayState.getInstance().isCoinPaySelected()) {
                paymentChannels.add(0)
            }
            if (AccountPayState.getInstance().isThirdPaySelected()) {
                if (AccountPayState.getInstance().getThirdPayChannel() != -1) {
                    paymentChannels.add(AccountPayState.getInstance().getThirdPayChannel())
                }
            }
            // ask for confirmation first when there is a consume tip to show
            if (AccountPayState.getInstance().getConsumeTipValue() > 0) {
                // Payment is requested only on confirm; cancelling just reports an event and
                // leaves the screen as it is.
                val payConfirmDialog = PayConfirmDialog(this)
                payConfirmDialog.setConsumeTipValue(AccountPayState.getInstance().getConsumeTipValue())
                payConfirmDialog.setOnConfirmListener {
                    requestPayment(paymentChannels)
                    Analytics.getInstance().getEventReporter().report(2977)
                }
                payConfirmDialog.setOnCancelListener {
                    Analytics.getInstance().getEventReporter().report(2978)
                }
                payConfirmDialog.show()
                Analytics.getInstance().getEventReporter().report(2976)
            } else {
                requestPayment(paymentChannels)
            }
        }
    }

    /**
     * Does nothing when initAdapter never created the presenter. Otherwise it shows loading and
     * sends the channels with the item id; the presenter reports back through the listener set in
     * initAdapter.
     */
    private fun requestPayment(paymentChannels: List<Int>) {
        if (!::presenter.isInitialized) {
            return
        }
        showLoading()

        Logger.debug("PayAccountActivity", paymentChannels.toString())
        presenter.showTags(paymentChannels, buyItem!!.getId())
        Analytics.getInstance().getEventReporter().report(2915)
    }

    /**
     * Replaces the background of the library's design_bottom_sheet container, then colors and
     * bolds characters from index 14 up to 22 of the confirmation text. The string resource must
     * be at least 22 characters long, or setSpan throws.
     */
    private fun showConsumeConfirmDialog() {
        val viewBinding = ViewAccountConsumeConfirmBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(viewBinding.root)
        if (bottomSheetDialog.window != null) {
            val bottomSheet =
                bottomSheetDialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet.setBackgroundResource(R.drawable.bg_bottom_sheet_dialog)
        }

        val string = SpannableString(getString(R.string.account_consume_confirm))
        string.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.common_272b37)),
            14, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        string.setSpan(StyleSpan(Typeface.BOLD), 14, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        viewBinding.accountConsumeContent.text = string
        viewBinding.accountConsumeConfirm.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    /**
     * Runs on a new thread because paySync is the blocking call. The pay type stored by showBanner
     * picks the parameter class. 1024 and 8192 both use GPHeePayParam and differ only in the
     * string code passed, and 512 takes its fields from the IPayNow parameters rather than the pay
     * info string. An unmatched type leaves param null, so loading is dismissed and nothing is
     * paid.
     */
    private fun payByChannel(payChannelResult: PayChannelResult) {
        val thread = Thread(Runnable {
            val payType = GPPayCenter.getSingleton().getPayType()
            val payment = GPSDKGamePayment()
            payment.mCurrentActivity = this@PayAccountActivity
            var param: GPPayChannelBaseParam? = null
            when (payType) {
                1 -> {
                    param = GPDefaultPayParam(
                        payment,
                        payChannelResult.getPayInfo()
                    )
                }
                131072 -> {
                    param = GPQuickPayParam(payment, payChannelResult.getPayInfo(), 1)
                }
                1024 -> {
                    param = GPHeePayParam(
                        payment,
                        "30",
                        payChannelResult.getPayInfo(),
                        null
                    )
                }
                8192 -> {
                    param = GPHeePayParam(
                        payment,
                        "22",
                        payChannelResult.getPayInfo(),
                        null
                    )
                }
                262146 -> {
                    param = GPWalletPayParam(
                        payment,
                        payChannelResult.getPayInfo(),
                        1
                    )
                }
                512 -> {
                    param = GPPayNowParam(
                        payment,
                        payChannelResult.getIPayNowParams().getAppId(),
                        payChannelResult.getIPayNowParams().getOrderNo(),
                        payChannelResult.getIPayNowParams().getSign()
                    )
                }
            }
            dismissLoading()
            if (param != null) {
                GPPayChannelFactory.getPayChannel(payType).paySync(param)
                // Called with the item id once paySync returns; paySync's own return value is not
                // used.
                presenter.showError(buyItem!!.getId())
            }
        })
        thread.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountConsumeQAEvent(event: AccountConsumeQAEvent) {
        // Skipped while the activity is paused, so the dialog only opens over a visible screen.
        if (isResumed) {
            ConsumeQaDialog.INSTANCE.show(this)
            Analytics.getInstance().getEventReporter().report(3024)
        }
    }

    /**
     * State 1 enables the pay button and state 2 disables it; any other state leaves it as it is.
     * Once the countdown has finished, these events are ignored so the button stays locked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountPaymentCheckMethodEvent(event: AccountPaymentCheckMethodEvent) {
        if (countDownFinished) {
            return
        }
        if (event.getState() == 1) {
            binding.accountPayButton.isEnabled = true
            binding.accountPayButton.isClickable = true
        } else if (event.getState() == 2) {
            binding.accountPayButton.isEnabled = false
            binding.accountPayButton.isClickable = false
        }
    }

    /**
     * Locks the pay button for the rest of this activity's life. The event may be null because its
     * contents are never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCountDownTimeEvent(event: CountDownTimeEvent?) {
        binding.accountPayButton.isEnabled = false
        binding.accountPayButton.isClickable = false
        countDownFinished = true
    }
}
