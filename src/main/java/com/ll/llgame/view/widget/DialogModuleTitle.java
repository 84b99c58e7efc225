package com.ll.llgame.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import app.widget.SectionHeader;

/** The title line of a module of the game-detail dialogs. */
public class DialogModuleTitle extends AppCompatTextView {
    public DialogModuleTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The module's title, its subtitle, and its "more" text, which runs the header's action. */
    public void setData(SectionHeader header) {
        StringBuilder text = new StringBuilder(header.getTitle() == null ? "" : header.getTitle());
        if (!TextUtils.isEmpty(header.getSubTitle())) {
            text.append(' ').append(header.getSubTitle());
        }
        if (!TextUtils.isEmpty(header.getMoreText())) {
            text.append("  ").append(header.getMoreText()).append(" >");
        }
        setText(text);
        setOnClickListener(header.getOnMoreClickListener());
    }
}
