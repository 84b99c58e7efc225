package app.welfare.contract

/** The welfare list's screen: its empty state or its content. */
interface WelfareListView {
    fun showEmpty()

    fun showContent()
}
