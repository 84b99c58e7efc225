/*
 * Shows one game in the fuzzy-search suggestions, with its icon, name and discount label, plus an
 * H5 button for appType 103 only. A tap on the row opens the package file URL in a web view for
 * type 103 and the game detail page otherwise, while the H5 button always takes the web view path
 * through openPackage. Binding hides the name and registers a PreDrawListener. Once the row is
 * laid out, that listener trims the name's maxWidth to leave room for the icon and discount label,
 * then shows the name.
 */
package com.ll.llgame.module.search.view.widget

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import app.base.image.option.ImageOptions
import app.jump.ViewJumpManager
import com.ll.llgame.databinding.HolderFuzzySearchGameBinding
import app.game.ui.DiscountFormatter
import com.ll.llgame.module.search.model.BaseMetrics
import app.toolkit.util.DisplayUtils
import app.base.util.log.Logger

class HolderFuzzyGame(itemView: View) :
    BaseViewHolder<BaseMetrics>(itemView) {
    private val tag = "HolderFuzzyGame"
    private val binding = HolderFuzzySearchGameBinding.bind(itemView)

    init {
        // This is set once per holder, not per bind. openPackage reads g at tap time, so the
        // tap follows whichever item is bound now.
        binding.fuzzySearchH5Btn.setOnClickListener {
            openPackage()
        }
    }

    private fun openPackage() {
        // Both g and fuzzyData are asserted non-null, so a tap before any bind throws.
        val packageFile = g!!.fuzzyData!!.base.packageFile
        ViewJumpManager.openWebView(mContext, "", packageFile.url)
    }

    override fun l(data: BaseMetrics) {
        super.l(data)
        // The row listener is replaced on each bind and captures this data directly, unlike the
        // button listener set once in init.
        itemView.setOnClickListener {
            // type 103 is opened through the H5 entry
            if (data.fuzzyData!!.base.appType == 103) {
                openPackage()
            } else {
                ViewJumpManager.openGameDetail(
                    mContext, data.fuzzyData!!.base.appName,
                    data.fuzzyData!!.base.pkgName,
                    data.fuzzyData!!.gameId
                )
            }
        }

        val discountRate = DiscountFormatter.INSTANCE.getDiscountRate(data.fuzzyData!!)
        Logger.error(tag, "appName : " + data.fuzzyData!!.base.appName)
        Logger.error(tag, "typeFeature : " + data.fuzzyData!!.typeFeature)

        binding.fuzzySearchIcon.setImage(data.fuzzyData!!.base.thumbnail.url, ImageOptions.defaultOptions())
        if (data.fuzzyData!!.base.appType == 103) {
            binding.fuzzySearchH5Btn.visibility = View.VISIBLE
        } else {
            binding.fuzzySearchH5Btn.visibility = View.GONE
        }

        binding.fuzzySearchName.apply {
            text = data.fuzzyData!!.base.appName
            // The name stays hidden until the pre-draw pass has set its maxWidth, so a long name
            // is not drawn at full width first.
            visibility = View.GONE
            viewTreeObserver.addOnPreDrawListener(PreDrawListener(this, this@HolderFuzzyGame, data, discountRate))
        }

        if (data.fuzzyData == null) {
            binding.gameDiscount.visibility = View.GONE
        } else {
            binding.gameDiscount.visibility = View.VISIBLE
            binding.gameDiscount.bindOption(data.fuzzyData!!, 1)
        }
    }

    // Limits the name width once the row is laid out, leaving room for the discount label
    private class PreDrawListener(
            private val view: TextView,
            private val game: HolderFuzzyGame,
            private val data: BaseMetrics,
            private val discountRate: Float
    ) : ViewTreeObserver.OnPreDrawListener {

        override fun onPreDraw(): Boolean {
            // The listener removes itself on its first call, so each bind's listener runs once;
            // the next bind adds a new one.
            view.viewTreeObserver.removeOnPreDrawListener(this)

            // Example: a 1080px row with a 180px icon at density 3 gives 1080 - 180 - 30 = 870px
            // before any discount is taken off.
            var maxWidth: Int = game.binding.root.width - game.binding.fuzzySearchIcon.width - DisplayUtils.dpToPx(view.context, 10f)
            // A positive rate or hasDiscount() both reserve the discount label's width plus 35dp.
            // With a 200px label at density 3, the 870px becomes 870 - 200 - 105 = 565px.
            if (discountRate > 0) {
                maxWidth -= game.binding.gameDiscount.width
                maxWidth -= DisplayUtils.dpToPx(view.context, 35f)
            } else {
                if (data.fuzzyData!!.hasDiscount()) {
                    maxWidth -= game.binding.gameDiscount.width
                    maxWidth -= DisplayUtils.dpToPx(view.context, 35f)
                }
            }
            game.binding.fuzzySearchName.maxWidth = maxWidth
            view.visibility = View.VISIBLE
            return true
        }

    }
}
