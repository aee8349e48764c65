/*
 * Holds one sub-service as Gson reads it: a bilingual name and description, the owning service's
 * id, an integer price alongside a separate Arabic price string, a service type id, and nested
 * service type and category objects that Gson fills into ServiceTypeModel and
 * ServiceCategoriesModel.
 */
package com.evlavio.ordering.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceSubCategoriesModel {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("Name_en")
    @Expose
    private String Name_en;
    @SerializedName("Description_en")
    @Expose
    private String Description_en;
    @SerializedName("Name_ar")
    @Expose
    private String Name_ar;
    @SerializedName("Description_ar")
    @Expose
    private String Description_ar;
    /**
     * Service_id and ServiceType_id are plain ids, while the matching nested objects come from the
     * separate service_categorie and service_type keys. Nothing here checks that the ids and the
     * nested objects agree.
     */
    @SerializedName("Service_id")
    @Expose
    private int Service_id;
    /**
     * Price is an int, so a JSON value with a fractional part such as 12.5 makes Gson throw a
     * parse error rather than round it. price_ar is kept as text and is not derived from Price.
     */
    @SerializedName("Price")
    @Expose
    private int Price;
    @SerializedName("ServiceType_id")
    @Expose
    private int ServiceType_id;
    @SerializedName("service_type")
    @Expose
    private ServiceTypeModel service_type;
    @SerializedName("service_categorie")
    @Expose
    private ServiceCategoriesModel service_categorie;
    @SerializedName("price_ar")
    @Expose
    private String price_ar;

    private boolean selected;

    public String getPrice_ar() {
        return price_ar;
    }

    public void setPrice_ar(String price_ar) {
        this.price_ar = price_ar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName_en() {
        return Name_en;
    }

    public void setName_en(String value) {
        this.Name_en = value;
    }

    public String getDescription_en() {
        return Description_en;
    }

    public void setDescription_en(String value) {
        this.Description_en = value;
    }

    public String getName_ar() {
        return Name_ar;
    }

    public void setName_ar(String value) {
        this.Name_ar = value;
    }

    public String getDescription_ar() {
        return Description_ar;
    }

    public void setDescription_ar(String value) {
        this.Description_ar = value;
    }

    public int getService_id() {
        return Service_id;
    }

    public void setService_id(int value) {
        this.Service_id = value;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int value) {
        this.Price = value;
    }

    public int getServiceType_id() {
        return ServiceType_id;
    }

    public void setServiceType_id(int value) {
        this.ServiceType_id = value;
    }

    public ServiceTypeModel getService_type() {
        return service_type;
    }

    public void setService_type(ServiceTypeModel service_type) {
        this.service_type = service_type;
    }

    public ServiceCategoriesModel getService_categorie() {
        return service_categorie;
    }

    public void setService_categorie(ServiceCategoriesModel service_categorie) {
        this.service_categorie = service_categorie;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
