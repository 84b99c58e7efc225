package common.ui.list.adapter.base.status

import android.view.View
import android.view.ViewGroup
import common.ui.list.adapter.base.empty.EmptyViewConfig

/**
 * The loading / failed state over a content view (the lists' state view, EmptyViewConfig): setup puts it into
 * root; state 1 shows loading, 3 the failure, whose tap (retryButton) the owner handles; hideMetricsView shows
 * the content again.
 */
class MetricsBaseController {
    private val config = EmptyViewConfig()
    private var content: View? = null
    lateinit var retryButton: View

    var state: Int = 0
        set(value) {
            field = value
            config.bindState(retryButton, value)
            retryButton.visibility = View.VISIBLE
            content?.visibility = View.GONE
        }

    fun setup(root: View?, content: View?) {
        val parent = root as ViewGroup
        this.content = content
        retryButton = config.createView(parent)
        retryButton.visibility = View.GONE
        parent.addView(retryButton)
    }

    fun hideMetricsView() {
        retryButton.visibility = View.GONE
        content?.visibility = View.VISIBLE
    }
}
