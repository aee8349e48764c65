/*
 * Checks NotificationSettingActivity's four switches against both the app's stored settings and
 * the server. stored() joins the four DataRefrences values into a four-digit string in the order
 * of SWITCHES. onServer() reads the same four settings from the server's reply to
 * ChangeOffersStatus. A state such as 0010 therefore means that only payment reminders are on, in
 * the app and on the server alike.
 */
package com.evlavio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.login.connection.UserModel;
import com.evlavio.tools.DataRefrences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NotificationSettingActivity: each switch sends its change and keeps its state. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingTest {

    /**
     * The order matters: it is the digit order used by stored() and onServer().
     */
    private static final int[] SWITCHES = {R.id.order_status_changed, R.id.order_reminders, R.id.payment_reminders, R.id.Offers};

    @Test
    public void switchesSendTheirChangeAndKeepTheirState() {
        UserModel user = TestBackend.signIn(RuntimeEnvironment.getApplication());
        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();

        // a new account starts with every notification off, on the server as in the app: turn all on, then off
        assertEquals("0000", stored(screen));
        // Offers is sent as 0 here, its current value, so reading the server does not change the
        // settings being read.
        assertEquals("0000", onServer(user, "0"));
        for (int id : SWITCHES) screen.findViewById(id).performClick();
        TestBackend.idleUntil(() -> stored(screen).equals("1111"));
        // With every switch on, the read re-sends offers as 1 for the same reason.
        assertEquals("1111", onServer(user, "1"));
        for (int id : SWITCHES) screen.findViewById(id).performClick();
        TestBackend.idleUntil(() -> stored(screen).equals("0000"));
        assertEquals("0000", onServer(user, "0"));

        // Payment reminders is the third switch, so only the third digit turns to 1.
        screen.findViewById(R.id.payment_reminders).performClick();
        TestBackend.idleUntil(() -> stored(screen).equals("0010"));
        assertEquals("0010", onServer(user, "0"));

        // A new screen shows the stored state: only payment reminders checked.
        NotificationSettingActivity again = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.order_status_changed)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.order_reminders)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.payment_reminders)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.Offers)).isChecked());
    }

    private static String stored(NotificationSettingActivity screen) {
        // Concatenates the four values as digits; for example 0, 0, 1 and 0 give 0010.
        return "" + DataRefrences.getorderStatusChangedstatus(screen) + DataRefrences.getorderRemindersstatus(screen)
                + DataRefrences.getpaymentRemindersstatus(screen) + DataRefrences.getOfferssstatus(screen);
    }

    /** The four settings the server holds, read from the reply to re-sending the offers setting it has. */
    private static String onServer(UserModel user, String offers) {
        JsonObject s = TestBackend.post("ChangeOffersStatus", "api_token", user.getApiToken(), "status", offers)
                .getAsJsonObject("data");
        return "" + s.get("Order_Status_Changed").getAsInt() + s.get("Order_reminder").getAsInt()
                + s.get("Payment_reminder").getAsInt() + s.get("Offers").getAsInt();
    }
}
