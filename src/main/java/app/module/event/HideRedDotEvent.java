package app.module.event;

/**
 * Hides the red dot on the main tab of the given type.
 */
public class HideRedDotEvent {
    private int tabType;

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
