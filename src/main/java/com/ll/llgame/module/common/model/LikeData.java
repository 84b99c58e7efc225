package com.ll.llgame.module.common.model;

/**
 * What a like button shows and likes: the post, its like count and the game it belongs to. The
 * type says what is liked (11101 a comment, 11102 a strategy post), as LikeManager's events do.
 */
public class LikeData {
    private final int type;
    private long postId;
    private int likeCount;
    private String appName = "";
    private String pkgName = "";

    public LikeData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setId(long id) {
        this.postId = id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setCount(int count) {
        this.likeCount = count;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }
}
