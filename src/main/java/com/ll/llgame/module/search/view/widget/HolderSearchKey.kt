/*
 * Binds a SearchCard by inflating one TextView for each of its words into the card's container.
 * Each view posts its own word on tap, and SearchMainActivity picks that word up and searches it.
 */
package com.ll.llgame.module.search.view.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.client.core.module.search.model.SearchCard
import app.module.event.SearchKeyOnClickEvent
import com.chad.library.adapter.base.BaseViewHolder
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus

/** A card of words (hot words or history): a tap on a word searches it (SearchKeyOnClickEvent). */
class HolderSearchKey(itemView: View) : BaseViewHolder<SearchCard>(itemView) {
    private val words = itemView.findViewById<ViewGroup>(R.id.search_key_words)

    override fun l(data: SearchCard) {
        super.l(data)
        // A recycled holder still has the previous card's words, so they are removed before new
        // ones are added.
        words.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        for (word in data.words()) {
            val view = inflater.inflate(R.layout.search_key_word, words, false) as TextView
            view.text = word
            view.setOnClickListener {
                // Each listener captures its own word, so a tap searches that word only.
                EventBus.getDefault().post(SearchKeyOnClickEvent().apply { setKeyword(word) })
            }
            words.addView(view)
        }
    }
}
