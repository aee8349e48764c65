/*
 * Declares the server's HTTP endpoints for Retrofit, which builds the implementation. Each method
 * sends a POST to the path in its annotation and returns a Call that the caller runs. Every
 * endpoint sends api_key. Calls made for a signed-in account also send api_token, alongside their
 * own values. All but one send the form as URL-encoded fields. The profile photo upload is sent as
 * multipart instead. Retrofit converts each reply body into the declared response type.
 */
package com.evlavio.network;

import com.evlavio.base.BaseResponse;
import com.evlavio.home.home.connection.GetAllOffersResponse;
import com.evlavio.home.home.connection.MyNotficationCountResponse;
import com.evlavio.home.home.connection.NotificationResponse;
import com.evlavio.home.home.connection.NotificationStatusChangeResponse;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.ordering.connection.AddOrderResponse;
import com.evlavio.ordering.connection.AddressResponse;
import com.evlavio.ordering.connection.CheckCodeResponse;
import com.evlavio.ordering.connection.GetUserCarsResponse;
import com.evlavio.ordering.connection.MyOrdersResponse;
import com.evlavio.ordering.connection.ServiceCategoriesResponse;
import com.evlavio.ordering.connection.ServiceSubCategoriesResponse;
import com.evlavio.profile.connection.UserCarResponse;
import com.evlavio.register.connection.BodyTypeResponse;
import com.evlavio.register.connection.CarBrandResponse;
import com.evlavio.register.connection.CarModelResponse;
import com.evlavio.register.connection.CarTypeResponse;
import com.evlavio.register.connection.CarYearResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The server's endpoints. Each is a POST to its own method name; the fields are named after the
 * values the callers send.
 */
public interface ApiService {

    /* accounts */

    @FormUrlEncoded
    @POST("Login")
    Call<UserResponse> Login(@Field("api_key") String apiKey, @Field("mobile") String mobile,
                             @Field("password") String password);

    /**
     * Full Google sign-in. Besides the Google id, it carries the profile values a new account
     * needs, all as strings.
     */
    @FormUrlEncoded
    @POST("LoginGoogle")
    Call<UserResponse> LoginGoogle(@Field("google_id") String googleId, @Field("photo") String photo,
                                   @Field("api_key") String apiKey, @Field("email") String email,
                                   @Field("full_name") String fullName, @Field("mobile") String mobile,
                                   @Field("date_of_birth") String dateOfBirth, @Field("latitude") String latitude,
                                   @Field("longitude") String longitude, @Field("gender") String gender);

    /**
     * Short Google sign-in with only id, photo, key and email. LoginActivity uses this path
     * through RemoteRepoAuth.
     */
    @FormUrlEncoded
    @POST("LoginGoogleTest")
    Call<UserResponse> LoginGoogleTest(@Field("google_id") String googleId, @Field("photo") String photo,
                                       @Field("api_key") String apiKey, @Field("email") String email);

    /**
     * Short Facebook sign-in. Unlike the Google one, it has no email field.
     */
    @FormUrlEncoded
    @POST("LoginFacebookTest")
    Call<UserResponse> LoginFacebookTest(@Field("facebook_id") String facebookId, @Field("photo") String photo,
                                         @Field("api_key") String apiKey);

    /**
     * Full Facebook sign-in, with the same profile fields as LoginGoogle but keyed by facebook_id.
     */
    @FormUrlEncoded
    @POST("LoginFacebook")
    Call<UserResponse> LoginFacebook(@Field("facebook_id") String facebookId, @Field("photo") String photo,
                                     @Field("api_key") String apiKey, @Field("email") String email,
                                     @Field("full_name") String fullName, @Field("mobile") String mobile,
                                     @Field("date_of_birth") String dateOfBirth, @Field("latitude") String latitude,
                                     @Field("longitude") String longitude, @Field("gender") String gender);

    /**
     * Sends a recovery code for the account found by email or mobile. The reply carries a user in
     * data.
     */
    @FormUrlEncoded
    @POST("ForgetPasswordSendRecoveryCode")
    Call<UserResponse> ForgetPasswordSendRecoveryCode(@Field("api_key") String apiKey, @Field("email") String email,
                                                      @Field("mobile") String mobile);

    /**
     * Checks a recovery code against the same email and mobile. The reply is only a BaseResponse.
     */
    @FormUrlEncoded
    @POST("CheckRecoveryCode")
    Call<BaseResponse> CheckRecoveryCode(@Field("api_key") String apiKey, @Field("email") String email,
                                         @Field("mobile") String mobile, @Field("code") String code);

    /**
     * Sends the SMS code again to the given mobile.
     */
    @FormUrlEncoded
    @POST("resendsmscode")
    Call<UserResponse> resendsmscode(@Field("api_key") String apiKey, @Field("mobile") String mobile);

    /**
     * Last step of recovery. The new password is identified by email and mobile, with no token.
     */
    @FormUrlEncoded
    @POST("SetNewPassword")
    Call<BaseResponse> SetNewPassword(@Field("api_key") String apiKey, @Field("email") String email,
                                      @Field("mobile") String mobile, @Field("password") String password);

    /**
     * Checks a code sent for the given mobile. The endpoint name says mail, but the fields are
     * mobile and code.
     */
    @FormUrlEncoded
    @POST("verifyMail")
    Call<BaseResponse> verifyMail(@Field("api_key") String apiKey, @Field("mobile") String mobile,
                                  @Field("code") String code);

    /**
     * Creates an account. Gender and location go as strings here, while UpdateProfileGender sends
     * gender as an int.
     */
    @FormUrlEncoded
    @POST("Register")
    Call<UserResponse> Register(@Field("api_key") String apiKey, @Field("email") String email,
                                @Field("password") String password, @Field("full_name") String fullName,
                                @Field("mobile") String mobile, @Field("date_of_birth") String dateOfBirth,
                                @Field("gender") String gender, @Field("latitude") String latitude,
                                @Field("longitude") String longitude, @Field("lang") String lang);

    /* catalogue */

    @FormUrlEncoded
    @POST("getAllCarType")
    Call<CarTypeResponse> getAllCarType(@Field("api_key") String apiKey, @Field("lang") String lang);

    /**
     * Catalogue lists are fetched in the language given by lang.
     */
    @FormUrlEncoded
    @POST("getAllBodyType")
    Call<BodyTypeResponse> getAllBodyType(@Field("api_key") String apiKey, @Field("lang") String lang);

    /**
     * Car brands. The brand id picked from this list is what getAllCarModel takes.
     */
    @FormUrlEncoded
    @POST("getAllCarBrand")
    Call<CarBrandResponse> getAllCarBrand(@Field("api_key") String apiKey, @Field("lang") String lang);

    /**
     * Models of one brand. The int is written as its decimal text, for example brand_id=12.
     */
    @FormUrlEncoded
    @POST("getAllCarModel")
    Call<CarModelResponse> getAllCarModel(@Field("api_key") String apiKey, @Field("lang") String lang,
                                          @Field("brand_id") int brandId);

    /**
     * Car years take no lang, unlike the other catalogue lists.
     */
    @FormUrlEncoded
    @POST("getAllCarYear")
    Call<CarYearResponse> getAllCarYear(@Field("api_key") String apiKey);

    /* profile */

    @FormUrlEncoded
    @POST("UpdateProfilePassword")
    Call<UserResponse> UpdateProfilePassword(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                             @Field("current_password") String currentPassword,
                                             @Field("new_password") String newPassword);

    /**
     * Each profile update names the account by api_token, and most reply with the updated user.
     */
    @FormUrlEncoded
    @POST("UpdateProfileUserName")
    Call<UserResponse> UpdateProfileUserName(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                             @Field("full_name") String fullName);

    /**
     * Gender is an int field here, converted to its decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("UpdateProfileGender")
    Call<UserResponse> UpdateProfileGender(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                           @Field("gender") int gender);

    /**
     * Multipart, not form-encoded: key and token go as RequestBody parts. The photo part carries
     * its own form name and file data from MultipartBody.Part.
     */
    @Multipart
    @POST("UpdateProfilePhoto")
    Call<UserResponse> UpdateProfilePhoto(@Part("api_key") RequestBody apiKey, @Part("api_token") RequestBody apiToken,
                                          @Part MultipartBody.Part photo);

    /**
     * The date of birth is sent as a string, in whatever format the caller builds.
     */
    @FormUrlEncoded
    @POST("UpdateProfileDateOfBirth")
    Call<UserResponse> UpdateProfileDateOfBirth(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                                @Field("date_of_birth") String dateOfBirth);

    /**
     * Changing the email also needs the current password.
     */
    @FormUrlEncoded
    @POST("UpdateProfileEmail")
    Call<UserResponse> UpdateProfileEmail(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                          @Field("email") String email, @Field("password") String password);

    /**
     * Deletes the account behind the token, confirmed by password. The reply has no user.
     */
    @FormUrlEncoded
    @POST("DeleteMyProfile")
    Call<BaseResponse> DeleteMyProfile(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                       @Field("password") String password);

    /**
     * Reads the current user for the token.
     */
    @FormUrlEncoded
    @POST("GetMyProfile")
    Call<UserResponse> GetMyProfile(@Field("api_key") String apiKey, @Field("api_token") String apiToken);

    /**
     * Starts a mobile change. The reply holds a user.
     */
    @FormUrlEncoded
    @POST("UpdateProfileMobile")
    Call<UserResponse> UpdateProfileMobile(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                           @Field("mobile") String mobile);

    /**
     * Checks the SMS code sent for the new mobile.
     */
    @FormUrlEncoded
    @POST("checkSmsCodeToChangeMobile")
    Call<BaseResponse> checkSmsCodeToChangeMobile(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                                  @Field("mobile") String mobile, @Field("code") String code);

    /**
     * Completes the mobile change, after checkSmsCodeToChangeMobile has accepted the code.
     */
    @FormUrlEncoded
    @POST("ChngeMobileAfterSms")
    Call<BaseResponse> ChngeMobileAfterSms(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                           @Field("mobile") String mobile);

    /* cars */

    @FormUrlEncoded
    @POST("getCaUser")
    Call<UserCarResponse> getCaUser(@Field("api_key") String apiKey, @Field("lang") String lang,
                                    @Field("api_token") String apiToken);

    /**
     * The brand, model and year ids come from the catalogue lists. The mileage is free text.
     */
    @FormUrlEncoded
    @POST("AddNewCar")
    Call<BaseResponse> AddNewCar(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                 @Field("brand_id") int brandId, @Field("model_id") int modelId,
                                 @Field("year_id") int yearId, @Field("mileage") String mileage);

    /**
     * Updates one car by car_id, and also sends the user's id as user_id.
     */
    @FormUrlEncoded
    @POST("updateCAr")
    Call<BaseResponse> updateCAr(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                 @Field("car_id") int carId, @Field("brand_id") int brandId,
                                 @Field("model_id") int modelId, @Field("year_id") int yearId,
                                 @Field("mileage") String mileage, @Field("user_id") int userId);

    /**
     * Removes the car with this id from the token's account.
     */
    @FormUrlEncoded
    @POST("DeleteUserCar")
    Call<BaseResponse> DeleteUserCar(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                     @Field("car_id") int carId);

    /* ordering */

    @FormUrlEncoded
    @POST("userCars")
    Call<GetUserCarsResponse> userCars(@Field("api_key") String apiKey, @Field("api_token") String apiToken);

    /**
     * Lists the orders of the token's account.
     */
    @FormUrlEncoded
    @POST("GetAllOrders")
    Call<MyOrdersResponse> GetAllOrders(@Field("api_key") String apiKey, @Field("api_token") String apiToken);

    /**
     * Cancels one order by its id.
     */
    @FormUrlEncoded
    @POST("cancelOrder")
    Call<BaseResponse> cancelOrder(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                   @Field("order_id") int orderId);

    /**
     * Lists the saved places of the token's account.
     */
    @FormUrlEncoded
    @POST("savedPalces")
    Call<AddressResponse> savedPalces(@Field("api_key") String apiKey, @Field("api_token") String apiToken);

    /**
     * Sub-services available for the given car type id.
     */
    @FormUrlEncoded
    @POST("subCategories")
    Call<ServiceSubCategoriesResponse> subCategories(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                                     @Field("car_type_id") int carTypeId);

    /**
     * Top-level service categories. Unlike subCategories, no car type is sent.
     */
    @FormUrlEncoded
    @POST("Categories")
    Call<ServiceCategoriesResponse> Categories(@Field("api_key") String apiKey, @Field("api_token") String apiToken);

    /**
     * Places an order. Coordinates are floats, the chosen sub-services travel together in one
     * sub_service_ids string, and promo_code is an optional code.
     */
    @FormUrlEncoded
    @POST("addOrser")
    Call<AddOrderResponse> addOrser(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                    @Field("service_id") int serviceId, @Field("latitude") float latitude,
                                    @Field("longitude") float longitude, @Field("address") String address,
                                    @Field("request_date") String requestDate, @Field("request_time") String requestTime,
                                    @Field("car_id") int carId, @Field("sub_service_ids") String subServiceIds,
                                    @Field("payment_type_id") int paymentTypeId, @Field("notes") String notes,
                                    @Field("promo_code") String promoCode);

    /**
     * Saves a place with a name. Like SavePalce's coordinates in addOrser, latitude and longitude
     * are floats.
     */
    @FormUrlEncoded
    @POST("SavePalce")
    Call<BaseResponse> SavePalce(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                 @Field("latitude") float latitude, @Field("longitude") float longitude,
                                 @Field("address") String address, @Field("user_id") int userId,
                                 @Field("name") String name);

    /**
     * Deletes a saved place by its id.
     */
    @FormUrlEncoded
    @POST("deletedLocation")
    Call<BaseResponse> deletedLocation(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                       @Field("place_id") int placeId);

    /**
     * Checks a promo code before ordering. The same code can then be passed to addOrser.
     */
    @FormUrlEncoded
    @POST("checkPromoCode")
    Call<CheckCodeResponse> checkPromoCode(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                           @Field("promo_code") String promoCode);

    /* home: offers, contact us, notifications */

    @FormUrlEncoded
    @POST("GetAllOffers")
    Call<GetAllOffersResponse> GetAllOffers(@Field("api_key") String apiKey, @Field("api_token") String apiToken);

    /**
     * Sends a contact message. No api_token is sent, so the email and phone are sent directly.
     */
    @FormUrlEncoded
    @POST("ContactUs")
    Call<BaseResponse> ContactUs(@Field("api_key") String apiKey, @Field("contact_type") String contactType,
                                 @Field("notes") String notes, @Field("email") String email,
                                 @Field("phone") String phone);

    /**
     * Fetches the notification list shown by NotificationActivity.
     */
    @FormUrlEncoded
    @POST("getMyNotification")
    Call<NotificationResponse> getMyNotification(@Field("api_key") String apiKey, @Field("api_token") String apiToken);

    /**
     * Marks one notification as read by its id.
     */
    @FormUrlEncoded
    @POST("readNotification")
    Call<BaseResponse> readNotification(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                        @Field("notification_id") int notificationId);

    /**
     * Marks all of the account's notifications as read. NotificationActivity calls this for its
     * "Read all" button.
     */
    @FormUrlEncoded
    @POST("readAllNotification")
    Call<BaseResponse> readAllNotification(@Field("api_key") String apiKey, @Field("api_token") String apiToken);

    /**
     * The reverse of readNotification for a single id.
     */
    @FormUrlEncoded
    @POST("unreadNotification")
    Call<BaseResponse> unreadNotification(@Field("api_key") String apiKey, @Field("api_token") String apiToken,
                                          @Field("notification_id") int notificationId);

    /**
     * Returns the unseen count as a bare int in data.
     */
    @FormUrlEncoded
    @POST("MyNotficationCount")
    Call<MyNotficationCountResponse> MyNotficationCount(@Field("api_key") String apiKey, @Field("api_token") String apiToken);

    /**
     * The four Change endpoints share one form: key, token and an int status for a setting. Only
     * the server path differs.
     */
    @FormUrlEncoded
    @POST("ChangeOrder_Status_Changed")
    Call<NotificationStatusChangeResponse> ChangeOrder_Status_Changed(@Field("api_key") String apiKey,
                                                                      @Field("api_token") String apiToken,
                                                                      @Field("status") int status);

    /**
     * Same form as the previous endpoint, with a status value for this setting.
     */
    @FormUrlEncoded
    @POST("ChangeOrder_reminder")
    Call<NotificationStatusChangeResponse> ChangeOrder_reminder(@Field("api_key") String apiKey,
                                                                @Field("api_token") String apiToken,
                                                                @Field("status") int status);

    /**
     * Same form again, with the status for this setting.
     */
    @FormUrlEncoded
    @POST("ChangePayment_reminder")
    Call<NotificationStatusChangeResponse> ChangePayment_reminder(@Field("api_key") String apiKey,
                                                                  @Field("api_token") String apiToken,
                                                                  @Field("status") int status);

    /**
     * Same form again, with the status for this setting.
     */
    @FormUrlEncoded
    @POST("ChangeOffersStatus")
    Call<NotificationStatusChangeResponse> ChangeOffersStatus(@Field("api_key") String apiKey,
                                                              @Field("api_token") String apiToken,
                                                              @Field("status") int status);
}
