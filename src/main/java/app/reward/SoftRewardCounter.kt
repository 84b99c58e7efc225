package app.reward

import app.proto.SoftData

/** Counts the rewards a game offers that a player can claim: its vouchers. */
class SoftRewardCounter(private val softData: SoftData?) {

    fun count(): Int {
        val data = softData ?: return 0
        return if (data.hasVoucherInfo()) data.voucherInfo.voucherNum else 0
    }
}
