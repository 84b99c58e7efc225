/*
 * Mutable holder for a section header row's title, subtitle and "more" link text, colour and tap
 * listener. Nothing is checked or copied; each getter returns what was last set, or null (0 for
 * the colour) if never set.
 */
package app.widget;

import android.view.View;

/** What a section's header row shows: title, subtitle, and a "more" text with its colour and tap. */
public class SectionHeader {
    private String title;
    private String subTitle;
    private String moreText;
    /**
     * Stays 0 until set; ColorUtils.valueOrDefault treats 0 as no colour given.
     */
    private int moreTextColor;
    private View.OnClickListener onMoreClickListener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getMoreText() {
        return moreText;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public int getMoreTextColor() {
        return moreTextColor;
    }

    public void setMoreTextColor(int moreTextColor) {
        this.moreTextColor = moreTextColor;
    }

    public View.OnClickListener getOnMoreClickListener() {
        return onMoreClickListener;
    }

    public void setOnMoreClickListener(View.OnClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }
}
