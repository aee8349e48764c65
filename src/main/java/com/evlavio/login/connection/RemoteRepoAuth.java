/*
 * Wraps authentication endpoints of RestClient.service in static methods. Each method enqueues the
 * Retrofit call and reports the outcome through the app's own Callback, either onSuccess with the
 * parsed body or onFailed with a message string. Every method makes the same three-way decision.
 * An HTTP 2xx whose body reports isStatus() true succeeds. A 2xx whose body reports false fails
 * with the server's message. A non-2xx reply or a transport error fails with the HTTP reason
 * phrase or the exception text. Each method returns at once, the result arrives later through the
 * callback, and the class keeps no state between calls.
 */
package com.evlavio.login.connection;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.evlavio.base.BaseResponse;
import com.evlavio.network.Callback;
import com.evlavio.network.RestClient;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The class is final, holds only static methods and has no fields, so callers use it without
 * creating an instance.
 */
public final class RemoteRepoAuth {

    /**
     * Sends phoneNumber and password along with the key argument. The callback is invoked once the
     * request completes or fails.
     */
    public static void Login(Context context, String phoneNumber, String password, final Callback<UserResponse> callback){
        RestClient.service.Login("YOUR_API_KEY",phoneNumber,password).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // isSuccessful() is true only for HTTP codes 200 to 299. Even then the login has
                // not succeeded until the body's own status flag is checked below.
                if (response.isSuccessful()){
                    // A 2xx reply must carry a parsed body, because it is read here, in the
                    // callback, and in the log. The status flag in the body separates success from
                    // a refusal by the server.
                    if (response.body().isStatus()){
                        // onSuccess runs before the log line, so if the callback throws, nothing
                        // is logged. The log concatenates the int code with the message: code 200
                        // and message "done" give "200done".
                        callback.onSuccess(response.body());
                        Log.e("login is Status: ",response.code()+response.body().getMessage());

                    }else {
                        // The server's own message becomes the failure text, so callers receive
                        // its wording rather than an HTTP phrase.
                        callback.onFailed(response.body().getMessage());
                        Log.e("login not Status: ",response.code()+response.body().getMessage());
                    }
                }else {
                    // For a non-2xx reply the body is never read. response.message() is the HTTP
                    // reason phrase, so a 401 with phrase "Unauthorized" reaches onFailed as
                    // "login not Success: Unauthorized".
                    callback.onFailed("login not Success: "+response.message());
                    Log.e("login not Sccess: ",response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // Runs on transport errors and on bodies the converter cannot parse.
                // t.getMessage() may be null and is passed to onFailed unchanged, while
                // String.valueOf turns it into the text "null" for the log call.
                callback.onFailed(t.getMessage());
                Log.e("login Failure: ",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Passes the profile fields in the order the service method declares, with the key inserted
     * third after id and photo. All of them are Strings, so swapping two arguments would still
     * compile but would send the values under the wrong parameters.
     */
    public static void LoginGoogle(String id,String photo,String email,String name ,String mobile,String dateOfBirth,String lat,String lang
            ,String gender, final Callback<UserResponse> callback){
        RestClient.service.LoginGoogle(id,photo,"YOUR_API_KEY",email,name,mobile,dateOfBirth,lat,lang,gender).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().isStatus()){
                        callback.onSuccess(response.body());
                        Log.e("login is Status: ",response.code()+response.body().getMessage());

                    }else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("login not Status: ",response.code()+response.body().getMessage());
                    }
                }else {
                    callback.onFailed("login not Success: "+response.message());
                    Log.e("login not Sccess: ",response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("login Failure: ",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Handled exactly like LoginGoogle, but sends only id, photo, the key and email.
     */
    public static void LoginGoogleTest(String id,String photo,String email, final Callback<UserResponse> callback){
        RestClient.service.LoginGoogleTest(id,photo,"YOUR_API_KEY",email).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().isStatus()){
                        callback.onSuccess(response.body());
                        Log.e("loginTest is Status: ",response.code()+response.body().getMessage());

                    }else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("loginTest not Status: ",response.code()+response.body().getMessage());
                    }
                }else {
                    callback.onFailed("login not Success: "+response.message());
                    Log.e("loginTEst not Sccess: ",response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("loginTest Failure: ",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends only id, photo and the key. Its log tags are the same "loginTest ..." strings
     * LoginGoogleTest uses, so the two cannot be told apart by tag.
     */
    public static void LoginFacebookTest(String id,String photo, final Callback<UserResponse> callback){
        RestClient.service.LoginFacebookTest(id,photo,"YOUR_API_KEY").enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().isStatus()){
                        callback.onSuccess(response.body());
                        Log.e("loginTest is Status: ",response.code()+response.body().getMessage());

                    }else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("loginTest not Status: ",response.code()+response.body().getMessage());
                    }
                }else {
                    callback.onFailed("login not Success: "+response.message());
                    Log.e("loginTEst not Sccess: ",response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("loginTest Failure: ",String.valueOf(t.getMessage()));
            }
        });
    }


    /**
     * Mirrors LoginGoogle argument for argument but calls LoginFacebook. Its non-2xx failure text
     * carries the same "login not Success: " prefix.
     */
    public static void login_fb(String id,String photo,String email,String name,String mobile,String dateOfBirth,String lat,String lang,String gender,final Callback<UserResponse> callback){
        RestClient.service.LoginFacebook(id,photo,"YOUR_API_KEY",email,name,mobile,dateOfBirth,lat,lang,gender).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().isStatus()){
                        callback.onSuccess(response.body());

                        Log.e("login_fb is Status: ",response.code()+response.body().getMessage());

                    }else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("login_fb not Status: ",response.code()+response.body().getMessage());
                    }
                }else {
                    callback.onFailed("login not Success: "+response.message());
                    Log.e("login_fb not Sccess: ",response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("login_fb Failure: ",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Sends email and mobile and parses the reply as UserResponse. Its non-2xx failure text also
     * uses the "login not Success: " prefix, even though this is not a login call.
     */
    public static void ForgetPasswordSendRecoveryCode(Context context, String email, String mobile,final Callback<UserResponse> callback){
        RestClient.service.ForgetPasswordSendRecoveryCode("YOUR_API_KEY",email,mobile).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().isStatus()){
                        callback.onSuccess(response.body());

                        Log.e("password is Status: ",response.code()+response.body().getMessage());

                    }else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("password not Status: ",response.code()+response.body().getMessage());
                    }
                }else {
                    callback.onFailed("login not Success: "+response.message());
                    Log.e("password not Sccess: ",response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("pw Failure: ",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends email, mobile and code and parses the reply as BaseResponse. On success the callback
     * therefore receives a BaseResponse, not a UserResponse, and this code reads only isStatus()
     * and getMessage() from it.
     */
    public static void CheckRecoveryCode(Context context, String email, String mobile, String code, final Callback<BaseResponse> callback){
        RestClient.service.CheckRecoveryCode("YOUR_API_KEY",email,mobile,code).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().isStatus()){
                        callback.onSuccess(response.body());

                        Log.e("code is Status: ",response.code()+response.body().getMessage());

                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("code not Status: ",response.code()+response.body().getMessage());
                    }
                }else {
                    callback.onFailed("login not Success: "+response.message());
                    Log.e("code not Sccess: ",response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("code Failure: ",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Of all the methods here, only this one reads its context, and only in the non-2xx branch
     * below.
     */
    public static void resendsmscode(Context context, String mobile, final Callback<UserResponse> callback){
        RestClient.service.resendsmscode("YOUR_API_KEY",mobile).enqueue(new retrofit2.Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {

                if (response.isSuccessful()){
                    if (response.body().isStatus()){
                        callback.onSuccess(response.body());

                        Log.e("Re_code is Status: ",response.code()+response.body().getMessage());

                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("Re_code not Status: ",response.code()+response.body().getMessage());
                    }
                }else {
                    // onFailed is called before the toast check, so the caller receives the
                    // failure whether or not the toast is shown.
                    callback.onFailed("login not Success: "+response.message());
                        // The toast appears only when the HTTP reason phrase equals this exact
                        // sentence, with case and spacing matching. A body message with the same
                        // words cannot trigger it, because a 2xx reply never reaches this branch.
                        if (response.message().equals("sorry you have limit 3 times only")){
                            // Toast.makeText needs a usable Context, so the context passed in must
                            // be valid whenever a non-2xx reply can arrive.
                            Toast.makeText(context, "okay", Toast.LENGTH_SHORT).show();
                        }

                    Log.e("Re_code not Sccess: ",response.message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("Re_code Failure: ",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Unlike the other methods, its non-2xx failure text starts with "newpw not Success: " instead
     * of "login not Success: ".
     */
    public static void SetNewPassword(Context context, String email, String mobile, String password, final Callback<BaseResponse> callback){
        RestClient.service.SetNewPassword("YOUR_API_KEY",email,mobile,password).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().isStatus()){
                        callback.onSuccess(response.body());

                        Log.e("newpw is Status: ",response.code()+response.body().getMessage());

                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("newpw not Status: ",response.code()+response.body().getMessage());
                    }
                }else {
                    callback.onFailed("newpw not Success: "+response.message());
                    Log.e("newpw not Sccess: ",response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("newpw Failure: ",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Calls the service's verifyMail with mobile and code. It logs under the same "code ..." tags
     * as CheckRecoveryCode, so the two cannot be told apart by tag.
     */
    public static void verifyMAil(String mobile, String code, final Callback<BaseResponse> callback){
        RestClient.service.verifyMail("YOUR_API_KEY",mobile,code).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().isStatus()){
                        callback.onSuccess(response.body());

                        Log.e("code is Status: ",response.code()+response.body().getMessage());

                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("code not Status: ",response.code()+response.body().getMessage());
                    }
                }else {
                    callback.onFailed("login not Success: "+response.message());
                    Log.e("code not Sccess: ",response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("code Failure: ",String.valueOf(t.getMessage()));
            }
        });
    }
}
