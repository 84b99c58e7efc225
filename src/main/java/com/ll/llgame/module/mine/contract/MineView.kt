package com.ll.llgame.module.mine.contract

import com.ll.llgame.module.main.model.HolderMineTabUserLayoutData
import com.proto.model.view.MainMineView

/** The mine tab as its presenter sees it; the tab is itself the MainMineView. */
interface MineView : MainMineView {
    fun asMainMineView(): MainMineView

    fun showUserData(data: HolderMineTabUserLayoutData)
}
