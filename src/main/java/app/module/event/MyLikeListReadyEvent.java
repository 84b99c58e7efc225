package app.module.event;

/**
 * Posted when the user's liked list of the given type has loaded.
 */
public class MyLikeListReadyEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
