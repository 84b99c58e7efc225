package app.client.game.module.main.view.item

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ll.llgame.databinding.MineGameNewInfoItemBinding

/** One news item of a mine game row (MineGameNewInfoView): its title, and its content followed by its date. */
class MineGameInfoItem(context: Context) : FrameLayout(context) {
    private val binding = MineGameNewInfoItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var content: CharSequence = ""
    private var time = 0L

    fun setTitle(title: String) {
        binding.newInfoTitle.text = title
    }

    fun setContent(content: String) {
        this.content = content
        showContent()
    }

    /** time: seconds. */
    fun setTime(time: Long) {
        this.time = time
        showContent()
    }

    private fun showContent() {
        binding.newInfoContent.text = if (time > 0) "$content · ${DateFormat.format("MM-dd", time * 1000)}" else content
    }
}
