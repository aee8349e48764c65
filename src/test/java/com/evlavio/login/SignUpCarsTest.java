/*
 * Tests the car-adding step of sign-up on VehicleInformationRegisterActivity with a signed-in
 * account. The add-car button opens a dialog with three spinners and a mileage field, and saving
 * must be refused until all are chosen. Brand, model and year lists load from the backend, and the
 * model list is waited for only after a brand is picked. So each pick goes through select, and the
 * tests wait for spinner counts above 1. The property set in setUp and cleared in tearDown turns
 * on Robolectric's real spinner selection for each test.
 */
package com.evlavio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.login.connection.UserModel;
import com.evlavio.register.activities.VehicleInformationRegisterActivity;
import com.evlavio.tools.DataRefrences;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The cars step of sign-up (VehicleInformationRegisterActivity), as the account-created dialog of
 * the form opens it: the account exists and the login status is set.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpCarsTest {
    /** Robolectric's own spinner would tell the listener at once and again when laid out. */
    private static final String REAL_SPINNER = "robolectric.useRealSpinnerSelection";

    @Before
    public void setUp() {
        // Set before any activity is built so its spinners use real selection. It is cleared
        // afterwards so other test classes keep the default.
        System.setProperty(REAL_SPINNER, "true");
    }

    @After
    public void tearDown() {
        System.clearProperty(REAL_SPINNER);
    }

    @Test
    public void addedCarIsOnTheServerAndFinishLeadsHome() {
        Application app = RuntimeEnvironment.getApplication();
        UserModel user = TestBackend.signIn(app);
        VehicleInformationRegisterActivity cars = Robolectric.buildActivity(VehicleInformationRegisterActivity.class,
                new Intent(app, VehicleInformationRegisterActivity.class)).setup().get();
        // A new account with no cars gives an invisible list, while the add-car button stays
        // visible.
        TestBackend.idleUntil(() -> cars.findViewById(R.id.addCar_RecyclerView).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, cars.findViewById(R.id.add_car).getVisibility());

        cars.findViewById(R.id.add_car).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner brand = dialog.findViewById(R.id.vehicleBrand), model = dialog.findViewById(R.id.vehicleModel),
                year = dialog.findViewById(R.id.yearOfMake);
        // More than one row in brand and year means their lists have loaded. Saving with only the
        // first rows selected must still be refused.
        TestBackend.idleUntil(() -> brand.getCount() > 1 && year.getCount() > 1);
        dialog.findViewById(R.id.save).performClick();
        assertEquals("please Fill Data !", ShadowToast.getTextOfLatestToast());

        // The brand comes first, then the test waits for that brand's models before picking one.
        select(brand, 1);
        TestBackend.idleUntil(() -> model.getCount() > 1);
        select(model, 1);
        select(year, 1);
        ((EditText) dialog.findViewById(R.id.mileage)).setText("12000");
        dialog.findViewById(R.id.save).performClick();
        RecyclerView list = cars.findViewById(R.id.addCar_RecyclerView);
        // Waits until the dialog has closed and the list shows the single new car.
        TestBackend.idleUntil(() -> !dialog.isShowing() && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // The car is read back from the server in English. Each spinner's selected text must equal
        // the matching English name field, so the saved ids match what the user saw.
        JsonArray onServer = TestBackend.post("getCaUser", "api_token", user.getApiToken(), "lang", "en").getAsJsonArray("data");
        assertEquals(1, onServer.size());
        JsonObject car = onServer.get(0).getAsJsonObject();
        assertEquals(brand.getSelectedItem().toString(), car.getAsJsonObject("car_brand").get("Name_en").getAsString());
        assertEquals(model.getSelectedItem().toString(), car.getAsJsonObject("car_model").get("ModelName_en").getAsString());
        assertEquals(year.getSelectedItem().toString(), car.getAsJsonObject("car_year").get("Year").getAsString());
        assertEquals(12000, car.get("Mileage").getAsInt());

        // Finish shows the cars-updated toast and a dialog whose go_home button starts
        // HomeActivity. The login status set at sign-in must still be true.
        cars.findViewById(R.id.finish).performClick();
        assertEquals(cars.getString(R.string.Cars_Update), ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.go_home).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(cars).getNextStartedActivity().getComponent().getClassName());
        assertTrue(DataRefrences.getLoginStatus(cars));
    }

    @Test
    public void aReopenedDialogSavesNoChoiceOfTheLastOne() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(app);
        VehicleInformationRegisterActivity cars = Robolectric.buildActivity(VehicleInformationRegisterActivity.class,
                new Intent(app, VehicleInformationRegisterActivity.class)).setup().get();
        cars.findViewById(R.id.add_car).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        Spinner brand = first.findViewById(R.id.vehicleBrand), model = first.findViewById(R.id.vehicleModel),
                year = first.findViewById(R.id.yearOfMake);
        TestBackend.idleUntil(() -> brand.getCount() > 1 && year.getCount() > 1);
        select(brand, 1);
        TestBackend.idleUntil(() -> model.getCount() > 1);
        select(model, 1);
        select(year, 1);
        // Cancelling drops the first dialog after all three choices were made.
        first.cancel();

        // opened again and saved before its lists have loaded
        cars.findViewById(R.id.add_car).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.mileage)).setText("500");
        second.findViewById(R.id.save).performClick();
        // The refusal, with the dialog still showing, shows that the second dialog carries none of
        // the first one's choices.
        assertEquals("please Fill Data !", ShadowToast.getTextOfLatestToast());
        assertTrue(second.isShowing());
    }

    /** Picks a spinner row; the spinner tells its listener once it is laid out again. */
    private static void select(Spinner spinner, int position) {
        // After setSelection, the main looper runs for 100 ms of clock time so that the posted
        // selection reaches the listener before the next step.
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
