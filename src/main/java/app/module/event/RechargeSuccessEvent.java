package app.module.event;

/**
 * Posted after a successful recharge.
 */
public class RechargeSuccessEvent {
}
