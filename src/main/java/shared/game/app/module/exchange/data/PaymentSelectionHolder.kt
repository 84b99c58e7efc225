package shared.game.app.module.exchange.data

import app.module.event.AccountPaymentCheckMethodEvent
import org.greenrobot.eventbus.EventBus

/**
 * The payment method chosen on the pay page: the balance (channel 0) and/or one third-party
 * channel. The payment-method row writes it and commits; the pay page reads it.
 */
class PaymentSelectionHolder private constructor() {
    var balanceChecked = false
    /** The balance used when it covers the whole order, else -1. */
    var balanceAmount = -1.0
    var channelChecked = false
    /** The chosen third-party channel, -1 for none. */
    var channel = -1

    fun isCoinPaySelected() = balanceChecked

    fun isThirdPaySelected() = channelChecked

    fun getThirdPayChannel() = channel

    /** The balance this payment uses when it covers the whole order; 0 when none is used that way. */
    fun getConsumeTipValue(): Double = if (balanceChecked && balanceAmount > 0) balanceAmount else 0.0

    /**
     * Tells the pay page whether the selection can pay: state 1 when the balance covers the order
     * or a channel is chosen, state 2 otherwise.
     */
    fun commit() {
        val canPay = (balanceChecked && balanceAmount > 0) || (channelChecked && channel != -1)
        EventBus.getDefault().post(AccountPaymentCheckMethodEvent().apply { state = if (canPay) 1 else 2 })
    }

    fun reset() {
        balanceChecked = false
        balanceAmount = -1.0
        channelChecked = false
        channel = -1
    }

    companion object {
        @JvmStatic
        val store = PaymentSelectionHolder()

        @JvmStatic
        fun getInstance() = store
    }
}
