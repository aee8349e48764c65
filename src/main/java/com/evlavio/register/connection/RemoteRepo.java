/*
 * Sends the sign-up request and the lookups for car types, body types, brands, models and years
 * through the shared RestClient service, all asynchronously. Each method builds a Retrofit Call,
 * queues it with enqueue and returns at once, and the result arrives later through the caller's
 * Callback. Every handler has the same four outcomes: HTTP success with status true goes to
 * onSuccess, status false goes to onFailed with the body's message, a non-success HTTP code goes
 * to onFailed with a prefix and the reason phrase, and a transport error goes to onFailed with the
 * exception message. Most methods first read the language code from Locale and send it along.
 */
package com.evlavio.register.connection;

import android.content.Context;
import android.util.Log;

import com.evlavio.login.connection.UserResponse;
import com.evlavio.network.Callback;
import com.evlavio.network.RestClient;
import com.evlavio.tools.Locale;

import retrofit2.Call;

/**
 * Declared abstract and holding only static methods, so callers use it as RemoteRepo.Register(...)
 * and friends without making an instance.
 */
public abstract class RemoteRepo {

    /**
     * Sends the sign-up fields exactly as given, all as strings including the coordinates and date
     * of birth, plus the current language code; nothing is checked or formatted here, so any
     * validation rests with the caller or the server.
     */
    public static void Register(Context context, String email, String password, String fullName, String mobile,
                                String dateOfBirth, String gender, String latitude, String longitude,
                                final Callback<UserResponse> callback) {
        // The language code is read when the request is built, so a language change afterwards
        // affects only the next call.
        String LanguageCode = Locale.getLanguage(context);
        // The argument order must match the parameter order of RestClient.service.Register: the
        // key literal first, the language code last.
        Call<UserResponse> call = RestClient.service.Register("YOUR_API_KEY", email, password, fullName, mobile,
                dateOfBirth, gender, latitude, longitude, LanguageCode);
        // enqueue returns immediately, so Register returns before any callback runs; code that
        // needs the user must wait for onSuccess or onFailed.
        call.enqueue(new retrofit2.Callback<UserResponse>() {

            @Override
            public void onResponse(retrofit2.Call<UserResponse> call, final retrofit2.Response<UserResponse> response) {
                // isSuccessful is true only for HTTP 2xx codes; a 2xx body can still report
                // failure through its own status flag, checked next.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {

                        callback.onSuccess(response.body());
                        // The callback runs before the log line. The log text joins the int code
                        // and the message with no separator, so code 200 with message "Done" logs
                        // as "200Done".
                        Log.e("register is Status: ", response.code() + response.body().getMessage() );
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("register not Status: ", response.code() + response.body().getMessage());

                    }
                } else {

                    // The body is not read on this path; the caller gets the fixed prefix plus the
                    // HTTP reason phrase, so a 500 with reason "Internal Server Error" becomes
                    // "register not Success: Internal Server Error".
                    callback.onFailed("register not Success: "+ response.message());
                    Log.e("register not Sccess: ", response.message());

                }
            }

            // Runs for network or conversion errors when no usable response arrived. getMessage
            // may be null: the callback receives it unchanged, while the log wraps it in
            // String.valueOf so the text becomes "null".
            @Override
            public void onFailure(retrofit2.Call<UserResponse> call, final Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("register Failure: ", String.valueOf(t.getMessage()));
            }

        });


    }



    /**
     * Fetches every car type in the current language; on success the callback gets a
     * CarTypeResponse whose getData list holds CarTypeModel entries, with the same four outcomes
     * as Register.
     */
    public static void getAllCarType(Context context,
                               final Callback<CarTypeResponse> callback) {
        String LanguageCode = Locale.getLanguage(context);
        Call<CarTypeResponse> call = RestClient.service.getAllCarType("YOUR_API_KEY", LanguageCode);
        call.enqueue(new retrofit2.Callback<CarTypeResponse>() {

            @Override
            public void onResponse(retrofit2.Call<CarTypeResponse> call, final retrofit2.Response<CarTypeResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("car type is Status:",response.code() + response.body().getMessage() );
                    } else {
                        // As in Register, onFailed receives the body's own message.
                        callback.onFailed(response.body().getMessage());
                        Log.e("car type not Sttus:", response.code() + response.body().getMessage());

                    }

                } else {
                    // Unlike Register's prefix this one has no space after the colon, so a 404
                    // with reason "Not Found" reaches the caller as "car type not Success:Not
                    // Found".
                    callback.onFailed("car type not Success:"+response.message());
                    Log.e("car type nt Sccess:", response.message());

                }
            }

            @Override
            public void onFailure(retrofit2.Call<CarTypeResponse> call, final Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("car type Failure: ", String.valueOf(t.getMessage()));
            }

        });
    }


    /**
     * Same request shape and outcome handling as getAllCarType, delivering a BodyTypeResponse
     * whose list holds BodyTypeModel entries.
     */
    public static void getAllBodyType(Context context,
                                     final Callback<BodyTypeResponse> callback){
        String LanguageCode = Locale.getLanguage(context);
        Call<BodyTypeResponse> call=RestClient.service.getAllBodyType("YOUR_API_KEY",LanguageCode);
        call.enqueue(new retrofit2.Callback<BodyTypeResponse>() {
            @Override
            public void onResponse(retrofit2.Call<BodyTypeResponse> call, final retrofit2.Response<BodyTypeResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("body type is Status:", response.code() + response.body().getMessage());
                    } else {
                        // The caller gets the body's own message.
                        callback.onFailed(response.body().getMessage());
                        Log.e("body type not Sttus:", response.code() + response.body().getMessage());

                    }

                } else {
                    callback.onFailed("body type not Success:"+response.message());
                    Log.e("body type nt Sccess:", response.message());

                }
            }

            @Override
            public void onFailure(retrofit2.Call<BodyTypeResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("body type Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Same request shape and outcome handling as getAllCarType, delivering a CarBrandResponse
     * whose list holds CarBrandModel entries.
     */
    public static void getAllCarBrand(Context context,
                                      final Callback<CarBrandResponse> callback){
        String LanguageCode = Locale.getLanguage(context);
        Call<CarBrandResponse> call=RestClient.service.getAllCarBrand("YOUR_API_KEY",LanguageCode);
        call.enqueue(new retrofit2.Callback<CarBrandResponse>() {
            @Override
            public void onResponse(retrofit2.Call<CarBrandResponse> call, final retrofit2.Response<CarBrandResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("car brand is Status:", response.code() + response.body().getMessage());
                    } else {
                        // The caller gets the body's own message.
                        callback.onFailed(response.body().getMessage());
                        Log.e("car brand not Sttus:", response.code() + response.body().getMessage());

                    }

                } else {
                    callback.onFailed("car brand not Success:"+response.message());
                    Log.e("car brand nt Sccess:", response.message());

                }
            }

            @Override
            public void onFailure(retrofit2.Call<CarBrandResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("car brand Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Same outcome handling as the other lookups, but the request also carries an int id.
     */
    public static void getAllCarModel(Context context,int id,
                                      final Callback<CarModelResponse> callback){
        String LanguageCode = Locale.getLanguage(context);
        // The id goes after the language code, matching the service method's parameter order; it
        // is forwarded unchanged, so zero or negative values are not rejected here and any
        // filtering it drives happens on the server.
        Call<CarModelResponse> call=RestClient.service.getAllCarModel("YOUR_API_KEY",LanguageCode,id);
        call.enqueue(new retrofit2.Callback<CarModelResponse>() {
            @Override
            public void onResponse(retrofit2.Call<CarModelResponse> call, final retrofit2.Response<CarModelResponse> response) {


                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("car model is Status:", response.code() + response.body().getMessage());
                    } else {
                        // The caller gets the body's own message.
                        callback.onFailed(response.body().getMessage());
                        Log.e("car model not Sttus:", response.code() + response.body().getMessage());

                    }

                } else {
                    callback.onFailed("car model not Success:"+response.message());
                    Log.e("car model nt Sccess:", response.message());

                }
            }

            @Override
            public void onFailure(retrofit2.Call<CarModelResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("car model Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }


    // The year list is not language dependent, so no language code is sent.
    public static void getAllCarYear(Context context,
                                      final Callback<CarYearResponse> callback){
        // The request carries only the key literal; the handling below matches the other lookups,
        // and on success getData returns CarYearModel entries whose Year is text.
        Call<CarYearResponse> call=RestClient.service.getAllCarYear("YOUR_API_KEY");
        call.enqueue(new retrofit2.Callback<CarYearResponse>() {
            @Override
            public void onResponse(retrofit2.Call<CarYearResponse> call, final retrofit2.Response<CarYearResponse> response) {


                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("car year is Status:", response.code() + response.body().getMessage());
                    } else {
                        // The caller gets the body's own message.
                        callback.onFailed(response.body().getMessage());
                        Log.e("car year not Sttus:", response.code() + response.body().getMessage());

                    }

                } else {
                    callback.onFailed("car year not Success:"+response.message());
                    Log.e("car year nt Sccess:", response.message());

                }
            }

            @Override
            public void onFailure(retrofit2.Call<CarYearResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("car year Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }


}
