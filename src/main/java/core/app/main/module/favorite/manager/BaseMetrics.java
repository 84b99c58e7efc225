package core.app.main.module.favorite.manager;

import java.util.HashSet;
import java.util.Set;

import app.favorite.account.model.FavoriteAccountModel;
import app.jump.UserManager;
import app.module.event.FavoriteChangeEvent;
import app.proto.FavoriteProto;
import app.proto.ProductItem;
import app.proto.net.NetCallback;
import app.proto.net.NetRequest;
import app.proto.net.NetResult;
import app.util.common.AppContext;
import org.greenrobot.eventbus.EventBus;

/**
 * The user's favourites (accounts on sale, type 2; followed games; ...) by item id and type. A change is sent to
 * the backend; once taken, it posts a FavoriteChangeEvent of its type, which the favourite buttons listen to.
 * The signed-in user's favourite accounts are loaded at the start and at each sign-in, and forgotten at logout.
 */
public class BaseMetrics {
    private static final BaseMetrics INSTANCE = new BaseMetrics();

    private final Set<String> favorites = new HashSet<>();
    /** The user whose favourites these are: the uin, or -1 when signed out. */
    private long owner = -1;

    public static BaseMetrics getInstance() {
        return INSTANCE;
    }

    /** Follows the signed-in user from now on (the app's start). */
    public void init() {
        UserManager.addListener(new UserManager.Listener() {
            @Override
            public void onSuccess() {
                userChanged();
            }

            @Override
            public void onFailure() {
            }
        });
        userChanged();
    }

    private synchronized void userChanged() {
        long user = UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getUin() : -1;
        if (user == owner) {
            return;
        }
        owner = user;
        favorites.clear();
        changed(2);
        if (user != -1) {
            loadAccounts(user, 1, 0);
        }
    }

    /** Keeps the favourite accounts (type 2) of this page and of those after it, up to the list's total. */
    private void loadAccounts(long user, int page, int loaded) {
        FavoriteAccountModel.loadAccounts(0, page, "", new NetRequest(new NetCallback() {
            @Override
            public void onSuccess(NetResult result) {
                FavoriteProto reply = (FavoriteProto) result.data;
                synchronized (BaseMetrics.this) {
                    if (user != owner || reply == null || reply.code() != 0) {
                        return;
                    }
                    for (ProductItem item : reply.accountList().items()) {
                        favorites.add(key(item.getId(), 2));
                    }
                }
                changed(2);
                int count = loaded + reply.accountList().items().size();
                if (count > loaded && count < reply.accountList().total()) {
                    loadAccounts(user, page + 1, count);
                }
            }

            @Override
            public void onFailure(NetResult result) {
            }

            @Override
            public void onProgress(int current, int total) {
            }
        }, AppContext.getContext()));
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
