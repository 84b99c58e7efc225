package app.jump;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user, kept in the SharedPreferences file "user_info" so that it survives a restart.
 *
 * <p>{@link #init(Context)} loads the stored user; BaseActivity calls it when an activity is created. Until then
 * the user is the signed-out one and changes are kept in memory only.
 */
public final class UserManager {
    /**
     * onSuccess is called after the stored user has been replaced ({@link #setUserInfo}) or cleared
     * ({@link #logout}); nothing here fails, so onFailure is not called.
     */
    public interface Listener {
        void onSuccess();

        void onFailure();
    }

    private static final String PREFS_NAME = "user_info";
    private static final String KEY_LOGGED_IN = "logged_in";
    private static final String KEY_UIN = "uin";
    private static final String KEY_LOGIN_KEY = "login_key";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PHONE_NUM = "phone_num";
    private static final String KEY_NICK_NAME = "nick_name";
    private static final String KEY_HEAD_IMG_URL = "head_img_url";
    private static final String KEY_REAL_NAME = "real_name";
    private static final String KEY_REAL_ID = "real_id";
    private static final String KEY_REAL_NAME_STATUS = "real_name_status";
    private static final String KEY_REWARD_AMOUNT = "reward_amount";

    private static final UserManager INSTANCE = new UserManager();

    private final List<Listener> listeners = new ArrayList<>();
    private SharedPreferences prefs;
    private UserInfo userInfo = new UserInfo();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** Loads the stored user the first time it is called; later calls do nothing. */
    public static synchronized void init(Context context) {
        if (INSTANCE.prefs == null) {
            INSTANCE.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            INSTANCE.userInfo = INSTANCE.read();
        }
    }

    public static UserInfo getUserInfo() {
        return INSTANCE.userInfo;
    }

    public static synchronized void addListener(Listener listener) {
        INSTANCE.listeners.add(listener);
    }

    public boolean isLoggedIn() {
        return userInfo.isLoggedIn();
    }

    public long getUin() {
        return userInfo.getUin();
    }

    public String getLoginKey() {
        return userInfo.getLoginKey();
    }

    public String getUserName() {
        return userInfo.getUserName();
    }

    public String getPhoneNum() {
        return userInfo.getPhoneNum();
    }

    public String getRealName() {
        return userInfo.getRealName();
    }

    public String getRealId() {
        return userInfo.getRealId();
    }

    public int getRealNameStatus() {
        return userInfo.getRealNameStatus();
    }

    /** Stores the given user (after a login or a profile change) and tells the listeners. */
    public void setUserInfo(UserInfo info) {
        userInfo = info;
        write(info);
        notifyListeners();
    }

    /** Forgets the signed-in user and tells the listeners. */
    public void logout() {
        setUserInfo(new UserInfo());
    }

    private void notifyListeners() {
        List<Listener> copy;
        synchronized (UserManager.class) {
            copy = new ArrayList<>(listeners);
        }
        for (Listener listener : copy) {
            listener.onSuccess();
        }
    }

    private UserInfo read() {
        UserInfo info = new UserInfo();
        info.setLoggedIn(prefs.getBoolean(KEY_LOGGED_IN, false));
        info.setUin(prefs.getLong(KEY_UIN, 0L));
        info.setLoginKey(prefs.getString(KEY_LOGIN_KEY, ""));
        info.setUserName(prefs.getString(KEY_USER_NAME, ""));
        info.setPhoneNum(prefs.getString(KEY_PHONE_NUM, ""));
        info.setNickName(prefs.getString(KEY_NICK_NAME, ""));
        info.setHeadImgUrl(prefs.getString(KEY_HEAD_IMG_URL, ""));
        info.setRealName(prefs.getString(KEY_REAL_NAME, ""));
        info.setRealId(prefs.getString(KEY_REAL_ID, ""));
        info.setRealNameStatus(prefs.getInt(KEY_REAL_NAME_STATUS, 0));
        info.setRewardAmount(Double.longBitsToDouble(prefs.getLong(KEY_REWARD_AMOUNT, 0L)));
        return info;
    }

    private void write(UserInfo info) {
        if (prefs == null) {
            return;
        }
        prefs.edit()
                .putBoolean(KEY_LOGGED_IN, info.isLoggedIn())
                .putLong(KEY_UIN, info.getUin())
                .putString(KEY_LOGIN_KEY, info.getLoginKey())
                .putString(KEY_USER_NAME, info.getUserName())
                .putString(KEY_PHONE_NUM, info.getPhoneNum())
                .putString(KEY_NICK_NAME, info.getNickName())
                .putString(KEY_HEAD_IMG_URL, info.getHeadImgUrl())
                .putString(KEY_REAL_NAME, info.getRealName())
                .putString(KEY_REAL_ID, info.getRealId())
                .putInt(KEY_REAL_NAME_STATUS, info.getRealNameStatus())
                .putLong(KEY_REWARD_AMOUNT, Double.doubleToRawLongBits(info.getRewardAmount()))
                .apply();
    }
}
