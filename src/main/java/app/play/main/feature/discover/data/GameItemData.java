package app.play.main.feature.discover.data;

import app.play.main.track.page.info.PageInfo;
import app.proto.SoftData;

/** One game of the discover list's game list. */
public class GameItemData {
    private SoftData soft;
    private PageInfo pageInfo;

    public void bind(SoftData soft, PageInfo pageInfo) {
        this.soft = soft;
        this.pageInfo = pageInfo;
    }

    public SoftData getSoft() {
        return soft;
    }
}
