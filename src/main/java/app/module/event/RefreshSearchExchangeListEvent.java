package app.module.event;

/**
 * Asks the account search screen to reload its list.
 */
public class RefreshSearchExchangeListEvent {
}
