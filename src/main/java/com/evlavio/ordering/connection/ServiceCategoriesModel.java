/*
 * Holds one service category as Gson reads it from JSON: an integer id plus a name and description
 * in English and in Arabic. Each field is bound to its JSON key by @SerializedName, and the
 * getters and setters only read and write the fields.
 */
package com.evlavio.ordering.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceCategoriesModel {

    /**
     * A key missing from the response leaves id at 0 and the text fields at null, since Gson only
     * assigns the keys it finds.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("ServiceName_en")
    @Expose
    private String ServiceName_en;
    @SerializedName("ServiceDescription_en")
    @Expose
    private String ServiceDescription_en;
    @SerializedName("ServiceName_ar")
    @Expose
    private String ServiceName_ar;
    @SerializedName("ServiceDescription_ar")
    @Expose
    private String ServiceDescription_ar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServiceName_en() {
        return ServiceName_en;
    }

    public void setServiceName_en(String value) {
        this.ServiceName_en = value;
    }

    public String getServiceDescription_en() {
        return ServiceDescription_en;
    }

    public void setServiceDescription_en(String value) {
        this.ServiceDescription_en = value;
    }

    public String getServiceName_ar() {
        return ServiceName_ar;
    }

    public void setServiceName_ar(String value) {
        this.ServiceName_ar = value;
    }

    public String getServiceDescription_ar() {
        return ServiceDescription_ar;
    }

    public void setServiceDescription_ar(String value) {
        this.ServiceDescription_ar = value;
    }

}
