package app.game.main.data.favorite.bean;

/**
 * What a favourite button shows and favourites: the post, its favourite count and the kind of
 * thing favourited (3 a community post).
 */
public class FavoriteData {
    private long postId;
    private long favoriteCount;
    private int type;
    private boolean showCount;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setId(long id) {
        this.postId = id;
    }

    public long getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(long favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setCount(long count) {
        this.favoriteCount = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isShowCount() {
        return showCount;
    }

    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }
}
