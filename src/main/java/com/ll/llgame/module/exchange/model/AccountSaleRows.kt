package com.ll.llgame.module.exchange.model

import app.proto.GameUinInfo
import app.proto.SoftData
import h.f.a.a.a.f.c

/* The rows of the sellable-accounts lists (AccountExpandAdapter). */

/** Row 0: a game; expanded, its accounts follow as rows 3. */
class AccountForSaleGroupData(val softData: SoftData, accounts: List<GameUinInfo>) : c() {
    private val children: List<AccountSaleChildData> = accounts.map { AccountSaleChildData(softData, it) }
    val accountCount: Int get() = children.size
    override fun d() = 0
    override fun getSubItems(): List<c> = children
}

/** Row 3: one account of the game, with its button to sell it. */
class AccountSaleChildData(val softData: SoftData, val account: GameUinInfo) : c() {
    override fun d() = 3
    override fun g() = false
}
