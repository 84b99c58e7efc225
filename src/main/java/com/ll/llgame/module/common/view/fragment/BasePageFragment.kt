package com.ll.llgame.module.common.view.fragment

import com.ll.llgame.view.fragment.BaseFragment

/**
 * A page of the main screen's tabs. The main screen calls [onMainShown], [onTabReselected] and
 * [handleBackPressed]; the page gets [onPageShow] when it is resumed and [unregisterAppBarListener] when it is paused.
 */
open class BasePageFragment : BaseFragment() {
    /** The main screen has finished setting itself up (called about a second after it starts). */
    open fun onMainShown() {
    }

    /** The tab of this page was tapped while it was already selected. */
    open fun onTabReselected() {
    }

    /** Returns true when the page used the Back key itself. */
    open fun handleBackPressed(): Boolean = false

    open fun onPageShow() {
    }

    /** The page is no longer in front: it drops the listeners it keeps on the app bar. */
    open fun unregisterAppBarListener() {
    }

    override fun onResume() {
        super.onResume()
        onPageShow()
    }

    override fun onPause() {
        super.onPause()
        unregisterAppBarListener()
    }
}
