package app.module.event;

/**
 * Asks the account-exchange lists to reload.
 */
public class ExchangeListRefreshEvent {
}
