package app.module.event;

/**
 * Asks the search screen to clear its history.
 */
public class DeleteSearchHistoryEvent {
}
