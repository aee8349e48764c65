/*
 * Holds one car belonging to a user as Gson reads it. It carries the owner, brand, model and type
 * ids, the mileage, a manufacture value, a nested year object, a brand object, and the creation
 * and update times. The timestamps stay as the raw strings from the JSON, and nothing here parses
 * them.
 */
package com.evlavio.ordering.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evlavio.register.models.CarYearModel;

public class UserCarsModel {

    /**
     * Any id key absent from the JSON leaves its field at 0.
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
    @SerializedName("CarType_id")
    @Expose
    private int CarType_id;
    @SerializedName("Mileage")
    @Expose
    private int Mileage;
    /**
     * ManufectureDate is an int, not a date. car_year carries the year as its own CarYearModel
     * object, and the two are filled independently from separate keys.
     */
    @SerializedName("ManufectureDate")
    @Expose
    private int ManufectureDate;
    @SerializedName("car_year")
    @Expose
    private CarYearModel car_year;
    private CarBrandModel car_brand;


    @SerializedName("Created_at")
    @Expose
    private String Created_at;
    @SerializedName("Updated_at")
    @Expose
    private String Updated_at;

    public CarYearModel getCar_year() {
        return car_year;
    }

    public void setCar_year(CarYearModel car_year) {
        this.car_year = car_year;
    }

    public CarBrandModel getCar_brand() {
        return car_brand;
    }

    public void setCar_brand(CarBrandModel car_brand) {
        this.car_brand = car_brand;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return User_id;
    }

    public void setUser_id(int value) {
        this.User_id = value;
    }

    public int getCarBrand_id() {
        return CarBrand_id;
    }

    public void setCarBrand_id(int value) {
        this.CarBrand_id = value;
    }

    public int getCarModel_id() {
        return CarModel_id;
    }

    public void setCarModel_id(int value) {
        this.CarModel_id = value;
    }

    public int getCarType_id() {
        return CarType_id;
    }

    public void setCarType_id(int value) {
        this.CarType_id = value;
    }

    public int getMileage() {
        return Mileage;
    }

    public void setMileage(int value) {
        this.Mileage = value;
    }

    public int getManufectureDate() {
        return ManufectureDate;
    }

    public void setManufectureDate(int value) {
        this.ManufectureDate = value;
    }

    public String getCreated_at() {
        return Created_at;
    }

    public void setCreated_at(String value) {
        this.Created_at = value;
    }

    public String getUpdated_at() {
        return Updated_at;
    }

    public void setUpdated_at(String value) {
        this.Updated_at = value;
    }

}
