package app.module.event;

/**
 * Asks the game detail screen to reload its game.
 */
public class RefreshGameDataEvent {
}
