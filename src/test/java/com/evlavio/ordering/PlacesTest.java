/*
 * Tests the address steps of ordering through Robolectric and a test backend: MapActivity's
 * save-place dialog, SavedLocationsActivity's list of saved places, and the screens each of them
 * leads to. setUp signs in a new user. places() and savePlace() read and seed that user's places
 * directly on the server, so each test can compare the list on screen with what the server holds.
 * Choosing a row writes the order's address and coordinates to DataRefrences, and OrderingActivity
 * later shows that address.
 */
package com.evlavio.ordering;

import static com.evlavio.ordering.Screens.follow;
import static com.evlavio.ordering.Screens.rows;
import static com.evlavio.ordering.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.login.connection.UserModel;
import com.evlavio.tools.DataRefrences;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Choosing the order's address: on the map, saving a place, and the saved places. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    /**
     * The application context, also used to read back the address stored when a place is chosen.
     */
    private Context context;
    /**
     * Owner of the places; its token, and for saving its id, go with every request.
     */
    private UserModel user;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        user = TestBackend.signIn(context);
    }

    private JsonArray places() {
        // The reply's data array is the place list compared against the screen and against each
        // delete.
        return TestBackend.post("savedPalces", "api_token", user.getApiToken()).getAsJsonArray("data");
    }

    private void savePlace(String name, String address, String latitude, String longitude) {
        // Seeds a place directly on the server, with the coordinates sent as strings, before any
        // screen is built.
        TestBackend.post("SavePalce", "api_token", user.getApiToken(), "user_id", String.valueOf(user.getId()),
                "name", name, "address", address, "latitude", latitude, "longitude", longitude);
    }

    @Test
    public void mapSavesAPlaceAndConfirmsBackToOrdering() {
        // The To_Profile value order makes the map lead on to OrderingActivity when next is
        // tapped.
        MapActivity map = Robolectric.buildActivity(MapActivity.class,
                new Intent().putExtra("To_Profile", "order")).setup().get();
        assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
        // there is no Play services app here: the map asks for it
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // what the save button does once the map has a place under its pin
        MapActivity.SavePlaceDialoug(map, "5 Tahrir Square, Cairo", 30.0444f, 31.2357f);
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.home_work)).setText("Home");
        // Saving posts the place; the wait below ends when the dialog closes, and the toast and
        // the stored place are checked after that.
        save.findViewById(R.id.textView6).performClick();
        TestBackend.idleUntil(() -> !save.isShowing());
        assertEquals("Location added", ShadowToast.getTextOfLatestToast());
        JsonObject place = places().get(0).getAsJsonObject();
        // The name typed into the dialog is stored as Name_en, next to the address and coordinates
        // handed to the dialog.
        assertEquals("Home", place.get("Name_en").getAsString());
        assertEquals("5 Tahrir Square, Cairo", place.get("Address").getAsString());
        assertEquals(30.0444, place.get("Latitude").getAsDouble(), 1e-4);
        assertEquals(31.2357, place.get("longitude").getAsDouble(), 1e-4);

        map.findViewById(R.id.next_textView).performClick();
        // follow asserts that next started OrderingActivity and opens it.
        follow(map, OrderingActivity.class);
    }

    @Test
    public void picksAddsAndDeletesSavedPlaces() {
        savePlace("Home", "5 Tahrir Square, Cairo", "30.0444", "31.2357");
        savePlace("Work", "Smart Village, Giza", "30.0712", "31.0170");
        SavedLocationsActivity saved = Robolectric.buildActivity(SavedLocationsActivity.class).setup().get();
        // Three rows: a first row labelled My address, then the two saved places in the order they
        // were saved.
        RecyclerView list = rows(saved, saved.findViewById(R.id.addresses), 3);
        assertEquals("My address", text(list.getChildAt(0), R.id.textView40));
        assertEquals("Home", text(list.getChildAt(1), R.id.textView40));
        assertEquals("Smart Village, Giza", text(list.getChildAt(2), R.id.addrees_textView));

        // Tapping the Work row stores its address and coordinates as the order's address.
        list.getChildAt(2).performClick();
        assertEquals("Smart Village, Giza", DataRefrences.getAddressOrder(context));
        assertEquals(30.0712f, DataRefrences.getAddressOrderLate(context), 1e-4);
        assertEquals(31.0170f, DataRefrences.getAddressOrderLang(context), 1e-4);

        // Laid out again before the delete click, so the row views match the list as it stands.
        Screens.layout(saved);
        // Deleting Home in row 1 removes it on the server and from the list, which moves Work up
        // to row 1.
        list.getChildAt(1).findViewById(R.id.clear_imageView).performClick();
        rows(saved, list, 2);
        assertEquals("Work", text(list.getChildAt(1), R.id.textView40));
        assertEquals(1, places().size());
        assertEquals("Work", places().get(0).getAsJsonObject().get("Name_en").getAsString());

        // Adding a place opens the map with the same order value, which sends it back to ordering.
        saved.findViewById(R.id.add_location).performClick();
        Intent add = shadowOf(saved).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("order", add.getStringExtra("To_Profile"));

        saved.findViewById(R.id.next_textView).performClick();
        OrderingActivity ordering = follow(saved, OrderingActivity.class);
        // Ordering shows the address chosen earlier and offers its next button.
        assertEquals("Smart Village, Giza", text(ordering.getWindow().getDecorView(), R.id.confermation2_textView));
        assertEquals(View.VISIBLE, ordering.findViewById(R.id.next_textView).getVisibility());
    }

    @Test
    public void twoDeletesOnTheWayAtOnceKeepTheChosenPlace() throws InterruptedException {
        // Three places plus the My address row make four rows; Club, in row 3, is chosen first.
        savePlace("Home", "5 Tahrir Square, Cairo", "30.0444", "31.2357");
        savePlace("Work", "Smart Village, Giza", "30.0712", "31.0170");
        savePlace("Club", "Zamalek, Cairo", "30.0609", "31.2197");
        SavedLocationsActivity saved = Robolectric.buildActivity(SavedLocationsActivity.class).setup().get();
        RecyclerView list = rows(saved, saved.findViewById(R.id.addresses), 4);
        list.getChildAt(3).performClick();
        Screens.layout(saved);
        // The first delete, of Home; the list has not been updated yet when the second tap comes.
        list.getChildAt(1).findViewById(R.id.clear_imageView).performClick();
        // the first reply waits on the main looper while the second delete is tapped
        while (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
        // Row 2 still shows Work, because the first reply has not been handled yet.
        list.getChildAt(2).findViewById(R.id.clear_imageView).performClick();
        // Once both replies are handled, two rows are left: My address and Club.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        Screens.layout(saved);
        // Only Club remains on the server.
        assertEquals("Club", places().get(0).getAsJsonObject().get("Name_en").getAsString());
        TextView club = list.getChildAt(1).findViewById(R.id.textView40);
        assertEquals("Club", club.getText().toString());
        // The chosen Club row keeps the colour it was drawn in when chosen, although it moved from
        // row 3 to row 1.
        assertEquals(Color.parseColor("#FB7B04"), club.getCurrentTextColor());
    }
}
