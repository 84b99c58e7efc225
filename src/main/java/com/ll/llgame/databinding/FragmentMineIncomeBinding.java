/*
 * Binds the fragment_mine_income layout. The FrameLayout root is exposed twice, as rootView and as
 * fragmentExchangeMineIncome, and two TextViews inside it are exposed as well. inflate feeds the
 * new tree to bind. bind requires both text views and throws with the first missing ID's name.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class FragmentMineIncomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentExchangeMineIncome;

  @NonNull
  public final TextView fragmentExchangeMineIncomeExplanation;

  @NonNull
  public final TextView tvAllIncome;

  public FragmentMineIncomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentExchangeMineIncome,
      @NonNull TextView fragmentExchangeMineIncomeExplanation, @NonNull TextView tvAllIncome) {
    this.rootView = rootView;
    this.fragmentExchangeMineIncome = fragmentExchangeMineIncome;
    this.fragmentExchangeMineIncomeExplanation = fragmentExchangeMineIncomeExplanation;
    this.tvAllIncome = tvAllIncome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineIncomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root itself is this view, so it needs no lookup and can never take the missing-view
      // path. The rootView and fragmentExchangeMineIncome fields end up referring to one object.
      FrameLayout fragmentExchangeMineIncome = (FrameLayout) rootView;

      id = R.id.fragment_exchange_mine_income_explanation;
      TextView fragmentExchangeMineIncomeExplanation = rootView.findViewById(id);
      if (fragmentExchangeMineIncomeExplanation == null) {
        break missingId;
      }

      id = R.id.tv_all_income;
      TextView tvAllIncome = rootView.findViewById(id);
      if (tvAllIncome == null) {
        break missingId;
      }

      // The root is cast twice, once above and once here; both casts fail alike if the root is not
      // a FrameLayout.
      return new FragmentMineIncomeBinding((FrameLayout) rootView, fragmentExchangeMineIncome,
          fragmentExchangeMineIncomeExplanation, tvAllIncome);
    }
    // At this point id is either fragment_exchange_mine_income_explanation or tv_all_income,
    // whichever lookup came first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
