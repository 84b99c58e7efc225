package app.util.display;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Measures how a TextView's text lays out.
 */
public final class TextMeasureUtils {

    private TextMeasureUtils() {
    }

    /**
     * The number of lines the view's text takes when laid out within maxWidth pixels (at least 1),
     * which is how much of a block's line budget it uses.
     */
    public static int getTextWidth(TextView textView, int maxWidth) {
        CharSequence text = textView.getText();
        int width = Math.max(1, maxWidth - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
        return Math.max(1, layout.getLineCount());
    }
}
