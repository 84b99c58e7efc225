package app.module.event;

/**
 * Asks the exchange tab to reload its entrance list.
 */
public class RefreshExchangeEntranceListEvent {
}
