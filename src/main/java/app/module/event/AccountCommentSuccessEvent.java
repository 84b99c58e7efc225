package app.module.event;

/**
 * Posted when an account comment has been submitted.
 */
public class AccountCommentSuccessEvent {
}
