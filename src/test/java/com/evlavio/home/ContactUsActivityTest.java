/*
 * Drives ContactUsActivity through its view binding against the JVM-wide stub backend, then checks
 * what the backend stored by reading its message list through reflection. One test sends a valid
 * form and expects a toast and the screen to finish. The other blanks each field in turn and
 * expects a field error with nothing sent. It then sends a malformed email, which the backend
 * refuses and the screen reports in a toast while staying open.
 */
package com.evlavio.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.databinding.ActivityContactUsBinding;
import com.evlavio.home.home.activity.ContactUsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Contact us: the form goes to RemotRepo.ContactUs; every field is required. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {
    private ContactUsActivity activity;
    private ActivityContactUsBinding binding;

    @Before
    public void setUp() {
        TestBackend.start();
        activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // The binding is a private field of the activity, so it is read by name; renaming that
        // field breaks every test here.
        binding = ReflectionHelpers.getField(activity, "binding");
    }

    private void fill(String type, String email, String phone, String notes) {
        binding.contactTypeEditText.setText(type);
        binding.emailEditText.setText(email);
        binding.phoneEditText.setText(phone);
        binding.notesEditText.setText(notes);
    }

    /**
     * The message with these notes the backend holds, or null. The backend has no endpoint to read
     * messages back, and may run in another sandbox's class loader: its objects are read as text.
     */
    private static JsonObject messageOnServer(String notes) {
        Object store = ReflectionHelpers.getField(TestBackend.start(), "store");
        // Reads the backend's store and its contactMessages list by field name, and relies on each
        // message's string form being JSON with a "notes" member.
        for (Object m : (List<?>) ReflectionHelpers.getField(store, "contactMessages")) {
            JsonObject message = JsonParser.parseString(String.valueOf(m)).getAsJsonObject();
            if (message.get("notes").getAsString().equals(notes)) return message;
        }
        return null;
    }

    @Test
    public void sendsTheFormToTheServer() {
        // The nanoTime suffix keeps the notes unique, so messageOnServer finds this run's message
        // among those left by other tests on the same backend.
        String notes = "Dent on the left door " + System.nanoTime();
        String phone = TestBackend.newMobile();
        fill("PDR", "me@mail.com", phone, notes);
        binding.sendButton.performClick();
        // Retrofit replies are posted to the main looper, so it is pumped until the activity
        // finishes, which it does on success.
        TestBackend.idleUntil(activity::isFinishing);

        assertEquals(activity.getString(R.string.contact_sent), ShadowToast.getTextOfLatestToast());
        JsonObject sent = messageOnServer(notes);
        assertNotNull(sent);
        assertEquals("PDR", sent.get("contact_type").getAsString());
        assertEquals("me@mail.com", sent.get("email").getAsString());
        assertEquals(phone, sent.get("phone").getAsString());
    }

    @Test
    public void refusesAnEmptyFieldAndShowsTheServersRefusal() {
        String notes = "Broken glass " + System.nanoTime();
        EditText[] fields = {binding.contactTypeEditText, binding.emailEditText, binding.phoneEditText, binding.notesEditText};
        // Each pass fills all four fields with valid values and blanks only one, so the error
        // comes from that field alone; the two spaces also require that whitespace-only text
        // counts as empty.
        for (int empty = 0; empty < fields.length; empty++) {
            fill("Glass", "me@mail.com", "01012345678", notes);
            fields[empty].setText("  ");
            binding.sendButton.performClick();
            ShadowLooper.idleMainLooper();
            assertNotNull(fields[empty].getError());
            // The button still being enabled shows that no request is in flight, unlike the
            // server-refused case below, which waits for it to be enabled again.
            assertTrue(binding.sendButton.isEnabled());
            // Clears the error so that no field starts the next pass with an error left from an
            // earlier one.
            fields[empty].setError(null);
        }
        assertNull(messageOnServer(notes));

        fill("Glass", "not an email", "01012345678", notes);
        binding.sendButton.performClick();
        TestBackend.idleUntil(() -> binding.sendButton.isEnabled());
        // "not an email" gets past the local checks here, and this toast is the backend's refusal;
        // the screen stays open and nothing is stored.
        assertEquals("Enter a valid email", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(messageOnServer(notes));
    }
}
