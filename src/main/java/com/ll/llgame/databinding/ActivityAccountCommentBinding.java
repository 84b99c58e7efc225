package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

/**
 * This class holds a reference to the views in the {@code activity_account_comment.xml} layout
 * file.
 *
 * <p>An instance of this class can be obtained with one of the inflate methods, or the bind method
 * if you already inflated the layout file. See the {@link ActivityAccountCommentBinding#inflate}
 * and {@link ActivityAccountCommentBinding#bind} methods.
 */
public final class ActivityAccountCommentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView commitButton;

    @NonNull
    public final EditText contentEdit;

    /**
     * The argument order must match bind's call. Both RadioButton parameters share a type, so
     * swapping them still compiles.
     */
    public ActivityAccountCommentBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull TextView commitButton,
                                         @NonNull EditText contentEdit, @NonNull RadioButton goodRadioButton,
                                         @NonNull RadioButton notGoodRadioButton,
                                         @NonNull RadioGroup radioGroup,
                                         @NonNull GPGameTitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.commitButton = commitButton;
        this.contentEdit = contentEdit;
        this.radioGroup = radioGroup;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Declared after getRoot but assigned in the constructor like the other finals.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final GPGameTitleBar titleBar;

    /**
     * Inflates the layout without a parent.
     */
    @NonNull
    public static ActivityAccountCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout using {@code parent} for its layout params. If
     * {@code attachToParent} is set to {@code true} the root view is also added to {@code parent}.
     */
    @NonNull
    public static ActivityAccountCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and attached afterwards only on request. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_account_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAccountCommentBinding.bind(root);
    }

    /**
     * The bind method can be used to bind this class to views from a previously existing
     * inflation process.
     */
    @NonNull
    public static ActivityAccountCommentBinding bind(@NonNull View rootView) {
        // Six views are checked in order. The first absent one ends the block with its ID left in
        // id.
        int id;
        missingId: {
            id = R.id.account_comment_commit;
            TextView commitButton = rootView.findViewById(R.id.account_comment_commit);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.account_comment_content;
            EditText contentEdit = rootView.findViewById(R.id.account_comment_content);
            if (contentEdit == null) {
                break missingId;
            }

            // Both radio buttons must exist for bind to succeed. They are looked up before the
            // group, so a missing button is reported ahead of a missing group.
            id = R.id.account_comment_good_radio_btn;
            RadioButton goodRadioButton = rootView.findViewById(R.id.account_comment_good_radio_btn);
            if (goodRadioButton == null) {
                break missingId;
            }

            id = R.id.account_comment_not_good_radio_btn;
            RadioButton notGoodRadioButton = rootView.findViewById(R.id.account_comment_not_good_radio_btn);
            if (notGoodRadioButton == null) {
                break missingId;
            }

            id = R.id.account_comment_radio_group;
            RadioGroup radioGroup = rootView.findViewById(R.id.account_comment_radio_group);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.account_comment_title_bar;
            GPGameTitleBar titleBar = rootView.findViewById(R.id.account_comment_title_bar);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups succeed. A root of
            // another type throws ClassCastException.
            return new ActivityAccountCommentBinding((LinearLayout) rootView,
                    commitButton, contentEdit, goodRadioButton, notGoodRadioButton, radioGroup, titleBar);
        }
        // Reached only through a break. The message names the resource of the first missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
