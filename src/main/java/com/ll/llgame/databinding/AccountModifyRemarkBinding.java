package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

/**
 * This class holds a reference to the views in the {@code
 * account_modify_remark.xml} layout file.
 *
 * <p>An instance of this class can be obtained with the inflate method, or the bind method
 * if you already inflated the layout file. See the {@link AccountModifyRemarkBinding#inflate} and
 * {@link AccountModifyRemarkBinding#bind} methods.
 */
public final class AccountModifyRemarkBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final EditText modifyEdit;

    /**
     * Views are stored unchecked. bind supplies them only after confirming each is present.
     */
    public AccountModifyRemarkBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull TextView cancelButton,
                                      @NonNull TextView confirmButton, @NonNull EditText modifyEdit,
                                      @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.modifyEdit = modifyEdit;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Declared after getRoot. Being final, it is still assigned once, in the constructor.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Inflates the layout using {@code parent} for its layout params. If
     * {@code attachToParent} is set to {@code true} the root view is also added to {@code parent}.
     */
    @NonNull
    public static AccountModifyRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Only the three-argument inflate exists here. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.account_modify_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AccountModifyRemarkBinding.bind(root);
    }

    /**
     * The bind method can be used to bind this class to views from a previously existing
     * inflation process.
     */
    @NonNull
    public static AccountModifyRemarkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancelButton = rootView.findViewById(R.id.cancel);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirmButton = rootView.findViewById(R.id.confirm);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.modify;
            EditText modifyEdit = rootView.findViewById(R.id.modify);
            if (modifyEdit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = rootView.findViewById(R.id.title);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast after all four lookups. A missing view is reported before a root
            // that isn't a ConstraintLayout.
            return new AccountModifyRemarkBinding((ConstraintLayout) rootView,
                    cancelButton, confirmButton, modifyEdit, titleText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
