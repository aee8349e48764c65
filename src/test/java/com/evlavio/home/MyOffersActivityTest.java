/*
 * Runs MyOffersActivity against the test backend with a signed-in user. One test compares the
 * shown list with the offers fetched straight from the server. The other stores a changed token so
 * that the server refuses, and checks that no list appears. setUp starts the backend and signs in
 * before each test, and the binding is read by reflection from the activity's private field.
 */
package com.evlavio.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.databinding.ActivityMyOffersBinding;
import com.evlavio.home.home.activity.MyOffersActivity;
import com.evlavio.home.home.adapter.OffersAdapter;
import com.evlavio.login.connection.UserModel;
import com.evlavio.tools.DataRefrences;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Offers: the active offers of the catalogue, listed through OffersAdapter. */
@RunWith(RobolectricTestRunner.class)
public class MyOffersActivityTest {
    /**
     * The account signed in by setUp. Its token is used for the direct server call and, in the
     * refusal test, overwritten and stored again.
     */
    private UserModel user;

    @Before
    public void setUp() {
        TestBackend.start();
        user = TestBackend.signIn(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsTheOffersOfTheServer() {
        // Fetched before the activity opens, so the expected count and first row come from the
        // same server data the screen loads. The test needs at least one offer, since get(0) on an
        // empty array throws.
        JsonArray offers = TestBackend.post("GetAllOffers", "api_token", user.getApiToken()).getAsJsonArray("data");
        MyOffersActivity activity = Robolectric.buildActivity(MyOffersActivity.class).setup().get();
        ActivityMyOffersBinding binding = ReflectionHelpers.getField(activity, "binding");
        RecyclerView recycler = binding.offersRecycler;
        // Waits for an adapter to appear rather than checking right after setup, because the
        // offers arrive from the backend after the activity is built.
        TestBackend.idleUntil(() -> recycler.getAdapter() != null);

        assertEquals(OffersAdapter.class, recycler.getAdapter().getClass());
        assertEquals(offers.size(), recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.GONE, binding.noOffersTextView.getVisibility());
        JsonObject first = offers.get(0).getAsJsonObject();
        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(first.get("Code").getAsString(), ((TextView) row.findViewById(R.id.code_textView)).getText().toString());
        assertEquals(first.get("Description_en").getAsString(), ((TextView) row.findViewById(R.id.offer)).getText().toString());
        assertEquals(first.get("Created_at").getAsString(), ((TextView) row.findViewById(R.id.date11)).getText().toString());
    }

    @Test
    public void showsTheServersRefusal() {
        // The user is saved again after the token change so that the activity, built afterwards,
        // reads the changed token.
        user.setApiToken("stale");
        DataRefrences.setNewUser(RuntimeEnvironment.getApplication(), user);
        MyOffersActivity activity = Robolectric.buildActivity(MyOffersActivity.class).setup().get();
        ActivityMyOffersBinding binding = ReflectionHelpers.getField(activity, "binding");
        // The progress bar going away marks that the refused reply was handled. The refusal must
        // leave the recycler without any adapter.
        TestBackend.idleUntil(() -> binding.progressBar.getVisibility() == View.GONE);
        assertEquals("Please sign in again", ShadowToast.getTextOfLatestToast());
        assertEquals(null, binding.offersRecycler.getAdapter());
    }
}
