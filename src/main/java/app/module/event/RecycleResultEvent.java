package app.module.event;

/**
 * Posted when an account recycle finishes.
 */
public class RecycleResultEvent {
}
