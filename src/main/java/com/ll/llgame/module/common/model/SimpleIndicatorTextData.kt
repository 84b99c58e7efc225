package com.ll.llgame.module.common.model

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/** A tab of a SimpleIndicator and the page it shows. */
class SimpleIndicatorTextData(val fragment: Fragment) {
    private var text: String = ""
    private var textMarginTop = 0f
    private var textSize = 14f
    private var icon = 0

    /** A drawable shown beside the text; 0 (the default) for a text tab. */
    fun setIcon(@DrawableRes iconRes: Int) {
        icon = iconRes
    }

    fun getIcon(): Int = icon

    fun setText(text: String) {
        this.text = text
    }

    fun getText(): String = text

    /** In dp. */
    fun setTextMarginTop(marginTop: Float) {
        textMarginTop = marginTop
    }

    fun getTextMarginTop(): Float = textMarginTop

    /** In sp. */
    fun setTextSize(size: Float) {
        textSize = size
    }

    fun getTextSize(): Float = textSize
}
