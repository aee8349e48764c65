/*
 * Holds one gender record as Gson maps it from JSON: an int id, two description strings under
 * Description_en and Description_ar, and two timestamps kept as raw strings.
 */
package com.evlavio.login.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenderModel {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("Description_en")
    @Expose
    private String Description_en;
    @SerializedName("Description_ar")
    @Expose
    private String Description_ar;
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

    public void setDescription_en(String Description_en) {
        this.Description_en = Description_en;
    }

    public String getDescription_ar() {
        return Description_ar;
    }

    public void setDescription_ar(String Description_ar) {
        this.Description_ar = Description_ar;
    }

    public String getCreated_at() {
        return Created_at;
    }

    public void setCreated_at(String Created_at) {
        this.Created_at = Created_at;
    }

    public String getUpdated_at() {
        return Updated_at;
    }

    public void setUpdated_at(String Updated_at) {
        this.Updated_at = Updated_at;
    }
}
