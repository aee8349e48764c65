/*
 * Holds one saved address as Gson reads it from JSON: each field is bound to a JSON key by
 * @SerializedName, and the getters and setters only read and write those fields with no checks. A
 * key missing from the JSON leaves ints and floats at 0 and strings null.
 */
package com.evlavio.ordering.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressModel {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("User_id")
    @Expose
    private int User_id;
    @SerializedName("Name_en")
    @Expose
    private String Name_en;
    @SerializedName("Name_ar")
    @Expose
    private String Name_ar;
    /**
     * Stored as a float, which keeps about seven significant digits. Between 32 and 64 degrees,
     * neighbouring float values are about 3.8e-6 apart, so a received 47.9774052 is held only to
     * roughly that step.
     */
    @SerializedName("Latitude")
    @Expose
    private float Latitude;
    /**
     * Gson matches keys case-sensitively, so this field reads the lowercase key longitude, while
     * the field above reads Latitude with a capital L.
     */
    @SerializedName("longitude")
    @Expose
    private float longitude;
    @SerializedName("Created_at")
    @Expose
    private String Created_at;
    @SerializedName("Updated_at")
    @Expose
    private String Updated_at;
    @SerializedName("Address")
    @Expose
    private String Address;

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

    public String getName_en() {
        return Name_en;
    }

    public void setName_en(String name_en) {
        Name_en = name_en;
    }

    public String getName_ar() {
        return Name_ar;
    }

    public void setName_ar(String name_ar) {
        Name_ar = name_ar;
    }

    public float getLatitude() {
        return Latitude;
    }

    public void setLatitude(float latitude) {
        Latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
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

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
