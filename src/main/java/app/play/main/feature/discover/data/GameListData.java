package app.play.main.feature.discover.data;

import java.util.ArrayList;

/** The games at the top of the discover list. */
public class GameListData {
    private ArrayList<GameItemData> items;

    public ArrayList<GameItemData> getItems() {
        return items;
    }

    public void setItems(ArrayList<GameItemData> items) {
        this.items = items;
    }
}
