package app.module.event;

/**
 * Posted when a favourite of the given type is added or removed.
 */
public class FavoriteChangeEvent {
    private int favoriteType;

    public int getFavoriteType() {
        return favoriteType;
    }

    public void setFavoriteType(int favoriteType) {
        this.favoriteType = favoriteType;
    }
}
