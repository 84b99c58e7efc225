package app.module.event;

/**
 * Handled by the game detail screen (onGameDetailJoinTestFlightEvent).
 */
public class GameDetailJoinTestFlightEvent {
}
