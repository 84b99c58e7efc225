// Stands in for com.flamingo.basic_lib.widget.ExpandableTextView (the maker's UI library, not served).
package com.flamingo.basic_lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view for a long description. */
public class ExpandableTextView extends AppCompatTextView {
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
