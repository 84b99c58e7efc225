package app.module.event;

/**
 * Asks the screen in front to open the consume Q&A dialog.
 */
public class AccountConsumeQAEvent {
}
