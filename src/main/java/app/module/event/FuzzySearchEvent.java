package app.module.event;

/**
 * Carries the keyword typed into search, for fuzzy suggestions.
 */
public class FuzzySearchEvent {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
