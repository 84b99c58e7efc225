package com.ll.llgame.module.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.game.ui.DiscountFormatter;
import app.proto.SoftData;

/** The discount label of a game list row. */
public class DiscountLabelView extends AppCompatTextView {
    public DiscountLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the game's discount ("8.5折") when it has one (a rate between 0 and 1), else hides the
     * label. Style 1 is the compact label of a one-line row (11sp text), any other the 12sp one.
     */
    public void bindOption(SoftData data, int style) {
        float rate = DiscountFormatter.INSTANCE.getDiscountRate(data);
        if (rate <= 0f || rate >= 1f) {
            setVisibility(View.GONE);
            return;
        }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, style == 1 ? 11f : 12f);
        setText(DiscountFormatter.INSTANCE.formatDiscountText(rate));
        setVisibility(View.VISIBLE);
    }
}
