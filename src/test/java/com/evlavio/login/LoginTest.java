/*
 * Drives LoginActivity's phone and password form against the test backend. setUp starts the
 * backend and builds the activity before each test, and each test fills the fields and clicks the
 * login button. A correct password must store the user and the login status and start
 * HomeActivity. A wrong one must show the server's message and stay on the screen. Empty fields
 * must be stopped by the form with field errors and start no activity.
 */
package com.evlavio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;


import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.login.connection.UserModel;
import com.evlavio.tools.DataRefrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Signing in with phone and password on LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginActivity activity;
    /**
     * Looked up once in setUp and reused, so text set here is what the click reads.
     */
    private EditText phone, password;

    @Before
    public void setUp() {
        TestBackend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        phone = activity.findViewById(R.id.phone);
        password = activity.findViewById(R.id.password);
    }

    @Test
    public void signInStoresTheUserAndGoesHome() {
        UserModel user = TestBackend.newUser();
        phone.setText(user.getMobile());
        password.setText(TestBackend.PASSWORD);
        activity.findViewById(R.id.login_button).performClick();
        // The activity finishing marks the end of the asynchronous sign-in. The started intent and
        // stored data are read only after that point.
        TestBackend.idleUntil(() -> activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Compares id and token with the account the backend created, so the stored user must be
        // the one the server returned.
        assertEquals(user.getId(), DataRefrences.getNewUser(activity).getId());
        assertEquals(user.getApiToken(), DataRefrences.getNewUser(activity).getApiToken());
        assertTrue(DataRefrences.getLoginStatus(activity));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        UserModel user = TestBackend.newUser();
        phone.setText(user.getMobile());
        password.setText("wrong-password");
        activity.findViewById(R.id.login_button).performClick();
        // Waits for any toast, since a refused sign-in leaves the activity running and gives no
        // finish to wait on.
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Wrong mobile number or password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(DataRefrences.getLoginStatus(activity));
    }

    @Test
    public void emptyFieldsShowTheFormsErrors() {
        activity.findViewById(R.id.login_button).performClick();
        // With both fields empty, only the phone error is checked. The password error is checked
        // after a phone number is filled in, on the second click.
        assertEquals(activity.getString(R.string.phone_empty), phone.getError().toString());

        phone.setText(TestBackend.newMobile());
        activity.findViewById(R.id.login_button).performClick();
        assertEquals(activity.getString(R.string.enter_your_password), password.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
