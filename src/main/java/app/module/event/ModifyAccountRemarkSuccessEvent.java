package app.module.event;

/**
 * Posted when an account's remark has been changed.
 */
public class ModifyAccountRemarkSuccessEvent {
}
