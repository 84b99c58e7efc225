package app.module.event;

/**
 * Posted when the app update check finishes.
 */
public class UpdateCheckEvent {
}
