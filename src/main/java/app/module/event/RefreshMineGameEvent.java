package app.module.event;

/**
 * Asks the mine tab's game lists to reload.
 */
public class RefreshMineGameEvent {
}
