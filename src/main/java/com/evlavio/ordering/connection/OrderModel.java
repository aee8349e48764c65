/*
 * Represents one order as Gson builds it from the server's JSON: scalar ids and strings, nested
 * objects for the service category, payment type and car, and a list of OrderDetailsModel lines.
 * Ids such as Car_id or Service_id sit beside the matching nested objects, and nothing here keeps
 * the two in step. Every accessor is a plain read or write. A missing key leaves numbers at 0 and
 * objects or lists null.
 */
package com.evlavio.ordering.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderModel {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("User_id")
    @Expose
    private int User_id;
    @SerializedName("ServiceLocation_id")
    @Expose
    private int ServiceLocation_id;
    /**
     * The key string must match the payload exactly, spelling included, because Gson compares keys
     * character by character. The getter and setter repeat the same spelling.
     */
    @SerializedName("ServiveReqDate")
    @Expose
    private String ServiveReqDate;
    @SerializedName("ServiceReqTime")
    @Expose
    private String ServiceReqTime;
    @SerializedName("PaymentType_id")
    @Expose
    private int PaymentType_id;
    @SerializedName("Service_id")
    @Expose
    private int Service_id;
    @SerializedName("Status")
    @Expose
    private int Status;
    @SerializedName("Car_id")
    @Expose
    private int Car_id;
    @SerializedName("Promo_id")
    @Expose
    private int Promo_id;
    @SerializedName("Address")
    @Expose
    private String Address;
    @SerializedName("Notes")
    @Expose
    private String Notes;
    @SerializedName("service_categorie")
    @Expose
    private ServiceCategoriesModel service_categorie;
    @SerializedName("payment_type")
    @Expose
    private PaymentTypeModel payment_type;
    /**
     * order_detail is null, not empty, when the key is missing from the JSON, so any code that
     * iterates it has to handle null.
     */
    @SerializedName("order_detail")
    @Expose
    private ArrayList<OrderDetailsModel> order_detail;
    @SerializedName("car")
    @Expose
    private UserCarsModel car;
    /**
     * The coordinates are read from the keys UserLocationLonitude and UserLocationLatitude,
     * separately from the Address string and from ServiceLocation_id. Both are floats, so they
     * keep about seven significant digits.
     */
    @SerializedName("UserLocationLonitude")
    @Expose
    private float UserLocationLonitude;
    @SerializedName("UserLocationLatitude")
    @Expose
    private float UserLocationLatitude;
    /**
     * This key is lowercase created_at, unlike the Created_at key used by AddressModel and
     * CheckPromoModel, and Gson matches keys case-sensitively.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;
    /**
     * The total comes in two forms, a float TotalAmount and a separate string TotalAmount_ar. The
     * class never derives one from the other, so each holds whatever the server sent.
     */
    @SerializedName("TotalAmount")
    @Expose
    private float TotalAmount;
    @SerializedName("TotalAmount_ar")
    @Expose
    private String TotalAmount_ar;
    public boolean clicked;

    public String getTotalAmount_ar() {
        return TotalAmount_ar;
    }

    public void setTotalAmount_ar(String totalAmount_ar) {
        TotalAmount_ar = totalAmount_ar;
    }

    public float getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        TotalAmount = totalAmount;
    }

    public float getUserLocationLonitude() {
        return UserLocationLonitude;
    }

    public void setUserLocationLonitude(float userLocationLonitude) {
        UserLocationLonitude = userLocationLonitude;
    }

    public float getUserLocationLatitude() {
        return UserLocationLatitude;
    }

    public void setUserLocationLatitude(float userLocationLatitude) {
        UserLocationLatitude = userLocationLatitude;
    }

    public UserCarsModel getCar() {
        return car;
    }

    public void setCar(UserCarsModel car) {
        this.car = car;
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

    public void setUser_id(int user_id) {
        User_id = user_id;
    }

    public int getServiceLocation_id() {
        return ServiceLocation_id;
    }

    public void setServiceLocation_id(int serviceLocation_id) {
        ServiceLocation_id = serviceLocation_id;
    }

    public String getServiveReqDate() {
        return ServiveReqDate;
    }

    public void setServiveReqDate(String serviveReqDate) {
        ServiveReqDate = serviveReqDate;
    }

    public String getServiceReqTime() {
        return ServiceReqTime;
    }

    public void setServiceReqTime(String serviceReqTime) {
        ServiceReqTime = serviceReqTime;
    }

    public int getPaymentType_id() {
        return PaymentType_id;
    }

    public void setPaymentType_id(int paymentType_id) {
        PaymentType_id = paymentType_id;
    }

    public int getService_id() {
        return Service_id;
    }

    public void setService_id(int service_id) {
        Service_id = service_id;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getCar_id() {
        return Car_id;
    }

    public void setCar_id(int car_id) {
        Car_id = car_id;
    }

    public int getPromo_id() {
        return Promo_id;
    }

    public void setPromo_id(int promo_id) {
        Promo_id = promo_id;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public ServiceCategoriesModel getService_categorie() {
        return service_categorie;
    }

    public void setService_categorie(ServiceCategoriesModel service_categorie) {
        this.service_categorie = service_categorie;
    }

    public PaymentTypeModel getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(PaymentTypeModel payment_type) {
        this.payment_type = payment_type;
    }

    public ArrayList<OrderDetailsModel> getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(ArrayList<OrderDetailsModel> order_detail) {
        this.order_detail = order_detail;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
