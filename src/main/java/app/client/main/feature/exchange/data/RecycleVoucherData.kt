package app.client.main.feature.exchange.data

import app.proto.VoucherInfo3
import app.proto.VoucherType
import h.f.a.a.a.f.c

/**
 * Row 2004 of the recycle detail: the vouchers of each kind the account is worth, the kind shown,
 * and what a tab tap and the recycle button do.
 */
class RecycleVoucherData(
    val universalUrl: String,
    val coolUrl: String,
    val lowDiscountUrl: String,
    val universalVouchers: List<VoucherInfo3>?,
    val coolVouchers: List<VoucherInfo3>?,
    val lowDiscountVouchers: List<VoucherInfo3>?,
    val isConsignment: Boolean,
    val appName: String,
    val pkgName: String
) : c() {
    var voucherType: VoucherType = VoucherType.LLXAccountExchangeConsignmentVoucherType_Universal
        private set
    var tabChangeListener: ((VoucherType) -> Unit)? = null
    var consignmentListener: ((Boolean, VoucherType) -> Unit)? = null

    fun updateVoucherType(type: VoucherType) {
        voucherType = type
    }

    override fun d() = 2004
}
