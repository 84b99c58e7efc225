// Stands in for the pay SDK's cancel event (app.pay.PayCancelEvent).
package app.pay;

/** Posted on the pay bus when the user leaves a payment page without paying. */
public class PayCancelEvent {
}
