package com.evlavio.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.login.connection.UserModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The vehicles tab of ProfileActivity: the user's cars listed, added, edited and deleted on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, tall enough to show two cars
public class ProfileCarsTest {

    private static final String REAL_SELECTION = "robolectric.useRealSpinnerSelection";

    private UserModel user;
    private ProfileActivity profile;
    private RecyclerView list;

    @Before
    public void setUp() {
        // a spinner tells its listener of a choice once, when laid out, as on Android (Robolectric's
        // own spinner also tells it at once, which the edit dialog's preselection cannot take)
        System.setProperty(REAL_SELECTION, "true");
        user = TestBackend.signIn(RuntimeEnvironment.getApplication());
        // A Toyota Corolla 2012 (brand 1, model 1, year 1) with 1000 km.
        TestBackend.post("AddNewCar", "api_token", user.getApiToken(), "brand_id", "1", "model_id", "1",
                "year_id", "1", "mileage", "1000");
        profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("from_service", "1")).setup().get();
        list = profile.findViewById(R.id.add_car_recyclerView);
    }

    @After
    public void tearDown() {
        System.clearProperty(REAL_SELECTION);
    }

    @Test
    public void listsAddsEditsAndDeletesCars() {
        TestBackend.idleUntil(() -> list.getChildCount() == 1);
        assertEquals("Toyota", rowText(0, R.id.vehicleBrand_EditText));
        assertEquals("Corolla", rowText(0, R.id.vehicleModel_EditText));
        assertEquals("2012", rowText(0, R.id.yearOfMake_EditText));
        assertEquals("1000", rowText(0, R.id.mileage));

        // add a Hyundai (brand 2) of its first model, year 2014, 25000 km
        profile.findViewById(R.id.add_another_car).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        pick(add, R.id.vehicleBrand, "Hyundai");
        pick(add, R.id.vehicleModel, null);
        pick(add, R.id.yearOfMake, "2014");
        ((TextView) add.findViewById(R.id.mileage)).setText("25000");
        add.findViewById(R.id.save).performClick();
        TestBackend.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("Hyundai", rowText(1, R.id.vehicleBrand_EditText));
        JsonObject added = cars().get(1).getAsJsonObject();
        assertEquals(2, added.get("CarBrand_id").getAsInt());
        assertEquals(3, added.get("Year_id").getAsInt());
        assertEquals(25000, added.get("Mileage").getAsLong());

        // edit the Corolla 2012 into a Camry (model 2) 2016 with 1500 km
        list.getChildAt(0).findViewById(R.id.save).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // the dialog shows the car's own brand, model and year first
        TestBackend.idleUntil(() -> shows(edit, R.id.vehicleBrand, "Toyota") && shows(edit, R.id.vehicleModel, "Corolla")
                && shows(edit, R.id.yearOfMake, "2012"));
        pick(edit, R.id.vehicleModel, "Camry");
        pick(edit, R.id.yearOfMake, "2016");
        ((TextView) edit.findViewById(R.id.mileage)).setText("1500");
        edit.findViewById(R.id.save).performClick();
        TestBackend.idleUntil(() -> cars().get(0).getAsJsonObject().get("CarModel_id").getAsInt() == 2);
        assertEquals(1500, cars().get(0).getAsJsonObject().get("Mileage").getAsLong());
        assertEquals("2016", cars().get(0).getAsJsonObject().getAsJsonObject("car_year").get("Year").getAsString());
        assertEquals(2, list.getChildCount());
        assertEquals("Camry", rowText(0, R.id.vehicleModel_EditText));
        assertEquals("2016", rowText(0, R.id.yearOfMake_EditText));

        list.getChildAt(0).findViewById(R.id.remove).performClick();
        TestBackend.idleUntil(() -> list.getChildCount() == 1);
        assertEquals("Hyundai", rowText(0, R.id.vehicleBrand_EditText));
        assertEquals(1, cars().size());
        assertEquals(2, cars().get(0).getAsJsonObject().get("CarBrand_id").getAsInt());
    }

    @Test
    public void aReopenedDialogSavesNoChoiceOfTheLastOne() {
        TestBackend.idleUntil(() -> list.getChildCount() == 1);
        // the add dialog: a Hyundai chosen, then left; opened again and saved before its lists load
        profile.findViewById(R.id.add_another_car).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        pick(add, R.id.vehicleBrand, "Hyundai");
        pick(add, R.id.vehicleModel, null);
        pick(add, R.id.yearOfMake, "2014");
        add.cancel();
        profile.findViewById(R.id.add_another_car).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((TextView) again.findViewById(R.id.mileage)).setText("500");
        again.findViewById(R.id.save).performClick();
        assertEquals("please Fill Data !", ShadowToast.getTextOfLatestToast());
        again.cancel();

        // the Corolla's edit dialog: the Camry chosen, then left; opened again and saved at once
        list.getChildAt(0).findViewById(R.id.save).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        TestBackend.idleUntil(() -> shows(edit, R.id.vehicleModel, "Corolla"));
        pick(edit, R.id.vehicleModel, "Camry");
        edit.cancel();
        list.getChildAt(0).findViewById(R.id.save).performClick();
        Dialog editAgain = ShadowDialog.getLatestDialog();
        ((TextView) editAgain.findViewById(R.id.mileage)).setText("1200");
        editAgain.findViewById(R.id.save).performClick();
        TestBackend.idleUntil(() -> cars().get(0).getAsJsonObject().get("Mileage").getAsLong() == 1200);
        assertEquals(1, cars().size());
        assertEquals(1, cars().get(0).getAsJsonObject().get("CarModel_id").getAsInt());
        assertEquals("Corolla", rowText(0, R.id.vehicleModel_EditText));
    }

    @Test
    public void aModelOfTheFormerBrandIsNotSavedWithTheNewBrand() {
        TestBackend.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.save).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        TestBackend.idleUntil(() -> shows(edit, R.id.vehicleModel, "Corolla") && shows(edit, R.id.yearOfMake, "2012"));
        // Hyundai chosen, then a row of the Toyota models still shown picked before Hyundai's
        // arrive (the listener calls the spinners make, without waiting for the reply between)
        Spinner brand = edit.findViewById(R.id.vehicleBrand), model = edit.findViewById(R.id.vehicleModel);
        brand.getOnItemSelectedListener().onItemSelected(brand, null, 2, 2);
        model.getOnItemSelectedListener().onItemSelected(model, null, 2, 2);
        edit.findViewById(R.id.save).performClick();
        assertEquals("please Fill Data !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoCarsRemovedBeforeTheFirstReplyAreBothGone() {
        TestBackend.post("AddNewCar", "api_token", user.getApiToken(), "brand_id", "2", "model_id", "5",
                "year_id", "3", "mileage", "25000");
        profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("from_service", "1")).setup().get();
        list = profile.findViewById(R.id.add_car_recyclerView);
        TestBackend.idleUntil(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.remove).performClick();
        list.getChildAt(1).findViewById(R.id.remove).performClick();
        TestBackend.idleUntil(() -> list.getVisibility() == View.GONE);
        assertEquals(0, cars().size());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private String rowText(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private JsonArray cars() {
        return TestBackend.post("getCaUser", "api_token", user.getApiToken(), "lang", "en").getAsJsonArray("data");
    }

    /** Whether the spinner is laid out showing this row, which is when it tells its listener. */
    private static boolean shows(Dialog dialog, int spinner, String text) {
        Object shown = ((Spinner) dialog.findViewById(spinner)).getSelectedView();
        return shown instanceof TextView && text.equals(((TextView) shown).getText().toString());
    }

    /** Waits for the spinner's list, then chooses the row shown as text (null: the first real row). */
    private static void pick(Dialog dialog, int id, String text) {
        Spinner spinner = dialog.findViewById(id);
        TestBackend.idleUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        int row = 1;
        while (text != null && !text.equals(spinner.getAdapter().getItem(row).toString())) row++;
        spinner.setSelection(row);
        String shown = spinner.getAdapter().getItem(row).toString();
        TestBackend.idleUntil(() -> shows(dialog, id, shown));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
