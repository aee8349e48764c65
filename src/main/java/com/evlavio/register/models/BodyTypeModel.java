/*
 * Holds one body-type entry decoded by Gson, where each @SerializedName ties a field to its JSON
 * key, so a field can be renamed without changing the mapping while editing a key string changes
 * which value it reads. Keys missing from the JSON leave id at 0 and the strings null; the
 * timestamps stay raw text.
 */
package com.evlavio.register.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyTypeModel {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("Name_en")
    private String Name_en;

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

    public String getName_en() {
        return Name_en;
    }

    public void setName_en(String Name_en) {
        this.Name_en = Name_en;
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
     * Returns Name_en, so anything that shows the object through toString displays that value, and
     * null when the key was absent.
     */
    @Override
    public String toString() {
        return getName_en();
    }
}
