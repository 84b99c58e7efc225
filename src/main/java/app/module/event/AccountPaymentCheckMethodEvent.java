package app.module.event;

/**
 * Tells the pay screen whether a payment method is chosen: state 1 enables the pay button, 2 disables it.
 */
public class AccountPaymentCheckMethodEvent {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
