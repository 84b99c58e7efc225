package com.ll.llgame.module.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The discount label of a game list row. */
public class DiscountLabelView extends AppCompatTextView {
    public DiscountLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
