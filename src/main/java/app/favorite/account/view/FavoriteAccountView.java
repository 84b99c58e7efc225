package app.favorite.account.view;

import android.content.Context;

/** A page that shows favourite accounts (FavoriteAccountPresenter's view). */
public interface FavoriteAccountView {
    Context getContext();
}
