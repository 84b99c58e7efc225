package app.module.event;

/**
 * Asks the main tabs to reload their banners.
 */
public class InitBannerRefreshEvent {
}
