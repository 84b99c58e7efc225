/*
 * Holds the six child views of a mine-tab playing-game row: an icon, name, last-login time,
 * protect value, a more view and a discount label. bind only casts the given view to a
 * RelativeLayout and hands it to the constructor, which looks up each child directly.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.ll.llgame.module.common.view.widget.DiscountLabelView;
import com.yifen.shouye0326yfgame.R;

/** The views of {@code holder_mine_playing_item.xml}: one row of the mine tab's 正在玩 list. */
public final class HolderMinePlayingItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonImageView mineGameListItemIcon;

    @NonNull
    public final TextView mineGameListItemName;

    @NonNull
    public final TextView mineGameListItemLastLoginTime;

    @NonNull
    public final TextView mineGameListItemProtectValue;

    @NonNull
    public final TextView minePlayingGameMore;

    @NonNull
    public final DiscountLabelView minePlayingGameDiscount;

    /**
     * Each field takes the direct result of findViewById with no null check. A missing id
     * therefore leaves that field null instead of failing at bind, and the failure appears only
     * when a caller uses the field.
     */
    private HolderMinePlayingItemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
        this.mineGameListItemIcon = rootView.findViewById(R.id.mine_game_list_item_icon);
        this.mineGameListItemName = rootView.findViewById(R.id.mine_game_list_item_name);
        this.mineGameListItemLastLoginTime = rootView.findViewById(R.id.mine_game_list_item_last_login_time);
        this.mineGameListItemProtectValue = rootView.findViewById(R.id.mine_game_list_item_protect_value);
        this.minePlayingGameMore = rootView.findViewById(R.id.mine_playing_game_more);
        this.minePlayingGameDiscount = rootView.findViewById(R.id.mine_playing_game_discount);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderMinePlayingItemBinding bind(@NonNull View view) {
        // The cast needs a RelativeLayout; any other view throws ClassCastException before any
        // child lookup.
        return new HolderMinePlayingItemBinding((RelativeLayout) view);
    }
}
