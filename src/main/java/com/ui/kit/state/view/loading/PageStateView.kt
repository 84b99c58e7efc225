package com.ui.kit.state.view.loading

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import com.yifen.shouye0326yfgame.R

/**
 * The state of a page's content: loading (1), no data (2), error or no network (3), failed and retryable (4), or the
 * content itself. [attach] puts the state view beside the content in its parent; in states 3 and 4 a tap on it calls
 * the retry listener with the state.
 */
class PageStateView {
    private var stateLayout: LinearLayout? = null
    private var progress: ProgressBar? = null
    private var text: TextView? = null
    private var content: View? = null
    private var retryListener: ((Int) -> Unit)? = null

    @StringRes
    private var noDataTip = R.string.page_state_no_data

    /** The current state, 0 while the content shows. */
    var state = 0
        private set

    fun attach(parent: ViewGroup?, content: View) {
        parent ?: return
        this.content = content
        val context = parent.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.visibility = View.GONE
        val bar = ProgressBar(context)
        layout.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val label = TextView(context)
        label.setTextColor(0xFF979CA5.toInt())
        label.gravity = Gravity.CENTER
        label.setPadding(0, 24, 0, 0)
        layout.addView(label, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        layout.setOnClickListener {
            if (state == 3 || state == 4) {
                retryListener?.invoke(state)
            }
        }
        parent.addView(layout, parent.indexOfChild(content) + 1, content.layoutParams)
        stateLayout = layout
        progress = bar
        text = label
    }

    fun setState(state: Int) {
        this.state = state
        val layout = stateLayout ?: return
        progress?.visibility = if (state == 1) View.VISIBLE else View.GONE
        text?.setText(
            when (state) {
                1 -> R.string.page_state_loading
                2 -> noDataTip
                else -> R.string.page_state_error
            }
        )
        content?.visibility = View.GONE
        layout.visibility = View.VISIBLE
    }

    fun showContent() {
        state = 0
        stateLayout?.visibility = View.GONE
        content?.visibility = View.VISIBLE
    }

    fun setNoDataTip(@StringRes tip: Int) {
        noDataTip = tip
    }

    fun setOnRetryListener(listener: (Int) -> Unit) {
        retryListener = listener
    }
}
