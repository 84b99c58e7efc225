/*
 * Binds one recycle record: the game and account names, a voucher label built from the voucher
 * type and value, and the recycle time in the device's default time zone.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.view.View
import app.proto.VoucherType
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderRecycleRecordItemBinding
import com.ll.llgame.module.exchange.model.RecycleRecordData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One recycled account: game, account, the vouchers it gave and when. */
class HolderRecycleRecordItem(itemView: View) : BaseViewHolder<RecycleRecordData>(itemView) {
    private val binding = HolderRecycleRecordItemBinding.bind(itemView)

    override fun l(data: RecycleRecordData) {
        super.l(data)
        val record = data.record
        binding.recycleRecordGameName.text = record.softData.base.appName
        binding.recycleRecordAccountName.text = record.gameUinInfo.accountName
        // Only the two listed types get their own name; every other type shows as the general
        // voucher.
        val kind = when (record.voucherType) {
            VoucherType.LLXAccountExchangeConsignmentVoucherType_Cool -> "爽玩券"
            VoucherType.LLXAccountExchangeConsignmentVoucherType_Low_Discount -> "0.1折游戏券"
            else -> "通用券"
        }
        binding.recycleRecordVoucher.text = "${kind} ¥${record.voucherValue}"
        // time is in seconds, so it is multiplied by 1000 for Date; the pattern shows minutes but
        // no seconds.
        binding.recycleRecordTime.text =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(record.time * 1000))
    }

    /** Who a recycle-record row reports to (ExchangeRecordView.getItem). */
    interface Callback
}
