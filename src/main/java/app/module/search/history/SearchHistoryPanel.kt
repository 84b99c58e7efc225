package app.module.search.history

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.util.prefs.PrefsManager
import app.client.core.module.search.model.HistoryHeader
import app.client.core.module.search.model.SearchCard
import app.module.event.DeleteSearchHistoryEvent
import com.ll.llgame.module.search.adapter.SearchHotWordAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The words searched before on a search page, newest first (at most 10, kept in prefs under prefsKey), shown in
 * list under the history title, whose delete button (DeleteSearchHistoryEvent) clears them; a tap on a word
 * searches it (SearchKeyOnClickEvent). Listens from its creation until destroy().
 */
class SearchHistoryPanel(list: RecyclerView, private val prefsKey: String) {
    private val adapter = SearchHotWordAdapter()

    init {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        show()
        EventBus.getDefault().register(this)
    }

    /** Puts word first in the history. */
    fun add(word: String) {
        val words = listOf(word) + words().filter { it != word }
        PrefsManager.putString(prefsKey, words.take(MAX_HISTORY).joinToString("\n"))
        show()
    }

    fun destroy() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteSearchHistoryEvent(event: DeleteSearchHistoryEvent?) {
        PrefsManager.remove(prefsKey)
        show()
    }

    private fun words(): List<String> =
        PrefsManager.getString(prefsKey, "").split("\n").filter { it.isNotEmpty() }

    private fun show() {
        val words = words()
        adapter.N0(if (words.isEmpty()) emptyList() else listOf(HistoryHeader().apply { height = 5f }, SearchCard().apply {
            type = 500002
            histories.addAll(words)
        }))
    }

    companion object {
        private const val MAX_HISTORY = 10
    }
}
