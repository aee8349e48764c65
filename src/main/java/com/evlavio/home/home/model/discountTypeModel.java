package com.evlavio.home.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The discount type nested in an offer ("discount_type"), the row DiscountType_id points at:
 * 1 percent, 2 fixed amount.
 */
public class discountTypeModel {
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
