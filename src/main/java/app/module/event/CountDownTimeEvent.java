package app.module.event;

/**
 * Posted when the pay countdown runs out.
 */
public class CountDownTimeEvent {
}
