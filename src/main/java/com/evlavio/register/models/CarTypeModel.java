/*
 * Holds one car-type entry decoded by Gson, each field bound to its JSON key by @SerializedName;
 * toString returns Description_en, so that is the text shown wherever the object is rendered
 * through toString. Missing keys leave id at 0 and strings or the nested object null, and the
 * timestamps stay raw text.
 */
package com.evlavio.register.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarTypeModel {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("Description_en")
    private String Description_en;


    public CarTypeModel getCar_type() {
        return car_type;
    }

    public void setCar_type(CarTypeModel car_type) {
        this.car_type = car_type;
    }

    /**
     * A field of this same type, so a car_type object inside the JSON decodes into another
     * CarTypeModel, level after level, until a level has no car_type key. Its position among the
     * getters does not affect decoding.
     */
    @Expose
    @SerializedName("car_type")
    private CarTypeModel car_type;

    @Expose
    @SerializedName("Created_at")
    private String Created_at;
    @Expose
    @SerializedName("Updated_at")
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

    @Override
    public String toString() {
        return getDescription_en();
    }
}
