/*
 * Calls, against the test backend, the network wrappers that no screen uses and checks what each
 * parses from the reply. ok hands the wrapper a Reply as its Callback and returns the parsed
 * response, so every check reads a field of a real server reply. Data a call needs, a user's car
 * or a notification, is created first through TestBackend.post or PlacedOrder.place.
 */
package com.evlavio.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evlavio.TestBackend;
import com.evlavio.base.BaseResponse;
import com.evlavio.home.PlacedOrder;
import com.evlavio.home.home.connection.RemotRepo;
import com.evlavio.login.connection.UserModel;
import com.evlavio.ordering.connection.GetUserCarsResponse;
import com.evlavio.ordering.connection.RemotRepoOrder;
import com.evlavio.register.connection.BodyTypeResponse;
import com.evlavio.register.connection.CarTypeResponse;
import com.evlavio.register.connection.RemoteRepo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

/**
 * The public wrappers that no screen calls (the car and body types, the user's cars for
 * ordering, marking a notification unread): each reaches its endpoint and parses the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class CallsNoScreenMakesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachReachesItsEndpointAndParsesTheReply() {
        UserModel user = TestBackend.signIn(context);
        // The signed-in user's api token authorizes the direct backend posts below.
        String token = user.getApiToken();

        assertEquals("Sedan", ok(CarTypeResponse.class, c -> RemoteRepo.getAllCarType(context, c))
                .getData().get(0).getDescription_en());
        assertEquals("Saloon", ok(BodyTypeResponse.class, c -> RemoteRepo.getAllBodyType(context, c))
                .getData().get(0).getName_en());

        // A car is added first so the user's car list is not empty; its model_id 6 is what the
        // wrapper must parse.
        TestBackend.post("AddNewCar", "api_token", token, "brand_id", "2", "model_id", "6",
                "year_id", "4", "mileage", "2500");
        assertEquals(6, ok(GetUserCarsResponse.class, c -> RemotRepoOrder.getUserCars(context, c))
                .getData().get(0).getCarModel_id());

        // Placing an order leaves a notification for the user, and the first one listed is used.
        PlacedOrder.place(user);
        int id = notification(token).get("id").getAsInt();
        // Marked read first so that unreadNotification has something to undo: Seen goes from 1
        // back to 0.
        TestBackend.post("readNotification", "api_token", token, "notification_id", String.valueOf(id));
        assertEquals(1, notification(token).get("Seen").getAsInt());
        ok(BaseResponse.class, c -> RemotRepo.unreadNotification(context, id, c));
        assertEquals(0, notification(token).get("Seen").getAsInt());
    }

    private static JsonObject notification(String token) {
        return TestBackend.post("getMyNotification", "api_token", token).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /**
     * Calls a wrapper and returns what it handed to onSuccess; fails with its onFailed message
     * otherwise.
     */
    private static <T> T ok(Class<T> type, Consumer<Callback<T>> call) {
        Reply<T> reply = new Reply<>();
        call.accept(reply);
        return reply.success(type.getSimpleName());
    }
}
