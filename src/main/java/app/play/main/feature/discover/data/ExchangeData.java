/*
 * A plain holder that the discover list fills through its setters.
 */
package app.play.main.feature.discover.data;

import java.util.List;

import app.proto.model.ExchangeItem;

/** The account-exchange block of the discover list. */
public class ExchangeData {
    private List<ExchangeItem> items;
    private int count;
    private int order;
    private String remark;

    /**
     * Returns the stored list itself, so a caller that changes it changes this block's items.
     */
    public List<ExchangeItem> getItems() {
        return items;
    }

    public void setItems(List<ExchangeItem> items) {
        this.items = items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
