package com.ll.llgame.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The title line of a module of the game-detail dialogs. */
public class DialogModuleTitle extends AppCompatTextView {
    public DialogModuleTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
