package app.module.event;

/**
 * Posted when the game board could not be loaded, so its view refreshes.
 */
public class GameBoardRefreshEvent {
    private boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
