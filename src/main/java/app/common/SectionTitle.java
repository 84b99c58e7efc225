package app.common;

/** The title of a recommend block. */
public class SectionTitle {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
