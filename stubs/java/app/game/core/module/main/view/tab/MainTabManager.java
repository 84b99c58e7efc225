// TEMPORARY stand-in for app.game.core.module.main.view.tab.MainTabManager (owned by mainscreen) so that branch router compiles: drop when merging mainscreen.
package app.game.core.module.main.view.tab;

public class MainTabManager {
    public static final int DEFAULT_TAB_POSITION_NUMBER = 1;

    public int getTabPosition(int tabId) {
        return tabId - 1;
    }

    public static final class Holder {
        private static final MainTabManager INSTANCE = new MainTabManager();

        public static MainTabManager get() {
            return INSTANCE;
        }
    }
}
