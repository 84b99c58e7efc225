/*
 * FrameLayout that inflates its item layout straight into itself and keeps the binding for later
 * text updates. setTextAndGetWidth sets the label, then returns its width measured against a limit
 * of screen width minus 54dp.
 */
package app.community.welfare;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ll.llgame.databinding.ViewCommunityPostWelfareItemBinding;

import app.toolkit.util.DisplayUtils;
import app.util.display.TextMeasureUtils;

import org.jetbrains.annotations.NotNull;

public final class PostWelfareItemView extends FrameLayout {
    public Context context;

    public ViewCommunityPostWelfareItemBinding binding;

    public PostWelfareItemView(@NotNull Context context) {
        super(context);
        // attachToRoot true makes this FrameLayout the parent of the inflated layout, so no
        // separate addView is needed.
        ViewCommunityPostWelfareItemBinding inflatedBinding = ViewCommunityPostWelfareItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding = inflatedBinding;
        this.context = context;
        init();
    }

    public final void init() {

    }

    /**
     * For a 1080px screen where 54dp converts to 162px, the limit passed to the measurement is
     * 918px.
     */
    public final int setTextAndGetWidth(@NotNull String str) {
        binding.tvCommunityPostWelfareItem.setText(str);
        // available width: screen width minus 54dp of horizontal spacing
        int screenWith = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(this.context, 54.0F);
        return TextMeasureUtils.getTextWidth(binding.tvCommunityPostWelfareItem, screenWith);
    }
}
