package app.search.presenter

/** What the search page asks of its presenter. */
interface SearchPresenterContract {
    fun attachView(view: SearchView)

    fun onDestroy()

    /** Loads the search home: recent QQ mini games, hot games, hot words and history. */
    fun loadData()

    /** Loads the result page that starts at begin for key. */
    fun searchGamesPage(begin: Int, key: String?)

    /** Puts key first in the stored search history. */
    fun addSearchHistory(key: String?)
}
