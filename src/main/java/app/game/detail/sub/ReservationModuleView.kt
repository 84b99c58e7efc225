/*
 * Renders the reservation card of a game detail page from the extended soft data. setSoftDataEx
 * stores the data and, when it is non-null, calls bindView. On its first run bindView inflates the
 * layout, then fills the title, the optional description and the reserved-count line, and attaches
 * the root to this LinearLayout. Later calls reuse the same binding, so the card is updated in
 * place rather than duplicated.
 */
package app.game.detail.sub

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.toolkit.util.DisplayUtils
import app.client.core.module.game.detail.DetailEntry
import app.client.core.module.game.detail.DetailHost
import app.proto.SoftData as Option
import app.proto.SoftDataEx
import com.ll.llgame.databinding.ViewGameDetailModuleSubReservationBinding

class ReservationModuleView(context: Context):
    LinearLayout(context), DetailEntry {
    private var softData: Option? = null
    private var softDataEx: SoftDataEx? = null
    private var host: DetailHost? = null
    private var binding: ViewGameDetailModuleSubReservationBinding? = null
    /**
     * Top margin of the count line as defined in the layout, saved at first inflate so it can be
     * restored after the no-description case replaces it.
     */
    private var contentTopMargin = 0

    fun bindView() {
        var isFirstAttach = false
        if (binding == null) {
            binding =
                ViewGameDetailModuleSubReservationBinding.inflate(LayoutInflater.from(context))
            contentTopMargin =
                (binding!!.tvGameDetailSubModuleReservationContent.layoutParams as ConstraintLayout.LayoutParams).topMargin
            isFirstAttach = true
        }
        // The server's release tip becomes the title when it is non-empty; otherwise a fixed
        // fallback title is shown.
        if (softDataEx?.reservationInfo?.releaseTip!!.isNotEmpty()) {
            binding?.tvGameDetailSubModuleReservationTitle?.text =
                softDataEx?.reservationInfo?.releaseTip
        } else {
            binding?.tvGameDetailSubModuleReservationTitle?.text =
                "即将首发上线"
        }

        if (softDataEx?.reservationInfo != null &&
            !TextUtils.isEmpty(softDataEx!!.reservationInfo.description)
        ) {
            binding?.tvGameDetailSubModuleReservationDesc?.text =
                softDataEx!!.reservationInfo.description
            binding?.tvGameDetailSubModuleReservationDesc?.visibility =
                VISIBLE
            // With a description shown, the count line gets back its saved layout margin, undoing
            // a 22dp override from an earlier bind.
            binding?.tvGameDetailSubModuleReservationContent?.run {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = contentTopMargin
                this.layoutParams = layoutParams
            }
        } else {
            binding?.tvGameDetailSubModuleReservationDesc?.visibility =
                GONE
            // Without a description, the count line's top margin becomes 22dp converted to pixels
            // for this context.
            binding?.tvGameDetailSubModuleReservationContent?.run {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = DisplayUtils.dpToPx(this@ReservationModuleView.context, 22.0f)
            }
        }

        binding?.tvGameDetailSubModuleReservationContent?.run {
            // The reserved count is placed as-is in front of a fixed text suffix.
            text = "${softDataEx?.reservationInfo?.reservedCount}人已预约"
        }

        // Attaching only on the first inflate keeps repeated binds from adding a second copy of
        // the card.
        if (isFirstAttach && binding != null) {
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            addView(binding!!.root, layoutParams)
        }
    }

    override fun setHost(iHost: DetailHost?) {
        this.host = iHost
    }

    override fun setSoftData(data: Option) {
        this.softData = data
    }

    override fun setSoftDataEx(softDataEx: SoftDataEx?) {
        this.softDataEx = softDataEx
        // A null value is stored but not rendered, so the views keep whatever an earlier bind put
        // in them.
        if (softDataEx == null) {
            return
        }
        bindView()
    }

    override fun getView(): View {
        return this
    }

    override fun getViewLayoutParams(): ViewGroup.LayoutParams {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = DisplayUtils.dpToPx(context, 0.0f)
        layoutParams.leftMargin = DisplayUtils.dpToPx(context, 15.0f)
        layoutParams.rightMargin = DisplayUtils.dpToPx(context, 15.0f)
        return layoutParams
    }

}
