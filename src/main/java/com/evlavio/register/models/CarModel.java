/*
 * Holds one car as plain private fields with getters and setters, and no other logic: nothing here
 * checks a value or keeps the id fields and the name fields in step. Because the id fields are
 * ints, an id never set reads as 0, not null.
 */
package com.evlavio.register.models;

/**
 * One car of the car lists in sign-up and profile, kept on the device (DataRefrences.setListCar).
 * The ids point at the catalogue rows; brand, model, type and year hold their shown names.
 */
public class CarModel {
    private int id;
    private int CarBrand_id;
    private int CarModel_id;
    private int CarType_id;
    private int Year_id;
    private int Body_id;
    private String brand;
    private String model;
    private String type;
    /**
     * The year is kept twice: as shown text here and as Year_id above, each with its own setter,
     * so code that changes one must set the other too.
     */
    private String year;
    /**
     * Mileage is free text; nothing here checks that it holds a number.
     */
    private String mileage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCarBrand_id() {
        return CarBrand_id;
    }

    /**
     * The capitalised field and the camel-case parameter differ, so no "this." is needed; renaming
     * the parameter to the field's name would silently turn this into a self-assignment.
     */
    public void setCarBrand_id(int carBrand_id) {
        CarBrand_id = carBrand_id;
    }

    public int getCarModel_id() {
        return CarModel_id;
    }

    public void setCarModel_id(int carModel_id) {
        CarModel_id = carModel_id;
    }

    public int getCarType_id() {
        return CarType_id;
    }

    public void setCarType_id(int carType_id) {
        CarType_id = carType_id;
    }

    public int getYear_id() {
        return Year_id;
    }

    public void setYear_id(int year_id) {
        Year_id = year_id;
    }

    public int getBody_id() {
        return Body_id;
    }

    public void setBody_id(int body_id) {
        Body_id = body_id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
}
