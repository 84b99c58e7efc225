package app.module.event;

/**
 * Posted when a QQ mini game has started.
 */
public class QQMiniGameStartedEvent {
}
