package app.module.event;

/**
 * Posted when the bill's income and outlay have loaded.
 */
public class IncomeOutlayLoadSuccessEvent {
}
