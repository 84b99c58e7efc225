/*
 * Binds activity_verify_code: it keeps the title bar, a tip text, a GameInputView for the code and
 * a confirm text, all found by id after inflation. Instances come only from inflate or bind, and
 * getRoot hands back the LinearLayout root for use as the screen's content.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.ll.llgame.view.widget.GameInputView;
import com.yifen.shouye0326yfgame.R;

/** Binding for activity_verify_code. */
public final class ActivityVerifyCodeBinding implements ViewBinding {
    /**
     * Private, unlike the views below; callers reach it through getRoot.
     */
    private final LinearLayout rootView;
    public final GPGameTitleBar verifyCodeTitleBar;
    public final TextView verifyCodeTips;
    public final GameInputView verifyCodeVerifiedCode;
    public final TextView verifyCodeConfirm;

    private ActivityVerifyCodeBinding(LinearLayout rootView, GPGameTitleBar verifyCodeTitleBar, TextView verifyCodeTips, GameInputView verifyCodeVerifiedCode, TextView verifyCodeConfirm) {
        this.rootView = rootView;
        this.verifyCodeTitleBar = verifyCodeTitleBar;
        this.verifyCodeTips = verifyCodeTips;
        this.verifyCodeVerifiedCode = verifyCodeVerifiedCode;
        this.verifyCodeConfirm = verifyCodeConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVerifyCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. The root is attached afterward
     * and only when attachToParent is true, so that case needs a non-null parent or addView throws
     * a NullPointerException.
     */
    public static ActivityVerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is looked up and checked before the next, in the order title bar, tips, code input,
     * confirm. The first absent view ends binding with a NullPointerException carrying its
     * resource name, and later views are not looked up.
     */
    public static ActivityVerifyCodeBinding bind(View rootView) {
        GPGameTitleBar verifyCodeTitleBar = rootView.findViewById(R.id.verify_code_title_bar);
        if (verifyCodeTitleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.verify_code_title_bar));
        }
        TextView verifyCodeTips = rootView.findViewById(R.id.verify_code_tips);
        if (verifyCodeTips == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.verify_code_tips));
        }
        GameInputView verifyCodeVerifiedCode = rootView.findViewById(R.id.verify_code_verified_code);
        if (verifyCodeVerifiedCode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.verify_code_verified_code));
        }
        TextView verifyCodeConfirm = rootView.findViewById(R.id.verify_code_confirm);
        if (verifyCodeConfirm == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.verify_code_confirm));
        }
        // The root is taken as is rather than looked up, so it must be a LinearLayout or this cast
        // throws ClassCastException.
        return new ActivityVerifyCodeBinding((LinearLayout) rootView, verifyCodeTitleBar, verifyCodeTips, verifyCodeVerifiedCode, verifyCodeConfirm);
    }
}
