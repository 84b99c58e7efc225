/*
 * A LinearLayout that inflates its own binding and is filled through setData. The plain fields
 * always get text, and the optional lines go through showLine and are hidden when empty. Each link
 * view gets its click listener from opener, which opens a web view only when a url exists.
 */
package com.ll.llgame.module.game_detail.adapter.holder

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.game.detail.data.GameDetailInfo
import app.jump.ViewJumpManager
import com.ll.llgame.databinding.HolderGameDetailGameParamBinding

/**
 * The intro section's game parameters (holder_game_detail_game_param): version, size, update time, and the age, record
 * number and supplier lines and the privacy/permission links when the game has them; a link opens its page.
 */
class GameDetailGameParamHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the binding's views become children of this layout.
     */
    private val binding = HolderGameDetailGameParamBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    fun setData(info: GameDetailInfo?) {
        // A null info hides the whole view and returns before touching the bindings, so they keep
        // their previous values.
        visibility = if (info == null) View.GONE else View.VISIBLE
        if (info == null) {
            return
        }
        binding.paramVersion.text = info.version ?: ""
        binding.paramSize.text = info.packageSize ?: ""
        binding.paramUpdate.text = info.updateTime ?: ""
        showLine(binding.ageLayout, binding.age, info.age)
        // The age text is also the link's title. Without ageUrl the listener is null, which
        // replaces any earlier one.
        binding.age.setOnClickListener(opener(info.age, info.ageUrl))
        showLine(binding.gameRecordNumLayout, binding.gameRecordNum, info.recordNum)
        showLine(binding.supplierLayout, binding.supplierContent, info.supplier)
        binding.privacy.visibility = if (TextUtils.isEmpty(info.privacyUrl)) View.GONE else View.VISIBLE
        // The link titles come from the views' current text, so they follow whatever the layout
        // shows.
        binding.privacy.setOnClickListener(opener(binding.privacy.text, info.privacyUrl))
        binding.permission.visibility = if (TextUtils.isEmpty(info.permissionsUrl)) View.GONE else View.VISIBLE
        binding.permission.setOnClickListener(opener(binding.permission.text, info.permissionsUrl))
        // The container hides only when both urls are empty; with one present, only the other link
        // is hidden inside it.
        binding.privacyAndPermission.visibility =
                if (TextUtils.isEmpty(info.privacyUrl) && TextUtils.isEmpty(info.permissionsUrl)) View.GONE else View.VISIBLE
    }

    private fun showLine(line: View, text: TextView, value: String?) {
        // Empty or null values hide the line and leave its text empty, e.g. a null supplier gives
        // "" and a gone row.
        line.visibility = if (TextUtils.isEmpty(value)) View.GONE else View.VISIBLE
        text.text = value ?: ""
    }

    /** Opens the url's page under the title; none without a url. */
    private fun opener(title: CharSequence?, url: String?): View.OnClickListener? {
        // A null listener here means setOnClickListener clears the one from an earlier binding.
        if (TextUtils.isEmpty(url)) {
            return null
        }
        return View.OnClickListener { ViewJumpManager.openWebView(context, title?.toString() ?: "", url) }
    }
}
