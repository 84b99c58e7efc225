package app.module.event;

/**
 * Asks the find-game tab to show a game; autoJump opens it directly.
 */
public class GameJumpEvent {
    private int gameId;
    private boolean autoJump;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public boolean isAutoJump() {
        return autoJump;
    }

    public void setAutoJump(boolean autoJump) {
        this.autoJump = autoJump;
    }
}
