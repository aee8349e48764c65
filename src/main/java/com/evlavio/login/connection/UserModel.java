/*
 * Holds one user record as Gson maps it from JSON: profile fields, a balance, two tokens, and
 * several verification and recovery code strings. Every field except gendre is bound by
 * @SerializedName to a key that must match the server's spelling exactly, including IsVerifed,
 * FacbookId and Late. Two pairs of ids, FaceBook_id with FacbookId and Google_id with GoogleId,
 * read different JSON keys, so they are filled independently and nothing here copies one into the
 * other.
 */
package com.evlavio.login.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserModel {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("FullName")
    @Expose
    private String FullName;


    @SerializedName("Email")
    @Expose
    private String Email;

    @SerializedName("Mobile")
    @Expose
    private String Mobile;


    @SerializedName("DateOfBirth")
    @Expose
    private String DateOfBirth;

    /**
     * Late and Lang are floats. Gson accepts a JSON number or a numeric string for them, but a
     * non-numeric string fails the whole parse. A float keeps about seven significant digits, so
     * 31.9539494 is stored only to within about 0.000002.
     */
    @SerializedName("Late")
    @Expose
    private float Late;

    @SerializedName("Lang")
    @Expose
    private float Lang;

    @SerializedName("Gender_id")
    @Expose
    private int Gender_id;

    @SerializedName("Photo")
    @Expose
    private String Photo;

    @SerializedName("IsActive")
    @Expose
    private int IsActive;

    /**
     * The balance stays a String, so any arithmetic on it needs the caller to parse it first.
     */
    @SerializedName("CurrentWalletBalance")
    @Expose
    private String CurrentWalletBalance;

    @SerializedName("FaceBook_id")
    @Expose
    private String FaceBook_id;

    @SerializedName("Google_id")
    @Expose
    private String Google_id;

    /**
     * Unlike id and Gender_id, this id is a String, so comparisons need equals rather than ==.
     */
    @SerializedName("UserType_id")
    @Expose
    private String UserType_id;

    @SerializedName("ApiToken")
    @Expose
    private String ApiToken;

    @SerializedName("Token")
    @Expose
    private String Token;

    @SerializedName("RecoveryCode")
    @Expose
    private String RecoveryCode;

    /**
     * This is an int flag under the key spelled IsVerifed. A JSON boolean here cannot be read into
     * it.
     */
    @SerializedName("IsVerifed")
    @Expose
    private int IsVerifed;

    @SerializedName("SmsCode")
    @Expose
    private String SmsCode;

    @SerializedName("VerifyCode")
    @Expose
    private String VerifyCode;

    @SerializedName("RecoverySmsCode")
    @Expose
    private String RecoverySmsCode;

    @SerializedName("FacbookId")
    @Expose
    private String FacbookId;

    private GenderModel gendre;

    @SerializedName("GoogleId")
    @Expose
    private String GoogleId;


    public int getIsVerifed() {
        return IsVerifed;
    }

    /**
     * Most setters here assign without this. because the parameter's lowercase first letter
     * differs from the field name. Giving a parameter the field's exact name would turn the line
     * into a self-assignment.
     */
    public void setIsVerifed(int isVerifed) {
        IsVerifed = isVerifed;
    }

    public String getSmsCode() {
        return SmsCode;
    }

    public void setSmsCode(String smsCode) {
        SmsCode = smsCode;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }

    public String getRecoverySmsCode() {
        return RecoverySmsCode;
    }

    public void setRecoverySmsCode(String recoverySmsCode) {
        RecoverySmsCode = recoverySmsCode;
    }

    /**
     * Reads the same FacbookId field as getFacbookId further down, so both calls return the same
     * value.
     */
    public String FacbookId() {
        return FacbookId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public void setLate(float late) {
        Late = late;
    }

    public void setLang(float lang) {
        Lang = lang;
    }

    public GenderModel getGendre() {

        return gendre;
    }
    public void setGendre(GenderModel gendre) {
        this.gendre = gendre;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public float getLate() {
        return Late;
    }

    public float getLang() {
        return Lang;
    }

    public int getGender_id() {
        return Gender_id;
    }

    public void setGender_id(int gender_id) {
        Gender_id = gender_id;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public int getIsActive() {
        return IsActive;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public String getCurrentWalletBalance() {
        return CurrentWalletBalance;
    }

    public void setCurrentWalletBalance(String currentWalletBalance) {
        CurrentWalletBalance = currentWalletBalance;
    }

    public String getFaceBook_id() {
        return FaceBook_id;
    }

    public void setFaceBook_id(String faceBook_id) {
        FaceBook_id = faceBook_id;
    }

    public String getGoogle_id() {
        return Google_id;
    }

    public void setGoogle_id(String google_id) {
        Google_id = google_id;
    }

    public String getUserType_id() {
        return UserType_id;
    }

    public void setUserType_id(String userType_id) {
        UserType_id = userType_id;
    }

    public String getApiToken() {
        return ApiToken;
    }

    public void setApiToken(String apiToken) {
        ApiToken = apiToken;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getRecoveryCode() {
        return RecoveryCode;
    }

    public void setRecoveryCode(String recoveryCode) {
        RecoveryCode = recoveryCode;
    }

    public String getFacbookId() {
        return FacbookId;
    }

    public void setFacbookId(String facbookId) {
        FacbookId = facbookId;
    }

    public String getGoogleId() {
        return GoogleId;
    }

    public void setGoogleId(String googleId) {
        GoogleId = googleId;
    }
}
