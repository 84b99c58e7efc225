package app.module.event;

/**
 * Posted when the main screen switches to the mine tab.
 */
public class MainTabEvent {
}
