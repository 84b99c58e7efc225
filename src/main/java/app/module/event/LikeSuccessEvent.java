package app.module.event;

/**
 * Posted when a like succeeded: id of the liked item, its type (11101 comment, 11102 strategy) and the server's message.
 */
public class LikeSuccessEvent {
    private long id;
    private int type;
    private String message;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
