package app.module.event;

/**
 * Asks holders of user data to reload it.
 */
public class RefreshUserDataEvent {
}
