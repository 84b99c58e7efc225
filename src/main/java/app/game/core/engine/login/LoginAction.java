package app.game.core.engine.login;

/**
 * Work to run once the user is logged in (BindHelper.execute).
 */
public interface LoginAction extends Runnable {
}
