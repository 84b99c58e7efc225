/*
 * Builds the pay account page from account information, payment method and payment tip rows. It
 * keeps the latest payment method holder so that refreshPaymentMethod can reach it.
 */
package com.ll.llgame.module.exchange.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.exchange.view.widget.holder.HolderAccountInformation
import com.ll.llgame.module.exchange.view.widget.holder.HolderPaymentMethod
import com.ll.llgame.module.exchange.view.widget.holder.HolderPaymentTips
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

/**
 * 支付账号页的适配器
 */
class PayAccountAdapter :
    BaseQuickAdapter<c, BaseViewHolder<*>>() {

    /**
     * Set each time a type 201 holder is built, so it always refers to the latest one.
     */
    private var paymentMethodHolder: HolderPaymentMethod? = null

    /**
     * Calls cancelCountDown on the kept holder. Before any type 201 row has been created it does
     * nothing.
     */
    fun refreshPaymentMethod() {
        paymentMethodHolder?.cancelCountDown()
    }

    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            201 -> {
                val view =
                    U(R.layout.holder_account_pay_method, parent)
                paymentMethodHolder = HolderPaymentMethod(view)
                // Not null here, since it was assigned on the line above.
                paymentMethodHolder!!
            }
            101 -> {
                val view = U(R.layout.holder_account_detail_information, parent)
                HolderAccountInformation(view)
            }
            202 -> {
                val view = U(R.layout.holder_account_pay_tip, parent)
                HolderPaymentTips(view)
            }
            else -> {
                throw IllegalArgumentException("viewType is not defined")
            }
        }
    }

}
