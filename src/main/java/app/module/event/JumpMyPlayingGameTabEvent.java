package app.module.event;

/**
 * Asks the mine tab to scroll to its playing-games list.
 */
public class JumpMyPlayingGameTabEvent {
}
