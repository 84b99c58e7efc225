package app.platform.core.module.trade.manager

/** Settings of selling accounts: the sellers' notice shown before an account is put on sale. */
class SaleConfigManager private constructor() {

    fun getSellerNotice(): CharSequence =
        "1. 出售的小号须为本人在平台内充值的游戏账号，审核通过后上架。\n" +
            "2. 商品售出后，收入扣除手续费（5%，最低5元）后转入账户余额。\n" +
            "3. 上架期间请勿登录或修改该小号，否则商品将被下架。"

    /** Gives the one manager ([instance].get()). */
    object Holder {
        private val manager = SaleConfigManager()

        fun get(): SaleConfigManager = manager
    }

    companion object {
        @JvmField
        val instance = Holder
    }
}
