package app.play.main.feature.recommend.model;

import java.util.ArrayList;

import app.play.main.feature.discover.data.RecommendModuleTitleData;

/** A module of recommended games: title row, games, and the type and count a new batch is asked with. */
public class RecommendGameModule {
    /** The type of the new-games (新游预告) module. */
    public static final int TYPE_NEW_GAMES = 2;

    private ArrayList<GameItemInfo> games;
    private int type;
    private int count;
    private RecommendModuleTitleData titleData;

    public static int create() {
        return TYPE_NEW_GAMES;
    }

    public ArrayList<GameItemInfo> getGames() {
        return games;
    }

    public void setGames(ArrayList<GameItemInfo> games) {
        this.games = games;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public RecommendModuleTitleData getTitleData() {
        return titleData;
    }

    public void setTitleData(RecommendModuleTitleData titleData) {
        this.titleData = titleData;
    }
}
