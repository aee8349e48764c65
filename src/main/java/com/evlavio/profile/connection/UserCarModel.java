/*
 * Holds one of a user's cars as Gson parses it from the service's JSON, with @SerializedName
 * binding each field to its key and plain getters and setters exposing it. Related records come in
 * two forms: brand, model and year arrive as int ids, and again as nested objects in car_brand,
 * car_model and car_year.
 */
package com.evlavio.profile.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evlavio.register.models.CarBrandModel;
import com.evlavio.register.models.CarModelModel;
import com.evlavio.register.models.CarYearModel;

public class UserCarModel {


    /**
     * Keys must match the JSON exactly, including mixed casing such as User_id and car_brand. A
     * key that does not match leaves the field at 0 or null instead of causing an error.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("User_id")
    @Expose
    private int User_id;
    @SerializedName("CarBrand_id")
    @Expose
    private int CarBrand_id;
    @SerializedName("CarModel_id")
    @Expose
    private int CarModel_id;
    /**
     * Mileage is held as a String, not a number, and addNewCar and updateCar send it the same way.
     */
    @SerializedName("Mileage")
    @Expose
    private String Mileage;
    @SerializedName("Year_id")
    @Expose
    private int Year_id;
    @SerializedName("Created_at")
    @Expose
    private String Created_at;
    @SerializedName("Updated_at")
    @Expose
    private String Updated_at;
    /**
     * These nested objects are filled only when the reply includes them and stay null otherwise,
     * so check them before reading brand, model or year details.
     */
    @SerializedName("car_brand")
    @Expose
    private CarBrandModel car_brand;

    @SerializedName("car_model")
    @Expose
    private CarModelModel car_model;
    @SerializedName("car_year")
    @Expose
    private CarYearModel car_year;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return User_id;
    }

    public void setUser_id(int user_id) {
        User_id = user_id;
    }

    public int getCarBrand_id() {
        return CarBrand_id;
    }

    public void setCarBrand_id(int carBrand_id) {
        CarBrand_id = carBrand_id;
    }

    public int getCarModel_id() {
        return CarModel_id;
    }

    public void setCarModel_id(int carModel_id) {
        CarModel_id = carModel_id;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = mileage;
    }

    public int getYear_id() {
        return Year_id;
    }

    public void setYear_id(int year_id) {
        Year_id = year_id;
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

    public CarBrandModel getCar_brand() {
        return car_brand;
    }

    public void setCar_brand(CarBrandModel car_brand) {
        this.car_brand = car_brand;
    }

    public CarYearModel getCar_year() {
        return car_year;
    }

    public void setCar_year(CarYearModel car_year) {
        this.car_year = car_year;
    }

    public CarModelModel getCar_model() {
        return car_model;
    }

    public void setCar_model(CarModelModel car_model) {
        this.car_model = car_model;
    }
}
