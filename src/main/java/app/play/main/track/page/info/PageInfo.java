package app.play.main.track.page.info;

/** The page a list item was shown on, kept with the item for its reports. */
public class PageInfo {
    private final String pageName;

    public PageInfo(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }
}
