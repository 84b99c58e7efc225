/*
 * Carries an item's id and favourite type, both zero until their setters are called.
 */
package app.module.event;

/**
 * Posted when a favourited item goes off sale.
 */
public class FavoriteOffEvent {
    private long itemId;
    private int favoriteType;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public int getFavoriteType() {
        return favoriteType;
    }

    public void setFavoriteType(int favoriteType) {
        this.favoriteType = favoriteType;
    }
}
