package app.module.event;

/**
 * Handled by HolderRecommendGame (onReceivePageVideoEvent).
 */
public class ReceivePageVideoEvent {
}
