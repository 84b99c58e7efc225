package app.game.core.module.main.view.tab

import com.client.app.module.main.model.MainTabData
import com.ll.llgame.module.main.view.fragment.MainDiscoverFragment
import com.ll.llgame.module.main.view.fragment.MainMineFragment

/**
 * The main screen's tabs, in the order they are shown. A tab is known by its type: 0 discover,
 * 1 find game, 2 account exchange, 3 mine. The activity reads the list once after loadTabs.
 */
class MainTabManager private constructor() {

    private val tabList = ArrayList<MainTabData>()

    /** Builds the tab list with a new fragment for each tab. */
    fun loadTabs() {
        tabList.clear()
        tabList.add(MainTabData(TAB_TYPE_DISCOVER, "发现", MainDiscoverFragment()))
        tabList.add(MainTabData(TAB_TYPE_MINE, "我的", MainMineFragment()))
    }

    fun getTabList(): List<MainTabData> = tabList

    /** The position of the tab of this type, or -1 when no tab has it. */
    fun getTabPosition(type: Int): Int {
        return tabList.indexOfFirst { it.getTabType() == type }
    }

    object Holder {
        private val INSTANCE = MainTabManager()

        @JvmStatic
        fun get(): MainTabManager = INSTANCE
    }

    companion object {
        const val TAB_TYPE_DISCOVER = 0
        const val TAB_TYPE_EXCHANGE = 2
        const val TAB_TYPE_MINE = 3

        /** The tab type opened when nothing else is asked for. */
        const val DEFAULT_TAB_POSITION_NUMBER = TAB_TYPE_DISCOVER

        /** The account-exchange tab's type. */
        const val TAB_INDEX = TAB_TYPE_EXCHANGE

        @JvmStatic
        val defaultTabType: Int
            get() = DEFAULT_TAB_POSITION_NUMBER

        @JvmStatic
        fun getInstance(): MainTabManager = Holder.get()
    }
}
