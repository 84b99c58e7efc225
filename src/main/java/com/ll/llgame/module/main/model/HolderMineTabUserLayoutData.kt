package com.ll.llgame.module.main.model

/** What the mine tab's header shows of the user; hasData is false until the server has answered. */
data class HolderMineTabUserLayoutData(
    val hasData: Boolean = false,
    val monthCardTitle: String? = null,
    val labelTitle: String? = null,
    val labelValue: String? = null,
    val voucherCount: Int = 0,
    val giftCount: Int = 0,
    /** In cents. */
    val balance: Long = 0L
)
