// TEMPORARY copy of mainscreen's app.play.main.feature.discover.data.RecommendModuleTitleData so that ActivityListPresenter compiles in branch gamedetail2: drop when merging mainscreen.
package app.play.main.feature.discover.data;

import android.view.View;

/** A module's title row: the title and a button (e.g. "更多", "换一批") with its action. */
public class RecommendModuleTitleData {
    private String title;
    private String buttonText;
    private View.OnClickListener buttonListener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public View.OnClickListener getButtonListener() {
        return buttonListener;
    }

    public void setButtonListener(View.OnClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }
}
