/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server (JDK
 * com.sun.net.httpserver + Gson) on 127.0.0.1 that serves every endpoint of
 * com.evlavio.network.ApiService at POST /api/<methodName>, with form (x-www-form-urlencoded) and
 * multipart bodies, and answers in the JSON shape of the app's model and response classes
 * ({"status", "message", "data"}). The logic is real but in memory (see Store.java); SMS codes are
 * printed to this program's console. Uploaded photos are kept in backend.uploads.
 *
 * Start: java com.evlavio.backend.Backend   (port: -Dbackend.port, default 8089;
 *        catalogue: -Dbackend.data, default stubs/backend/catalogue.json)
 * Tests: Backend.start(port), lastSmsCode(mobile).
 */
package com.evlavio.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern MOBILE = Pattern.compile("01[0-9]{9}");
    private static final Pattern EMAIL = Pattern.compile("[-0-9a-zA-Z.+_]+@[-0-9a-zA-Z.+_]+\\.[a-zA-Z]{2,}");
    private static final String LIMIT = "sorry you have limit 3 times only";
    private static final int MAX_CODE_REQUESTS = 3;

    private final HttpServer server;
    private final Store store;
    private final Path uploads;
    private final SecureRandom random = new SecureRandom();

    /** A request's form fields and uploaded files. */
    private static final class Req {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String get(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }
    }

    /** Thrown by a check to answer status false with its message. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message, null, false, false);
        }
    }

    private Backend(int port, Path data, Path uploads) throws IOException {
        this.store = new Store(data);
        this.uploads = Files.createDirectories(uploads);
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the backend on 127.0.0.1:port with the catalogue named by backend.data. */
    public static Backend start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("backend.data", "stubs/backend/catalogue.json"));
        Path uploads = Paths.get(System.getProperty("backend.uploads",
                Paths.get(System.getProperty("java.io.tmpdir"), "evlavio-uploads").toString()));
        return new Backend(port, data, uploads);
    }

    /** The last SMS code sent to this number, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return store.lastCodes.get(mobile);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("backend.port", "8089"));
        start(port);
        System.out.println("Backend listening on http://127.0.0.1:" + port + "/api/");
    }

    /* ---------- HTTP ---------- */

    private void handle(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().substring("/api/".length());
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = parse(ex);
            JsonObject reply;
            synchronized (this) {
                try {
                    reply = dispatch(name, req);
                } catch (Fail f) {
                    reply = fail(f.getMessage());
                }
            }
            if (reply == null) {
                send(ex, 404, "text/plain", ("No such endpoint: " + name).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) parseMultipart(body, m.group(1), req);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                req.fields.put(k, v);
            }
        }
        return req;
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int h = indexOf(body, headEnd, start);
            if (h < 0) break;
            int next = indexOf(body, delim, h + 4);
            if (next < 0) break;
            String headers = new String(body, start, h - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, h + 4, Math.max(h + 4, next - 2));
            Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (Pattern.compile("(?i)filename=\"").matcher(headers).find()) {
                    req.files.put(name.group(1), content);
                } else {
                    req.fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /* ---------- replies and checks ---------- */

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        return o;
    }

    private static void check(boolean condition, String message) {
        if (!condition) throw new Fail(message);
    }

    private Store.User user(Req req) {
        Store.User u = store.userByToken(req.get("api_token"));
        check(u != null, "Please sign in again");
        return u;
    }

    private static int intField(Req req, String name, String message) {
        try {
            return Integer.parseInt(req.get(name));
        } catch (NumberFormatException e) {
            throw new Fail(message);
        }
    }

    private static float floatField(Req req, String name, float min, float max, String message) {
        try {
            float f = req.get(name).isEmpty() ? 0 : Float.parseFloat(req.get(name));
            check(f >= min && f <= max, message);
            return f;
        } catch (NumberFormatException e) {
            throw new Fail(message);
        }
    }

    private static void checkMobile(String mobile) {
        check(MOBILE.matcher(mobile).matches(), "Enter a valid mobile number of 11 digits starting with 01");
    }

    private static void checkPassword(String password) {
        check(password.length() >= 8 && password.length() <= 16, "The password must be 8 to 16 characters");
    }

    /** Sends a new code for a purpose ("signup", "recovery", "change") to a number (printed here) and returns it. */
    private String sendCode(String mobile, String purpose) {
        String code = String.format("%04d", random.nextInt(10000));
        store.lastCodes.put(mobile, code);
        store.lastPurposes.put(mobile, purpose);
        System.out.println("[backend] SMS to " + mobile + " (" + purpose + "): your code is " + code);
        return code;
    }

    /**
     * Counts a code the number asked for this purpose ("signup", "recovery", "change"); fails once
     * it asked MAX_CODE_REQUESTS times. A verified code of that purpose starts the count again.
     */
    private void countCodeRequest(String mobile, String purpose) {
        int n = store.codeRequests.getOrDefault(codeKey(mobile, purpose), 0);
        check(n < MAX_CODE_REQUESTS, LIMIT);
        store.codeRequests.put(codeKey(mobile, purpose), n + 1);
    }

    /** The key under which codeRequests counts a number's codes for one purpose. */
    private static String codeKey(String mobile, String purpose) {
        return mobile + "/" + purpose;
    }

    /* ---------- endpoints ---------- */

    private JsonObject dispatch(String name, Req r) {
        check(store.validApiKey(r.get("api_key")), "Invalid api key");
        switch (name) {
            // accounts
            case "Register": return register(r);
            case "Login": return login(r);
            case "LoginGoogle": return socialSignUp(r, true);
            case "LoginFacebook": return socialSignUp(r, false);
            case "LoginGoogleTest": return socialLogin(store.userByGoogle(r.get("google_id")), "Google");
            case "LoginFacebookTest": return socialLogin(store.userByFacebook(r.get("facebook_id")), "Facebook");
            case "verifyMail": return verifyMobile(r);
            case "resendsmscode": return resendCode(r);
            case "ForgetPasswordSendRecoveryCode": return sendRecoveryCode(r);
            case "CheckRecoveryCode": return checkRecoveryCode(r);
            case "SetNewPassword": return setNewPassword(r);
            // catalogue
            case "getAllCarType": return ok("Car types", Store.localize(store.list("carTypes"), r.get("lang")));
            case "getAllBodyType": return ok("Body types", Store.localize(store.list("bodyTypes"), r.get("lang")));
            case "getAllCarBrand": return ok("Car brands", Store.localize(store.list("brands"), r.get("lang")));
            case "getAllCarModel": return carModels(r);
            case "getAllCarYear": return ok("Car years", store.list("years"));
            // profile
            case "GetMyProfile": return ok("Your profile", store.userJson(user(r), true));
            case "UpdateProfileUserName": return updateName(r);
            case "UpdateProfileGender": return updateGender(r);
            case "UpdateProfileDateOfBirth": return updateBirthday(r);
            case "UpdateProfileEmail": return updateEmail(r);
            case "UpdateProfilePassword": return updatePassword(r);
            case "UpdateProfilePhoto": return updatePhoto(r);
            case "UpdateProfileMobile": return requestMobileChange(r);
            case "checkSmsCodeToChangeMobile": return confirmMobileChange(r);
            case "ChngeMobileAfterSms": return changeUnverifiedMobile(r);
            case "DeleteMyProfile": return deleteProfile(r);
            // cars
            case "getCaUser": return myCars(r, true);
            case "userCars": return myCars(r, false);
            case "AddNewCar": return saveCar(r, false);
            case "updateCAr": return saveCar(r, true);
            case "DeleteUserCar": return deleteCar(r);
            // ordering
            case "Categories": user(r); return ok("Service categories", store.list("serviceCategories"));
            case "subCategories": return subCategories(r);
            case "checkPromoCode": return checkPromo(r);
            case "addOrser": return addOrder(r);
            case "GetAllOrders": return myOrders(r);
            case "cancelOrder": return cancelOrder(r);
            case "savedPalces": return myPlaces(r);
            case "SavePalce": return savePlace(r);
            case "deletedLocation": return deletePlace(r);
            // home
            case "GetAllOffers": return offers(r);
            case "ContactUs": return contactUs(r);
            case "getMyNotification": return myNotifications(r);
            case "readNotification": return markNotification(r, 1);
            case "unreadNotification": return markNotification(r, 0);
            case "readAllNotification": return readAll(r);
            case "MyNotficationCount": return unseenCount(r);
            case "ChangeOrder_Status_Changed": return setting(r, 0);
            case "ChangeOrder_reminder": return setting(r, 1);
            case "ChangePayment_reminder": return setting(r, 2);
            case "ChangeOffersStatus": return setting(r, 3);
            default: return null;
        }
    }

    /* accounts */

    /** Fills a new user from the sign-up fields shared by Register, LoginGoogle and LoginFacebook. */
    private Store.User newUser(Req r) {
        String name = r.get("full_name"), email = r.get("email"), mobile = r.get("mobile");
        check(!name.isEmpty(), "Enter your full name");
        checkMobile(mobile);
        check(store.userByMobile(mobile) == null, "This mobile number is already registered");
        check(email.isEmpty() || EMAIL.matcher(email).matches(), "Enter a valid email");
        check(email.isEmpty() || store.userByEmail(email) == null, "This email is already registered");
        check(r.get("gender").equals("1") || r.get("gender").equals("2"), "Choose your gender");
        check(!r.get("date_of_birth").isEmpty(), "Enter your birthday");
        Store.User u = new Store.User();
        u.fullName = name;
        u.email = email.isEmpty() ? null : email;
        u.mobile = mobile;
        u.genderId = Integer.parseInt(r.get("gender"));
        u.dateOfBirth = r.get("date_of_birth");
        u.latitude = floatField(r, "latitude", -90, 90, "Choose your address on the map");
        u.longitude = floatField(r, "longitude", -180, 180, "Choose your address on the map");
        return u;
    }

    private JsonObject addUser(Store.User u) {
        u.id = store.newId();
        u.apiToken = UUID.randomUUID().toString().replace("-", "");
        u.created = Store.now();
        store.users.put(u.id, u);
        store.signupCodes.put(u.mobile, sendCode(u.mobile, "signup"));
        return ok("Your account is created: enter the code we sent to " + u.mobile, store.userJson(u, true));
    }

    private JsonObject register(Req r) {
        Store.User u = newUser(r);
        checkPassword(r.get("password"));
        u.password = r.get("password");
        return addUser(u);
    }

    private JsonObject login(Req r) {
        Store.User u = store.userByMobile(r.get("mobile"));
        check(u != null && u.password != null && u.password.equals(r.get("password")), "Wrong mobile number or password");
        return ok("Welcome " + u.fullName, store.userJson(u, true));
    }

    private JsonObject socialSignUp(Req r, boolean google) {
        String id = r.get(google ? "google_id" : "facebook_id");
        check(!id.isEmpty(), google ? "Sign in with Google first" : "Sign in with Facebook first");
        Store.User known = google ? store.userByGoogle(id) : store.userByFacebook(id);
        if (known != null) return ok("Welcome " + known.fullName, store.userJson(known, true));
        Store.User u = newUser(r);
        if (google) u.googleId = id; else u.facebookId = id;
        return addUser(u);
    }

    private JsonObject socialLogin(Store.User u, String provider) {
        check(u != null, "No account is linked to this " + provider + " account");
        return ok("Welcome " + u.fullName, store.userJson(u, true));
    }

    private JsonObject verifyMobile(Req r) {
        String mobile = r.get("mobile");
        Store.User u = store.userByMobile(mobile);
        check(u != null, "No account uses this mobile number");
        check(u.verified == 0, "This mobile number is already verified");
        String code = store.signupCodes.get(mobile);
        check(code != null && code.equals(r.get("code")), "The code is not correct");
        store.signupCodes.remove(mobile);
        store.codeRequests.remove(codeKey(mobile, "signup"));
        u.verified = 1;
        return ok("Your mobile number is verified", null);
    }

    private JsonObject resendCode(Req r) {
        String mobile = r.get("mobile");
        String kind = store.lastPurposes.get(mobile);
        Integer changer = null;
        for (Map.Entry<Integer, String[]> e : store.mobileChanges.entrySet()) {
            if (e.getValue()[0].equals(mobile)) changer = e.getKey();
        }
        check("signup".equals(kind) ? store.signupCodes.containsKey(mobile)
                : "recovery".equals(kind) ? store.recoveryCodes.containsKey(mobile) : changer != null,
                "No code is waiting for this number");
        countCodeRequest(mobile, kind);
        if ("signup".equals(kind)) {
            store.signupCodes.put(mobile, sendCode(mobile, kind));
        } else if ("recovery".equals(kind)) {
            store.recoveryCodes.put(mobile, sendCode(mobile, kind));
        } else {
            store.mobileChanges.put(changer, new String[]{mobile, sendCode(mobile, kind)});
        }
        return ok("We sent a new code to " + mobile, null);
    }

    private JsonObject sendRecoveryCode(Req r) {
        Store.User u = recoveryUser(r);
        countCodeRequest(u.mobile, "recovery");
        store.recoveryChecked.remove(u.mobile);
        store.recoveryCodes.put(u.mobile, sendCode(u.mobile, "recovery"));
        return ok("We sent a code to " + u.mobile, store.userJson(u, false));
    }

    /** The account a recovery step names: by email when the typed value holds "@", else by mobile. */
    private Store.User recoveryUser(Req r) {
        String mobile = r.get("mobile").isEmpty() ? r.get("email") : r.get("mobile");
        Store.User u = mobile.contains("@") ? store.userByEmail(mobile) : store.userByMobile(mobile);
        check(u != null, "No account uses this mobile number");
        return u;
    }

    private JsonObject checkRecoveryCode(Req r) {
        String mobile = recoveryUser(r).mobile;
        String code = store.recoveryCodes.get(mobile);
        check(code != null, "Ask for a recovery code first");
        check(code.equals(r.get("code")), "The code is not correct");
        store.recoveryCodes.remove(mobile);
        store.codeRequests.remove(codeKey(mobile, "recovery"));
        store.recoveryChecked.add(mobile);
        return ok("The code is correct: choose a new password", null);
    }

    private JsonObject setNewPassword(Req r) {
        Store.User u = recoveryUser(r);
        check(store.recoveryChecked.contains(u.mobile), "Enter the recovery code first");
        checkPassword(r.get("password"));
        u.password = r.get("password");
        store.recoveryChecked.remove(u.mobile);
        return ok("Your password is changed", null);
    }

    /* catalogue */

    private JsonObject carModels(Req r) {
        int brand = intField(r, "brand_id", "Choose a brand");
        check(store.item("brands", brand) != null, "Unknown brand");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("models")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("CarBrand_id").getAsInt() == brand) out.add(store.model(m.get("id").getAsInt()));
        }
        return ok("Car models", Store.localize(out, r.get("lang")));
    }

    /* profile */

    private JsonObject updateName(Req r) {
        Store.User u = user(r);
        check(!r.get("full_name").isEmpty(), "Enter your full name");
        u.fullName = r.get("full_name");
        return ok("Your name is changed", store.userJson(u, true));
    }

    private JsonObject updateGender(Req r) {
        Store.User u = user(r);
        int g = intField(r, "gender", "Choose your gender");
        check(store.item("genders", g) != null, "Choose your gender");
        u.genderId = g;
        return ok("Your gender is changed", store.userJson(u, true));
    }

    private JsonObject updateBirthday(Req r) {
        Store.User u = user(r);
        check(!r.get("date_of_birth").isEmpty(), "Enter your birthday");
        u.dateOfBirth = r.get("date_of_birth");
        return ok("Your birthday is changed", store.userJson(u, true));
    }

    private JsonObject updateEmail(Req r) {
        Store.User u = user(r);
        String email = r.get("email");
        check(EMAIL.matcher(email).matches(), "Enter a valid email");
        check(u.password != null && u.password.equals(r.get("password")), "The password is not correct");
        Store.User other = store.userByEmail(email);
        check(other == null || other == u, "This email is already registered");
        u.email = email;
        return ok("Your email is changed", store.userJson(u, true));
    }

    private JsonObject updatePassword(Req r) {
        Store.User u = user(r);
        check(u.password != null && u.password.equals(r.get("current_password")), "The current password is not correct");
        checkPassword(r.get("new_password"));
        u.password = r.get("new_password");
        return ok("Your password is changed", store.userJson(u, true));
    }

    private JsonObject updatePhoto(Req r) {
        Store.User u = user(r);
        check(r.files.size() == 1, "Choose a photo");
        String file = "user" + u.id + "-" + UUID.randomUUID().toString().substring(0, 8);
        try {
            Files.write(uploads.resolve(file), r.files.values().iterator().next());
        } catch (IOException e) {
            throw new Fail("The photo could not be saved");
        }
        u.photo = "uploads/" + file;
        return ok("Your photo is changed", store.userJson(u, true));
    }

    private JsonObject requestMobileChange(Req r) {
        Store.User u = user(r);
        String mobile = r.get("mobile");
        checkMobile(mobile);
        check(!mobile.equals(u.mobile), "This is already your mobile number");
        check(store.userByMobile(mobile) == null, "This mobile number is already registered");
        countCodeRequest(mobile, "change");
        store.mobileChanges.put(u.id, new String[]{mobile, sendCode(mobile, "change")});
        return ok("We sent a code to " + mobile, store.userJson(u, true));
    }

    private JsonObject confirmMobileChange(Req r) {
        Store.User u = user(r);
        String[] pending = store.mobileChanges.get(u.id);
        check(pending != null && pending[0].equals(r.get("mobile")), "Ask for a code for this number first");
        check(pending[1].equals(r.get("code")), "The code is not correct");
        check(store.userByMobile(pending[0]) == null, "This mobile number is already registered");
        store.mobileChanges.remove(u.id);
        store.codeRequests.remove(codeKey(pending[0], "change"));
        u.mobile = pending[0];
        return ok("Your mobile number is changed", null);
    }

    /** During sign-up, before the number is verified: moves the account to another number. */
    private JsonObject changeUnverifiedMobile(Req r) {
        Store.User u = user(r);
        check(u.verified == 0, "Your number is verified: change it from your profile");
        String mobile = r.get("mobile");
        checkMobile(mobile);
        Store.User other = store.userByMobile(mobile);
        check(other == null || other == u, "This mobile number is already registered");
        store.signupCodes.remove(u.mobile);
        u.mobile = mobile;
        store.signupCodes.put(mobile, sendCode(mobile, "signup"));
        return ok("We sent a code to " + mobile, null);
    }

    private JsonObject deleteProfile(Req r) {
        Store.User u = user(r);
        check(u.password != null && u.password.equals(r.get("password")), "The password is not correct");
        store.deleteUser(u);
        return ok("Your account is deleted", null);
    }

    /* cars */

    private JsonObject myCars(Req r, boolean localized) {
        Store.User u = user(r);
        JsonArray out = new JsonArray();
        for (Store.Car c : store.cars.values()) if (c.userId == u.id) out.add(store.carJson(c));
        return ok("Your cars", localized ? Store.localize(out, r.get("lang")) : out);
    }

    private JsonObject saveCar(Req r, boolean update) {
        Store.User u = user(r);
        Store.Car c;
        if (update) {
            c = store.cars.get(intField(r, "car_id", "Choose one of your cars"));
            check(c != null && c.userId == u.id, "Choose one of your cars");
        } else {
            c = new Store.Car();
        }
        int brand = intField(r, "brand_id", "Choose a brand");
        int model = intField(r, "model_id", "Choose a model");
        int year = intField(r, "year_id", "Choose a year");
        check(store.item("brands", brand) != null, "Choose a brand");
        JsonObject m = store.item("models", model);
        check(m != null && m.get("CarBrand_id").getAsInt() == brand, "Choose a model of this brand");
        check(store.item("years", year) != null, "Choose a year");
        long mileage;
        try {
            mileage = Long.parseLong(r.get("mileage"));
        } catch (NumberFormatException e) {
            throw new Fail("Enter the mileage in kilometres");
        }
        check(mileage >= 0 && mileage < 10_000_000, "Enter the mileage in kilometres");
        c.brandId = brand;
        c.modelId = model;
        c.yearId = year;
        c.mileage = mileage;
        c.updated = Store.now();
        if (!update) {
            c.id = store.newId();
            c.userId = u.id;
            c.created = c.updated;
            store.cars.put(c.id, c);
        }
        return ok(update ? "Your car is changed" : "Your car is added", store.carJson(c));
    }

    private JsonObject deleteCar(Req r) {
        Store.User u = user(r);
        Store.Car c = store.cars.get(intField(r, "car_id", "Choose one of your cars"));
        check(c != null && c.userId == u.id, "Choose one of your cars");
        store.cars.remove(c.id);
        return ok("Your car is deleted", null);
    }

    /* ordering */

    private JsonObject subCategories(Req r) {
        user(r);
        int type = intField(r, "car_type_id", "Choose your car first");
        check(store.item("carTypes", type) != null, "Choose your car first");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.catalogue.getAsJsonArray("subCategories")) {
            JsonObject s = store.subCategory(e.getAsJsonObject(), type);
            if (s != null) out.add(s);
        }
        return ok("Services for your car", out);
    }

    private JsonObject checkPromo(Req r) {
        user(r);
        check(!r.get("promo_code").isEmpty(), "Enter a promo code");
        JsonObject p = store.promo(r.get("promo_code"));
        check(p != null, "This promo code is not valid");
        return ok("The promo code is applied", p);
    }

    private JsonObject addOrder(Req r) {
        Store.User u = user(r);
        int service = intField(r, "service_id", "Choose a service");
        JsonObject category = store.item("serviceCategories", service);
        check(category != null, "Choose a service");
        Store.Car car = store.cars.get(intField(r, "car_id", "Choose one of your cars"));
        check(car != null && car.userId == u.id, "Choose one of your cars");
        int carType = store.model(car.modelId).get("CarType_id").getAsInt();
        float lat = floatField(r, "latitude", -90, 90, "Choose the place of the service");
        float lng = floatField(r, "longitude", -180, 180, "Choose the place of the service");
        check(!r.get("address").isEmpty(), "Choose the place of the service");
        check(!r.get("request_date").isEmpty() && !r.get("request_time").isEmpty(), "Choose the date and time");
        JsonObject payment = store.item("paymentTypes", intField(r, "payment_type_id", "Choose how to pay"));
        check(payment != null, "Choose how to pay");

        Set<Integer> subIds = new LinkedHashSet<>();
        for (String s : r.get("sub_service_ids").split(",")) {
            if (s.trim().isEmpty()) continue;
            try {
                subIds.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                throw new Fail("Choose the services");
            }
        }
        check(!subIds.isEmpty(), "Choose the services");
        int id = store.newId();
        JsonArray details = new JsonArray();
        int subtotal = 0;
        for (int sid : subIds) {
            JsonObject row = null;
            for (JsonElement e : store.catalogue.getAsJsonArray("subCategories")) {
                if (e.getAsJsonObject().get("id").getAsInt() == sid) row = e.getAsJsonObject();
            }
            JsonObject sub = row == null ? null : store.subCategory(row, carType);
            check(sub != null && sub.get("Service_id").getAsInt() == service, "A chosen service is not offered for this car");
            JsonObject d = new JsonObject();
            d.addProperty("id", store.newId());
            d.addProperty("Order_id", id);
            d.addProperty("SubService_id", sid);
            d.addProperty("Price", sub.get("Price").getAsInt());
            d.add("servicesub_categorie", sub);
            details.add(d);
            subtotal += sub.get("Price").getAsInt();
        }
        // the total the app shows and bills: the subtotal plus 10% service tax and 14% VAT, and a
        // promo taken off that (type 1 a percentage of it, type 2 a fixed amount)
        float gross = subtotal + subtotal * 10 / 100f + subtotal * 14 / 100f;
        JsonObject promo = null;
        float discount = 0;
        if (!r.get("promo_code").isEmpty()) {
            promo = store.promo(r.get("promo_code"));
            check(promo != null, "This promo code is not valid");
            float amount = Float.parseFloat(promo.get("DiscountAmount").getAsString());
            discount = promo.get("DiscountType_id").getAsInt() == 1 ? gross * amount / 100 : amount;
            discount = Math.round(Math.min(discount, gross) * 100) / 100f;
        }
        float total = Math.round((gross - discount) * 100) / 100f;

        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("User_id", u.id);
        o.addProperty("Service_id", service);
        o.addProperty("Status", 1);
        o.addProperty("Car_id", car.id);
        o.addProperty("Promo_id", promo == null ? 0 : promo.get("id").getAsInt());
        o.addProperty("PaymentType_id", payment.get("id").getAsInt());
        o.addProperty("Address", r.get("address"));
        o.addProperty("Notes", r.get("notes").isEmpty() ? null : r.get("notes"));
        o.addProperty("ServiveReqDate", r.get("request_date"));
        o.addProperty("ServiceReqTime", r.get("request_time"));
        o.addProperty("UserLocationLatitude", lat);
        o.addProperty("UserLocationLonitude", lng);
        o.addProperty("SubTotal", subtotal);
        o.addProperty("Discount", discount);
        o.addProperty("TotalAmount", total);
        o.addProperty("TotalAmount_ar", Store.arabicDigits(total == (int) total ? String.valueOf((int) total) : String.valueOf(total)));
        o.addProperty("created_at", Store.now());
        o.add("service_categorie", category);
        o.add("payment_type", payment);
        o.add("order_detail", details);
        o.add("car", store.carJson(car));
        Store.Order order = new Store.Order();
        order.id = id;
        order.userId = u.id;
        order.json = o;
        store.orders.put(id, order);

        String ref = String.valueOf(id);
        if (u.orderStatusChanged == 1) {
            store.notify(u, "order", ref, "Order placed", "Your order #" + id + " is placed and waits for a washer.");
        }
        if (u.orderReminder == 1) {
            store.notify(u, "reminder", ref, "Order reminder", "Your " + category.get("ServiceName_en").getAsString()
                    + " is on " + r.get("request_date") + " at " + r.get("request_time") + ".");
        }
        if (u.paymentReminder == 1 && payment.get("id").getAsInt() != 2) {
            store.notify(u, "payment", ref, "Payment reminder", "Please pay " + total + " EGP for your order #" + id + ".");
        }
        return ok("Your order is placed", o);
    }

    private JsonObject myOrders(Req r) {
        Store.User u = user(r);
        List<Store.Order> mine = new ArrayList<>();
        for (Store.Order o : store.orders.values()) if (o.userId == u.id) mine.add(0, o);
        JsonArray out = new JsonArray();
        for (Store.Order o : mine) out.add(o.json);
        return ok("Your orders", out);
    }

    private JsonObject cancelOrder(Req r) {
        Store.User u = user(r);
        Store.Order o = store.orders.get(intField(r, "order_id", "Choose one of your orders"));
        check(o != null && o.userId == u.id, "Choose one of your orders");
        int status = o.json.get("Status").getAsInt();
        check(status == 1 || status == 2, "This order can no longer be canceled");
        o.json.addProperty("Status", 4);
        if (u.orderStatusChanged == 1) {
            store.notify(u, "order", String.valueOf(o.id), "Order canceled", "Your order #" + o.id + " is canceled.");
        }
        return ok("Your order is canceled", null);
    }

    private JsonObject myPlaces(Req r) {
        Store.User u = user(r);
        JsonArray out = new JsonArray();
        for (Store.Place p : store.places.values()) if (p.userId == u.id) out.add(store.placeJson(p));
        return ok("Your places", out);
    }

    private JsonObject savePlace(Req r) {
        Store.User u = user(r);
        check(r.get("user_id").equals(String.valueOf(u.id)), "Please sign in again");
        check(!r.get("name").isEmpty(), "Give the place a name");
        check(!r.get("address").isEmpty(), "Choose the place on the map");
        Store.Place p = new Store.Place();
        p.latitude = floatField(r, "latitude", -90, 90, "Choose the place on the map");
        p.longitude = floatField(r, "longitude", -180, 180, "Choose the place on the map");
        p.id = store.newId();
        p.userId = u.id;
        p.name = r.get("name");
        p.address = r.get("address");
        p.created = Store.now();
        store.places.put(p.id, p);
        return ok("The place is saved", store.placeJson(p));
    }

    private JsonObject deletePlace(Req r) {
        Store.User u = user(r);
        Store.Place p = store.places.get(intField(r, "place_id", "Choose one of your places"));
        check(p != null && p.userId == u.id, "Choose one of your places");
        store.places.remove(p.id);
        return ok("The place is deleted", null);
    }

    /* home */

    private JsonObject offers(Req r) {
        user(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.catalogue.getAsJsonArray("promoCodes")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("Offer").getAsInt() == 1 && p.get("IsActive").getAsInt() == 1) out.add(store.promo(p.get("Code").getAsString()));
        }
        return ok("Offers", out);
    }

    private JsonObject contactUs(Req r) {
        check(!r.get("contact_type").isEmpty(), "Choose what your message is about");
        check(!r.get("notes").isEmpty(), "Write your message");
        check(r.get("email").isEmpty() || EMAIL.matcher(r.get("email")).matches(), "Enter a valid email");
        check(!r.get("email").isEmpty() || !r.get("phone").isEmpty(), "Enter your email or phone so we can answer");
        JsonObject m = new JsonObject();
        m.addProperty("id", store.newId());
        for (String k : new String[]{"contact_type", "notes", "email", "phone"}) m.addProperty(k, r.get(k));
        m.addProperty("Created_at", Store.now());
        store.contactMessages.add(m);
        System.out.println("[backend] Contact message: " + m);
        return ok("Thank you, we will contact you soon", null);
    }

    private JsonObject myNotifications(Req r) {
        Store.User u = user(r);
        JsonArray out = new JsonArray();
        List<Store.Notification> mine = new ArrayList<>();
        for (Store.Notification n : store.notifications.values()) if (n.userId == u.id) mine.add(0, n);
        for (Store.Notification n : mine) out.add(store.notificationJson(n));
        return ok("Your notifications", out);
    }

    private JsonObject markNotification(Req r, int seen) {
        Store.User u = user(r);
        Store.Notification n = store.notifications.get(intField(r, "notification_id", "Choose a notification"));
        check(n != null && n.userId == u.id, "Choose a notification");
        n.seen = seen;
        return ok(seen == 1 ? "Marked as read" : "Marked as unread", null);
    }

    private JsonObject readAll(Req r) {
        Store.User u = user(r);
        for (Store.Notification n : store.notifications.values()) if (n.userId == u.id) n.seen = 1;
        return ok("All notifications are read", null);
    }

    private JsonObject unseenCount(Req r) {
        Store.User u = user(r);
        int count = 0;
        for (Store.Notification n : store.notifications.values()) if (n.userId == u.id && n.seen == 0) count++;
        return ok("Unseen notifications", GSON.toJsonTree(count));
    }

    private JsonObject setting(Req r, int which) {
        Store.User u = user(r);
        String v = r.get("status");
        check(v.equals("0") || v.equals("1"), "The setting must be 0 or 1");
        int s = Integer.parseInt(v);
        if (which == 0) u.orderStatusChanged = s;
        else if (which == 1) u.orderReminder = s;
        else if (which == 2) u.paymentReminder = s;
        else u.offers = s;
        return ok("Your notification settings are saved", store.settingsJson(u));
    }
}
