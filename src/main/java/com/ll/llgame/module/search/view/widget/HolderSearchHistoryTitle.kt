/*
 * Binds the search history section header. It sets the title, shows the delete icon only when the
 * data is not fixed, and applies a per-item top margin. The shared delete listener posts
 * DeleteSearchHistoryEvent and sends analytics event 1205.
 */
package com.ll.llgame.module.search.view.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import app.stat.report.api.Analytics
import com.ll.llgame.databinding.HolderSearchHistoryTitleBinding
import app.module.event.DeleteSearchHistoryEvent
import com.ll.llgame.module.search.model.HistoryTitleData
import app.toolkit.util.DisplayUtils
import org.greenrobot.eventbus.EventBus

class HolderSearchHistoryTitle(itemView: View) :
  BaseViewHolder<HistoryTitleData>(
    itemView
  ) {
  private val binding = HolderSearchHistoryTitleBinding.bind(itemView)

  override fun l(data: HistoryTitleData) {
    super.l(data)

    binding.title.text = data.title()
    if (data.isFixed()) {
      binding.deleteIcon.visibility = View.GONE
      // Clearing the listener keeps a recycled holder from keeping the delete action of an
      // earlier, non-fixed title.
      binding.deleteIcon.setOnClickListener(null)
    } else {
      binding.deleteIcon.visibility = View.VISIBLE
      binding.deleteIcon.setOnClickListener(DeleteClickListener.instance)
    }

    // The cast requires RecyclerView layout params on the root. topMarginDp is converted to
    // pixels, so for example 12dp at density 3 gives 36px.
    val params: RecyclerView.LayoutParams =
      binding.root.layoutParams as RecyclerView.LayoutParams
    params.topMargin = DisplayUtils.dpToPx(binding.root.context, data.topMarginDp())
  }

  private class DeleteClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
      EventBus.getDefault().post(DeleteSearchHistoryEvent())

      val event = Analytics.getInstance().newEvent()
      event.send(1205)
    }

    companion object {
      /**
       * One listener is shared by every holder, since it reads nothing from the bound item.
       */
      val instance = DeleteClickListener()
    }
  }
}
