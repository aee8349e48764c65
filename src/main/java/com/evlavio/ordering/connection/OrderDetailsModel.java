/*
 * Holds one line of an order, as listed in OrderModel's order_detail array. It keeps its own id,
 * the owning order and sub-service ids, a price, and the nested sub-service object that Gson
 * builds from servicesub_categorie.
 */
package com.evlavio.ordering.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetailsModel {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("Order_id")
    @Expose
    private int Order_id;
    @SerializedName("SubService_id")
    @Expose
    private int SubService_id;
    /**
     * Price is an int, so Gson reads whole numbers only. A fractional JSON value such as 12.5
     * makes parsing fail instead of being rounded.
     */
    @SerializedName("Price")
    @Expose
    private int Price;
    @SerializedName("servicesub_categorie")
    @Expose
    private ServiceSubCategoriesModel servicesub_categorie;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_id() {
        return Order_id;
    }

    public void setOrder_id(int order_id) {
        Order_id = order_id;
    }

    public int getSubService_id() {
        return SubService_id;
    }

    public void setSubService_id(int subService_id) {
        SubService_id = subService_id;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public ServiceSubCategoriesModel getServicesub_categorie() {
        return servicesub_categorie;
    }

    public void setServicesub_categorie(ServiceSubCategoriesModel servicesub_categorie) {
        this.servicesub_categorie = servicesub_categorie;
    }
}
