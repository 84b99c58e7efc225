/*
 * Static helpers that each build a bitmap from a source: a plain resize, a cover-and-centre crop
 * drawn through a Matrix, and a watermarked ARGB_8888 copy. Invalid target sizes hand the source
 * back unchanged. The watermark measures its text first and places the logo relative to it.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

import androidx.annotation.DrawableRes;

/** Bitmap resizing, cropping and a logo-and-text watermark. A null bitmap gives null. */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** Scales to exactly width x height. */
    public static Bitmap scaleBitmap(Bitmap src, int width, int height) {
        // Zero or negative sizes return the source itself, not a copy.
        if (src == null || width <= 0 || height <= 0) {
            return src;
        }
        return Bitmap.createScaledBitmap(src, width, height, true);
    }

    /** Scales until width x height is covered, then keeps the centre part of that size. */
    public static Bitmap centerCrop(Bitmap src, int width, int height) {
        if (src == null || width <= 0 || height <= 0) {
            return src;
        }
        // The larger ratio makes both sides cover the target; e.g. 200x100 into 100x100 gives
        // scale 1.0, dx -50 and dy 0, cutting 50px off each side.
        float scale = Math.max((float) width / src.getWidth(), (float) height / src.getHeight());
        float dx = (width - src.getWidth() * scale) / 2f;
        float dy = (height - src.getHeight() * scale) / 2f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        // A source with no known config falls back to ARGB_8888.
        Bitmap out = Bitmap.createBitmap(width, height,
                src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(src, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /**
     * A copy of the bitmap with the logo and the text at its bottom right corner (logo left of the text),
     * 8dp from the edges.
     */
    public static Bitmap drawWatermark(Context context, Bitmap src, @DrawableRes int logoRes, String text) {
        if (src == null) {
            return null;
        }
        // Draws on a mutable ARGB_8888 copy so the source bitmap is left untouched.
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        float density = context.getResources().getDisplayMetrics().density;
        float margin = 8 * density;

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
        textPaint.setShadowLayer(2 * density, 0, 0, Color.argb(128, 0, 0, 0));
        String label = text == null ? "" : text;
        float textWidth = textPaint.measureText(label);
        // The baseline sits margin above the bottom edge and the text ends margin from the right
        // edge.
        float baseline = out.getHeight() - margin;
        float textLeft = out.getWidth() - margin - textWidth;
        canvas.drawText(label, textLeft, baseline, textPaint);

        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), logoRes);
        if (logo != null) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // The logo is as tall as the text's ascent-to-descent height, with its width scaled by
            // the logo's aspect ratio; it ends 4dp left of the text, and its bottom lines up with
            // the text's descent.
            int size = Math.round(fm.descent - fm.ascent);
            int right = Math.round(textLeft - density * 4);
            int bottom = Math.round(baseline + fm.descent);
            Rect dst = new Rect(right - size * logo.getWidth() / Math.max(1, logo.getHeight()), bottom - size, right, bottom);
            canvas.drawBitmap(logo, null, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return out;
    }
}
