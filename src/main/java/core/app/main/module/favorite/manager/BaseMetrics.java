package core.app.main.module.favorite.manager;

import java.util.HashSet;
import java.util.Set;

import app.favorite.account.model.FavoriteAccountModel;
import app.module.event.FavoriteChangeEvent;
import app.proto.net.NetCallback;
import app.proto.net.NetRequest;
import app.proto.net.NetResult;
import app.util.common.AppContext;
import org.greenrobot.eventbus.EventBus;

/**
 * The user's favourites (accounts on sale, type 2; followed games; ...) by item id and type. A change is sent to
 * the backend; once taken, it posts a FavoriteChangeEvent of its type, which the favourite buttons listen to.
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
        change(itemId, favoriteType, true);
    }

    public void removeFavorite(long itemId, int favoriteType) {
        change(itemId, favoriteType, false);
    }

    /** Tells the backend; once it has taken the change, keeps it and posts the change. */
    private void change(long itemId, int favoriteType, boolean favorite) {
        FavoriteAccountModel.changeFavorite(itemId, favoriteType, favorite, new NetRequest(new NetCallback() {
            @Override
            public void onSuccess(NetResult result) {
                synchronized (BaseMetrics.this) {
                    if (favorite) {
                        favorites.add(key(itemId, favoriteType));
                    } else {
                        favorites.remove(key(itemId, favoriteType));
                    }
                }
                changed(favoriteType);
            }

            @Override
            public void onFailure(NetResult result) {
            }

            @Override
            public void onProgress(int current, int total) {
            }
        }, AppContext.getContext()));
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
