package app.module.event;

/**
 * Asks the main screen to show the reservation page.
 */
public class JumpToReservationEvent {
}
