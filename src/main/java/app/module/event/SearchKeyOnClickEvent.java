package app.module.event;

/**
 * Carries a keyword the user tapped, to search for it.
 */
public class SearchKeyOnClickEvent {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
