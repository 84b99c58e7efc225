package app.play.main.feature.discover.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.game.ui.TagViews;
import app.play.main.track.page.info.PageInfo;
import app.proto.SoftData;
import app.video.model.SoftCardModel;

/** One game of the discover list's game list: an important-game card (HolderImportantGame). */
public class GameItemData {
    private SoftData soft;
    private PageInfo pageInfo;
    private SoftCardModel softCardModel;

    public void bind(SoftData soft, PageInfo pageInfo) {
        this.soft = soft;
        this.pageInfo = pageInfo;
        this.softCardModel = soft.getVideosCount() > 0 ? TagViews.INSTANCE.buildSoftModel(soft, null) : null;
    }

    public SoftData getSoft() {
        return soft;
    }

    public String getIconUrl() {
        return soft.getBase().getThumbnail().getUrl();
    }

    public String getGameName() {
        return soft.getBase().getAppName();
    }

    /** The game's first category, or null when it has none. */
    public String getCategory() {
        return soft.getCategoryCount() > 0 ? soft.getCategory(0).getName() : null;
    }

    /** The card's line under the name: the game's summary. */
    public String getBottomDesc() {
        return soft.getBase().getSummary();
    }

    /** The time ("10:00") a server of the game opens, or null when it opens none. */
    public String getOpenServerText() {
        if (!soft.getIsOpenService()) {
            return null;
        }
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(soft.getOpenServiceInfo().getOpenTime() * 1000L));
    }

    /** The game list gives no new-server text apart from the open time. */
    public String getNewServerText() {
        return null;
    }

    /** 0: an important game (1 would be a game to reserve). */
    public int getTitleType() {
        return 0;
    }

    /** The game's first video as the card's video (pre-cached by TagViews.buildSoftModel), or null when it has none. */
    public SoftCardModel getSoftCardModel() {
        return softCardModel;
    }
}
