package app.play.main.feature.discover.data;

import java.util.List;

import app.proto.model.GameCategory;

/** The discover list's footer: game categories to find more games in. */
public class FindMoreGameData {
    private List<GameCategory> games;

    public List<GameCategory> getGames() {
        return games;
    }

    public void setGames(List<GameCategory> games) {
        this.games = games;
    }
}
