package app.module.event;

/**
 * Posted after a game has been reserved.
 */
public class ReservationSuccessEvent {
}
