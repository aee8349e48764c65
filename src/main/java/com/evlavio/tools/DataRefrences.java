/*
 * Persists app state as key-value pairs in the default SharedPreferences of the given Context.
 * Each key has one static getter and one setter, and the class holds no fields. Setters write
 * through Editor.apply(), so a later read in the same process sees the new value at once while the
 * disk write finishes in the background. Getters return a fixed default (mostly 0, 0.0f, false or
 * an empty string) when the key was never written. Lists and the user object are stored as Gson
 * JSON strings and rebuilt on read with a TypeToken. Each key is tied to one value type, so a
 * getter must read it with the type its setter wrote.
 */
package com.evlavio.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlavio.home.home.model.Item;
import com.evlavio.login.connection.UserModel;
import com.evlavio.register.models.CarModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The class has only static methods. Each call looks up the default preferences again, and no
 * Context or preferences object is kept between calls.
 */
public class DataRefrences {
    /**
     * Stores the unseen notification count under "UnseenCount". As a static synchronized method it
     * locks on the DataRefrences class, so it excludes only the other synchronized methods here,
     * not the plain setters.
     */
    public static synchronized void setNotifyUnseenCount(Context context, int i) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("UnseenCount", i).apply();
    }

    /**
     * Returns 0 when no count has been stored, for example on a fresh install.
     */
    public static synchronized int getNotifyUnseenCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("UnseenCount", 0);
    }

    /**
     * The key contains a space, "login status", so setLoginStatus must write exactly the same
     * string or this keeps returning false.
     */
    public static synchronized boolean getLoginStatus(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("login status", false);
    }

    /**
     * apply() does not block: a getLoginStatus call right after this already sees the new value
     * from memory, before the file is written.
     */
    public static void setLoginStatus(Context context, boolean status) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("login status", status).apply();
    }

    /**
     * Returns 0 when no id was saved, so a caller cannot tell an unsaved id from a stored 0.
     */
    public static synchronized int getuserId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("userId", 0);
    }

    public static void setuserId(Context context, int i) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("userId", i).apply();
    }

    /**
     * Defaults to false and is separate from the "login status" key, so each flag has to be set
     * and cleared on its own.
     */
    public static synchronized boolean getGoogleStatus(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("google status", false);
    }

    public static void setGoogleStatus(Context context, boolean status) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("google status", status).apply();
    }

    /**
     * Same pattern as the Google flag, under its own key "facebook status", default false.
     */
    public static synchronized boolean getFacebookStatus(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("facebook status", false);
    }

    public static void setFacebookStatus(Context context, boolean status) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("facebook status", status).apply();
    }

    /**
     * Returns "" until setAddressOrder has run.
     */
    public static String getAddressOrder(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("addressOrder", "");
    }

    public static void setAddressOrder(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("addressOrder", str).apply();
    }

    /**
     * Reads a float under "OrderLang". SharedPreferences throws ClassCastException if a key was
     * written with another type, so this key must only be written through setAddressOrderLang.
     */
    public static float getAddressOrderLang(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat("OrderLang", 0.0f);
    }

    /**
     * Stored as a float, so it keeps about seven significant digits: 31.2357116 comes back as
     * about 31.235712.
     */
    public static void setAddressOrderLang(Context context, float f) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat("OrderLang", f).apply();
    }

    /**
     * Float under "OrderLate", default 0.0f, with the same type rule as "OrderLang".
     */
    public static float getAddressOrderLate(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat("OrderLate", 0.0f);
    }

    public static void setAddressOrderLate(Context context, float f) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat("OrderLate", f).apply();
    }

    /**
     * The key is "addressProfile", not "address", so any other code reading this value must use
     * that exact string.
     */
    public static String getAddress(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("addressProfile", "");
    }

    public static void setAddress(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("addressProfile", str).apply();
    }

    /**
     * Kept apart from the profile and order addresses, so writing one of them never changes the
     * others.
     */
    public static String getAddressRegister(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("AddressRegister", "");
    }

    public static void setAddressRegister(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("AddressRegister", str).apply();
    }

    /**
     * Serializes the whole UserModel to JSON with a new Gson instance. A null model is written as
     * the text null, which getNewUser parses back to null.
     */
    public static void setNewUser(Context context, UserModel userModel) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("new user", new Gson().toJson(userModel)).apply();
    }

    /**
     * With nothing stored, the default "" makes Gson return null instead of an empty UserModel, so
     * callers must check for null.
     */
    public static synchronized UserModel getNewUser(Context context) {
        return new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(context).getString("new user", ""), UserModel.class);
    }

    public static String getDetails(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("Details", "");
    }

    /**
     * Plain text under "Details", replaced completely on every call.
     */
    public static void setDetails(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("Details", str).apply();
    }

    /**
     * Saves the list as a JSON array under "preferencename": for example [3, 7] is stored as the
     * string "[3,7]".
     */
    public static void setArrayPrefs(ArrayList<Integer> value, Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(value);
        editor.putString("preferencename", json).apply();
    }

    public static ArrayList<Integer> getArrayList(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        Gson gson = new Gson();
        // The default here is null rather than "". Gson returns null for null input, so with
        // nothing saved this method returns null, not an empty list.
        String json = prefs.getString("preferencename", null);
        // The anonymous TypeToken subclass keeps the element type Integer at runtime. With plain
        // ArrayList.class, Gson would fill the list with Double values instead.
        Type type = new TypeToken<ArrayList<Integer>>(){}.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Date is kept as free text, default "", and is not parsed or checked here.
     */
    public static String getDate(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("date", "");
    }

    public static void setDate(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("date", str).apply();
    }

    /**
     * Time is free text too, default "", stored separately from the date.
     */
    public static String getTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("time", "");
    }



    public static void setTime(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("time", str).apply();
    }

    /**
     * Integer under "Car", default 0. It is a different key and type from the string "Caragain"
     * used for repeated orders.
     */
    public static int getCar(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("Car", 0);
    }

    public static void setCar(Context context, int i) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("Car", i).apply();
    }

    /**
     * Integer under "BodyCar", default 0 when unset.
     */
    public static int getBodyCar(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("BodyCar", 0);
    }

    public static void setBodyCar(Context context, int i) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("BodyCar", i).apply();
    }

    /**
     * Price is a float under "Price", default 0.0f. Float keeps about seven digits, so 1234.567
     * reads back as about 1234.567, but larger values lose cents.
     */
    public static float getPrice(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat("Price", 0.0f);
    }

    public static void setPrice(Context context, float f) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat("Price", f).apply();
    }

    /**
     * The key "subPrice" is separate from "Price", so setting one leaves the other as it was.
     */
    public static float getSubPrice(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat("subPrice", 0.0f);
    }

    public static void setSubPrice(Context context, float f) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat("subPrice", f).apply();
    }

    /**
     * Path string under "path_profile", default "".
     */
    public static String getpathProfile(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("path_profile", "");
    }

    public static void setpathProfile(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("path_profile", str).apply();
    }

    /**
     * Writes "Name_user" through an explicit editor. This does the same as the chained setters:
     * putString, then apply().
     */
    public static void saveNameSet(Context context, String name) {
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("Name_user", name);
        editor.apply();
    }
    /**
     * Stores the string under "token", replacing any earlier value. A null argument removes the
     * key, as SharedPreferences does for a null string.
     */
    public static void saveTokenSet(Context context, String profileTokenSng) {
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("token", profileTokenSng);
        editor.apply();
    }

    /**
     * Separate path key "path_register", so it does not overwrite "path_profile".
     */
    public static String getpathRegister(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("path_register", "");
    }

    public static void setpathRegister(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("path_register", str).apply();
    }

    /**
     * Saves the car list as one JSON array under "car_model"; each call replaces the whole list.
     */
    public static void setListCar(ArrayList<CarModel> model, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("car_model", new Gson().toJson(model)).apply();
    }

    /**
     * Without a saved list, the default "" makes Gson return null. The TypeToken gives Gson the
     * CarModel element type, so elements come back as CarModel objects and not as generic maps.
     */
    public static ArrayList<CarModel> getListCar(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new Gson().fromJson(preferences.getString("car_model", ""), new TypeToken<ArrayList<CarModel>>() {
        }.getType());
    }

    /**
     * The only integer getter here whose default is 1 rather than 0, so with nothing saved callers
     * see 1.
     */
    public static int getCarNum(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("carNum", 1);
    }

    /**
     * Overwrites "carNum" with the given value. No range check is made, so 0 or negative numbers
     * are stored as they are.
     */
    public static void setCarNum(Context context, int id) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("carNum", id).apply();
    }


    /**
     * The "again" keys repeat the order keys under different names, so data for a repeated order
     * does not overwrite the current order's values.
     */
    public static String getAddressOrderAgain(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("addressOrderagain", "");
    }

    public static void setAddressOrderAgain(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("addressOrderagain", str).apply();
    }

    /**
     * Float under "OrderagainLang", default 0.0f, with the same type and precision rules as
     * "OrderLang".
     */
    public static float getAddressOrderAgainLang(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat("OrderagainLang", 0.0f);
    }

    public static void setAddressOrderAgainLang(Context context, float f) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat("OrderagainLang", f).apply();
    }

    /**
     * Float under "OrderagainLate", default 0.0f.
     */
    public static float getAddressOrderAgainLate(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat("OrderagainLate", 0.0f);
    }

    public static void setAddressOrderAgainLate(Context context, float f) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat("OrderagainLate", f).apply();
    }

    /**
     * Stored as a string under "Caragain", unlike the integer "Car" key, so the two cannot be read
     * with each other's getter.
     */
    public static String getCarAgain(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("Caragain", "");
    }

    public static void setCarAgain(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("Caragain", str).apply();
    }

    /**
     * JSON array of integers under "preferencenameagain", a different key from setArrayPrefs.
     */
    public static void setArrayPrefsOrderAgain(ArrayList<Integer> value, Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(value);
        editor.putString("preferencenameagain", json).apply();
    }

    /**
     * As with getArrayList, returns null when nothing was saved, and the TypeToken keeps the
     * elements as Integer.
     */
    public static ArrayList<Integer> getArrayListOrderAgain(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        Gson gson = new Gson();
        String json = prefs.getString("preferencenameagain", null);
        Type type = new TypeToken<ArrayList<Integer>>(){}.getType();
        return gson.fromJson(json, type);
    }

    /**
     * String under "dateOrderAgain", default "".
     */
    public static String getDateOrderAgain(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("dateOrderAgain", "");
    }



    public static void setDateOrderAgain(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("dateOrderAgain", str).apply();
    }

    /**
     * String under "timeOrderAgain", default "".
     */
    public static String getTimeOrderAgain(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("timeOrderAgain", "");
    }

    public static void setTimeOrderAgain(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("timeOrderAgain", str).apply();
    }

    /**
     * String under "DetailsOrderAgain", separate from "Details".
     */
    public static String getDetailsOrderAgain(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("DetailsOrderAgain", "");
    }

    public static void setDetailsOrderAgain(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("DetailsOrderAgain", str).apply();
    }

    /**
     * The total is stored as text, unlike the float from getPrice. It is "" when unset, so anyone
     * parsing it as a number must handle the empty case.
     */
    public static String getTotalPriceOrderAgain(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("totalpriceOrderAgain", "");
    }

    public static void setTotalPriceOrderAgain(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("totalpriceOrderAgain", str).apply();
    }

    /**
     * Reads the key "Carid", which has no "again" in it. setCarAgainId writes the same key, so the
     * pair stays consistent.
     */
    public static int getCarAgainId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("Carid", 0);
    }

    public static void setCarAgainId(Context context, int i) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("Carid", i).apply();
    }

    /**
     * Each registration field has its own key starting with "register_" and returns "" until it is
     * written.
     */
    public static String getEmailRegister(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("register_mail", "");
    }

    public static void setEmailRegister(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("register_mail", str).apply();
    }

    /**
     * Password text is stored as given under "register_password".
     */
    public static String getPassWordRegister(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("register_password", "");
    }

    public static void setPassWordRegister(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("register_password", str).apply();
    }

    /**
     * The confirmation is stored under its own key, and no comparison with the password is made
     * here.
     */
    public static String getConfirmPasswordRegister(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("register_confirm", "");
    }

    public static void setConfirmPasswordRegister(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("register_confirm", str).apply();
    }

    /**
     * Full name under "register_full_name", default "".
     */
    public static String getRegisterFullName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("register_full_name", "");
    }

    public static void setRegisterFullName(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("register_full_name", str).apply();
    }

    /**
     * Mobile number kept as text, so leading zeros or a plus sign survive.
     */
    public static String getRegisterMobile(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("register_mobile", "");
    }

    public static void setRegisterMobile(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("register_mobile", str).apply();
    }

    /**
     * Date of birth as free text, with no date parsing.
     */
    public static String getRegisterDateOfBirth(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("register_birth", "");
    }

    public static void setRegisterDateOfBirth(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("register_birth", str).apply();
    }

    /**
     * Gender kept as text here, separate from the integer "genderid" key.
     */
    public static String getRegisterGender(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("register_gender", "");
    }

    public static void setRegisterGender(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("register_gender", str).apply();
    }

    /**
     * Registration latitude and longitude are strings, unlike the float keys above, so they keep
     * every digit the caller passed in.
     */
    public static String getRegisterLatitude(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("register_latitude", "");
    }

    public static void setRegisterLatitude(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("register_latitude", str).apply();
    }

    public static String getRegisterLongitude(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("register_longitude", "");
    }

    public static void setRegisterLongitude(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("register_longitude", str).apply();
    }

    /**
     * Defaults to "no" rather than "", so an unset flag reads as "no".
     */
    public static String getStringNewOrder(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("new", "no");
    }

    public static void setStringNewOrder(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("new", str).apply();
    }

    /**
     * The default is a single space, not "", so an isEmpty() check on the result is false even
     * when nothing was saved.
     */
    public static String getCarName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("CarName", " ");
    }

    public static void setCarName(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("CarName", str).apply();
    }

    /**
     * The notification setting keys store ints and read 0 until they are first set.
     */
    public static int getorderStatusChangedstatus(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("orderStatusChanged", 0);
    }

    public static void setorderStatusChangedstatus(Context context, int i) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("orderStatusChanged", i).apply();
    }

    /**
     * Integer under "orderRemindersstatus", default 0.
     */
    public static int getorderRemindersstatus(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("orderRemindersstatus", 0);
    }

    public static void setorderRemindersstatus(Context context, int i) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("orderRemindersstatus", i).apply();
    }

    /**
     * Key "paymentReminders", which differs from the method name, default 0.
     */
    public static int getpaymentRemindersstatus(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("paymentReminders", 0);
    }

    public static void setpaymentRemindersstatus(Context context, int i) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("paymentReminders", i).apply();
    }

    /**
     * Reads "offersstatus", the same key that setOffersstatus writes.
     */
    public static int getOfferssstatus(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("offersstatus", 0);
    }

    public static void setOffersstatus(Context context, int i) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("offersstatus", i).apply();
    }

    /**
     * Integer "genderid", default 0. It is separate from the "register_gender" text.
     */
    public static int getgenderid(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("genderid", 0);
    }

    public static void setgenderid(Context context, int i) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("genderid", i).apply();
    }

    /**
     * The key is spelled "vechile", and the setter below writes that same spelling.
     */
    public static String getvechile(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("vechile", "");
    }

    public static void setvechile(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("vechile", str).apply();
    }

    /**
     * Saves the item list as one JSON array under "itemModel", replacing any earlier list.
     */
    public static void setListOrder(ArrayList<Item> model, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("itemModel", new Gson().toJson(model)).apply();
    }

    /**
     * Returns null when no list was saved, because of the "" default. Elements are rebuilt as Item
     * through the TypeToken.
     */
    public static ArrayList<Item> getListOrder(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new Gson().fromJson(preferences.getString("itemModel", ""), new TypeToken<ArrayList<Item>>() {
        }.getType());
    }

    /**
     * String under "AddressLocation", a key separate from the other address keys.
     */
    public static String getAddressLocation(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("AddressLocation", "");
    }

    public static void setAddressLocation(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("AddressLocation", str).apply();
    }



    /**
     * Google account fields are separate from the "google status" flag, and each defaults to "".
     */
    public static String getGoogleId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("google_id", "");
    }

    public static void setGoogleId(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("google_id", str).apply();
    }

    /**
     * Name under "google_name", default "".
     */
    public static String getGoogleName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("google_name", "");
    }
    public static void setGoogleName(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("google_name", str).apply();
    }
    /**
     * Email under "google_email", default "".
     */
    public static String getGoogleEmail(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("google_email", "");
    }
    public static void setGoogleEmail(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("google_email", str).apply();
    }
    /**
     * Facebook account fields follow the Google ones under their own keys, each defaulting to "".
     */
    public static String getFacebookId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("facebook_id", "");
    }

    public static void setFacebookId(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("facebook_id", str).apply();
    }

    /**
     * Name under "facebook_name", default "".
     */
    public static String getFacebookName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("facebook_name", "");
    }
    public static void setFacebookName(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("facebook_name", str).apply();
    }
    public static String getFacebookEmail(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("facebook_email", "");
    }
    /**
     * Writes "facebook_email". Like every setter here, the write is asynchronous through apply().
     */
    public static void setFacebookEmail(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("facebook_email", str).apply();
    }
}
