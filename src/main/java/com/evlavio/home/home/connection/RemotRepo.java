/*
 * Static entry points that send the offers, contact and notification requests through
 * RestClient.service and report each result to a com.evlavio.network.Callback. Every method except
 * ContactUs first reads the token via DataRefrences.getNewUser(context).getApiToken(). Each then
 * builds the Retrofit Call with the same literal key string plus any id and enqueues it, so the
 * method returns before the reply. Each reply ends in exactly one callback: onSuccess only for a
 * 2xx body whose status is true, otherwise onFailed with the server message, an HTTP-code string
 * or the throwable message. Every outcome is also written with Log.e.
 */
package com.evlavio.home.home.connection;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.evlavio.base.BaseResponse;
import com.evlavio.network.Callback;
import com.evlavio.network.RestClient;
import com.evlavio.tools.DataRefrences;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Declared abstract, so it can't be instantiated directly; it holds no state, and results arrive
 * later through the callback rather than as return values.
 */
abstract public class RemotRepo {

    /**
     * Fetches the offers for the stored user. The token is read at call time, so the request
     * carries whatever token is stored at that moment.
     */
    public static void GetAllOffers(Context context, final Callback<GetAllOffersResponse> callback) {
        String tok = DataRefrences.getNewUser(context).getApiToken();
        Call<GetAllOffersResponse> call = RestClient.service.GetAllOffers("YOUR_API_KEY", tok);
        // enqueue returns at once; Retrofit calls onResponse for any HTTP reply it could read, and
        // onFailure for I/O errors and body conversion errors.
        call.enqueue(new retrofit2.Callback<GetAllOffersResponse>() {
            @Override
            public void onResponse(Call<GetAllOffersResponse> call, Response<GetAllOffersResponse> response) {
                // isSuccessful means a code from 200 to 299, but the server can still refuse the
                // request; it signals that through the body's status flag, checked next.
                if (response.isSuccessful()) {
                    // A status of false is a failure the server explains itself, so its own
                    // message, not an HTTP code, goes to onFailed.
                    if (response.body().isStatus()) {

                        callback.onSuccess(response.body());
                        // Success is logged at error level too; for a 200 reply the entry holds
                        // the tag followed by 200.
                        Log.e("gtoffers is Status: ", String.valueOf(response.code()));

                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("gtoffers not Status: ", String.valueOf(response.code()));
                    }
                } else {
                    // The caller gets a fixed prefix joined to the code; for example, a 500 reply
                    // arrives as "gtoffers not Success: 500".
                    callback.onFailed("gtoffers not Success: " + String.valueOf(response.code()));
                    Log.e("gtoffers not Success: ", String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<GetAllOffersResponse> call, Throwable t) {
                // Throwable.getMessage() can be null, so the callback may receive null; the log
                // wraps it in String.valueOf, which prints the text null instead.
                callback.onFailed(t.getMessage());
                Log.e("gtoffers Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Sends a contact message. Unlike the other methods, it reads no token, so the request doesn't
     * depend on a stored user, and the four strings go to the service unchanged.
     */
    public static void ContactUs(Context context,
                                 String ContactType,
                                 String Notes,
                                 String Email,
                                 String Phone,
                                 final Callback<BaseResponse> callback) {
        // The argument order must match the parameter order of RestClient.service.ContactUs: all
        // four values are strings, so a swap would still compile.
        Call<BaseResponse> call = RestClient.service.ContactUs("YOUR_API_KEY"
                , ContactType, Notes, Email, Phone);
        call.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    // With a plain BaseResponse, onSuccess gets only the status and message; there
                    // is no data payload to read.
                    if (response.body().isStatus()) {

                        callback.onSuccess(response.body());
                        Log.e("contactus is Status: ", String.valueOf(response.code()));
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("contactus not Status: ", String.valueOf(response.code()));
                    }
                } else {
                    // For example, a 422 reply reaches the caller as "contactus not Success: 422".
                    callback.onFailed("contactus not Success: " + String.valueOf(response.code()));
                    Log.e("contactus not Success: ", String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Network and parsing errors end here, and the throwable's message is the only
                // detail passed on.
                callback.onFailed(t.getMessage());
                Log.e("contactus Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Loads the stored user's notifications; on success the caller gets the whole
     * NotificationResponse and reads the ObjectDataNotification entries from getData().
     */
    public static void getMyNotification(Context context, final Callback<NotificationResponse> callback) {
        String tok = DataRefrences.getNewUser(context).getApiToken();
        Call<NotificationResponse> call = RestClient.service.getMyNotification("YOUR_API_KEY", tok);
        call.enqueue(new retrofit2.Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {

                        callback.onSuccess(response.body());
                        // response.code() is an int and getMessage() a String, so + joins them as
                        // text with no separator: code 200 with the message Done logs as 200Done.
                        Log.e("notification is Status:", response.code() + response.body().getMessage());
                    } else {
                        callback.onFailed(response.body().getMessage());
                        // The same joining as above, here for a reply whose status flag is false.
                        Log.e("notification not Sttus:", response.code() + response.body().getMessage());
                    }
                } else {
                    // an unsuccessful response has no parsed body
                    callback.onFailed("notification not Success:" + String.valueOf(response.code()));
                    Log.e("notification nt Sccess:", String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("notification Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Sends a single notification id together with the token; the reply is only a status and a
     * message, which decide between onSuccess and onFailed.
     */
    public static void readNotification(Context context, int id, final Callback<BaseResponse> callback) {
        String tok = DataRefrences.getNewUser(context).getApiToken();
        // The id is passed as given, with no check against the list from getMyNotification; any
        // rejection arrives through one of the failure branches.
        Call<BaseResponse> call = RestClient.service.readNotification("YOUR_API_KEY", tok, id);
        call.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {

                        callback.onSuccess(response.body());
                        Log.e("readnoti is Status: ", String.valueOf(response.code()));
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("readnoti not Status: ", String.valueOf(response.code()));
                    }
                } else {
                    // For example, a 404 reply reaches the caller as "readnoti not Success: 404".
                    callback.onFailed("readnoti not Success: " + String.valueOf(response.code()));
                    Log.e("readnoti not Success: ", String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("readnoti Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Same flow as readNotification, but only the key and the token are sent, with no id.
     */
    public static void readAllNotification(Context context, final Callback<BaseResponse> callback) {
        String tok = DataRefrences.getNewUser(context).getApiToken();
        Call<BaseResponse> call = RestClient.service.readAllNotification("YOUR_API_KEY", tok);
        call.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    // A plain BaseResponse again, so the caller learns only the status and the
                    // message.
                    if (response.body().isStatus()) {

                        callback.onSuccess(response.body());
                        Log.e("readallnoti is Status: ", String.valueOf(response.code()));
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("readallnot not Status: ", String.valueOf(response.code()));
                    }
                } else {
                    callback.onFailed("readallnoti not Success: " + String.valueOf(response.code()));
                    Log.e("readallnt not Success: ", String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("readallnoti Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * First of four parallel calls, with ChangeOrder_reminder, ChangePayment_reminder and
     * ChangeOffersStatus, that differ only in the service method and the log text. Each sends an
     * id and gets back a NotificationStatusChangeResponse whose NotificatinStatusModel holds the
     * four int fields as the server returns them.
     */
    public static void ChangeOrder_Status_Changed(Context context, int id, final Callback<NotificationStatusChangeResponse> callback) {
        String tok = DataRefrences.getNewUser(context).getApiToken();
        Call<NotificationStatusChangeResponse> call = RestClient.service.ChangeOrder_Status_Changed("YOUR_API_KEY", tok, id);
        call.enqueue(new retrofit2.Callback<NotificationStatusChangeResponse>() {
            @Override
            public void onResponse(Call<NotificationStatusChangeResponse> call, Response<NotificationStatusChangeResponse> response) {
                if (response.isSuccessful()) {
                    // On status true the caller can read the returned values from getData();
                    // nothing here inspects them.
                    if (response.body().isStatus()) {

                        callback.onSuccess(response.body());
                        Log.e("ChngrdrStsChngd is Stts", String.valueOf(response.code()));
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("ChngrdrStsChngd nt Stts", String.valueOf(response.code()));
                    }
                } else {
                    // The failure text differs from the log tag: a 403 gives the caller "chstttt
                    // not Success: 403", while the log line is tagged changestt not Success.
                    callback.onFailed("chstttt not Success: " + String.valueOf(response.code()));
                    Log.e("changestt not Success: ", String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<NotificationStatusChangeResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("changestttt Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Same as ChangeOrder_Status_Changed except for the service method,
     * RestClient.service.ChangeOrder_reminder; the same key, token and id are sent.
     */
    public static void ChangeOrder_reminder(Context context, int id, final Callback<NotificationStatusChangeResponse> callback) {
        String tok = DataRefrences.getNewUser(context).getApiToken();
        Call<NotificationStatusChangeResponse> call = RestClient.service.ChangeOrder_reminder("YOUR_API_KEY", tok, id);
        call.enqueue(new retrofit2.Callback<NotificationStatusChangeResponse>() {
            @Override
            public void onResponse(Call<NotificationStatusChangeResponse> call, Response<NotificationStatusChangeResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {

                        callback.onSuccess(response.body());
                        Log.e("ChngrdrStsorder is Stts", String.valueOf(response.code()));
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("ChngrdrStsorder nt Stts", String.valueOf(response.code()));
                    }
                } else {
                    // Caller text and log tag differ here as well: a 500 gives the callback
                    // "ChngrdrStsorder not Success: 500".
                    callback.onFailed("ChngrdrStsorder not Success: " + String.valueOf(response.code()));
                    Log.e("ChngrdrStsrdr ntSccss: ", String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<NotificationStatusChangeResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("ChngrdrStsorder Failure", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Same pattern through RestClient.service.ChangePayment_reminder; on success, the
     * NotificatinStatusModel from getData() exposes the value through getPayment_reminder().
     */
    public static void ChangePayment_reminder(Context context, int id, final Callback<NotificationStatusChangeResponse> callback) {
        String tok = DataRefrences.getNewUser(context).getApiToken();
        Call<NotificationStatusChangeResponse> call = RestClient.service.ChangePayment_reminder("YOUR_API_KEY", tok, id);
        call.enqueue(new retrofit2.Callback<NotificationStatusChangeResponse>() {
            @Override
            public void onResponse(Call<NotificationStatusChangeResponse> call, Response<NotificationStatusChangeResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {

                        callback.onSuccess(response.body());
                        Log.e("ChngrdrStspymn is Stts", String.valueOf(response.code()));
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("ChngrdrStspymn nt Stts", String.valueOf(response.code()));
                    }
                } else {
                    // For example, a 404 reaches the caller as "ChngrdrStspymn not Success: 404".
                    callback.onFailed("ChngrdrStspymn not Success: " + String.valueOf(response.code()));
                    Log.e("Chngrdtspymn nt Sccss: ", String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<NotificationStatusChangeResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("ChgrdrStspymn Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Last of the four calls, through RestClient.service.ChangeOffersStatus; on success the caller
     * can read getOffers() from the NotificatinStatusModel in getData().
     */
    public static void ChangeOffersStatus(Context context, int id, final Callback<NotificationStatusChangeResponse> callback) {
        String tok = DataRefrences.getNewUser(context).getApiToken();
        Call<NotificationStatusChangeResponse> call = RestClient.service.ChangeOffersStatus("YOUR_API_KEY", tok, id);
        call.enqueue(new retrofit2.Callback<NotificationStatusChangeResponse>() {
            @Override
            public void onResponse(Call<NotificationStatusChangeResponse> call, Response<NotificationStatusChangeResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {

                        callback.onSuccess(response.body());
                        Log.e("Chngroffer is Stts", String.valueOf(response.code()));
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("Chngroffer nt Stts", String.valueOf(response.code()));
                    }
                } else {
                    // For example, a 500 reaches the caller as "Chngroffer not Success: 500".
                    callback.onFailed("Chngroffer not Success: " + String.valueOf(response.code()));
                    Log.e("Chngroffer nt Success: ", String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<NotificationStatusChangeResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("Chngroffer Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Built like readNotification: the same key, token and id are sent, but through
     * RestClient.service.unreadNotification, with the same three outcomes.
     */
    public static void unreadNotification(Context context, int id, final Callback<BaseResponse> callback) {
        String tok = DataRefrences.getNewUser(context).getApiToken();
        Call<BaseResponse> call = RestClient.service.unreadNotification("YOUR_API_KEY", tok, id);
        call.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {

                        callback.onSuccess(response.body());
                        Log.e("unreadnoti is Status: ", String.valueOf(response.code()));
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("unreadnoti not Status: ", String.valueOf(response.code()));
                    }
                } else {
                    // For example, a 404 reaches the caller as "unreadnoti not Success: 404".
                    callback.onFailed("unreadnoti not Success: " + String.valueOf(response.code()));
                    Log.e("unreadnoti nt Success: ", String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("unreadnoti Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Fetches the notification count reply. Unlike the other methods, it also shows a short Toast
     * on both failure branches, using the context passed in, so that context must still be usable
     * when the reply arrives.
     */
    public static void MyNotficationCount(Context context, final Callback<MyNotficationCountResponse> callback) {
        String tok = DataRefrences.getNewUser(context).getApiToken();
        Call<MyNotficationCountResponse> call = RestClient.service.MyNotficationCount("YOUR_API_KEY", tok);
        call.enqueue(new retrofit2.Callback<MyNotficationCountResponse>() {
            @Override
            public void onResponse(Call<MyNotficationCountResponse> call, Response<MyNotficationCountResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {

                        callback.onSuccess(response.body());
                        Log.e("NotfiCount Status", String.valueOf(response.code()));
                    } else {
                        // onFailed runs before the Toast is queued, and both use the same body
                        // message.
                        callback.onFailed(response.body().getMessage());
                        Log.e("NotfiCount not Status: ", String.valueOf(response.code()));
                        // Appending an empty string turns a null message into the text null rather
                        // than passing null to makeText.
                        Toast.makeText(context, response.body().getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    callback.onFailed("check Code not Success: " + String.valueOf(response.code()));
                    Log.e("NotfiCount nt Success: ", String.valueOf(response.code()));
                    // response.message() is the HTTP reason phrase, such as Not Found for a 404,
                    // while the caller gets "check Code not Success: 404" instead.
                    Toast.makeText(context, response.message() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MyNotficationCountResponse> call, Throwable t) {
                // A transport failure shows no Toast; only the callback and the log report it.
                callback.onFailed(t.getMessage());
                Log.e("check Code Failure: ", String.valueOf(t.getMessage()));
            }
        });
    }
}
