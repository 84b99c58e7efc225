package core.app.main.module.favorite.manager;

import java.util.HashSet;
import java.util.Set;

import app.module.event.FavoriteChangeEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * The user's favourites (accounts on sale, type 2; followed games; ...) by item id and type. A change posts a
 * FavoriteChangeEvent of its type, which the favourite buttons listen to.
 */
public class BaseMetrics {
    private static final BaseMetrics INSTANCE = new BaseMetrics();

    private final Set<String> favorites = new HashSet<>();

    public static BaseMetrics getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isFavorited(long itemId, int favoriteType) {
        return favorites.contains(key(itemId, favoriteType));
    }

    public void addFavorite(long itemId, int favoriteType) {
        synchronized (this) {
            favorites.add(key(itemId, favoriteType));
        }
        changed(favoriteType);
    }

    public void removeFavorite(long itemId, int favoriteType) {
        synchronized (this) {
            favorites.remove(key(itemId, favoriteType));
        }
        changed(favoriteType);
    }

    private static void changed(int favoriteType) {
        FavoriteChangeEvent event = new FavoriteChangeEvent();
        event.setFavoriteType(favoriteType);
        EventBus.getDefault().post(event);
    }

    private static String key(long itemId, int favoriteType) {
        return favoriteType + ":" + itemId;
    }
}
