package com.ll.llgame.module.exchange.model;

import app.proto.BuyItem;
import h.f.a.a.a.f.c;

/** A row of the purchase records (HolderPurchaseRecordItem): one account the user bought. */
public class HolderPurchaseRecordItemData extends c {
    private final BuyItem buyItem;

    public HolderPurchaseRecordItemData(BuyItem buyItem) {
        this.buyItem = buyItem;
    }

    public BuyItem getBuyItem() {
        return buyItem;
    }

    @Override
    public int d() {
        return 301;
    }
}
