package core.app.main.view.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A clickable text span in the given colour, underlined or not, that calls the listener when tapped. */
public class LinkSpan extends ClickableSpan {

    private final int color;
    private final boolean underline;
    private final View.OnClickListener listener;

    public LinkSpan(int color, boolean underline, View.OnClickListener listener) {
        this.color = color;
        this.underline = underline;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
