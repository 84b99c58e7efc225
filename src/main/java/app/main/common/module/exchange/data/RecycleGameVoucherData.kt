/*
 * Holds, for the row type 2005, one game list and one package string for each of three voucher
 * kinds, plus a current voucher type that starts as COMMON.
 */
package app.main.common.module.exchange.data

import app.proto.SoftData
import app.proto.VoucherType
import h.f.a.a.a.f.c

/** Row 2005 of the recycle detail: the games where the vouchers of the kind shown apply. */
class RecycleGameVoucherData(
    private val commonGames: List<SoftData>?,
    private val coolGames: List<SoftData>?,
    private val lowDiscountGames: List<SoftData>?,
    private val commonPackage: String?,
    private val coolPackage: String?,
    private val lowDiscountPackage: String?
) : c() {
    /**
     * Only updateVoucherType changes this; the six lists and packages stay as constructed.
     */
    private var voucherType: VoucherType = VoucherType.COMMON

    fun updateVoucherType(type: VoucherType) {
        voucherType = type
    }

    fun voucherType(): VoucherType = voucherType
    fun commonGames(): List<SoftData>? = commonGames
    fun coolGames(): List<SoftData>? = coolGames
    fun lowDiscountGames(): List<SoftData>? = lowDiscountGames
    fun commonPackage(): String? = commonPackage
    fun coolPackage(): String? = coolPackage
    fun lowDiscountPackage(): String? = lowDiscountPackage

    /**
     * Returns the constant 2005, the row number named in the class comment.
     */
    override fun d() = 2005
}
