package com.ll.llgame.module.main.model;

import app.proto.ProductItem;
import h.f.a.a.a.f.c;

/** A row of an account list (HolderAccountGoods): one account on sale; a tap opens its detail. */
public class HolderAccountGoodsData extends c {
    private ProductItem goods;
    private int showStyle;
    private String pageName;

    public ProductItem getGoods() {
        return goods;
    }

    public void setGoods(ProductItem goods) {
        this.goods = goods;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public int d() {
        return 4001;
    }
}
