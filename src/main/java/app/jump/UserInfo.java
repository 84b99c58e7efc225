/*
 * Holds the user's fields behind plain getters and setters, and a new instance, with loggedIn
 * false, uin 0, empty strings and zero numbers, stands for the signed-out user. Every String
 * setter passes its value through nonNull, so no String getter ever returns null:
 * setNickName(null) stores an empty string. The int and double fields are stored exactly as given,
 * with no range check.
 */
package app.jump;

/**
 * The signed-in user as UserManager keeps it. A fresh instance is the signed-out user.
 */
public class UserInfo {
    /**
     * False until setLoggedIn(true) is called, so a fresh instance reads as signed out.
     */
    private boolean loggedIn;
    private long uin;
    /**
     * The String fields start empty rather than null, which is the same value nonNull stores for a
     * null argument.
     */
    private String loginKey = "";
    private String userName = "";
    private String phoneNum = "";
    private String nickName = "";
    private String headImgUrl = "";
    private String realName = "";
    private String realId = "";
    private int realNameStatus;
    private double rewardAmount;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public long getUin() {
        return uin;
    }

    public void setUin(long uin) {
        this.uin = uin;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = nonNull(loginKey);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = nonNull(userName);
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = nonNull(phoneNum);
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nonNull(nickName);
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = nonNull(headImgUrl);
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = nonNull(realName);
    }

    public String getRealId() {
        return realId;
    }

    public void setRealId(String realId) {
        this.realId = nonNull(realId);
    }

    /** 0 not verified, 1 verified (may be changed once), 3 under review. */
    public int getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    /**
     * Turns null into the empty string and returns any other value unchanged, including an empty
     * one.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
