package app.module.event;

/**
 * Posted after a reply has been sent to the post postId.
 */
public class ReplySuccessEvent {
    private long postId;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }
}
