/*
 * Holds the six views of dialog_mine_playing_game: four texts and two separator views, found by id
 * inside the private constructor rather than in a separate bind step. The only entry point,
 * inflate, builds the layout without a parent, so the caller decides where the root goes.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

/** The views of {@code dialog_mine_playing_game.xml}: the sheet of a played game's actions. */
public final class DialogMinePlayingGameBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView minePlayingGameProtectRule;

    @NonNull
    public final TextView minePlayingGameApplyReturn;

    @NonNull
    public final View minePlayingGameItemSplit1;

    @NonNull
    public final View minePlayingGameItemSplit2;

    @NonNull
    public final TextView minePlayingGameBill;

    @NonNull
    public final TextView minePlayingGameCancel;

    /**
     * Takes the inflated root and fills each view field from it by id, in the order the fields are
     * declared.
     */
    private DialogMinePlayingGameBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.minePlayingGameProtectRule = rootView.findViewById(R.id.mine_playing_game_protect_rule);
        this.minePlayingGameApplyReturn = rootView.findViewById(R.id.mine_playing_game_apply_return);
        this.minePlayingGameItemSplit1 = rootView.findViewById(R.id.mine_playing_game_item_split1);
        this.minePlayingGameItemSplit2 = rootView.findViewById(R.id.mine_playing_game_item_split2);
        this.minePlayingGameBill = rootView.findViewById(R.id.mine_playing_game_bill);
        this.minePlayingGameCancel = rootView.findViewById(R.id.mine_playing_game_cancel);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMinePlayingGameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater gives the root no parent-based layout params. The cast
        // requires the layout's root to be a LinearLayout, else it throws ClassCastException.
        return new DialogMinePlayingGameBinding(
                (LinearLayout) inflater.inflate(R.layout.dialog_mine_playing_game, null, false));
    }
}
