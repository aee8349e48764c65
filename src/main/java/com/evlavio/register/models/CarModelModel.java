/*
 * Holds one car-model entry decoded by Gson, each field bound to its JSON key by @SerializedName.
 * It mixes a flat link, CarBrand_id as an int, with a nested CarTypeModel object under car_type,
 * so one response can carry the type's details without a second request. Missing keys leave ints
 * at 0 and objects or strings null.
 */
package com.evlavio.register.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarModelModel {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("ModelName_en")
    private String ModelName_en;

    @Expose
    @SerializedName("CarBrand_id")
    private int CarBrand_id;

    /**
     * Gson builds this from the nested JSON object using CarTypeModel's own key mapping; it is
     * null when the key is absent or null.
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






    public CarTypeModel getCar_type() {
        return car_type;
    }

    public void setCar_type(CarTypeModel car_type) {
        this.car_type = car_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getModelName_en() {
        return ModelName_en;
    }

    public void setModelName_en(String ModelName_en) {
        this.ModelName_en = ModelName_en;
    }

    public int getCarBrand_id() {
        return CarBrand_id;
    }

    public void setCarBrand_id(int CarBrand_id) {
        this.CarBrand_id = CarBrand_id;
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

    /**
     * Returns ModelName_en, so display through toString shows the model name field, null if
     * absent.
     */
    @Override
    public String toString() {
        return getModelName_en();
    }
}
