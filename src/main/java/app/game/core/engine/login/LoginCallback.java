package app.game.core.engine.login;

/**
 * Told how a login asked for through BindHelper.checkLogin ended: 0 when the user is logged in, anything else when not.
 */
public interface LoginCallback {
    void onLoginResult(int result);
}
