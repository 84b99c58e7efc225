package com.ll.llgame.view.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.yifen.shouye0326yfgame.R;

/**
 * An input line of the account pages: an edit text, an optional text on its right (e.g. "get
 * verification code") and a divider line below.
 */
public class GameInputView extends LinearLayout {
    private final EditText editText;
    private final TextView rightTextView;
    private final View divider;

    public GameInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.game_input_view, this, true);
        editText = findViewById(R.id.game_input_edit);
        rightTextView = findViewById(R.id.game_input_right_text);
        divider = findViewById(R.id.game_input_divider);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(@StringRes int hintRes) {
        editText.setHint(hintRes);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /** Indents the divider line by marginDp on both sides. */
    public void setDivider(int marginDp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp,
                getResources().getDisplayMetrics());
        LayoutParams params = (LayoutParams) divider.getLayoutParams();
        params.leftMargin = px;
        params.rightMargin = px;
        divider.setLayoutParams(params);
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(View.VISIBLE);
    }

    public void setRightTextEnabled(boolean enabled) {
        rightTextView.setEnabled(enabled);
    }

    public void setRightTextClickListener(View.OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
    }

    /** A disabled input cannot be edited. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }
}
