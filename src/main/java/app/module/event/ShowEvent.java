package app.module.event;

/**
 * Handled by ShowEventWidget (onShowEvent).
 */
public class ShowEvent {
}
