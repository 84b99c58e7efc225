// Stands in for the XPopup library's bottom popup (com.lxj.xpopup.core.BottomPopupView, an obfuscated fork that no
// registry serves): a view that holds its content in the container s, built by F() when it is created (x()).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends FrameLayout {
    /** The container of the popup's content. */
    protected final FrameLayout s;

    public BottomPopupView(Context context) {
        super(context);
        s = new FrameLayout(context);
        addView(s, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Adds the popup's content to s. */
    protected void F() {
    }

    /** The popup is created: its content is built. */
    protected void x() {
        F();
    }

    /** The content's height in pixels; 0 lets the content choose. */
    public int getPopupHeight() {
        return 0;
    }
}
