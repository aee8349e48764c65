/*
 * Describes a promo code as the code check returns it, filled field by field through the
 * @SerializedName keys. The accessors read and write the fields with no validation. It reaches
 * callers through CheckCodeResponse.getData().
 */
package com.evlavio.ordering.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPromoModel {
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
    /**
     * DiscountAmount is kept as a String rather than a number, so any arithmetic on it needs
     * parsing by the caller. DiscountType_id is a plain int, and nothing here interprets it.
     */
    @SerializedName("DiscountAmount")
    @Expose
    private String DiscountAmount;
    /**
     * IsActive is an int, not a boolean. Gson fills it from a numeric JSON value and leaves it 0
     * when the key is absent, and a JSON true or false here fails to parse.
     */
    @SerializedName("IsActive")
    @Expose
    private int IsActive;
    @SerializedName("Created_at")
    @Expose
    private String Created_at;
    @SerializedName("Updated_at")
    @Expose
    private String Updated_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription_en() {
        return Description_en;
    }

    public void setDescription_en(String description_en) {
        Description_en = description_en;
    }

    public String getDescription_ar() {
        return Description_ar;
    }

    public void setDescription_ar(String description_ar) {
        Description_ar = description_ar;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public int getDiscountType_id() {
        return DiscountType_id;
    }

    public void setDiscountType_id(int discountType_id) {
        DiscountType_id = discountType_id;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
    }

    public int getIsActive() {
        return IsActive;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public String getCreated_at() {
        return Created_at;
    }

    public void setCreated_at(String created_at) {
        Created_at = created_at;
    }

    public String getUpdated_at() {
        return Updated_at;
    }

    public void setUpdated_at(String updated_at) {
        Updated_at = updated_at;
    }
}
