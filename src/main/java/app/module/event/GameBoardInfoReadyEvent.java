package app.module.event;

import app.proto.BoardInfo;

/**
 * Carries the first game-board entry once it has loaded.
 */
public class GameBoardInfoReadyEvent {
    private BoardInfo info;

    public BoardInfo getInfo() {
        return info;
    }

    public void setInfo(BoardInfo info) {
        this.info = info;
    }
}
