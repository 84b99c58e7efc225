package app.module.event;

/**
 * Posted after a counter-offer is committed, with its order and price.
 */
public class CommitCounterOfferEvent {
    private long orderId;
    private long offerPrice;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(long offerPrice) {
        this.offerPrice = offerPrice;
    }
}
