/*
 * Shows one suggested keyword. A tap posts a SearchKeyOnClickEvent carrying that name on the
 * default EventBus and sends analytics event 1204 with the name attached.
 */
package com.ll.llgame.module.search.view.widget

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import app.stat.report.api.Analytics
import com.ll.llgame.databinding.HolderFuzzySearchNameBinding
import app.module.event.SearchKeyOnClickEvent
import com.ll.llgame.module.search.model.FuzzyNameData
import org.greenrobot.eventbus.EventBus

class HolderFuzzyName(itemView: View) : BaseViewHolder<FuzzyNameData>(itemView) {
    val binding = HolderFuzzySearchNameBinding.bind(itemView)

    override fun l(data: FuzzyNameData) {
        super.l(data)

        binding.name.text = data.name()
        // A new listener is made on each bind, so a tap always reports the name bound most
        // recently.
        itemView.setOnClickListener(NameClickListener(data))
    }

    private class NameClickListener(private val data: FuzzyNameData) : View.OnClickListener {
        override fun onClick(view: View?) {
            EventBus.getDefault().post(SearchKeyOnClickEvent().apply {
                setKeyword(data.name())
            })

            val event = Analytics.getInstance().newEvent()
            event.put("name", data.name())
            event.send(1204)
        }

    }
}
