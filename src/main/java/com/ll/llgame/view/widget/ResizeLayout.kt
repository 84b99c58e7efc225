package com.ll.llgame.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The root of a form screen whose height changes when the soft keyboard opens (the window resizes it). */
class ResizeLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
