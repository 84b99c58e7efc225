/*
 * Shows a column of text rows and, once the rows fill the allowed total, shows a bottom element
 * sized to match the last row. setData clears the container and skips empty strings. It then adds
 * one PostWelfareItemView per string while a running total stays below maxVisibleCount; each row
 * adds whatever its setTextAndGetWidth call returns. After layout, a one-shot pre-draw listener
 * sets the bottom element's height.
 */
package com.ll.llgame.module.community.view.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ll.llgame.databinding.ViewCommunityPostWelfareContentBinding
import app.community.welfare.PostWelfareItemView
import app.toolkit.util.DisplayUtils

class PostWelfareContentView constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private var binding: ViewCommunityPostWelfareContentBinding =
        ViewCommunityPostWelfareContentBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

    private var context: Context? = null

    init {
        this.context = context
        initParams()
    }

    private var lastItemParams: LinearLayout.LayoutParams? = null
    private var itemParams: LinearLayout.LayoutParams? = null
    private var lastItemView: PostWelfareItemView? = null

    /**
     * If context is null, no row is built and null is returned, but the total still grows by 1.
     */
    private fun createInfoItem(info: String): PostWelfareItemView? {
        val item = context?.let { PostWelfareItemView(it) }
        accumulatedCount += item?.setTextAndGetWidth(info) ?: 1
        return item
    }

    /**
     * Both parameter sets fill the width and wrap their height; only itemParams gets a 10dp bottom
     * margin.
     */
    private fun initParams() {
        itemParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        itemParams?.setMargins(
            0, 0,
            0, DisplayUtils.dpToPx(context, 10.toFloat())
        )

        lastItemParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Reset to zero at the start of each setData call, so totals never carry over between calls.
     */
    private var accumulatedCount = 0
    private var maxVisibleCount = 4

    fun setData(texts: List<String>) {
        binding.communityPostWelfareContentRoot.removeAllViews()
        binding.bottomDesc.visibility = View.GONE

        val validTextList = mutableListOf<String>()
        texts.forEach {
            if (TextUtils.isEmpty(it)) return@forEach
            validTextList.add(it)
        }

        accumulatedCount = 0
        for (text in validTextList) {
            // With maxVisibleCount 4 and rows returning 2, 1, 1, the totals go 2, 3, 4. The third
            // row is added with lastItemParams, and the next text stops here and shows bottomDesc.
            // If the texts run out first, bottomDesc stays hidden.
            if (accumulatedCount >= maxVisibleCount) {
                binding.bottomDesc.visibility = View.VISIBLE
                break
            }

            createInfoItem(text).apply {
                // Keeps the latest row so the pre-draw listener can read its measured height.
                lastItemView = this
            }.let {
                if (accumulatedCount >= maxVisibleCount) {
                    binding.communityPostWelfareContentRoot.addView(it, lastItemParams)
                } else {
                    binding.communityPostWelfareContentRoot.addView(it, itemParams)
                }
            }
        }


        // Row heights are known only after layout, so the sizing waits for the next pre-draw.
        // Removing the listener first makes it run once per setData call.
        binding.communityPostWelfareContentRoot.viewTreeObserver.addOnPreDrawListener(
            object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    binding.communityPostWelfareContentRoot.viewTreeObserver.removeOnPreDrawListener(
                        this
                    )
                    // 底部图片高度取最后一个 item 的高度再加 15dp
                    if (binding.bottomDesc.visibility == View.VISIBLE) {
                        val lp = binding.bottomDesc.layoutParams
                        lp.height =
                            lastItemView!!.height + DisplayUtils.dpToPx(getContext(), 15.toFloat())
                        binding.bottomDesc.layoutParams = lp
                    }
                    // Returning true lets this draw go ahead.
                    return true
                }

            })
    }
}
