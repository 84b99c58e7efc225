package app.jump;

/** Switches of this build and of the running app. */
public class AppConfig {
    public static final AppConfig instance = new AppConfig();

    /** A debug build checks no version. */
    public static boolean isDebug = false;

    /** The simple mode hides the game tab and the banners of the mine tab. */
    public static boolean isSimpleMode = false;

    /** The entrances of the mine tab, by id: 1 rebate, 2 account recycle, 3 account manager, 4 prizes. */
    public static final int[] MINE_TAB_ENTRANCE_IDS = {1, 2, 3, 4};

    /** The tip shown where the user sets a nickname; empty leaves the screen's own text. */
    private static String nicknameTips = "";

    private boolean exchangeOpen = true;

    public static String getNicknameTips() {
        return nicknameTips;
    }

    /** Whether account exchange is offered. */
    public boolean isExchangeOpen() {
        return exchangeOpen;
    }

    public void setExchangeOpen(boolean exchangeOpen) {
        this.exchangeOpen = exchangeOpen;
    }
}
