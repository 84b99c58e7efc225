package app.module.event;

/**
 * Posted when a reservation changes.
 */
public class ReservationChangeEvent {
}
