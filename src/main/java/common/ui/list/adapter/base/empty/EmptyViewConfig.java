package common.ui.list.adapter.base.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.yifen.shouye0326yfgame.R;

/**
 * State view of a list (BaseQuickAdapter.U0): while the list has no items the adapter shows this view as its
 * only row, in one of the states below.
 */
public class EmptyViewConfig {
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_NO_NET = 4;

    /** Tap on the state view; state is the one shown. */
    public interface OnStateClickListener {
        void onStateClick(int state);
    }

    private Context context;
    private String emptyText;
    @StringRes
    private int emptyTextRes;
    @DrawableRes
    private int imageRes = R.drawable.list_state_empty;
    private int[] padding;
    private OnStateClickListener onStateClickListener;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        this.emptyTextRes = 0;
    }

    public void setEmptyText(@StringRes int emptyTextRes) {
        this.emptyTextRes = emptyTextRes;
        this.emptyText = null;
    }

    /** Picture shown above the text of the empty, error and no-network states; 0 shows none. */
    public void setImageRes(@DrawableRes int imageRes) {
        this.imageRes = imageRes;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.padding = new int[] {left, top, right, bottom};
    }

    public void setOnStateClickListener(OnStateClickListener listener) {
        this.onStateClickListener = listener;
    }

    /** Builds a state view for parent; show a state in it with bindState. */
    public View createView(ViewGroup parent) {
        Context ctx = context != null ? context : parent.getContext();
        final View view = LayoutInflater.from(ctx).inflate(R.layout.list_state_view, parent, false);
        if (padding != null) {
            view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        view.setOnClickListener(v -> {
            Object state = v.getTag(R.id.list_state_text);
            if (onStateClickListener != null && state != null) {
                onStateClickListener.onStateClick((Integer) state);
            }
        });
        return view;
    }

    /** Shows state (one of the STATE_ constants) in a view made by createView. */
    public void bindState(View view, int state) {
        view.setTag(R.id.list_state_text, state);
        ProgressBar progress = view.findViewById(R.id.list_state_progress);
        ImageView image = view.findViewById(R.id.list_state_image);
        TextView text = view.findViewById(R.id.list_state_text);
        progress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        if (state == STATE_LOADING || imageRes == 0) {
            image.setVisibility(View.GONE);
        } else {
            image.setImageResource(imageRes);
            image.setVisibility(View.VISIBLE);
        }
        switch (state) {
            case STATE_LOADING:
                text.setText(R.string.list_state_loading);
                break;
            case STATE_ERROR:
                text.setText(R.string.list_state_error);
                break;
            case STATE_NO_NET:
                text.setText(R.string.list_state_no_net);
                break;
            default:
                if (emptyText != null) {
                    text.setText(emptyText);
                } else {
                    text.setText(emptyTextRes != 0 ? emptyTextRes : R.string.list_state_empty);
                }
                break;
        }
    }
}
