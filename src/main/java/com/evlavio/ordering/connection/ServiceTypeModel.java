package com.evlavio.ordering.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The service type nested in a sub-category ("service_type"), the row ServiceType_id points at.
 */
public class ServiceTypeModel {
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
