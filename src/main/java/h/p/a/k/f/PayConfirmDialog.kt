/*
 * Asks the buyer to confirm a balance payment: the setters store the amount and the callbacks, and
 * show builds a new AlertDialog from them.
 */
package h.p.a.k.f

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import shared.game.app.util.PriceUtil

/** Asks the buyer to confirm a payment that uses this much of the balance. */
class PayConfirmDialog(private val activity: Activity) {
    private var consumeTipValue = 0.0
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    fun setConsumeTipValue(value: Double) {
        consumeTipValue = value
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    /**
     * The amount is read here, when the dialog is built, but the callbacks only on a tap, so a
     * callback set after show still runs.
     */
    fun show() {
        AlertDialog.Builder(activity)
            .setTitle("确认支付")
            .setMessage("本次将使用余额支付 ¥" + PriceUtil.format(consumeTipValue, 2) + "，确认支付吗？")
            .setPositiveButton("确认支付") { dialog, _ ->
                dialog.dismiss()
                onConfirm?.invoke()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                // An unset callback just closes the dialog.
                onCancel?.invoke()
            }
            .show()
    }
}
