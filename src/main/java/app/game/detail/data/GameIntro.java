package app.game.detail.data;

/** The description of a game (the intro section's 内容介绍). */
public class GameIntro {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
