package com.evlavio.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.TestBackend;
import com.evlavio.login.connection.UserModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Test support for the ordering tests: following screens, lists, pickers and seeding. */
final class Screens {

    private Screens() {
    }

    /** Opens the screen the activity started last, which must be of the given class. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Waits until the list holds count rows, lays it out and returns it. */
    static RecyclerView rows(Activity activity, RecyclerView list, int count) {
        TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layout(activity);
        return list;
    }

    /** Measures and lays out the whole window, as a frame would. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Picks a date and time in the date picker and the time picker it opens. */
    static void pickDateTime(Calendar when) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the user a Toyota Land Cruiser (car type 2, SUV) and returns its id. */
    static int addCar(UserModel user) {
        JsonObject car = TestBackend.post("AddNewCar", "api_token", user.getApiToken(), "brand_id", "1",
                "model_id", "3", "year_id", "5", "mileage", "42000");
        return car.getAsJsonObject("data").get("id").getAsInt();
    }

    /** The user's orders as the server holds them, newest first. */
    static JsonArray orders(UserModel user) {
        return TestBackend.post("GetAllOrders", "api_token", user.getApiToken()).getAsJsonArray("data");
    }
}
