/*
 * Binds the payment-method row of an order. It runs a countdown to the payment deadline, shows the
 * offered channels, splits the order amount between account balance and the amount still to pay,
 * and shows a reward tip. l drives this in a fixed order: timer, channels, listeners, then
 * amounts. The checkbox listeners keep the shared PaymentSelectionHolder.store in step with the
 * user's choices and commit after each change. availableBalance, payAmount and the two channel
 * fields carry values from the bind to later clicks, and cancelCountDown lets the owner stop the
 * timer.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.os.CountDownTimer
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderAccountPayMethodBinding
import com.yifen.shouye0326yfgame.R
import shared.game.app.util.PriceUtil
import core.app.game.manager.user.UserInfoManager
import app.module.event.CountDownTimeEvent
import shared.game.app.module.exchange.data.PaymentData
import shared.game.app.module.exchange.data.PaymentSelectionHolder
import app.base.util.AccountUtils
import shared.basic.util.ArithUtils
import app.base.util.DateUtils
import app.toolkit.util.DisplayUtils
import shared.basic.util.HtmlUtils
import org.greenrobot.eventbus.EventBus

class HolderPaymentMethod(itemView: View) : BaseViewHolder<PaymentData>(itemView) {
    /**
     * Countdown tick period in milliseconds, so the shown time updates once a second.
     */
    private val tickInterval: Long = 1000
    private val binding = HolderAccountPayMethodBinding.bind(itemView)
    /**
     * Replaced on every bind; startCountDown cancels the previous timer before creating a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    private var remainingTime: Long = 0

    private var availableBalance = 0.0
    private var payAmount = 0.0
    /**
     * Channel codes picked by updateChannelViews, where 0 means no such channel was offered; the
     * checkbox listeners copy them into the store.
     */
    private var alipayChannel = 0
    private var wechatChannel = 0

    override fun l(data: PaymentData) {
        super.l(data)

        // 倒计时
        startCountDown(data.expiredTime * 1000, data.createTime * 1000)

        updateChannelViews(data.channels)

        // The listeners are attached before the balance checkbox is set below, so when that
        // assignment changes the box's state the balance listener also runs and writes the store.
        bindClickListeners()

        // 更改RMB符号的字体大小
        binding.accountPayMethodPtvBalance.setRMBSymbolSize(DisplayUtils.spToPx(mContext.resources, 12f).toInt())
        binding.accountPayMethodPtvAmount.setRMBSymbolSize(DisplayUtils.spToPx(mContext.resources, 12f).toInt())

        availableBalance = data.availableBalance
        payAmount = data.payAmount
        binding.accountPayMethodTvBalance.text = mContext.getString(
                R.string.account_pay_balance, PriceUtil.format(availableBalance, 2)
        )
        // Example: balance 80 and order 50 shows 50.00 from balance and 0.00 to pay. Balance 30
        // and order 50 shows 30.00 and 20.00. Equal amounts take the second branch, which leaves a
        // difference of 0.
        if (availableBalance > 0) { // 余额大于0，自动勾选余额支付
            binding.accountPayMethodCb66.isChecked = true
            val remainAmount = if (availableBalance > payAmount) { // 余额足够支付，则余额支付金额等于订单金额，待支付金额等于0
                binding.accountPayMethodPtvBalance.text = mContext.getString(R.string.price_with_rmb_symbol, PriceUtil.format(payAmount, 2))
                "0.00"
            } else { // 余额不足以支付，则余额支付金额等于可提现余额，待支付金额等于订单金额减可提现余额
                // The subtraction works on the same formatted strings that the row displays, and
                // its result is shown as-is in the amount field.
                val remain = ArithUtils.sub(PriceUtil.format(payAmount, 2), PriceUtil.format(availableBalance, 2))
                binding.accountPayMethodPtvBalance.text = mContext.getString(R.string.price_with_rmb_symbol, PriceUtil.format(availableBalance, 2))
                remain
            }
            binding.accountPayMethodPtvAmount.text = mContext.getString(R.string.price_with_rmb_symbol, remainAmount)
        } else { // 可提现余额不足，不自动勾选余额支付
            binding.accountPayMethodCb66.isChecked = false
            // 余额等于0
            binding.accountPayMethodPtvBalance.text = HtmlUtils.formatHtml(h(R.string.float_price_with_rmb_symbol), 0.0)
            // 待支付金额等于订单金额
            binding.accountPayMethodPtvAmount.text = mContext.getString(R.string.price_with_rmb_symbol, PriceUtil.format(payAmount, 2))
        }
        // 赏金提示文字
        if (UserInfoManager.userInfo.rewardAmount > 0) {
            // The reward amount is multiplied by 100 through ArithUtils, turned back into a double
            // and formatted to two decimals for the tip.
            binding.accountPayMethodTips.text = mContext.getString(R.string.account_pay_balance_tips, PriceUtil.format(ArithUtils.mul(UserInfoManager.userInfo.rewardAmount.toString(), "100.0").toDouble(), 2))
            binding.accountPayMethodTips.visibility = View.VISIBLE
        } else {
            binding.accountPayMethodTips.visibility = View.GONE
        }

        // The store is committed at the end of every bind, whether or not a listener has already
        // committed it.
        PaymentSelectionHolder.store.commit()
    }

    /**
     * l passes both times scaled by 1000 to match CountDownTimer's millisecond units. The
     * remaining time is the deadline minus AccountUtils.getServerTime(). A positive value starts a
     * timer; otherwise the failure text is shown and CountDownTimeEvent is posted at once.
     */
    private fun startCountDown(expiredTime: Long, createTime: Long) {
        countDownTimer?.cancel()
        // 剩余时间
        remainingTime = expiredTime - AccountUtils.getServerTime()
        // The total payment window in whole minutes, truncated: a 930000 ms window shows 15.
        val minutes = formatMinutes(expiredTime - createTime)
        if (remainingTime > 0) {
            countDownTimer = object : CountDownTimer(remainingTime, tickInterval) {
                // On expiry, the failure text and the event happen only while the time view is
                // shown on screen; for a hidden row the timer ends without either.
                override fun onFinish() {
                    // 剩余支付时间为0时改UI提示支付失败
                    if (binding.accountPayMethodTvTime.isShown) {
                        binding.accountPayMethodTvTime.text = h(R.string.account_pay_failed)
                        binding.accountPayMethodTvTime.setTextColor(d(R.color.common_red))
                        EventBus.getDefault().post(CountDownTimeEvent())
                    }
                }

                // l is the milliseconds left. Each tick re-renders the fixed total minutes
                // together with the formatted remaining time as HTML.
                override fun onTick(l: Long) {
                    binding.accountPayMethodTvTime.text = HtmlUtils.fromHtml(mContext.getString(R.string.account_time_format, minutes, DateUtils.formatCountDown(l)))
                }
            }.apply {
                start()
            }
        } else {
            binding.accountPayMethodTvTime.text = h(R.string.account_pay_failed)
            binding.accountPayMethodTvTime.setTextColor(d(R.color.common_red))
            EventBus.getDefault().post(CountDownTimeEvent())
        }
    }

    /**
     * Each row click toggles its checkbox, so store changes happen only in the checkbox listeners
     * below.
     */
    private fun bindClickListeners() {
        binding.balanceView.setOnClickListener {
            binding.accountPayMethodCb66.isChecked = !binding.accountPayMethodCb66.isChecked
        }
        binding.accountPayMethodCb66.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The balance used is the smaller of balance and order, and the rest is what
                // remains to pay. For example, balance 30 and order 50 shows 30.00 and 20.00.
                binding.accountPayMethodPtvBalance.text = mContext.getString(R.string.price_with_rmb_symbol, PriceUtil.format(if (availableBalance - payAmount > 0) payAmount else availableBalance, 2))
                binding.accountPayMethodPtvAmount.text = mContext.getString(R.string.price_with_rmb_symbol, PriceUtil.format(if (payAmount - availableBalance > 0) payAmount - availableBalance else 0.0, 2))
                PaymentSelectionHolder.store.balanceChecked = true
                // balanceAmount holds the order amount only when the balance exceeds it.
                // Otherwise, including equal amounts, it is -1.0, the same value used when the box
                // is unchecked.
                PaymentSelectionHolder.store.balanceAmount = if (availableBalance - payAmount > 0) payAmount else -1.0
            } else {
                binding.accountPayMethodPtvBalance.text = HtmlUtils.formatHtml(h(R.string.float_price_with_rmb_symbol), 0.0)
                binding.accountPayMethodPtvAmount.text = mContext.getString(R.string.price_with_rmb_symbol, PriceUtil.format(payAmount, 2))
                PaymentSelectionHolder.store.balanceChecked = false
                PaymentSelectionHolder.store.balanceAmount = -1.0
            }
            PaymentSelectionHolder.store.commit()
        }

        binding.accountPayMethodAlipayView.setOnClickListener {
            binding.accountPayMethodCbAlipay.isChecked = !binding.accountPayMethodCbAlipay.isChecked
        }
        // Alipay and WeChat act as a single choice. Checking WeChat unchecks Alipay, and Alipay's
        // listener then sees WeChat already checked and leaves the channel alone. The store
        // therefore ends up holding wechatChannel after two commits.
        binding.accountPayMethodCbAlipay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.accountPayMethodCbWechat.isChecked = false
                PaymentSelectionHolder.store.channelChecked = true
                PaymentSelectionHolder.store.channel = alipayChannel
            } else {
                if (!binding.accountPayMethodCbWechat.isChecked) {
                    clearPaymentChannel()
                }
            }
            PaymentSelectionHolder.store.commit()
        }

        binding.accountPayMethodWechatView.setOnClickListener {
            binding.accountPayMethodCbWechat.isChecked = !binding.accountPayMethodCbWechat.isChecked
        }
        binding.accountPayMethodCbWechat.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.accountPayMethodCbAlipay.isChecked = false
                PaymentSelectionHolder.store.channelChecked = true
                PaymentSelectionHolder.store.channel = wechatChannel
            } else {
                if (!binding.accountPayMethodCbAlipay.isChecked) {
                    clearPaymentChannel()
                }
            }
            PaymentSelectionHolder.store.commit()
        }
    }

    private fun clearPaymentChannel() {
        PaymentSelectionHolder.store.channelChecked = false
        // -1 marks that no payment channel is selected.
        PaymentSelectionHolder.store.channel = -1
    }

    /**
     * Stops the running timer, if any, so its callbacks no longer update the view or post events.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    private fun formatMinutes(time: Long): String {
        // Integer division drops any partial minute.
        val minutes = (time / (1000 * 60)).toInt()
        return minutes.toString()
    }

    /**
     * alipayChannel and wechatChannel are reset on each bind. Within a group the first listed code
     * wins.
     */
    private fun updateChannelViews(channels: MutableList<Int>) {
        alipayChannel = 0
        wechatChannel = 0
        binding.accountPayMethodWechatView.visibility = View.GONE
        binding.accountPayMethodAlipayView.visibility = View.GONE
        binding.accountPayMethodDivider.visibility = View.GONE

        // Example: [8192, 512, 1] sets alipayChannel to 8192 and wechatChannel to 512. Codes
        // outside both groups are ignored.
        channels.forEach {
            when (it) {
                // 支付宝渠道
                1, 8192 -> {
                    if (alipayChannel == 0) {
                        alipayChannel = it
                        binding.accountPayMethodAlipayView.visibility = View.VISIBLE
                    }
                }
                // 微信渠道
                512, 1024, 131072, 262146 -> {
                    if (wechatChannel == 0) {
                        wechatChannel = it
                        binding.accountPayMethodWechatView.visibility = View.VISIBLE
                    }
                }
                else -> {
                }
            }
        }

        // The divider separates the two rows, so it appears only when both channels are offered.
        if (binding.accountPayMethodWechatView.visibility == View.VISIBLE && binding.accountPayMethodAlipayView.visibility == View.VISIBLE) {
            binding.accountPayMethodDivider.visibility = View.VISIBLE
        }
    }
}
