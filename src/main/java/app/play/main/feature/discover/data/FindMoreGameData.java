package app.play.main.feature.discover.data;

import java.util.List;

import app.proto.model.GameCategory;

/** The discover list's footer: game categories to find more games in. */
public class FindMoreGameData {
    private List<GameCategory> categories;

    public List<GameCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<GameCategory> categories) {
        this.categories = categories;
    }
}
