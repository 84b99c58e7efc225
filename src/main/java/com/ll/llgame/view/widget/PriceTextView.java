package com.ll.llgame.view.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A price text whose RMB symbols (¥ and ￥) can be drawn at their own size. */
public class PriceTextView extends AppCompatTextView {
    /** Size of the RMB symbols in px; 0 draws them at the text size. */
    private int rmbSymbolSize;

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the RMB symbols' size in px, for the current text and for every text set later. */
    public void setRMBSymbolSize(int sizePx) {
        rmbSymbolSize = sizePx;
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if ((rmbSymbolSize > 0 || text instanceof Spanned) && !TextUtils.isEmpty(text)) {
            SpannableString spannable = new SpannableString(text);
            for (RmbSizeSpan old : spannable.getSpans(0, spannable.length(), RmbSizeSpan.class)) {
                spannable.removeSpan(old);
            }
            for (int i = 0; i < spannable.length(); i++) {
                char c = spannable.charAt(i);
                if (rmbSymbolSize > 0 && (c == '¥' || c == '￥')) {
                    spannable.setSpan(new RmbSizeSpan(rmbSymbolSize), i, i + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            text = spannable;
        }
        super.setText(text, type);
    }

    /** The size span this view puts on the symbols, told apart from spans of the caller's text. */
    private static final class RmbSizeSpan extends AbsoluteSizeSpan {
        RmbSizeSpan(int sizePx) {
            super(sizePx);
        }
    }
}
