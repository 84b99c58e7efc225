package app.game.core.module.main.view.tab

import com.client.app.module.main.model.MainTabData
import com.ll.llgame.engine.manager.InitManager
import com.ll.llgame.module.common.view.fragment.BasePageFragment
import com.ll.llgame.module.main.view.fragment.MainDiscoverFragment
import com.ll.llgame.module.main.view.fragment.MainFindGameFragment
import com.ll.llgame.module.main.view.fragment.MainMineFragment
import com.ll.llgame.module.main.view.fragment.MainRecycleExchangeFragment
import com.yifen.shouye0326yfgame.R
import app.util.common.AppContext

/**
 * The main screen's tabs, in the order they are shown. A tab is known by its type: 0 discover,
 * 1 find game, 2 account exchange, 3 mine. The activity reads the list once after loadTabs.
 */
class MainTabManager private constructor() {

    private val tabList = ArrayList<MainTabData>()

    /**
     * Builds the tab list with a new fragment for each tab: the tabs of the main configuration (types it does not
     * know are left out), or all four types when it names none.
     */
    fun loadTabs() {
        tabList.clear()
        val tabs = InitManager.getMainTabs()
        if (tabs.isNullOrEmpty()) {
            for (type in TAB_TYPE_DISCOVER..TAB_TYPE_MINE) {
                tabList.add(MainTabData(type, AppContext.getContext().getString(DEFAULT_NAMES[type]), createFragment(type)!!))
            }
            return
        }
        for (tab in tabs) {
            val fragment = createFragment(tab.type) ?: continue
            tabList.add(MainTabData(tab.type, tab.name, fragment))
        }
    }

    private fun createFragment(type: Int): BasePageFragment? = when (type) {
        TAB_TYPE_DISCOVER -> MainDiscoverFragment()
        TAB_TYPE_FIND_GAME -> MainFindGameFragment()
        TAB_TYPE_EXCHANGE -> MainRecycleExchangeFragment()
        TAB_TYPE_MINE -> MainMineFragment()
        else -> null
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
        const val TAB_TYPE_FIND_GAME = 1
        const val TAB_TYPE_EXCHANGE = 2
        const val TAB_TYPE_MINE = 3

        private val DEFAULT_NAMES = intArrayOf(R.string.main_tab_discover, R.string.main_tab_find_game,
            R.string.main_tab_exchange, R.string.main_tab_mine)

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
