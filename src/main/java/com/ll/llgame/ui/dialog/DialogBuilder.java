package com.ll.llgame.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * What a dialog shows: optional views on top, a title, a message or a custom view, and up to two buttons.
 * DialogHelper.showDialog builds and shows the dialog.
 *
 * <p>Set it either through the public fields ({@code builder.title = ...}) or through the setters, which return the
 * builder so that calls can be chained.
 */
public class DialogBuilder {
    /**
     * Told when a button is tapped. The buttons do not close the dialog: the listener dismisses it when it should
     * close. The positive button calls onPositiveClick, onConfirm and onPositive, the negative one
     * onNegativeClick, onCancel and onNegative; implement whichever pair fits.
     */
    public interface DialogButtonListener {
        default void onPositiveClick(Dialog dialog, Context context) {
        }

        default void onNegativeClick(Dialog dialog, Context context) {
        }

        default void onConfirm(Dialog dialog, Context context) {
        }

        default void onCancel(Dialog dialog, Context context) {
        }

        default void onPositive(Dialog dialog, Context context) {
        }

        default void onNegative(Dialog dialog, Context context) {
        }
    }

    public CharSequence title;
    public CharSequence message;
    /** Links (ClickableSpan) in the message react to taps. */
    public boolean linkable;
    /** The message is left-aligned instead of centred. */
    public boolean contentLeftAlign;
    /** Shown instead of the message. */
    public View customView;
    /** The custom view takes text input: the soft keyboard opens with the dialog. */
    public boolean showInput;
    public CharSequence positiveText;
    public CharSequence negativeText;
    /** The positive button is shown when this is true and positiveText is not empty. */
    public boolean showConfirm = true;
    /** The negative button is shown when this is true and negativeText is not empty. */
    public boolean showCancel = true;
    /** Back closes the dialog. */
    public boolean cancelable = true;
    /** A tap outside closes the dialog (only when it is cancelable). */
    public boolean canceledOnTouchOutside = true;
    public DialogButtonListener buttonListener;
    /** Views shown above the title, in the order added. */
    public final List<View> topViews = new ArrayList<>();

    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setLinkable(boolean linkable) {
        this.linkable = linkable;
        return this;
    }

    public DialogBuilder setCustomView(View customView) {
        this.customView = customView;
        return this;
    }

    public DialogBuilder setShowInput(boolean showInput) {
        this.showInput = showInput;
        return this;
    }

    public DialogBuilder setPositiveText(CharSequence positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public DialogBuilder setNegativeText(CharSequence negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public DialogBuilder setShowConfirm(boolean showConfirm) {
        this.showConfirm = showConfirm;
        return this;
    }

    public DialogBuilder setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public DialogBuilder setButtonListener(DialogButtonListener buttonListener) {
        this.buttonListener = buttonListener;
        return this;
    }

    public DialogBuilder addTopView(View view) {
        topViews.add(view);
        return this;
    }
}
