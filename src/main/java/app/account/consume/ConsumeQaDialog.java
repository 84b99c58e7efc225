/*
 * Shows an explanatory bottom sheet. show inflates the layout binding, puts its root into a new
 * BottomSheetDialog and swaps the sheet container's background. It then fills the content text
 * with a span-styled message and wires the close button to a DismissClickListener that dismisses
 * that same dialog. INSTANCE carries no state, so every call builds its own binding and dialog.
 */
package app.account.consume;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ll.llgame.databinding.ViewAccountConsumeQaBinding;
import com.yifen.shouye0326yfgame.R;

import org.jetbrains.annotations.NotNull;

public final class ConsumeQaDialog {
    @NotNull
    public static final ConsumeQaDialog INSTANCE = new ConsumeQaDialog();

    public final void show(@NotNull Activity activity) {
        ViewAccountConsumeQaBinding consumeQABinding = ViewAccountConsumeQaBinding.inflate(activity.getLayoutInflater());
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(consumeQABinding.getRoot());
        // getWindow can return null; in that case the sheet keeps its default container
        // background.
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // design_bottom_sheet is the Material container id inside the dialog window, so the
            // drawable replaces the sheet's own background rather than the inflated content's.
            View containerView = window.findViewById(R.id.design_bottom_sheet);
            containerView.setBackgroundResource(R.drawable.bg_bottom_sheet_dialog);
        }
        final SpannableString string = new SpannableString("累计消费指当前出售小号在所有区服内的折扣前总充值金额。购买前请仔细检查角色信息，核对截图内容。");
        // highlight the pre-discount total top-up amount (characters 18..26) in color and bold
        string.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.common_272b37)), 18, 26, 18);
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE and style 1 is Typeface.BOLD; the end index
        // 26 is exclusive, so 8 characters are styled.
        string.setSpan(new StyleSpan(1),
                18, 26, 18);
        consumeQABinding.accountConsumeContent.setText(string);
        consumeQABinding.accountConsumeClose.setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }

    /**
     * Holds the dialog it closes; show creates one per dialog, so each close button dismisses only
     * its own sheet.
     */
    public static final class DismissClickListener implements View.OnClickListener {
        public final BottomSheetDialog dialog;

        public DismissClickListener(BottomSheetDialog bottomSheetDialog) {
            this.dialog = bottomSheetDialog;
        }

        @Override
        public final void onClick(View view) {
            dialog.dismiss();
        }
    }
}
