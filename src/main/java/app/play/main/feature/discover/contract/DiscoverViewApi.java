package app.play.main.feature.discover.contract;

import java.util.ArrayList;

import app.play.main.feature.recommend.model.GameItemInfo;
import app.play.main.track.page.info.PageInfo;
import app.proto.model.net.RequestContext;

/** The discover tab as its presenter sees it. */
public interface DiscoverViewApi {
    void showLoading();

    void hideLoading();

    /** A new batch of the recommended games. */
    void showGames(ArrayList<GameItemInfo> gameList);

    PageInfo getPageInfo();

    RequestContext getRequestContext();
}
