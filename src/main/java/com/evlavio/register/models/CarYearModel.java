/*
 * Holds one year entry decoded by Gson, each field bound to its JSON key by @SerializedName;
 * toString returns Year, so that text is what appears wherever the object is rendered through
 * toString. Missing keys leave id at 0 and the strings null.
 */
package com.evlavio.register.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarYearModel {

    @Expose
    @SerializedName("id")
    private int id;
    /**
     * Kept as a String, not a number, so a value such as "2019" stays text and no arithmetic or
     * range check applies to it here.
     */
    @Expose
    @SerializedName("Year")
    private String Year;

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

    public String getYear() {
        return Year;
    }

    public void setYear(String Year) {
        this.Year = Year;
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
        return getYear();
    }
}
