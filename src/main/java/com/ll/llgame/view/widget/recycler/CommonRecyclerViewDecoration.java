package com.ll.llgame.view.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The gap between the rows of a list: 10dp above each row but the first. */
public class CommonRecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public CommonRecyclerViewDecoration(Context context) {
        gap = Math.round(10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.top = parent.getChildAdapterPosition(view) > 0 ? gap : 0;
    }
}
