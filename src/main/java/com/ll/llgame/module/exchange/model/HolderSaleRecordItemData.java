package com.ll.llgame.module.exchange.model;

import app.proto.SaleItem;
import h.f.a.a.a.f.c;

/** A row of the sale records (HolderSaleRecordItem): one account the user put on sale. */
public class HolderSaleRecordItemData extends c {
    public static final int TYPE = 302;

    private SaleItem saleItem;

    public SaleItem getSaleItem() {
        return saleItem;
    }

    public void setSaleItem(SaleItem saleItem) {
        this.saleItem = saleItem;
    }

    @Override
    public int d() {
        return TYPE;
    }
}
