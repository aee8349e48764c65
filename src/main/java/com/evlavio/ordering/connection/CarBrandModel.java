package com.evlavio.ordering.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The brand nested in a user's car ("car_brand") inside an order, with its English and Arabic
 * names.
 */
public class CarBrandModel {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("Name_en")
    @Expose
    private String Name_en;
    @SerializedName("Name_ar")
    @Expose
    private String Name_ar;

    public int getId() {
        return id;
    }

    public String getName_en() {
        return Name_en;
    }

    public String getName_ar() {
        return Name_ar;
    }
}
