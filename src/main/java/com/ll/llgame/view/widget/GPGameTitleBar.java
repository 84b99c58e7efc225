/*
 * Inflates gp_game_title_bar into itself, keeps references to its five child views, and then
 * applies the default style. Each setter for a left or right item sets the image or text, makes
 * the item visible and attaches its click listener in one call, so callers need no separate
 * visibility step. hideLeftImg is the only method here that hides an item.
 */
package com.ll.llgame.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.yifen.shouye0326yfgame.R;

/**
 * The title bar of the app's pages: a back image on the left (id left_img), the title in the
 * middle, and on the right an optional text and up to two images.
 */
public class GPGameTitleBar extends FrameLayout {
    private final ImageView leftImg;
    private final TextView midTitle;
    private final TextView rightText;
    private final ImageView rightImg;
    private final ImageView secondRightImg;

    public GPGameTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this bar and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.gp_game_title_bar, this, true);
        leftImg = findViewById(R.id.left_img);
        midTitle = findViewById(R.id.mid_title);
        rightText = findViewById(R.id.right_text);
        rightImg = findViewById(R.id.right_img);
        secondRightImg = findViewById(R.id.second_right_img);
        // Runs last so the style applies to the views just found. Calling initStyle again later
        // resets the background, the title colour and the left image, which undoes an earlier
        // setLeftImg or hideLeftImg.
        initStyle();
    }

    /** The default look: white bar, dark title, the black back arrow on the left. */
    public void initStyle() {
        setBackgroundColor(Color.WHITE);
        midTitle.setTextColor(0xFF333333);
        leftImg.setImageResource(R.drawable.icon_black_back);
        leftImg.setVisibility(View.VISIBLE);
    }

    public TextView getMidTitle() {
        return midTitle;
    }

    public void setTitle(String title) {
        midTitle.setText(title);
    }

    public void setTitle(@StringRes int titleRes) {
        midTitle.setText(titleRes);
    }

    public void setTitleBarBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /** The listener gets the left image, whose id is left_img. */
    public void setLeftImgOnClickListener(View.OnClickListener listener) {
        leftImg.setOnClickListener(listener);
    }

    /**
     * Replaces the back arrow and also shows the image again after hideLeftImg.
     */
    public void setLeftImg(@DrawableRes int imageRes, View.OnClickListener listener) {
        leftImg.setImageResource(imageRes);
        leftImg.setVisibility(View.VISIBLE);
        leftImg.setOnClickListener(listener);
    }

    public void hideLeftImg() {
        leftImg.setVisibility(View.GONE);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(listener);
    }

    public void setRightTextRes(@StringRes int textRes, View.OnClickListener listener) {
        // Resolves the resource and delegates to setRightText, so it also makes the text visible.
        setRightText(getResources().getString(textRes), listener);
    }

    public void setRightImage(@DrawableRes int imageRes, View.OnClickListener listener) {
        rightImg.setImageResource(imageRes);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(listener);
    }

    /**
     * Independent of the first right image: setting this one does not show rightImg.
     */
    public void setSecondRightImage(@DrawableRes int imageRes, View.OnClickListener listener) {
        secondRightImg.setImageResource(imageRes);
        secondRightImg.setVisibility(View.VISIBLE);
        secondRightImg.setOnClickListener(listener);
    }
}
