package com.ll.llgame.module.mine.contract

/** Loads what the mine tab shows. */
interface MinePresenter {
    fun requestUserData()
}
