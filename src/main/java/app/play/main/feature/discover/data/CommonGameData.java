package app.play.main.feature.discover.data;

import app.play.main.track.page.info.PageInfo;
import app.proto.model.GameBlock;

/** A common game block of the discover list. */
public class CommonGameData {
    private String title;
    private int count;
    private boolean afterOtherCommonBlock;
    private PageInfo pageInfo;

    /** afterOtherCommonBlock is true for every common block after the first one. */
    public void setup(GameBlock block, boolean afterOtherCommonBlock, PageInfo pageInfo) {
        this.title = block.getRemark();
        this.count = block.getCommonGameList().getCount();
        this.afterOtherCommonBlock = afterOtherCommonBlock;
        this.pageInfo = pageInfo;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }
}
