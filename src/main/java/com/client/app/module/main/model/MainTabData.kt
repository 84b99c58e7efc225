package com.client.app.module.main.model

import com.ll.llgame.module.common.view.fragment.BasePageFragment

/** One tab of the main screen: its type, the name shown on the tab and the page it opens. */
class MainTabData(private val tabType: Int, private val tabName: String, private val fragment: BasePageFragment) {

    fun getTabType(): Int = tabType

    fun getTabName(): String = tabName

    fun getFragment(): BasePageFragment = fragment
}
