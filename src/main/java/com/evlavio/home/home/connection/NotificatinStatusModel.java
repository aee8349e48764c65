/*
 * Body of the replies to the four RemotRepo.Change... calls, mapped to JSON keys by the Gson
 * annotations on each field. Every field is a plain int, so a key missing from the JSON leaves
 * that field at 0.
 */
package com.evlavio.home.home.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificatinStatusModel {
    @SerializedName("Offers")
    @Expose
    private int Offers;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("Order_Status_Changed")
    @Expose
    private int Order_Status_Changed;
    @SerializedName("Order_reminder")
    @Expose
    private int Order_reminder;
    @SerializedName("Payment_reminder")
    @Expose
    private int Payment_reminder;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_Status_Changed() {
        return Order_Status_Changed;
    }

    public void setOrder_Status_Changed(int order_Status_Changed) {
        Order_Status_Changed = order_Status_Changed;
    }

    public int getOrder_reminder() {
        return Order_reminder;
    }

    public void setOrder_reminder(int order_reminder) {
        Order_reminder = order_reminder;
    }

    public int getPayment_reminder() {
        return Payment_reminder;
    }

    public void setPayment_reminder(int payment_reminder) {
        Payment_reminder = payment_reminder;
    }

    public int getOffers() {
        return Offers;
    }

    public void setOffers(int offers) {
        Offers = offers;
    }

}
