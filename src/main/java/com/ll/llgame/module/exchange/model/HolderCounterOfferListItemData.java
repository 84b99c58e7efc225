/*
 * Wraps one CounterOffer as a list row with view type 1, which the counter-offer adapter reads
 * back through getOffer; g answers false for every instance.
 */
package com.ll.llgame.module.exchange.model;

import app.proto.CounterOffer;
import h.f.a.a.a.f.c;

/** A row of the counter-offer sheet (HolderCounterOfferListItem): one buyer's offer. */
public class HolderCounterOfferListItemData extends c {
    private final CounterOffer offer;

    public HolderCounterOfferListItemData(CounterOffer offer) {
        this.offer = offer;
    }

    public CounterOffer getOffer() {
        return offer;
    }

    @Override
    public int d() {
        return 1;
    }

    @Override
    public boolean g() {
        return false;
    }
}
