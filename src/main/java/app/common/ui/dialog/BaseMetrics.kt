package app.common.ui.dialog

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Shows a bottom sheet of items; an item's tap (trackClick) closes the sheet that is showing. */
object BaseMetrics {
    private var sheet: BottomSheetDialog? = null

    /** Shows [content] in a bottom sheet on the background [background], replacing the one showing. */
    @JvmStatic
    fun showSheetDialog(context: Context, content: View, @DrawableRes background: Int) {
        sheet?.dismiss()
        content.setBackgroundResource(background)
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(content)
        dialog.setOnDismissListener { if (sheet === dialog) sheet = null }
        sheet = dialog
        dialog.show()
    }

    /** Closes the sheet that is showing, if any. */
    @JvmStatic
    fun trackClick() {
        sheet?.dismiss()
        sheet = null
    }
}
