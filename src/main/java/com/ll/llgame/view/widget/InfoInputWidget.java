package com.ll.llgame.view.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yifen.shouye0326yfgame.R;

/** A form line: a title on the left, an edit text, and a close icon that the owner shows to clear it. */
public class InfoInputWidget extends LinearLayout {
    private static final int REQUIRED_MARK_COLOR = 0xFFFF4D4F;

    private final TextView titleView;
    private final EditText editText;
    private final ImageView closeIcon;

    public InfoInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.info_input_widget, this, true);
        titleView = findViewById(R.id.info_input_title);
        editText = findViewById(R.id.info_input_edit);
        closeIcon = findViewById(R.id.info_input_close);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** The title, followed by a red "*" when the field is required. */
    public void setRequiredTitle(String title, boolean required) {
        if (!required) {
            setTitle(title);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(title).append('*');
        text.setSpan(new ForegroundColorSpan(REQUIRED_MARK_COLOR), text.length() - 1, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(text);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(String text) {
        editText.setText(text);
    }

    public void showCloseIcon() {
        closeIcon.setVisibility(View.VISIBLE);
    }

    public void hideCloseIcon() {
        closeIcon.setVisibility(View.GONE);
    }

    public void setCloseListener(View.OnClickListener listener) {
        closeIcon.setOnClickListener(listener);
    }
}
