/*
 * Holds one offer record as Gson reads it from JSON. Each field is bound to its exact JSON key by
 * @SerializedName, so renaming a Java field is harmless, but changing a key string breaks the
 * mapping. Flags and ids are ints, while the amount and the timestamp stay as raw strings.
 * discount_type carries a nested discountTypeModel object that is filled in the same parsing pass.
 */
package com.evlavio.home.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllOffersModel {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("Description_en")
    @Expose
    private String Description_en;
    @SerializedName("Description_ar")
    @Expose
    private String Description_ar;
    @SerializedName("Code")
    @Expose
    private String Code;
    @SerializedName("DiscountType_id")
    @Expose
    private int DiscountType_id;
    @SerializedName("DiscountAmount")
    @Expose
    private String DiscountAmount;
    /**
     * Gson expects a JSON number here. A JSON boolean cannot be read into an int field and fails
     * the parse.
     */
    @SerializedName("IsActive")
    @Expose
    private int IsActive;
    @SerializedName("Created_at")
    @Expose
    private String Created_at;
    @SerializedName("discount_type")
    @Expose
    private discountTypeModel discount_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription_en() {
        return Description_en;
    }

    /**
     * These setters need this. because each parameter has its field's exact name. Without it, the
     * assignment would only overwrite the parameter.
     */
    public void setDescription_en(String Description_en) {
        this.Description_en = Description_en;
    }

    public String getDescription_ar() {
        return Description_ar;
    }

    public void setDescription_ar(String Description_ar) {
        this.Description_ar = Description_ar;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getDiscountType_id() {
        return DiscountType_id;
    }

    public void setDiscountType_id(int DiscountType_id) {
        this.DiscountType_id = DiscountType_id;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String DiscountAmount) {
        this.DiscountAmount = DiscountAmount;
    }

    public int getIsActive() {
        return IsActive;
    }

    public void setIsActive(int IsActive) {
        this.IsActive = IsActive;
    }

    public String getCreated_at() {
        return Created_at;
    }

    public void setCreated_at(String Created_at) {
        this.Created_at = Created_at;
    }

    public discountTypeModel getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(discountTypeModel discount_type) {
        this.discount_type = discount_type;
    }
}
