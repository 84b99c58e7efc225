/*
 * Reserves gaps between the rows of a vertical RecyclerView and paints them in one colour.
 * getItemOffsets picks each row's top and bottom gap from its position and the mode. onDraw calls
 * getItemOffsets again for every attached child and fills exactly those strips, so painting always
 * matches the reserved space. The Builder converts the space from dp to pixels.
 */
package com.ll.llgame.view.widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Space of one colour between the rows of a vertical list. */
public class LinearDecoration extends RecyclerView.ItemDecoration {
    public enum Mode {
        /** Below every row but the last. */
        BOTTOM,
        /** Above the first row and below every row. */
        ALL
    }

    /**
     * Pixels, already rounded from dp by the Builder.
     */
    private final int space;
    private final Mode mode;
    private final Paint paint = new Paint();

    private LinearDecoration(int space, Mode mode, int color) {
        this.space = space;
        this.mode = mode;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, gets no offsets set here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (mode == Mode.ALL) {
            // With space 20, row 0 gets top 20 and bottom 20 and row 1 gets only bottom 20, so
            // every gap is one space wide.
            outRect.set(0, position == 0 ? space : 0, 0, space);
        } else {
            // With 5 items, rows 0 to 3 get the bottom gap and row 4 (itemCount - 1) gets none.
            outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? space : 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // A fully transparent colour, such as the Builder's default 0, paints nothing, though the
        // gaps still take space.
        if (paint.getAlpha() == 0) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            if (offsets.top > 0) {
                // Strips span only the child's left to right, not the parent's width, so side
                // padding stays unpainted.
                canvas.drawRect(child.getLeft(), child.getTop() - offsets.top, child.getRight(), child.getTop(), paint);
            }
            if (offsets.bottom > 0) {
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom,
                        paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int color;
        /**
         * 0 by default, which reserves no gaps and draws nothing.
         */
        private float space;
        private Mode mode = Mode.BOTTOM;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /** The space in dp. */
        public Builder setSpace(float space) {
            this.space = space;
            return this;
        }

        public Builder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public RecyclerView.ItemDecoration build() {
            // For example 8dp at density 2.75 gives 22px, while 0.1dp at density 1 rounds to 0.
            int px = Math.round(space * context.getResources().getDisplayMetrics().density);
            return new LinearDecoration(px, mode, color);
        }
    }
}
