package app.module.event;

/**
 * Asks the try-play task screen to show its loading view.
 */
public class ShowLoadingViewEvent {
}
