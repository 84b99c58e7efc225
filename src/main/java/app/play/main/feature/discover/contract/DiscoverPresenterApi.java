package app.play.main.feature.discover.contract;

import app.common.list.adapter.core.LoadCompleteCallback;

/** What the discover tab asks of its presenter. */
public interface DiscoverPresenterApi {
    void attachView(DiscoverViewApi view);

    void loadHeaderData(LoadCompleteCallback<?> callback, boolean init);

    void refresh(LoadCompleteCallback<?> callback);

    void onDestroy();
}
