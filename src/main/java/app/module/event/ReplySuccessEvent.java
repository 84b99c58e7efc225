package app.module.event;

/**
 * Posted after a reply has been sent.
 */
public class ReplySuccessEvent {
}
