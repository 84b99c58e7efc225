package common.app.main.module.open.contract

import com.ll.llgame.view.activity.BaseActivity

/** The open-server reminder list as its presenter sees it. */
interface OpenGameNotificationView {
    /** The screen the requests are made from. */
    fun getBaseActivity(): BaseActivity

    /** Loads the list again from its first page. */
    fun refreshList()
}
