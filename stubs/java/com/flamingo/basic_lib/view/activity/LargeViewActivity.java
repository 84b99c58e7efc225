// Stands in for the basic library's picture viewer (com.flamingo.basic_lib.view.activity.LargeViewActivity).
package com.flamingo.basic_lib.view.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.flamingo.basic_lib.widget.CommonImageView;

import java.util.ArrayList;

/**
 * Shows the pictures at KEY_PICTURE_URLS full screen, starting at KEY_PICTURE_POSITION, with "n/total" at the bottom
 * and the user's nickname (KEY_PICTURE_USER_NICKNAME) at the top. A tap shows the next picture; after the last one
 * it closes.
 */
public class LargeViewActivity extends Activity {
    private ArrayList<String> urls;
    private int position;
    private CommonImageView imageView;
    private TextView indexText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra("KEY_PICTURE_URLS");
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        position = Math.max(0, Math.min(getIntent().getIntExtra("KEY_PICTURE_POSITION", 0), urls.size() - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        imageView = new CommonImageView(this);
        imageView.setScaleType(getIntent().getBooleanExtra("KEY_PICTURE_IS_FIT_CENTER", true)
                ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        root.addView(imageView, new FrameLayout.LayoutParams(-1, -1));

        TextView nickname = new TextView(this);
        nickname.setTextColor(Color.WHITE);
        nickname.setPadding(32, 32, 32, 32);
        nickname.setText(getIntent().getStringExtra("KEY_PICTURE_USER_NICKNAME"));
        root.addView(nickname, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));

        indexText = new TextView(this);
        indexText.setTextColor(Color.WHITE);
        indexText.setPadding(32, 32, 32, 32);
        root.addView(indexText, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        root.setOnClickListener(v -> {
            if (position + 1 < urls.size()) {
                position++;
                show();
            } else {
                finish();
            }
        });
        setContentView(root);
        show();
    }

    private void show() {
        imageView.setImage(urls.get(position));
        indexText.setText((position + 1) + "/" + urls.size());
    }
}
