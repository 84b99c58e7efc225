package com.ll.llgame.module.search.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import com.yifen.shouye0326yfgame.R

/** The top bar of a search page: back, the keyword input and the search button (or the keyboard's search key). */
class SearchTopView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val input: EditText
    private val back: View
    private val button: View

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.search_top_view, this, true)
        input = findViewById(R.id.search_top_input)
        back = findViewById(R.id.search_top_back)
        button = findViewById(R.id.search_top_button)
    }

    fun setOnBackClickListener(listener: OnClickListener) {
        back.setOnClickListener(listener)
    }

    /** onSearch gets the input's text when the button or the keyboard's search key is pressed. */
    fun setOnSearchListener(onSearch: (String) -> Unit) {
        button.setOnClickListener { onSearch(input.text.toString()) }
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch(input.text.toString())
                true
            } else {
                false
            }
        }
    }

    fun setText(text: String) {
        input.setText(text)
        input.setSelection(text.length)
    }
}
