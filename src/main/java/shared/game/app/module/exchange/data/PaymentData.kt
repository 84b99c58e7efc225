package shared.game.app.module.exchange.data

import h.f.a.a.a.f.c

/**
 * Row 201 of the pay page: the order's pay window (seconds), the channels offered, the balance
 * that can pay it and the amount to pay (yuan).
 */
class PaymentData(
    val expiredTime: Long,
    val createTime: Long,
    val channels: MutableList<Int>,
    val availableBalance: Double,
    val payAmount: Double
) : c() {
    override fun d() = 201
    override fun g() = false
}

/** Row 202 of the pay page: a tip under the payment methods (content is HTML). */
class PaymentTipData(val title: String, val content: String) : c() {
    override fun d() = 202
    override fun g() = false
}
