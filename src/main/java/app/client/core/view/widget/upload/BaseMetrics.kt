package app.client.core.view.widget.upload

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.flamingo.basic_lib.widget.CommonImageView

/**
 * A picture chosen for upload on the sale form: the picture with a close mark in its corner; a tap on
 * the mark calls the close listener with this item.
 */
class BaseMetrics(context: Context) : FrameLayout(context) {

    private val image = CommonImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val close = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        contentDescription = "删除"
    }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(close, LayoutParams(size, size, android.view.Gravity.END or android.view.Gravity.TOP))
    }

    fun setCloseListener(listener: View.OnClickListener) {
        close.setOnClickListener { listener.onClick(this) }
    }

    fun setUploadImgUrl(url: String) {
        image.setImage(url)
    }
}
