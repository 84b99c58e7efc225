package app.game.detail.data;

import java.util.ArrayList;
import java.util.List;

import app.common.SectionTitle;
import app.recommend.data.AiRecommendItem;

/** A block of recommended games under a title (the intro section's "猜你喜欢"); type and style say which block. */
public class RecommendSection {
    private List<AiRecommendItem> games = new ArrayList<>();
    private int type;
    private int style;
    private SectionTitle title;

    public List<AiRecommendItem> getGames() {
        return games;
    }

    public void setGames(List<AiRecommendItem> games) {
        this.games = games;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public SectionTitle getTitle() {
        return title;
    }

    public void setTitle(SectionTitle title) {
        this.title = title;
    }
}
