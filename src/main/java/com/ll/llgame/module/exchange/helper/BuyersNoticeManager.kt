package com.ll.llgame.module.exchange.helper

/** The buyers' notice shown before an account is bought. */
class BuyersNoticeManager private constructor() {

    val buyersNotice: CharSequence =
        "1. 购买前请仔细核对商品信息，账号交易完成后不支持退款。\n" +
            "2. 支付成功后，账号及密码将发送至您的交易记录，请及时修改密码。\n" +
            "3. 请勿私下交易，平台外交易造成的损失由您自行承担。"

    companion object {
        private val INSTANCE = BuyersNoticeManager()

        @JvmStatic
        fun getInstance(): BuyersNoticeManager = INSTANCE
    }
}
