package com.ll.llgame.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A tappable text row of the settings page. */
public class TextIndicateView extends AppCompatTextView {
    public TextIndicateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
