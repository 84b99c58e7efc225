/*
 * Shows the user's sale records and handles the actions on them: a bottom sheet of counter offers
 * for one item, changing an item's price, and taking it off sale. The base class supplies the list
 * adapter, and this fragment wires its load callback, click handlers and top tip. It also
 * implements the TaskView methods through which the presenter created in initPresenter reports
 * back. setTaskId builds the sheet once and then reuses it, showTask stores the SaleItem that the
 * sheet's confirm button later reprices, and hideTask and showDone toggle the sheet's header
 * views. Price changes go through showChangePriceDialog, then showLowPriceDialog if the price is
 * low, and then changePrice, which hands the new item to the presenter.
 */
package com.ll.llgame.module.exchange.view.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.stat.report.api.Analytics
import app.util.common.AppContext
import app.basic.utils.DecimalInputFilter
import app.basic.utils.DecimalUtils
import app.toolkit.util.DisplayUtils
import shared.basic.util.HtmlUtils
import app.basic.utils.IntegerInputFilter
import app.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.proto.SaleItem
import com.common.data.mvp.TaskPresenter
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.jump.ActivityStack
import app.jump.ViewJumpManager
import app.config.ServerUrls
import com.ll.llgame.module.exchange.adapter.CounterOfferListAdapter
import app.post.contract.RewardView
import app.post.contract.TaskView
import com.ll.llgame.module.exchange.model.HolderSaleRecordItemData
import com.ll.llgame.module.exchange.presenter.SaleRecordPresenter
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogBuilder.DialogButtonListener
import com.ll.llgame.ui.dialog.DialogHelper
import com.yifen.shouye0326yfgame.R
import core.list.adapter.base.loader.state.SimpleEmptyViewConfig as a_2
import java.math.BigDecimal

/**
 * 出售记录
 */
class SaleRecordFragment : BaseExchangeRecordFragment(), TaskView {

    /**
     * Created and attached in initPresenter. Every load, price change and cancel path dereferences
     * it with !!, so those paths need initPresenter to have run first.
     */
    private var presenter: RewardView? = null

    /**
     * Read from the fragment arguments in initData and passed to the presenter's onStart by the
     * list loader. setTaskId resets it to 0 whenever it shows the sheet.
     */
    private var counterOfferId: Long = 0
    /**
     * Item the counter-offer sheet refers to, stored by showTask. The sheet's confirm button,
     * hideTask and showInvalidPriceDialog all read it, and the button throws if it is still null.
     */
    private var saleItem: SaleItem? = null

    /**
     * Built lazily on the first setTaskId call and kept afterwards, so later calls reuse the same
     * sheet and its views.
     */
    private var counterOfferDialog: BottomSheetDialog? = null
    private var titleText: TextView? = null //还价挂单标题
    private var descText: TextView? = null //还价挂单描述
    private var confirmButton: TextView? = null

    /**
     * Raw screen Y at the last ACTION_DOWN and the last ACTION_MOVE on the sheet's list. The touch
     * listener compares them to decide whether a downward drag closes the sheet.
     */
    private var touchDownY: Float = 0f
    private var touchLastY: Float = 0f

    /**
     * Opens the counter-offer sheet for the given sale item id. The close and confirm listeners
     * and the list adapter are set again on every call, so paging requests use the current taskId.
     * The dialog and the title and description texts are set up only once.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setTaskId(taskId: Long) {
        if (counterOfferDialog == null) {
            val activity = ActivityStack.getInstance().topActivity
            // Uses the top activity rather than the fragment's own context, and throws if the
            // stack has none.
            counterOfferDialog = BottomSheetDialog(activity!!)
            counterOfferDialog?.setContentView(R.layout.bottom_dialog_counter_offer_list)
            if (counterOfferDialog?.window != null) {
                // design_bottom_sheet is the Material container view inside BottomSheetDialog, so
                // setting its background replaces the default sheet background.
                counterOfferDialog?.window!!.findViewById<View>(R.id.design_bottom_sheet).setBackgroundResource(R.drawable.bg_bottom_sheet_dialog)
            }

            val layout = counterOfferDialog?.findViewById<RelativeLayout>(R.id.counter_offer_list_layout)
            if (layout != null && layout.layoutParams != null) {
                // Fixes the list area at 60% of screen height; for example, a 2000 px screen gives
                // 1200 px.
                layout.layoutParams?.height = (DisplayUtils.getScreenHeight() * 0.6f).toInt()
            }
        }
        // Looked up only on the first call; hideTask and showDone later toggle the visibility of
        // these same views.
        if (titleText == null) {
            titleText = counterOfferDialog?.findViewById(R.id.counter_offer_list_title)
            titleText!!.text = AppContext.getContext().getString(R.string.counter_offer_list_title)
        }
        if (descText == null) {
            descText = counterOfferDialog?.findViewById(R.id.counter_offer_list_desc)
            descText?.text = HtmlUtils.fromHtml(AppContext.getContext().getString(R.string.counter_offer_list_desc))
        }
        counterOfferDialog?.findViewById<ImageView>(R.id.counter_offer_list_close)?.setOnClickListener {
            counterOfferDialog!!.dismiss()
        }

        // Looked up on every call. The button acts on the stored saleItem rather than on taskId,
        // so showTask must have supplied it before the button is tapped.
        confirmButton = counterOfferDialog?.findViewById(R.id.counter_offer_list_btn)
        confirmButton?.setOnClickListener {
            val saleRecordData = HolderSaleRecordItemData().apply {
                this.saleItem = this@SaleRecordFragment.saleItem!!
            }
            // Wrapping the item in a new HolderSaleRecordItemData lets the sheet reuse the same
            // price dialog as the list's change-price button.
            showChangePriceDialog(saleRecordData)
            Analytics.get().newEvent().apply {
                put("goodsId", this@SaleRecordFragment.saleItem!!.id.toString())
                report(2946)
            }
        }

        (counterOfferDialog?.findViewById<RecyclerView>(R.id.counter_offer_list_recycle))?.apply {
            val helper = a_2().apply {
                attach(counterOfferDialog?.findViewById<ViewGroup>(R.id.counter_offer_list_layout), counterOfferDialog?.findViewById(R.id.counter_offer_list_recycle))
            }
            val adapter = CounterOfferListAdapter().apply {
                H0(false)
                U0(helper)
                // Each page request asks the presenter's onEnd for offers of taskId starting at
                // beginId, with a fixed 15, and ignores the lambda's second argument.
                S0 { beginId, _, callback ->
                    presenter!!.onEnd(taskId, beginId, 15, callback)
                }
            }

            //支持滑动到顶部拖动关闭
            val layoutManager = LinearLayoutManager(AppContext.getContext(), LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            this.adapter = adapter
            // Returns false so the RecyclerView still receives every event and keeps scrolling;
            // the listener only adjusts cancelability and may dismiss the sheet.
            setOnTouchListener { _, event ->
                val firstItem = layoutManager.findFirstVisibleItemPosition()//第一条数据
                when (event.action) {
                    // While a gesture starts inside the list, the sheet is made non-cancelable so
                    // the touch belongs to the list.
                    MotionEvent.ACTION_DOWN -> {
                        touchDownY = event.rawY //按下的坐标
                        //禁止取消弹窗
                        counterOfferDialog?.setCancelable(false)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        touchLastY = event.rawY //移动的坐标
                        // Example: a press at rawY 300 and a move to 315 give 15 > 10, and with
                        // the first visible row at position 0 the sheet becomes cancelable.
                        // Otherwise it stays locked, so scrolling inside the list does not close
                        // it.
                        if ((touchLastY - touchDownY) > 10 && firstItem == 0) {
                            //允许取消弹窗
                            counterOfferDialog?.setCancelable(true)
                        } else {
                            counterOfferDialog?.setCancelable(false)
                        }
                    }

                    // Cancelability is restored on release. If the last move went more than 10 px
                    // down while the list was at the top, the sheet is dismissed outright.
                    MotionEvent.ACTION_UP -> {
                        //允许取消弹窗
                        counterOfferDialog?.setCancelable(true)
                        if ((touchLastY - touchDownY) > 10 && firstItem == 0) {
                            //在顶部，往下拉才关闭
                            counterOfferDialog?.dismiss()
                        }
                    }
                }
                false
            }
        }


        // Shows the sheet only when it is not already visible, so repeated calls do not show it a
        // second time.
        if (counterOfferDialog != null && !counterOfferDialog!!.isShowing) {
            counterOfferDialog?.show()
            counterOfferId = 0
        }

    }

    /**
     * When the stored item's state is anything but 2, warns that the counter offer no longer
     * applies. In every case, the sheet's header and confirm button are made visible again,
     * undoing showDone.
     */
    override fun hideTask() {
        if (saleItem != null && saleItem!!.state != 2) {
            showInvalidPriceDialog()
        }
        titleText?.visibility = View.VISIBLE
        descText?.visibility = View.VISIBLE
        confirmButton?.visibility = View.VISIBLE
    }

    /**
     * Hides the sheet's title, description and confirm button; hideTask reverses this.
     */
    override fun showDone() {
        titleText?.visibility = View.GONE
        descText?.visibility = View.GONE
        confirmButton?.visibility = View.GONE
    }

    override fun initData() {
        // Falls back to 0 when the fragment has no arguments.
        this.counterOfferId = arguments?.getLong("COUNTER_OFFER_LIST_ID") ?: 0

        val adapter = adapter
        // The list loader forwards beginId, page and callback to the presenter's onStart together
        // with counterOfferId.
        adapter!!.S0 { beginId, page, callback ->
            presenter!!.onStart(counterOfferId, beginId, page, callback)
        }
    }

    override fun initListener() {
        val adapter = adapter
        // Child-view clicks are routed by view id. The row's data is cast to
        // HolderSaleRecordItemData, and each id case below needs its saleItem to be non-null.
        adapter!!.O0(BaseQuickAdapter.k_2 { baseQuickAdapter, view, position ->
            val data: HolderSaleRecordItemData = baseQuickAdapter.data[position] as HolderSaleRecordItemData
            when (view.id) {
                R.id.record_item_counter_offer_next, R.id.record_item_counter_offer_text -> {
                    // The counter-offer arrow and the counter-offer text both open the sheet keyed
                    // by the item's id.
                    setTaskId(data.saleItem!!.id)
                }
                R.id.record_item_btn_change_price -> {
                    showChangePriceDialog(data)
                    Analytics.get().newEvent().apply {
                        put("goodsId", data.saleItem!!.id.toString())
                        report(2945)
                    }
                }
                R.id.record_item_btn_cancel -> {
                    showCancelDialog(data)
                }
            }
        })
        val adapter1 = this.adapter
        // Clicks on a whole row go to the shared SaleRecordItemClickListener object.
        adapter1!!.Q0(SaleRecordItemClickListener)
    }

    override fun getEmptyText(): String {
        return getString(R.string.sale_list_no_data)
    }

    override fun initPresenter() {
        presenter = SaleRecordPresenter()
        presenter?.attach(this)
    }

    override fun clearAdapter() {
        // This is the same adapter call that setTaskStatus makes for any error code other than
        // 1013.
        adapter!!.V0()
    }

    override fun setTopTip(tipText: TextView?, btnText: TextView?) {
        tipText?.text = getString(R.string.exchange_record_sale_top_tip)
        btnText?.let {
            it.text = getString(R.string.exchange_record_sale_top_btn)
            it.setOnClickListener {
                // Opens the FAQ web page with an empty title.
                ViewJumpManager.openWebView(context, "", ServerUrls.instance.faqSmurfUrl)
            }
        }
        setTopVisibility(View.VISIBLE)
    }

    /**
     * Builds a new SaleItem from item's builder with only the nested item's price replaced, then
     * hands it to the presenter's showReward. price uses the same unit as item.item.price, which
     * the change-price dialog produces by multiplying the entered amount by 100.
     */
    private fun changePrice(item: SaleItem, price: Long) {
        val builder = item.toBuilder()
        val itemBuilder = item.item.toBuilder().apply {
            this.price = price
        }
        builder.setItem(itemBuilder)
        presenter!!.showReward(builder.build())
    }

    override fun showTask(saleItem: SaleItem?) {
        // Only stores the item; the counter-offer sheet's confirm button and hideTask read it
        // later.
        this.saleItem = saleItem
    }

    private fun showCancelDialog(data: HolderSaleRecordItemData?) {
        if (data == null) return
        //弹框询问
        var message = getString(R.string.sale_list_cancel_sale_notice)
        // For state 2, a fixed message replaces the default notice.
        if (data.saleItem!!.state == 2) {
            message = "下架后24小时内无法再次出售，是否确认取消小号出售？"
        }
        val builder = DialogBuilder()
        builder.setCancelable(true)
                .setTitle(getString(R.string.tips))
                .setMessage(message)
        builder.negativeText = getString(R.string.cancel)
        builder.positiveText = getString(R.string.ok)
        builder.setButtonListener(object : DialogButtonListener {
                    override fun onConfirm(dialog: Dialog, context: Context) {
                        dialog.dismiss()
                        // This builder shadows the outer DialogBuilder. It rebuilds the sale item
                        // with state 5 before passing it to the presenter's showPenalty.
                        val builder = data.saleItem!!.toBuilder()
                        builder.setState(5)
                        presenter!!.showPenalty(builder.build()) //下架
                    }

                    override fun onCancel(dialog: Dialog, context: Context) {
                        dialog.dismiss()
                    }
                })
        DialogHelper.showDialog(context, builder)
    }

    private fun showChangePriceDialog(data: HolderSaleRecordItemData) {
        val builder = DialogBuilder()
                .setCancelable(false)
        val layout = LayoutInflater.from(context)
                .inflate(R.layout.dialog_input_text_layout, null) as LinearLayout
        layout.findViewById<TextView>(R.id.input_text_dialog_view_title).text = getString(R.string.sale_list_change_price_title)
        val editText = layout.findViewById<EditText>(R.id.input_text_dialog_view_edt)
        editText.hint = getString(R.string.sale_list_change_price_hint)
        //设置两位小数、最大6位输入框
        val decimalInputFilter = DecimalInputFilter().apply { setDigits(2) }
        val integerInputFilter = IntegerInputFilter().apply { setDigits(6) }
        // Android applies input filters in array order, so the decimal filter sees each edit
        // first.
        val filters = arrayOf<InputFilter>(decimalInputFilter, integerInputFilter)
        editText.filters = filters
        builder.setShowInput(true)
        builder.setCustomView(layout)
        builder.positiveText = getString(R.string.sale_list_change_ok)
        builder.negativeText = getString(R.string.cancel)
        builder.setButtonListener(object : DialogButtonListener {
                    override fun onConfirm(dialog: Dialog, context: Context) {
                        // Failed validation keeps the input dialog open: an empty field or an
                        // amount below 6 only shows a toast.
                        if (editText.text.toString().isEmpty()) {
                            ToastUtils.show("请设置售价")
                        } else if (editText.text.toString().toFloat() < 6) {
                            ToastUtils.show(R.string.sale_list_change_price_err)
                        } else {
                            val item = data.saleItem!!
                            // Converts the entered amount to hundredths; for example, "12.34"
                            // becomes 1234, and toLong drops any fraction left over.
                            val price = BigDecimal(DecimalUtils.multiply(
                                    editText.text.toString(),
                                    "100"))
                                    .toLong()
                            // Compares with half the current price, truncated to a whole value. At
                            // a current price of 3000 the threshold is 1500, so 1200 opens the
                            // low-price confirmation while 1500 goes straight through.
                            if (price < BigDecimal(DecimalUtils.divide(item.item.price.toString(),
                                            "2"))
                                            .toLong()) { //低于售价的50%
                                // The input dialog is passed along and stays open until the user
                                // confirms the low price.
                                showLowPriceDialog(item, price, dialog)
                            } else {
                                dialog.dismiss()
                                changePrice(item, price)
                            }
                        }
                    }

                    override fun onCancel(dialog: Dialog, context: Context) {
                        dialog.dismiss()
                    }
                })
        DialogHelper.showDialog(context, builder)
    }

    /**
     * Confirmation for a price under half the current one. Confirming closes both this dialog and
     * the input dialog and submits through changePrice; cancelling returns to the still-open input
     * dialog.
     */
    private fun showLowPriceDialog(item: SaleItem, price: Long, inputDialog: Dialog) {
        val builder = DialogBuilder()
        builder.setCancelable(true)
                .setTitle(getString(R.string.tips))
                .setShowConfirm(false)
                .setNegativeText(getString(R.string.cancel))
                .setPositiveText(getString(R.string.sale_list_change_ok))
                .setMessage(getString(R.string.sale_list_change_price_too_low))
                .setButtonListener(object : DialogButtonListener {
                    override fun onConfirm(dialog: Dialog, context: Context) {
                        dialog.dismiss()
                        inputDialog.dismiss()
                        changePrice(item, price)
                    }

                    override fun onCancel(dialog: Dialog, context: Context) {
                        dialog.dismiss()
                    }
                })
        DialogHelper.showDialog(context, builder)
    }

    private fun showInvalidPriceDialog() {
        // Repeats the state check from hideTask, so the method does nothing when there is no item
        // or the item is in state 2.
        if (saleItem == null || saleItem!!.state == 2) {
            return
        }
        DialogHelper.showConfirmDialog(
                getString(R.string.tips),
                "该商品当前已售出或下架，还价已失效",
                getString(R.string.confirm),
                null,
                object : DialogButtonListener {

                    override fun onConfirm(dialog: Dialog, context: Context) {
                        dialog.dismiss()
                        // This local dialog shadows the parameter and refers to the counter-offer
                        // sheet, which is closed as well if it is still showing.
                        val dialog = counterOfferDialog
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }

                    override fun onCancel(dialog: Dialog, context: Context) {

                    }
                }
        )
    }

    override fun setTaskStatus(errCode: Int) {
        // Error code 1013 gets an explanatory one-button dialog whose confirm only dismisses it;
        // any other code calls V0 on the list adapter.
        if (errCode == 1013) {
            val builder = DialogBuilder()
            builder.setCancelable(true)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.sale_list_cancel_sale_lock))
                    .setShowCancel(false)
                    .setShowConfirm(true)
            builder.positiveText = getString(R.string.ok)
            builder.setButtonListener(SaleRecordDialogCallback())
            // Shown on the top activity instead of the fragment's context.
            DialogHelper.showDialog(ActivityStack.getInstance().topActivity, builder)
        } else {
            adapter!!.V0()
        }
    }

    override fun getTaskPresenter(): TaskPresenter {
        // The fragment returns itself as its TaskPresenter.
        return this
    }
}
