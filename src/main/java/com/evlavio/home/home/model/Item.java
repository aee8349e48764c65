package com.evlavio.home.home.model;

import com.evlavio.tools.PayableItem;

/**
 * One chosen sub-service of a new order, as CarWashAdapter stores it for the payment screen.
 * Every value is a String, as PayableItem asks.
 */
public class Item implements PayableItem {
    private String description;
    private String price;
    private String qty;
    private String sku;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    @Override
    public String getFawryItemDescription() {
        return description;
    }

    @Override
    public String getFawryItemPrice() {
        return price;
    }

    @Override
    public String getFawryItemQuantity() {
        return qty;
    }

    @Override
    public String getFawryItemSKU() {
        return sku;
    }
}
