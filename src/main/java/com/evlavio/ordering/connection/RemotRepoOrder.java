/*
 * Runs the order-related server calls. Each static method reads the saved user's API token, builds
 * a call on RestClient.service with a fixed string and that token, and enqueues it, so the method
 * returns at once. The reply is then sorted for the app's own Callback: an HTTP success whose body
 * has status true goes to onSuccess with the whole body, and one with status false goes to
 * onFailed with the body's message. A non-2xx reply or a transport error goes to onFailed with a
 * short text. Every branch also writes a Log.e line with a per-method tag, and the class keeps no
 * state between calls.
 */
package com.evlavio.ordering.connection;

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
 * Order repo and Api
 *
 */
public final class RemotRepoOrder {

    /**
     * Fetches the user's cars. On a non-2xx reply the callback text uses the HTTP reason phrase,
     * so a 404 gives "userCar not Success: Not Found".
     */
    public static void getUserCars(final Context context, final Callback<GetUserCarsResponse> callback) {
        // getNewUser(context) is dereferenced directly, so a user record must be stored before any
        // method here is called. The token is re-read on every call, so a replaced token takes
        // effect on the next request.
        String token = DataRefrences.getNewUser(context).getApiToken();

        RestClient.service.userCars("YOUR_CLIENT_ID", token).enqueue(new retrofit2.Callback<GetUserCarsResponse>() {
            @Override
            public void onResponse(Call<GetUserCarsResponse> call, Response<GetUserCarsResponse> response) {
                // Retrofit's isSuccessful is true for codes 200 to 299, and only then is a body
                // parsed. The body's own status flag then decides between onSuccess and onFailed.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("userCar is Status: ", (response.code() + response.body().getMessage()));
                    } else {
                        // On status false this passes the body's message, the server's reason.
                        callback.onFailed(response.body().getMessage());
                        Log.e("userCar not Status: ", response.code() + response.body().getMessage());
                    }
                } else {
                    callback.onFailed("userCar not Success: " + response.message());
                    Log.e("userCar not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<GetUserCarsResponse> call, Throwable t) {
                // Throwable.getMessage() can return null, so onFailed may receive null here.
                // String.valueOf only protects the log line, where it prints "null".
                callback.onFailed(t.getMessage());
                Log.e("userCar Failure: ", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Loads the user's orders as a MyOrdersResponse. Unlike getUserCars, the non-2xx text carries
     * the numeric status code, so a 500 reaches the callback as "gtorders not Success: 500". Its
     * log lines record only codes, not the body message.
     */
    public static void GetAllOrders(final Context context, final Callback<MyOrdersResponse> callback) {
        String token = DataRefrences.getNewUser(context).getApiToken();

        RestClient.service.GetAllOrders("YOUR_CLIENT_ID", token).enqueue(new retrofit2.Callback<MyOrdersResponse>() {
            @Override
            public void onResponse(Call<MyOrdersResponse> call, Response<MyOrdersResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("gtorders is Status: ", String.valueOf(response.code()));
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("gtorders not Status: ", String.valueOf(response.code()));
                    }
                } else {
                    callback.onFailed("gtorders not Success: " + String.valueOf(response.code()));
                    Log.e("gtorders not Success: ", String.valueOf(response.code()));

                }
            }

            @Override
            public void onFailure(Call<MyOrdersResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("gtorders Failure: ", String.valueOf(t.getMessage()));

            }
        });

    }

    /**
     * Asks the server to cancel the order with the given id and returns only a plain BaseResponse,
     * so onSuccess carries a status and message but no order data. Failure texts use the status
     * code, as in GetAllOrders.
     */
    public static void cancelOrder(final Context context, int id, final Callback<BaseResponse> callback) {
        String token = DataRefrences.getNewUser(context).getApiToken();

        // The id is sent as given; nothing here checks it against the orders loaded by
        // GetAllOrders.
        RestClient.service.cancelOrder("YOUR_CLIENT_ID", token ,id).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("cnclorders is Status: ", String.valueOf(response.code()));
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("cnclorders not Status: ", String.valueOf(response.code()));
                    }
                } else {
                    callback.onFailed("cnclorders not Success: " + String.valueOf(response.code()));
                    Log.e("cnclorders nt Success: ", String.valueOf(response.code()));

                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("cancelorders Failure: ", String.valueOf(t.getMessage()));

            }
        });

    }

    /**
     * Loads saved addresses. As in getUserCars, status false forwards the body's message.
     */
    public static void myLocations(final Context context, final Callback<AddressResponse> callback) {
        String token = DataRefrences.getNewUser(context).getApiToken();

        // The service method called here is savedPalces, and its AddressResponse body goes to
        // onSuccess as received.
        RestClient.service.savedPalces("YOUR_CLIENT_ID", token).enqueue(new retrofit2.Callback<AddressResponse>() {
            @Override
            public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("myLoc is Status: ", response.code() + response.body().getMessage());
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("myLoc not Status: ", response.code() + response.body().getMessage());
                    }
                } else {
                    callback.onFailed("myLoc not Success: " + response.message());
                    Log.e("myLoc not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<AddressResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("myLoc Failure: ", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Requests sub-categories and sends a third value, read from DataRefrences.getBodyCar(context)
     * at call time, so the result depends on what was last stored there. Its failure paths mirror
     * getUserCars.
     */
    public static void mySubCategories(final Context context, final Callback<ServiceSubCategoriesResponse> callback) {
        String token = DataRefrences.getNewUser(context).getApiToken();

        RestClient.service.subCategories("YOUR_CLIENT_ID", token, DataRefrences.getBodyCar(context)).enqueue(new retrofit2.Callback<ServiceSubCategoriesResponse>() {
            @Override
            public void onResponse(Call<ServiceSubCategoriesResponse> call, Response<ServiceSubCategoriesResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("SubCateg is Status: ", response.code() + response.body().getMessage());
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("SubCateg not Status: ", response.code() + response.body().getMessage());
                    }
                } else {
                    callback.onFailed("SubCateg not Success: " + response.message());
                    Log.e("SubCateg not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<ServiceSubCategoriesResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("SubCateg Failure: ", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Requests the service categories with only the token. The non-2xx callback text is prefixed
     * "myCategories not Success: ", while the log tags use the shorter myCateg.
     */
    public static void myCategories(final Context context, final Callback<ServiceCategoriesResponse> callback) {
        String token = DataRefrences.getNewUser(context).getApiToken();

        RestClient.service.Categories("YOUR_CLIENT_ID", token).enqueue(new retrofit2.Callback<ServiceCategoriesResponse>() {
            @Override
            public void onResponse(Call<ServiceCategoriesResponse> call, Response<ServiceCategoriesResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        callback.onSuccess(response.body());
                        Log.e("myCateg is Status: ", response.code() + response.body().getMessage());
                    } else {
                        callback.onFailed(response.body().getMessage());
                        Log.e("myCateg not Status: ", response.code() + response.body().getMessage());
                    }
                } else {
                    callback.onFailed("myCategories not Success: " + response.message());
                    Log.e("myCateg not Sccess: ", response.message());
                }
            }

            @Override
            public void onFailure(Call<ServiceCategoriesResponse> call, Throwable t) {
                callback.onFailed(t.getMessage());
                Log.e("myCategories Failure: ", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Submits a new order. The arguments go to RestClient.service.addOrser strictly by position,
     * so the order here (latitude, longitude, address, date, time, car id, sub-service ids,
     * payment id, notes, promo code) has to match that method's parameters. Swapping the two
     * floats would send each to the other's field with no compile error. The sub-service ids
     * travel as one String.
     */
    public static void addNewOrder(final Context context, int serviceId, float userLocationLatitude, float userLocationLonitude,
                                   String adderss,
                                   String reqDate,
                                   String reqTime, int carId, String subServiceIds, int payId,
                                   String notes, String promoCode,
                                   final Callback<AddOrderResponse> callback) {
        String token = DataRefrences.getNewUser(context).getApiToken();

        // enqueue returns at once. The caller learns the outcome only through the callback, and on
        // success it receives the whole AddOrderResponse body.
        RestClient.service.addOrser("YOUR_CLIENT_ID",
                token, serviceId, userLocationLatitude, userLocationLonitude, adderss,
                reqDate, reqTime, carId, subServiceIds, payId, notes, promoCode)
                .enqueue(new retrofit2.Callback<AddOrderResponse>() {

                    @Override
                    public void onResponse(Call<AddOrderResponse> call, Response<AddOrderResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                callback.onSuccess(response.body());
                                Log.e("addNewOrder is Status: ", response.code() + response.body().getMessage());
                            } else {
                                // As in getUserCars, status false passes the server's reason from
                                // the body.
                                callback.onFailed(response.body().getMessage());
                                Log.e("addNewOrd not Status: ", response.code() + response.body().getMessage());
                            }
                        } else {
                            callback.onFailed("addNewOrder not Success: " + response.message());
                            Log.e("addNewOrd not Sccess: ", response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<AddOrderResponse> call, Throwable t) {
                        callback.onFailed(t.getMessage());
                        Log.e("addNewOrder Failure: ", String.valueOf(t.getMessage()));
                    }
                });

    }

    /**
     * Saves a named place. It reads the stored user twice, once for the token and once for the
     * user id, and sends that id with the coordinates, address text and name.
     */
    public static void SavePalce(final Context context, float userLocationLatitude, float userLocationLonitude,
                                 String adderss,
                                 String name,
                                 final Callback<BaseResponse> callback) {
        String token = DataRefrences.getNewUser(context).getApiToken();
        int userId = DataRefrences.getNewUser(context).getId();

        // The user id goes between the address and the name, following the positional parameters
        // of RestClient.service.SavePalce.
        RestClient.service.SavePalce("YOUR_CLIENT_ID",
                token, userLocationLatitude, userLocationLonitude, adderss, userId, name)
                .enqueue(new retrofit2.Callback<BaseResponse>() {

                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                callback.onSuccess(response.body());
                                Log.e("SavePalce is Status: ", String.valueOf(response.code()));
                            } else {
                                callback.onFailed(response.body().getMessage());
                                Log.e("SavePalce not Status: ", String.valueOf(response.code()));
                            }
                        } else {
                            callback.onFailed("SavePalce not Success: " + String.valueOf(response.code()));
                            Log.e("SavePalce nt Success: ", String.valueOf(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        callback.onFailed(t.getMessage());
                        Log.e("SavePalce Failure: ", String.valueOf(t.getMessage()));
                    }
                });

    }

    /**
     * Deletes the saved location with the given id. Like cancelOrder, it returns a plain
     * BaseResponse and reports non-2xx replies by status code, for example "deletedLoc not
     * Success: 403".
     */
    public static void deletedLocation(final Context context, int id,
                                 final Callback<BaseResponse> callback) {
        String token = DataRefrences.getNewUser(context).getApiToken();

        RestClient.service.deletedLocation("YOUR_CLIENT_ID",
                token, id)
                .enqueue(new retrofit2.Callback<BaseResponse>() {

                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                callback.onSuccess(response.body());
                                Log.e("deletedLoc is Status: ", String.valueOf(response.code()));
                            } else {
                                callback.onFailed(response.body().getMessage());
                                Log.e("deletedLoc not Status: ", String.valueOf(response.code()));
                            }
                        } else {
                            callback.onFailed("deletedLoc not Success: " + String.valueOf(response.code()));
                            Log.e("deletedLoc nt Success: ", String.valueOf(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        callback.onFailed(t.getMessage());
                        Log.e("deletedLoc Failure: ", String.valueOf(t.getMessage()));
                    }
                });

    }

    /**
     * Checks a promo code, whose details then come from CheckCodeResponse.getData(). Besides
     * calling back, it shows a short Toast on both server-side failure branches, so a caller that
     * also displays the error will show it twice. A transport failure gets no Toast.
     */
    public static void checkPromoCode(final Context context, String promoCode,
                                      final Callback<CheckCodeResponse> callback) {
        String token = DataRefrences.getNewUser(context).getApiToken();
        // The code string is sent as given: no trimming or emptiness check happens here, so an
        // empty code still goes to the server.
        RestClient.service.checkPromoCode("YOUR_CLIENT_ID", token, promoCode)
                .enqueue(new retrofit2.Callback<CheckCodeResponse>() {
                    @Override
                    public void onResponse(Call<CheckCodeResponse> call,
                                           Response<CheckCodeResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                callback.onSuccess(response.body());
                                Log.e("check Code Status", String.valueOf(response.code()));
                            } else {
                                callback.onFailed(response.body().getMessage());
                                Log.e("check Code not Status: ", String.valueOf(response.code()));
                                // The Toast runs inside onResponse, which Retrofit on Android
                                // delivers on the main thread. Prefixing "" makes a null message
                                // appear as the text null.
                                Toast.makeText(context, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            callback.onFailed("check Code not Success: " + String.valueOf(response.code()));
                            Log.e("check Code nt Success: ", String.valueOf(response.code()));
                            // Here the Toast shows the HTTP reason phrase while the callback gets
                            // the numeric code, so the two texts differ for the same reply.
                            Toast.makeText(context, "" + response.message(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckCodeResponse> call, Throwable t) {
                        callback.onFailed(t.getMessage());
                        Log.e("check Code Failure: ", String.valueOf(t.getMessage()));
                    }
                });
    }

}
