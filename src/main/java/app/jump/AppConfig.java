package app.jump;

/** Switches of this build and of the running app. */
public class AppConfig {
    public static final AppConfig instance = new AppConfig();

    /** A debug build checks no version. */
    public static boolean isDebug = false;

    /** The simple mode hides the game tab and the banners of the mine tab. */
    public static boolean isSimpleMode = false;

    private boolean exchangeOpen = true;

    /** Whether account exchange is offered. */
    public boolean isExchangeOpen() {
        return exchangeOpen;
    }

    public void setExchangeOpen(boolean exchangeOpen) {
        this.exchangeOpen = exchangeOpen;
    }
}
