/*
 * Sends the signed-in user's profile and car requests to the REST service and reports each outcome
 * to a callback supplied by the caller. Each public static method reads the API token from
 * DataRefrences when it is called, passes it with a constant key string to the matching
 * RestClient.service method, and enqueues the call so it runs asynchronously. The reply then takes
 * one of three routes. If HTTP succeeded and the body's status flag is true, the parsed body goes
 * to onSuccess. If the status is false, onFailed gets the server message; if HTTP failed it gets
 * the reason phrase; on any other failure it gets the exception message. The class keeps no state,
 * and requests made one after another are not ordered or chained here.
 */
package com.evlavio.profile.connection;

import android.content.Context;
import android.util.Log;

import com.evlavio.base.BaseResponse;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.network.Callback;
import com.evlavio.network.RestClient;
import com.evlavio.tools.DataRefrences;
import com.evlavio.tools.Locale;
import com.evlavio.tools.Utils;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Final and made only of static methods, so callers use it without an instance and nothing is
 * shared between requests except the stored user that each method reads.
 */
public final class RemoteRepoProfile {


    /****
     *  Update pw
     */
    public static void UpdateProfilePassword(Context context ,String currentPassword,String newPassword,final Callback<UserResponse> callback){
        // The token is read from the stored user on every call rather than cached in this class,
        // so each request uses whatever token is stored at the moment the method runs.
        String token = DataRefrences.getNewUser(context).getApiToken();
        // Argument order must match the service declaration: key, token, current password, new
        // password. Two adjacent String parameters would still compile if swapped. enqueue returns
        // at once, and the anonymous Retrofit callback below receives the outcome later.
        RestClient.service.UpdateProfilePassword("YOUR_API_SECRET_KEY",token,currentPassword,newPassword).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // isSuccessful is true only for HTTP 2xx codes. A 2xx reply can still report a
                // failure through its status flag, which is checked next.
                if (response.isSuccessful()) {
                    // Only a true status counts as success. On false, the body's own message is
                    // handed back so the caller can show the server's explanation.
                    if (response.body().isStatus()) {
                         callback.onSuccess(response.body());
                        // The log text joins an int and a String with +, so a 200 reply with
                        // message Updated is written as 200Updated, with no separator.
                        Log.e("updatepw is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("updatepw not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    // For non-2xx replies Retrofit gives no parsed body, so the HTTP reason phrase
                    // is used instead. It is prefixed to tell this case apart from a status=false
                    // reply.
                    callback.onFailed("updatepw not Success: " + response.message());
                    Log.e("updatepw not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // onFailure covers network errors and errors while building the request or parsing
                // the reply. t.getMessage() can be null and is passed to the caller unchanged.
                callback.onFailed(t.getMessage());
                // String.valueOf turns a null message into the text null, because Android's Log
                // rejects a null message.
                Log.e("updatepw Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /*****
     *   Update Profile User Name
     */
    public static void UpdateProfileUserName(Context context ,String Full_Name,final Callback<UserResponse> callback){
        String token = DataRefrences.getNewUser(context).getApiToken();
        // Sends only the full name beside key and token. The UserResponse reply goes through the
        // same three outcomes as the password update.
        RestClient.service.UpdateProfileUserName("YOUR_API_SECRET_KEY",token,Full_Name).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        // The log lines in this method use the updatepw tags, the same ones as
                        // UpdateProfilePassword, so the tag alone does not tell the two requests
                        // apart in the log.
                        Log.e("updatepw is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("updatepw not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    callback.onFailed("updatepw not Success: " + response.message());
                    Log.e("updatepw not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("updatepw Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }




    /**
     * Gender is sent as an int with no range check in this class, so any value the caller passes
     * reaches the service as is.
     */
    public static void UpdateProfileGender(Context context ,int Gender,final Callback<UserResponse> callback){
        String token = DataRefrences.getNewUser(context).getApiToken();
        RestClient.service.UpdateProfileGender("YOUR_API_SECRET_KEY",token,Gender).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // The caller's callback runs before the log line, so if onSuccess throws,
                        // this log line is never written.
                        callback.onSuccess(response.body());
                        Log.e("updgender is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("updgender not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    callback.onFailed("updgender not Success: " + response.message());
                    Log.e("updgender not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("updgender Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }





    /**
     * The caller builds the image part, including its form field name and media type, and this
     * method forwards it as given.
     */
    public static void UpdateProfilePhoto(Context context ,MultipartBody.Part image_photo,final Callback<UserResponse> callback){
        String token = DataRefrences.getNewUser(context).getApiToken();
        // Unlike the other requests, the key and token are wrapped with Utils.createPart rather
        // than passed as plain strings, because this request also carries the multipart image.
        RestClient.service.UpdateProfilePhoto(Utils.createPart("YOUR_API_SECRET_KEY"),
                Utils.createPart(token) ,image_photo).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("updatphoto is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("updatphoto not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    callback.onFailed("updatphoto not Success: " + response.message());
                    Log.e("updatphoto not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("updatphoto Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }





    /****
     *  date of birth
     */
    public static void UpdateProfileDateOfBirth(Context context ,String Date_Of_Birth,final Callback<UserResponse> callback){
        String token = DataRefrences.getNewUser(context).getApiToken();
        // The date of birth is sent as a String with no parsing or format check here, so the
        // caller must supply the format the service expects.
        RestClient.service.UpdateProfileDateOfBirth("YOUR_API_SECRET_KEY",token,Date_Of_Birth).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("updatepd is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("updatepd not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    callback.onFailed("updatepd not Success: " + response.message());
                    Log.e("updatepd not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("updatepd Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }


    /****
     *  change email
     */
    public static void UpdateProfileEmail(Context context ,String email ,String password ,final Callback<UserResponse> callback){
        String token = DataRefrences.getNewUser(context).getApiToken();
        // Sends the new email and the password together in one request. Neither is validated
        // locally, so any rejection arrives as a status=false message or an HTTP failure.
        RestClient.service.UpdateProfileEmail("YOUR_API_SECRET_KEY",token,email,password ).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("chngemail is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("chngemail not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    callback.onFailed("chngemail not Success: " + response.message());
                    Log.e("chngemail not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("chngemail Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }



    /****
     *  delete account
     */
    public static void DeleteMyProfile(Context context ,String password , final Callback<BaseResponse> callback ){
        String token = DataRefrences.getNewUser(context).getApiToken();
        // This request is typed to BaseResponse rather than UserResponse, so onSuccess receives a
        // BaseResponse and no user object.
        RestClient.service.DeleteMyProfile("YOUR_API_SECRET_KEY",token,password ).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("deletacc is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("deletacc not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    callback.onFailed("deletacc not Success: " + response.message());
                    Log.e("deletacc not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("deletacc Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }



    /****
     *  show  profile
     */
    public static void GetMyProfile(Context context , final Callback<UserResponse> callback ){
        String token = DataRefrences.getNewUser(context).getApiToken();
        // Sends only key and token. On success the caller receives the profile as the server
        // currently holds it, as a UserResponse.
        RestClient.service.GetMyProfile("YOUR_API_SECRET_KEY",token ).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("myprofile is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("myprofile not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    callback.onFailed("myprofile not Success: " + response.message());
                    Log.e("myprofile not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("myprofile Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /****
     *  Update profile mobile
     */


    public static void UpdateProfileMobile(Context context ,String mobile, final Callback<UserResponse> callback ){
        // The three mobile methods are separate requests, and this class enforces no order between
        // them. A caller that needs them in sequence must start the next one from the previous
        // onSuccess.
        String token = DataRefrences.getNewUser(context).getApiToken();
        RestClient.service.UpdateProfileMobile("YOUR_API_SECRET_KEY",token,mobile ).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("changphone is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("changphone not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    callback.onFailed("changphone not Success: " + response.message());
                    Log.e("changphone not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("changphone Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }


    public static void checkSmsCodeToChangeMobile(Context context ,String mobile, String code, final Callback<BaseResponse> callback ){
        String token = DataRefrences.getNewUser(context).getApiToken();
        // Passes mobile and then code. Both are Strings, so swapping them would compile, and the
        // order must stay matched to the service declaration.
        RestClient.service.checkSmsCodeToChangeMobile("YOUR_API_SECRET_KEY",token,mobile,code ).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("sms is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("sms not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    callback.onFailed("sms not Success: " + response.message());
                    Log.e("sms not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("sms Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    public static void ChngeMobileAfterSms(Context context ,String mobile, final Callback<BaseResponse> callback ){
        String token = DataRefrences.getNewUser(context).getApiToken();
        // Sends only the mobile number with key and token and expects a BaseResponse. No code is
        // included in this request.
        RestClient.service.ChngeMobileAfterSms("YOUR_API_SECRET_KEY",token,mobile).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("aftsms is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("aftsms not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    callback.onFailed("aftsms not Success: " + response.message());
                    Log.e("aftsms not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                // This failure line logs under the sms tag, the same tag
                // checkSmsCodeToChangeMobile uses for its failures.
                Log.e("sms Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /*****
     *  CarUser
     */


    public static void GetCarUser(Context context , final Callback<UserCarResponse> callback ){
        String token = DataRefrences.getNewUser(context).getApiToken();
        // Locale.getLanguage supplies a language value that is passed between the key and the
        // token. Of the requests in this class, only this one sends a language.
        String lang  =  Locale.getLanguage(context);
        RestClient.service.getCaUser("YOUR_API_SECRET_KEY",lang,token ).enqueue(new retrofit2.Callback<UserCarResponse>() {
            @Override
            public void onResponse(Call<UserCarResponse> call, Response<UserCarResponse> response) {
                if (response.isSuccessful()) {
                    // UserCarResponse inherits isStatus and getMessage from BaseResponse, so the
                    // same outcome checks apply. The list of cars itself is read through
                    // getData().
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("car user is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("car user not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    callback.onFailed("car user not Success: " + response.message());
                    Log.e("car user not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<UserCarResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("car user Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }


    /**
     * Brand, model and year go as int ids and mileage as a String, matching the field types of
     * UserCarModel.
     */
    public static void addNewCar(Context context , int brandId,int modelId,int yearId,String milage, final Callback<BaseResponse> callback ){
        String token = DataRefrences.getNewUser(context).getApiToken();
        // The numeric ids are not checked here, so zero or an unknown id reaches the service and
        // any rejection comes back through onFailed.
        RestClient.service.AddNewCar("YOUR_API_SECRET_KEY",token,brandId,modelId,yearId,milage ).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("new car is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("new car not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    callback.onFailed("new car not Success: " + response.message());
                    Log.e("new car not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("new car Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }


    /**
     * The parameters list yearId before modelId, but the call passes brandId, modelId and then
     * yearId. Callers must bind arguments by these parameter names and not by the service's
     * positional order.
     */
    public static void updateCar(Context context , int carId,int brandId,int yearId,int modelId,String milage,int userId, final Callback<BaseResponse> callback ){
        String token = DataRefrences.getNewUser(context).getApiToken();
        // carId picks the car to change. userId is sent in addition to the token.
        RestClient.service.updateCAr("YOUR_API_SECRET_KEY",token,carId,brandId,modelId,yearId,milage,userId ).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("update car is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("update car not Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    callback.onFailed("update car not Success: " + response.message());
                    Log.e("update car not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("update car Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }



    public static void DeleteUserCar(Context context , int carId,final Callback<BaseResponse> callback ){
        String token = DataRefrences.getNewUser(context).getApiToken();
        // Only the car id is sent with key and token, and the BaseResponse reply carries just the
        // status and message checked below.
        RestClient.service.DeleteUserCar("YOUR_API_SECRET_KEY",token,carId ).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("DltUsrCrcar is Status: ", response.code() + response.body().getMessage());
                    }
                    else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("DltUsrCrcar nt Status: ", response.code() + response.body().getMessage());
                    }
                }
                else {
                    // As elsewhere, this non-2xx case reports the reason phrase with a prefix, so
                    // callers can tell it apart from a server message returned with status=false.
                    callback.onFailed("DltUsrCrcar not Success: " + response.message());
                    Log.e("DltUsrCrcar nt Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("DltUsrCrcar Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }



}
