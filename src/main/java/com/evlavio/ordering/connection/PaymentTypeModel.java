package com.evlavio.ordering.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The payment type nested in an order ("payment_type"), the row PaymentType_id points at.
 */
public class PaymentTypeModel {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("Description_en")
    @Expose
    private String Description_en;
    @SerializedName("Description_ar")
    @Expose
    private String Description_ar;

    public int getId() {
        return id;
    }

    public String getDescription_en() {
        return Description_en;
    }

    public String getDescription_ar() {
        return Description_ar;
    }
}
