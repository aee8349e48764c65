package com.evlavio.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.databinding.ActivityHomeBinding;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.home.home.activity.MyOffersActivity;
import com.evlavio.login.connection.UserModel;
import com.evlavio.tools.Locale;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Language: the home drawer switches Arabic and English, labels and offers alike, and a new start
 * that skips the launcher keeps the stored language.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private UserModel user;

    @Before
    public void setUp() {
        TestBackend.start();
        user = TestBackend.signIn(RuntimeEnvironment.getApplication());
    }

    /** Switches through the drawer of the given home screen and returns the home screen it restarts. */
    private static Intent switchLanguage(Intent intent, String expected) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ActivityHomeBinding binding = ReflectionHelpers.getField(home, "binding");
        // the screen opens in the stored language
        assertEquals(Locale.getLanguage(home), home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        binding.drawer.languageTextView.performClick();

        assertEquals(expected, Locale.getLanguage(home));
        assertEquals(expected, java.util.Locale.getDefault().getLanguage());
        assertEquals(expected, home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(expected, RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(home.isFinishing());
        Intent restarted = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restarted.getComponent().getClassName());
        return restarted;
    }

    /** The label of the home toolbar's menu, on a home screen opened with this intent. */
    private static String menuLabel(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        return ((TextView) home.findViewById(R.id.menu_textView)).getText().toString();
    }

    private static String firstOffer() {
        Activity offers = Robolectric.buildActivity(MyOffersActivity.class).setup().get();
        RecyclerView recycler = offers.findViewById(R.id.offers_recycler);
        TestBackend.idleUntil(() -> recycler.getAdapter() != null);
        return ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.offer)).getText().toString();
    }

    @Test
    public void switchesToArabicAndBack() {
        JsonObject offer = TestBackend.post("GetAllOffers", "api_token", user.getApiToken())
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("en", Locale.getLanguage(RuntimeEnvironment.getApplication()));

        Intent restarted = switchLanguage(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), "ar");
        assertEquals("القائمة", menuLabel(restarted));
        assertEquals(offer.get("Description_ar").getAsString(), firstOffer());

        // a new start that skips the launcher, as a tap on a push does: the device is in English
        RuntimeEnvironment.setQualifiers("en");
        java.util.Locale.setDefault(java.util.Locale.ENGLISH);
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        assertEquals("القائمة", menuLabel(home));

        restarted = switchLanguage(home, "en");
        assertEquals("Menu", menuLabel(restarted));
        assertEquals(offer.get("Description_en").getAsString(), firstOffer());
    }
}
