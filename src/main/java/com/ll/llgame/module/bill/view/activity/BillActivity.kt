/*
 * Loads the user's bill records through MineApi and draws them as two grouped lists. onLoaded only
 * stores the records and posts IncomeOutlayLoadSuccessEvent. The rows are drawn by this activity's
 * own subscriber to that event on the main thread. That is why the EventBus registration in
 * onCreate comes before the load, and it is removed in onDestroy.
 */
package com.ll.llgame.module.bill.view.activity

import android.os.Bundle
import app.api.MineApi
import app.base.util.DateUtils
import app.module.event.IncomeOutlayLoadSuccessEvent
import app.proto.BillProto
import app.proto.BillRecord
import com.ll.llgame.databinding.HolderSubTitleBinding
import com.ll.llgame.view.activity.TitledListActivity
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shared.game.app.util.PriceUtil

/**
 * The user's bill (ViewJumpManager.openBill, behind the login gate): the income (+) and the outlay
 * (-) records, each under its sub title, shown once IncomeOutlayLoadSuccessEvent tells that they
 * have loaded.
 */
class BillActivity : TitledListActivity() {

    private var records: List<BillRecord> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.setTitle(getString(R.string.bill_title))
        EventBus.getDefault().register(this)
        load { MineApi.requestBill(it) }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onLoaded(data: Any?) {
        records = (data as BillProto).recordsList
        EventBus.getDefault().post(IncomeOutlayLoadSuccessEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIncomeOutlayLoadSuccessEvent(event: IncomeOutlayLoadSuccessEvent) {
        // Only types 1 and 2 are drawn, income first. Records of any other type never appear, and
        // a group with no records gets no sub title.
        for ((type, title) in listOf(1 to R.string.bill_income, 2 to R.string.bill_outlay)) {
            val group = records.filter { it.type == type }
            if (group.isEmpty()) {
                continue
            }
            val header = HolderSubTitleBinding.bind(layoutInflater.inflate(R.layout.holder_sub_title, content, false))
            header.title.setText(title)
            content.addView(header.root)
            val sign = if (type == 1) "+" else "-"
            for (record in group) {
                // The amount is divided by 100 and formatted with two decimals, so 1250 becomes
                // 12.50, then prefixed with + or -. The time is multiplied by 1000 before
                // formatting, turning seconds into milliseconds.
                addRow(record.title, sign + getString(R.string.price_with_rmb_symbol, PriceUtil.format(record.amount / 100.0, 2)),
                    DateUtils.formatDate(record.time * 1000))
            }
        }
    }
}
