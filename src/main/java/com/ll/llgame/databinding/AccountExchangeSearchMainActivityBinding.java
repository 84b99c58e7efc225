package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.module.search.view.widget.SearchExchangeAccountResultItem;
import com.ll.llgame.module.search.view.widget.SearchTopView;
import com.yifen.shouye0326yfgame.R;

/**
 * This class holds a reference to the views in the {@code
 * account_exchange_search_main_activity.xml} layout file.
 *
 * <p>An instance of this class can be obtained with one of the inflate methods, or the bind method
 * if you already inflated the layout file. See the {@link AccountExchangeSearchMainActivityBinding#inflate} and
 * {@link AccountExchangeSearchMainActivityBinding#bind} methods.
 */
public final class AccountExchangeSearchMainActivityBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final SearchExchangeAccountResultItem resultItem;

    @NonNull
    public final RecyclerView keyRecyclerView;

    @NonNull
    public final SearchTopView topView;

    /**
     * Views are stored as given. The non-null checks happen in bind, not here.
     */
    public AccountExchangeSearchMainActivityBinding(@NonNull FrameLayout rootLayout,
                                                    @NonNull FrameLayout frameLayout,
                                                    @NonNull SearchExchangeAccountResultItem resultItem,
                                                    @NonNull RecyclerView keyRecyclerView, @NonNull SearchTopView topView) {
        this.rootLayout = rootLayout;
        this.resultItem = resultItem;
        this.keyRecyclerView = keyRecyclerView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the layout without a parent.
     */
    @NonNull
    public static AccountExchangeSearchMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout using {@code parent} for its layout params. If
     * {@code attachToParent} is set to {@code true} the root view is also added to {@code parent}.
     */
    @NonNull
    public static AccountExchangeSearchMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // The layout is always inflated unattached, so the root returned is the layout's own root,
        // not parent. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.account_exchange_search_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the same root is bound either way.
        return AccountExchangeSearchMainActivityBinding.bind(root);
    }

    /**
     * The bind method can be used to bind this class to views from a previously existing
     * inflation process.
     */
    @NonNull
    public static AccountExchangeSearchMainActivityBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout. Any other type throws ClassCastException before any ID
        // is checked.
        FrameLayout rootLayout = (FrameLayout) rootView;
        int id;
        // id is set before each lookup, so after a break it names the first missing view. The
        // lookup order decides which one is reported when several are missing.
        missingId: {
            id = R.id.exchange_account_search_result_item;
            SearchExchangeAccountResultItem resultItem = rootView.findViewById(R.id.exchange_account_search_result_item);
            if (resultItem == null) {
                break missingId;
            }

            id = R.id.search_key_recycler_view;
            RecyclerView keyRecyclerView = rootView.findViewById(R.id.search_key_recycler_view);
            if (keyRecyclerView == null) {
                break missingId;
            }

            id = R.id.search_top_view;
            SearchTopView topView = rootView.findViewById(R.id.search_top_view);
            if (topView == null) {
                break missingId;
            }

            // The root is passed twice, as rootLayout and as the frameLayout argument.
            return new AccountExchangeSearchMainActivityBinding(rootLayout, rootLayout,
                    resultItem, keyRecyclerView, topView);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
