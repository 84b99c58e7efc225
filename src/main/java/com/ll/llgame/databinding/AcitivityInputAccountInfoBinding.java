/*
 * Holds typed references to the views of the acitivity_input_account_info layout so callers need
 * no repeated findViewById lookups. inflate creates the layout from
 * R.layout.acitivity_input_account_info and passes its root to bind. bind looks up each required
 * child by id in a fixed order, stops at the first absent one and throws a NullPointerException
 * naming that id; otherwise it hands the views to the constructor. Fields are final and set once
 * in the constructor, so they cannot be reassigned afterwards.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.flamingo.basic_lib.widget.FlowLayout;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.ll.llgame.view.widget.InfoInputWidget;
import com.yifen.shouye0326yfgame.R;

/**
 * This class holds a reference to the views in the {@code acitivity_input_account_info.xml} layout
 * file.
 *
 * <p>An instance of this class can be obtained with one of the inflate methods, or the bind method
 * if you already inflated the layout file. See the {@link AcitivityInputAccountInfoBinding#inflate}
 * and {@link AcitivityInputAccountInfoBinding#bind} methods.
 */
public final class AcitivityInputAccountInfoBinding implements ViewBinding {

    /**
     * bind casts the root view to RelativeLayout, so a layout whose root has another type fails
     * with ClassCastException rather than the missing-id error.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Found by id account_consume, which has no input_account_info_ prefix, unlike most ids here;
     * account_name and game_icon below follow the same pattern.
     */
    @NonNull
    public final TextView accountConsume;

    @NonNull
    public final TextView accountName;

    @NonNull
    public final CommonImageView gameIcon;

    @NonNull
    public final TextView allowPrice;

    @NonNull
    public final TextView commitButton;

    @NonNull
    public final TextView counterOfferTips;

    @NonNull
    public final EditText detailInput;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final InfoInputWidget priceInput;

    public AcitivityInputAccountInfoBinding(@NonNull RelativeLayout rootLayout,
                                            @NonNull TextView accountConsume,
                                            @NonNull TextView accountName, @NonNull CommonImageView gameIcon,
                                            @NonNull TextView allowPrice, @NonNull LinearLayout bottomLayout,
                                            @NonNull TextView commitButton, @NonNull TextView counterOfferTips,
                                            @NonNull EditText detailInput, @NonNull TextView feeText,
                                            @NonNull InfoInputWidget priceInput, @NonNull TextView qqText,
                                            @NonNull TextView refusePriceText,
                                            @NonNull InfoInputWidget secondPasswordInput,
                                            @NonNull InfoInputWidget serverInput, @NonNull TextView tipsText,
                                            @NonNull InfoInputWidget titleInput, @NonNull GPGameTitleBar titleBar,
                                            @NonNull TextView uploadPicByCustomerServiceText,
                                            @NonNull TextView uploadPicByUserText,
                                            @NonNull FlowLayout uploadPicLayout,
                                            @NonNull LinearLayout uploadTipsPicLayout,
                                            @NonNull TextView uploadPicTitle) {
        this.rootLayout = rootLayout;
        this.accountConsume = accountConsume;
        this.accountName = accountName;
        this.gameIcon = gameIcon;
        this.allowPrice = allowPrice;
        this.commitButton = commitButton;
        this.counterOfferTips = counterOfferTips;
        this.detailInput = detailInput;
        this.feeText = feeText;
        this.priceInput = priceInput;
        this.qqText = qqText;
        this.refusePriceText = refusePriceText;
        this.secondPasswordInput = secondPasswordInput;
        this.serverInput = serverInput;
        this.tipsText = tipsText;
        this.titleInput = titleInput;
        this.titleBar = titleBar;
        this.uploadPicByCustomerServiceText = uploadPicByCustomerServiceText;
        this.uploadPicByUserText = uploadPicByUserText;
        this.uploadPicLayout = uploadPicLayout;
        this.uploadTipsPicLayout = uploadTipsPicLayout;
        this.uploadPicTitle = uploadPicTitle;
    }

    /**
     * Returns the first constructor argument; for an instance from inflate this is the view the
     * inflater returned.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Although it is declared after getRoot, this field is assigned in the constructor like the
     * ones above it; member order does not change how final fields set there are initialized.
     */
    @NonNull
    public final TextView qqText;

    @NonNull
    public final TextView refusePriceText;

    @NonNull
    public final InfoInputWidget secondPasswordInput;

    @NonNull
    public final InfoInputWidget serverInput;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final InfoInputWidget titleInput;

    @NonNull
    public final GPGameTitleBar titleBar;

    @NonNull
    public final TextView uploadPicByCustomerServiceText;

    @NonNull
    public final TextView uploadPicByUserText;

    /**
     * FlowLayout comes from the basic_lib widget package; bind only requires that it exists and
     * binds none of its children.
     */
    @NonNull
    public final FlowLayout uploadPicLayout;

    @NonNull
    public final LinearLayout uploadTipsPicLayout;

    @NonNull
    public final TextView uploadPicTitle;

    /**
     * Inflates the layout without a parent.
     */
    @NonNull
    public static AcitivityInputAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean no parent supplies layout params and the root is not
        // attached anywhere; the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout using {@code parent} for its layout params. If
     * {@code attachToParent} is set to {@code true} the root view is also added to {@code parent}.
     */
    @NonNull
    public static AcitivityInputAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with false, so it returns the layout's own root rather
        // than parent, and attaching happens explicitly below. Passing parent still lets the
        // inflater build layout params for the root from it.
        View root = inflater.inflate(R.layout.acitivity_input_account_info, parent, false);
        // parent is @Nullable, but attachToParent true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a child id is missing the exception is thrown with the
        // root already added to parent.
        return AcitivityInputAccountInfoBinding.bind(root);
    }

    /**
     * The bind method can be used to bind this class to views from a previously existing
     * inflation process.
     */
    @NonNull
    public static AcitivityInputAccountInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error path after the block can name the
        // view that was absent.
        int id;
        // Labeled block: each break jumps straight to the exception below, so views after the
        // missing one are never looked up. For example, if input_account_info_fee is absent,
        // lookup stops there, the views already found are discarded and the message names that
        // resource.
        missingId: {
            // Each step sets id before calling findViewById; keep that order when adding a view,
            // or the error message names the wrong id.
            id = R.id.account_consume;
            TextView accountConsume = rootView.findViewById(R.id.account_consume);
            if (accountConsume == null) {
                break missingId;
            }

            id = R.id.account_name;
            TextView accountName = rootView.findViewById(R.id.account_name);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.game_icon;
            CommonImageView gameIcon = rootView.findViewById(R.id.game_icon);
            if (gameIcon == null) {
                break missingId;
            }

            id = R.id.input_account_info_allow_price;
            TextView allowPrice = rootView.findViewById(R.id.input_account_info_allow_price);
            if (allowPrice == null) {
                break missingId;
            }

            // bottomLayout is required like every other view here: a layout without
            // input_account_info_bottom_layout makes bind throw.
            id = R.id.input_account_info_bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(R.id.input_account_info_bottom_layout);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.input_account_info_commit;
            TextView commitButton = rootView.findViewById(R.id.input_account_info_commit);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.input_account_info_counter_offer_tips;
            TextView counterOfferTips = rootView.findViewById(R.id.input_account_info_counter_offer_tips);
            if (counterOfferTips == null) {
                break missingId;
            }

            id = R.id.input_account_info_detail;
            EditText detailInput = rootView.findViewById(R.id.input_account_info_detail);
            if (detailInput == null) {
                break missingId;
            }

            id = R.id.input_account_info_fee;
            TextView feeText = rootView.findViewById(R.id.input_account_info_fee);
            if (feeText == null) {
                break missingId;
            }

            id = R.id.input_account_info_price;
            // findViewById infers its type from the assignment; if the view with this id is of
            // another class, the implicit cast throws ClassCastException instead of taking the
            // missing-id path.
            InfoInputWidget priceInput = rootView.findViewById(R.id.input_account_info_price);
            if (priceInput == null) {
                break missingId;
            }

            id = R.id.input_account_info_qq;
            TextView qqText = rootView.findViewById(R.id.input_account_info_qq);
            if (qqText == null) {
                break missingId;
            }

            id = R.id.input_account_info_refuse_price;
            TextView refusePriceText = rootView.findViewById(R.id.input_account_info_refuse_price);
            if (refusePriceText == null) {
                break missingId;
            }

            id = R.id.input_account_info_second_password;
            InfoInputWidget secondPasswordInput = rootView.findViewById(R.id.input_account_info_second_password);
            if (secondPasswordInput == null) {
                break missingId;
            }

            id = R.id.input_account_info_server;
            InfoInputWidget serverInput = rootView.findViewById(R.id.input_account_info_server);
            if (serverInput == null) {
                break missingId;
            }

            id = R.id.input_account_info_tips;
            TextView tipsText = rootView.findViewById(R.id.input_account_info_tips);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.input_account_info_title;
            InfoInputWidget titleInput = rootView.findViewById(R.id.input_account_info_title);
            if (titleInput == null) {
                break missingId;
            }

            id = R.id.input_account_info_title_bar;
            GPGameTitleBar titleBar = rootView.findViewById(R.id.input_account_info_title_bar);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.input_account_info_upload_pic_by_customer_service;
            TextView uploadPicByCustomerServiceText = rootView.findViewById(R.id.input_account_info_upload_pic_by_customer_service);
            if (uploadPicByCustomerServiceText == null) {
                break missingId;
            }

            id = R.id.input_account_info_upload_pic_by_user;
            TextView uploadPicByUserText = rootView.findViewById(R.id.input_account_info_upload_pic_by_user);
            if (uploadPicByUserText == null) {
                break missingId;
            }

            id = R.id.input_account_info_upload_pic_layout;
            FlowLayout uploadPicLayout = rootView.findViewById(R.id.input_account_info_upload_pic_layout);
            if (uploadPicLayout == null) {
                break missingId;
            }

            id = R.id.input_account_info_upload_tips_pic_layout;
            LinearLayout uploadTipsPicLayout = rootView.findViewById(R.id.input_account_info_upload_tips_pic_layout);
            if (uploadTipsPicLayout == null) {
                break missingId;
            }

            // Id upload_pic_title also has no input_account_info_ prefix; it is the last required
            // lookup before construction.
            id = R.id.upload_pic_title;
            TextView uploadPicTitle = rootView.findViewById(R.id.upload_pic_title);
            if (uploadPicTitle == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Several neighbours
            // share a type (TextView, InfoInputWidget), so a swap still compiles but binds the
            // wrong view to a field.
            return new AcitivityInputAccountInfoBinding((RelativeLayout) rootView,
                    accountConsume, accountName, gameIcon, allowPrice,
                    bottomLayout, commitButton, counterOfferTips, detailInput, feeText, priceInput,
                    qqText, refusePriceText, secondPasswordInput, serverInput, tipsText, titleInput,
                    titleBar, uploadPicByCustomerServiceText, uploadPicByUserText, uploadPicLayout,
                    uploadTipsPicLayout, uploadPicTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
