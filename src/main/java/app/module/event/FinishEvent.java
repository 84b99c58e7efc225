package app.module.event;

/**
 * Asks the phone-bind screen to close.
 */
public class FinishEvent {
}
