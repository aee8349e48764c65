/*
 * Stand-in for the app's server (which can't be had here): the in-memory data of the stub backend
 * in Backend.java. The catalogue (car types, body types, brands, models, years, service categories,
 * sub-categories with prices per car type, payment and discount types, promo codes and offers)
 * comes from a JSON data file; users, codes, cars, places, orders, notifications and contact
 * messages live in memory only.
 */
package com.evlavio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final class User {
        int id;
        String fullName, email, mobile, password, dateOfBirth, photo, googleId, facebookId, apiToken, created;
        float latitude, longitude;
        int genderId, verified;
        int orderStatusChanged, orderReminder, paymentReminder, offers;
    }

    static final class Car {
        int id, userId, brandId, modelId, yearId;
        long mileage;
        String created, updated;
    }

    static final class Place {
        int id, userId;
        String name, address, created;
        float latitude, longitude;
    }

    static final class Order {
        int id, userId;
        JsonObject json;
    }

    static final class Notification {
        int id, userId, seen;
        String targetId, title, body, type, created;
    }

    final JsonObject catalogue;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Car> cars = new LinkedHashMap<>();
    final Map<Integer, Place> places = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Notification> notifications = new LinkedHashMap<>();
    final List<JsonObject> contactMessages = new ArrayList<>();
    /** Pending codes by mobile number: sign-up verification and password recovery. */
    final Map<String, String> signupCodes = new HashMap<>();
    final Map<String, String> recoveryCodes = new HashMap<>();
    /** Pending phone changes by user id: {new mobile, code}. */
    final Map<Integer, String[]> mobileChanges = new HashMap<>();
    /** Numbers whose recovery code was checked, so a new password may be set. */
    final Set<String> recoveryChecked = new HashSet<>();
    /** Codes a number asked for by "mobile/purpose" (resends, recovery, phone change), and the last code sent to it and its purpose. */
    final Map<String, Integer> codeRequests = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, String> lastPurposes = new HashMap<>();
    private int nextId = 1;

    Store(Path dataFile) throws IOException {
        catalogue = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    int newId() {
        return nextId++;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new Date());
    }

    /* ---------- users ---------- */

    User userByMobile(String mobile) {
        for (User u : users.values()) if (mobile != null && mobile.equals(u.mobile)) return u;
        return null;
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (email != null && u.email != null && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    User userByToken(String token) {
        for (User u : users.values()) if (token != null && token.equals(u.apiToken)) return u;
        return null;
    }

    User userByGoogle(String id) {
        for (User u : users.values()) if (id != null && id.equals(u.googleId)) return u;
        return null;
    }

    User userByFacebook(String id) {
        for (User u : users.values()) if (id != null && id.equals(u.facebookId)) return u;
        return null;
    }

    void deleteUser(User u) {
        users.remove(u.id);
        cars.values().removeIf(c -> c.userId == u.id);
        places.values().removeIf(p -> p.userId == u.id);
        orders.values().removeIf(o -> o.userId == u.id);
        notifications.values().removeIf(n -> n.userId == u.id);
        mobileChanges.remove(u.id);
        signupCodes.remove(u.mobile);
        recoveryCodes.remove(u.mobile);
    }

    /** The user as UserModel reads it; the token only for its owner. */
    JsonObject userJson(User u, boolean withToken) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("FullName", u.fullName);
        o.addProperty("Email", u.email == null ? "" : u.email);
        o.addProperty("Mobile", u.mobile);
        o.addProperty("DateOfBirth", u.dateOfBirth);
        o.addProperty("Late", u.latitude);
        o.addProperty("Lang", u.longitude);
        o.addProperty("Gender_id", u.genderId);
        o.add("gendre", item("genders", u.genderId));
        o.addProperty("Photo", u.photo == null ? "" : u.photo);
        o.addProperty("IsActive", 1);
        o.addProperty("CurrentWalletBalance", "0");
        o.addProperty("FaceBook_id", u.facebookId);
        o.addProperty("Google_id", u.googleId);
        o.addProperty("FacbookId", u.facebookId);
        o.addProperty("GoogleId", u.googleId);
        o.addProperty("UserType_id", "1");
        o.addProperty("IsVerifed", u.verified);
        if (withToken) o.addProperty("ApiToken", u.apiToken);
        o.addProperty("Created_at", u.created);
        return o;
    }

    JsonObject settingsJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("Order_Status_Changed", u.orderStatusChanged);
        o.addProperty("Order_reminder", u.orderReminder);
        o.addProperty("Payment_reminder", u.paymentReminder);
        o.addProperty("Offers", u.offers);
        return o;
    }

    /* ---------- catalogue ---------- */

    JsonArray list(String name) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray(name)) out.add(withTimes(e.getAsJsonObject().deepCopy()));
        return out;
    }

    /** A catalogue row by id (a copy, with its timestamps), or null. */
    JsonObject item(String name, int id) {
        for (JsonElement e : catalogue.getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == id) return withTimes(o.deepCopy());
        }
        return null;
    }

    private JsonObject withTimes(JsonObject o) {
        String t = catalogue.get("timestamp").getAsString();
        o.addProperty("Created_at", t);
        o.addProperty("Updated_at", t);
        return o;
    }

    boolean validApiKey(String key) {
        for (JsonElement e : catalogue.getAsJsonArray("apiKeys")) if (e.getAsString().equals(key)) return true;
        return false;
    }

    /** A car model with its car type nested, as CarModelModel reads it. */
    JsonObject model(int id) {
        JsonObject m = item("models", id);
        if (m != null) m.add("car_type", item("carTypes", m.get("CarType_id").getAsInt()));
        return m;
    }

    /** A sub-category priced for one car type, or null when it has no price for it. */
    JsonObject subCategory(JsonObject row, int carTypeId) {
        JsonElement price = row.getAsJsonObject("prices").get(String.valueOf(carTypeId));
        if (price == null) return null;
        JsonObject o = withTimes(row.deepCopy());
        o.remove("prices");
        o.addProperty("Price", price.getAsInt());
        o.addProperty("price_ar", arabicDigits(String.valueOf(price.getAsInt())));
        o.add("service_type", item("serviceTypes", o.get("ServiceType_id").getAsInt()));
        o.add("service_categorie", item("serviceCategories", o.get("Service_id").getAsInt()));
        return o;
    }

    JsonObject promo(String code) {
        for (JsonElement e : catalogue.getAsJsonArray("promoCodes")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("Code").getAsString().equalsIgnoreCase(code) && o.get("IsActive").getAsInt() == 1) {
                JsonObject p = withTimes(o.deepCopy());
                p.add("discount_type", item("discountTypes", p.get("DiscountType_id").getAsInt()));
                return p;
            }
        }
        return null;
    }

    /** A user's car in the shape both UserCarModel and UserCarsModel read. */
    JsonObject carJson(Car c) {
        JsonObject model = model(c.modelId);
        JsonObject year = item("years", c.yearId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("User_id", c.userId);
        o.addProperty("CarBrand_id", c.brandId);
        o.addProperty("CarModel_id", c.modelId);
        o.addProperty("CarType_id", model.get("CarType_id").getAsInt());
        o.addProperty("Year_id", c.yearId);
        o.addProperty("Mileage", c.mileage);
        o.addProperty("ManufectureDate", Integer.parseInt(year.get("Year").getAsString()));
        o.addProperty("Created_at", c.created);
        o.addProperty("Updated_at", c.updated);
        o.add("car_brand", item("brands", c.brandId));
        o.add("car_model", model);
        o.add("car_year", year);
        return o;
    }

    JsonObject placeJson(Place p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("User_id", p.userId);
        o.addProperty("Name_en", p.name);
        o.addProperty("Name_ar", p.name);
        o.addProperty("Latitude", p.latitude);
        o.addProperty("longitude", p.longitude);
        o.addProperty("Address", p.address);
        o.addProperty("Created_at", p.created);
        o.addProperty("Updated_at", p.created);
        return o;
    }

    JsonObject notificationJson(Notification n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("notify_target_id", n.targetId);
        o.addProperty("Title", n.title);
        o.addProperty("body", n.body);
        o.addProperty("Type", n.type);
        o.addProperty("Created_at", n.created);
        o.addProperty("Seen", n.seen);
        return o;
    }

    void notify(User u, String type, String targetId, String title, String body) {
        Notification n = new Notification();
        n.id = newId();
        n.userId = u.id;
        n.type = type;
        n.targetId = targetId;
        n.title = title;
        n.body = body;
        n.created = now();
        notifications.put(n.id, n);
    }

    /** For lang "ar": every "X_en" text that has an "X_ar" twin carries the Arabic text. */
    static JsonElement localize(JsonElement e, String lang) {
        if (!"ar".equals(lang)) return e;
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) localize(c, lang);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                if (k.endsWith("_en") && o.has(k.substring(0, k.length() - 3) + "_ar")) {
                    o.add(k, o.get(k.substring(0, k.length() - 3) + "_ar"));
                } else {
                    localize(o.get(k), lang);
                }
            }
        }
        return e;
    }

    static String arabicDigits(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) b.append(c >= '0' && c <= '9' ? (char) ('\u0660' + (c - '0')) : c == '.' ? '\u066B' : c);
        return b.toString();
    }
}
