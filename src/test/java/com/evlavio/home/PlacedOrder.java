package com.evlavio.home;

import com.evlavio.TestBackend;
import com.evlavio.login.connection.UserModel;
import com.google.gson.JsonObject;

/**
 * Switches on the order notifications and places a cash order for a user straight on the
 * backend, which gives the user two unread notifications ("Order placed", then "Order reminder"; cash asks for no payment reminder).
 */
public final class PlacedOrder {

    private PlacedOrder() {
    }

    public static int place(UserModel user) {
        String token = user.getApiToken();
        // a new account has every notification off: switch these two on, as the settings screen does
        TestBackend.post("ChangeOrder_Status_Changed", "api_token", token, "status", "1");
        TestBackend.post("ChangeOrder_reminder", "api_token", token, "status", "1");
        JsonObject car = TestBackend.post("AddNewCar", "api_token", token, "brand_id", "1", "model_id", "1",
                "year_id", "1", "mileage", "1000");
        JsonObject order = TestBackend.post("addOrser", "api_token", token, "service_id", "1",
                "car_id", car.getAsJsonObject("data").get("id").getAsString(), "latitude", "30.0444",
                "longitude", "31.2357", "address", "Cairo", "request_date", "2024-02-01", "request_time", "10:00",
                "payment_type_id", "2", "sub_service_ids", "1");
        if (!order.get("status").getAsBoolean()) {
            throw new IllegalStateException(order.get("message").getAsString());
        }
        return order.getAsJsonObject("data").get("id").getAsInt();
    }
}
