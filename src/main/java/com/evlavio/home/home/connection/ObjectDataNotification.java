/*
 * One entry in the list of a NotificationResponse, mapped from JSON by the Gson annotations on
 * each field. When a key is absent, string fields stay null and int fields stay 0.
 */
package com.evlavio.home.home.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectDataNotification {
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * This is a String although id is an int, so the value is kept as text in whatever form the
     * server sends it.
     */
    @SerializedName("notify_target_id")
    @Expose
    private String notify_target_id;
    @SerializedName("Title")
    @Expose
    private String Title;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("Type")
    @Expose
    private String Type;
    /**
     * Kept as the raw string from the server; nothing here parses it into a date.
     */
    @SerializedName("Created_at")
    @Expose
    private String Created_at;
    /**
     * An int, not a boolean: Gson reads it as a number, so a JSON true or false in this place
     * would fail to parse.
     */
    @SerializedName("Seen")
    @Expose
    private int Seen;

    public int getSeen() {
        return Seen;
    }

    public void setSeen(int seen) {
        Seen = seen;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNotify_target_id() {
        return notify_target_id;
    }

    public void setNotify_target_id(String notify_target_id) {
        this.notify_target_id = notify_target_id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getCreated_at() {
        return Created_at;
    }

    public void setCreated_at(String created_at) {
        Created_at = created_at;
    }

}
