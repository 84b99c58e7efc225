package app.basic.utils;

import android.text.InputFilter;
import android.text.Spanned;

/** Rejects an edit that would leave more digits after the '.' than {@link #setDigits} allows. */
public final class DecimalInputFilter implements InputFilter {

    private int digits = Integer.MAX_VALUE;

    public void setDigits(int digits) {
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        return dot >= 0 && result.length() - dot - 1 > digits ? "" : null;
    }
}
