package app.basic.utils;

import android.text.InputFilter;
import android.text.Spanned;

/** Rejects an edit that would leave more digits before the '.' (or in the whole number) than {@link #setDigits} allows. */
public final class IntegerInputFilter implements InputFilter {

    private int digits = Integer.MAX_VALUE;

    public void setDigits(int digits) {
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        int integerDigits = dot < 0 ? result.length() : dot;
        return integerDigits > digits ? "" : null;
    }
}
