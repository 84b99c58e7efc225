/*
 * Binds mine_tab_user_info_layout: avatar, nickname, gift, voucher and wallet items, a label
 * container, an avatar shadow frame and the entrance block. bind looks the views up in a fixed
 * order and stops at the first one missing. The entrance view is handed to
 * MineTabEntranceLayoutBinding.bind, so its four items must also be present or that nested call
 * throws. The inflate overloads only create the root and delegate to bind.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.flamingo.basic_lib.widget.CommonImageView;
import com.ll.llgame.module.main.view.widget.MineInfoItem;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of mine_tab_user_info_layout, looked up once by bind. */
public final class MineTabUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView fragmentMineUserHead;

  @NonNull
  public final TextView fragmentMineUserNickname;

  @NonNull
  public final MineInfoItem mineGift;

  @NonNull
  public final LinearLayout mineLabelContainer;

  /**
   * A nested binding rather than a view: it wraps the view found under mine_tab_entrance, and that
   * view is reached through mineTabEntrance.getRoot().
   */
  @NonNull
  public final MineTabEntranceLayoutBinding mineTabEntrance;

  @NonNull
  public final MineInfoItem mineVoucher;

  @NonNull
  public final MineInfoItem mineWallet;

  @NonNull
  public final FrameLayout userIconShadow;

  private MineTabUserInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView fragmentMineUserHead, @NonNull TextView fragmentMineUserNickname, @NonNull MineInfoItem mineGift, @NonNull LinearLayout mineLabelContainer, @NonNull MineTabEntranceLayoutBinding mineTabEntrance, @NonNull MineInfoItem mineVoucher, @NonNull MineInfoItem mineWallet, @NonNull FrameLayout userIconShadow) {
    this.rootView = rootView;
    this.fragmentMineUserHead = fragmentMineUserHead;
    this.fragmentMineUserNickname = fragmentMineUserNickname;
    this.mineGift = mineGift;
    this.mineLabelContainer = mineLabelContainer;
    this.mineTabEntrance = mineTabEntrance;
    this.mineVoucher = mineVoucher;
    this.mineWallet = mineWallet;
    this.userIconShadow = userIconShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTabUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTabUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take LayoutParams of that
    // container type; addView below then attaches it.
    View root = inflater.inflate(R.layout.mine_tab_user_info_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTabUserInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; a break leaves it set to the view that failed, which the
    // code after the block names in its message.
    int id;
    missingId: {
      id = R.id.fragment_mine_user_head;
      CommonImageView fragmentMineUserHead = rootView.findViewById(id);
      if (fragmentMineUserHead == null) {
        break missingId;
      }

      id = R.id.fragment_mine_user_nickname;
      TextView fragmentMineUserNickname = rootView.findViewById(id);
      if (fragmentMineUserNickname == null) {
        break missingId;
      }

      id = R.id.mine_gift;
      MineInfoItem mineGift = rootView.findViewById(id);
      if (mineGift == null) {
        break missingId;
      }

      id = R.id.mine_label_container;
      LinearLayout mineLabelContainer = rootView.findViewById(id);
      if (mineLabelContainer == null) {
        break missingId;
      }

      // The view found here must itself be the entrance layout's root: it is handed whole to the
      // nested bind, which casts it to LinearLayout and searches inside it for the four entrance
      // items.
      id = R.id.mine_tab_entrance;
      View mineTabEntranceView = rootView.findViewById(id);
      if (mineTabEntranceView == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged and name the missing entrance item,
      // not an id of this layout. Voucher, wallet and shadow are checked only after the nested
      // bind succeeds.
      MineTabEntranceLayoutBinding mineTabEntrance = MineTabEntranceLayoutBinding.bind(mineTabEntranceView);

      id = R.id.mine_voucher;
      MineInfoItem mineVoucher = rootView.findViewById(id);
      if (mineVoucher == null) {
        break missingId;
      }

      id = R.id.mine_wallet;
      MineInfoItem mineWallet = rootView.findViewById(id);
      if (mineWallet == null) {
        break missingId;
      }

      id = R.id.user_icon_shadow;
      FrameLayout userIconShadow = rootView.findViewById(id);
      if (userIconShadow == null) {
        break missingId;
      }

      return new MineTabUserInfoLayoutBinding((LinearLayout) rootView, fragmentMineUserHead, fragmentMineUserNickname, mineGift, mineLabelContainer, mineTabEntrance, mineVoucher, mineWallet, userIconShadow);
    }
    // The message carries the resource name of whichever id the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
