package app.game.core.common.user;

/**
 * Told when the login state changes (BindHelper.setState): 1 logged in, 2 logged out.
 */
public interface UserStateListener {
    void onUserStateChanged(int newState);
}
