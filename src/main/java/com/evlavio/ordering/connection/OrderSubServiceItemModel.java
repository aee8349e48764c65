/*
 * Pairs a sub-service name with its price in two forms, an int price and a separate price_ar
 * string. It has no Gson annotations, and its fields are package-private.
 */
package com.evlavio.ordering.connection;

public class OrderSubServiceItemModel {
    String subservice, price_ar;
    int price;

    public String getPrice_ar() {
        return price_ar;
    }

    public void setPrice_ar(String price_ar) {
        this.price_ar = price_ar;
    }

    public String getSubservice() {
        return subservice;
    }

    public void setSubservice(String subservice) {
        this.subservice = subservice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
