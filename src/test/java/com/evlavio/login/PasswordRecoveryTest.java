/*
 * Walks the password recovery chain. setUp creates an account, opens LoginActivity and follows its
 * forgot-password link into ForgotPassword. The helpers carry a mobile through ResetPassword and
 * NewPassword, building each screen from the intent the previous one started. Codes come from
 * TestBackend.lastSmsCode for that mobile. The tests cover a full change and sign-in, form and
 * server refusals that leave the old password working, the limit on code requests and its reset,
 * and recovery for an unverified sign-up.
 */
package com.evlavio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.forgotpassword.ForgotPassword;
import com.evlavio.forgotpassword.NewPassword;
import com.evlavio.forgotpassword.ResetPassword;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.login.connection.UserModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Password recovery: ForgotPassword -> ResetPassword -> NewPassword, then signing in again. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {
    /**
     * Created in setUp; its mobile and TestBackend.PASSWORD are the starting credentials.
     */
    private UserModel user;
    /**
     * The ForgotPassword screen reached from the login link. askForCode reuses it for every
     * request within a test, which lets the limit test count requests against one screen.
     */
    private ForgotPassword forgot;

    @Before
    public void setUp() {
        TestBackend.start();
        user = TestBackend.newUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot_password).performClick();
        forgot = Robolectric.buildActivity(ForgotPassword.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @Test
    public void newPasswordSignsIn() {
        ResetPassword reset = askForCode(user.getMobile());
        // A resend right after the first request must succeed and switch the button label to the
        // wait text.
        reset.findViewById(R.id.resend_sms).performClick();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(reset.getString(R.string.resend_success), ShadowToast.getTextOfLatestToast());
        assertEquals(reset.getString(R.string.wait), ((TextView) reset.findViewById(R.id.resend_sms)).getText().toString());

        // The code read after the resend is the one expected to be accepted.
        NewPassword newPassword = enterCode(reset, TestBackend.lastSmsCode(user.getMobile()));
        fill(newPassword, R.id.email, "changed-pass1");
        fill(newPassword, R.id.confirm_password, "changed-pass1");
        newPassword.findViewById(R.id.save_button).performClick();
        // The sign-in button exists only in the success dialog, so waiting for a showing dialog
        // that contains it proves the change was accepted.
        Dialog changed = awaitDialog(R.id.password_changed_sign_in);
        changed.findViewById(R.id.password_changed_sign_in).performClick();
        Intent toLogin = shadowOf(newPassword).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        fill(login, R.id.phone, user.getMobile());
        fill(login, R.id.password, "changed-pass1");
        login.findViewById(R.id.login_button).performClick();
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        // The old password must now be refused by the server.
        assertFalse(TestBackend.post("Login", "mobile", user.getMobile(), "password", TestBackend.PASSWORD)
                .get("status").getAsBoolean());
    }

    @Test
    public void formChecksAndServerMessagesStopRecovery() {
        forgot.findViewById(R.id.next_button).performClick();
        // An empty field is caught by the form with this literal error text.
        assertEquals("Enter Your phone , Please ", String.valueOf(((EditText) forgot.findViewById(R.id.email)).getError()));
        // A freshly generated mobile belongs to no account, so the server refuses it and no next
        // screen starts.
        fill(forgot, R.id.email, TestBackend.newMobile());
        forgot.findViewById(R.id.next_button).performClick();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No account uses this mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(forgot).getNextStartedActivity());

        ResetPassword reset = askForCode(user.getMobile());
        // Clears the earlier toast so the wait below reacts to the new reply rather than the old
        // message.
        ShadowToast.reset();
        fill(reset, R.id.code, "x");
        reset.findViewById(R.id.next_button).performClick();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The code is not correct", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reset).getNextStartedActivity());

        NewPassword newPassword = enterCode(reset, TestBackend.lastSmsCode(user.getMobile()));
        // Five characters trip the minimum-length error first. Then two values of eight or more
        // characters that differ trip the confirmation error on the second field.
        fill(newPassword, R.id.email, "short");
        newPassword.findViewById(R.id.save_button).performClick();
        assertEquals(newPassword.getString(R.string.minimum_8_characters),
                String.valueOf(((EditText) newPassword.findViewById(R.id.email)).getError()));
        fill(newPassword, R.id.email, "changed-pass1");
        fill(newPassword, R.id.confirm_password, "changed-pass2");
        newPassword.findViewById(R.id.save_button).performClick();
        assertEquals(newPassword.getString(R.string.confirm_your_password),
                String.valueOf(((EditText) newPassword.findViewById(R.id.confirm_password)).getError()));
        // The latest dialog lacking the sign-in button shows that no success dialog appeared, and
        // the old password must still sign in.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.password_changed_sign_in));
        assertTrue(TestBackend.post("Login", "mobile", user.getMobile(), "password", TestBackend.PASSWORD)
                .get("status").getAsBoolean());
    }

    @Test
    public void fourthCodeRequestShowsTheLimitUntilACodeIsChecked() {
        // askForCode sends the first code and the loop sends two resends, each one waited for, so
        // the click below is the fourth request.
        ResetPassword reset = askForCode(user.getMobile());
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            reset.findViewById(R.id.resend_sms).performClick();
            TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        }
        reset.findViewById(R.id.resend_sms).performClick();
        // The limit text names the mobile and ends with the "again" wording, and limitMessage does
        // its own waiting for the dialog.
        assertEquals(reset.getString(R.string.dialogs_limit_recovery_for, user.getMobile()) + " "
                + reset.getString(R.string.dialogs_limit_again), limitMessage());

        forgot.findViewById(R.id.next_button).performClick();
        // A fresh request from ForgotPassword is refused too, with the "first" wording, and no
        // ResetPassword starts.
        assertEquals(forgot.getString(R.string.dialogs_limit_recovery_for, user.getMobile()) + " "
                + forgot.getString(R.string.dialogs_limit_first), limitMessage());
        assertNull(shadowOf(forgot).getNextStartedActivity());

        // the last code sent still works, and once it is checked the count starts again
        enterCode(reset, TestBackend.lastSmsCode(user.getMobile()));
        askForCode(user.getMobile());
    }

    @Test
    public void resendAfterAnUnverifiedSignUpSendsARecoveryCode() {
        // The resend must work even for a mobile whose sign-up was never confirmed, and the code
        // it sends must lead on to NewPassword.
        String mobile = TestBackend.newUnverifiedUser().getMobile();
        ResetPassword reset = askForCode(mobile);
        ShadowToast.reset();
        reset.findViewById(R.id.resend_sms).performClick();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        enterCode(reset, TestBackend.lastSmsCode(mobile));
    }

    /** Asks ForgotPassword for a code and opens the ResetPassword screen it starts. */
    private ResetPassword askForCode(String mobile) {
        fill(forgot, R.id.email, mobile);
        forgot.findViewById(R.id.next_button).performClick();
        Intent intent = next(forgot);
        assertEquals(ResetPassword.class.getName(), intent.getComponent().getClassName());
        // The mobile is passed on to ResetPassword under the extra named forgetemail.
        assertEquals(mobile, intent.getStringExtra("forgetemail"));
        return Robolectric.buildActivity(ResetPassword.class, intent).setup().get();
    }

    /**
     * Fills in the code, clicks next, waits in next for a started activity and builds NewPassword
     * from it. The class check fails the test if anything else was started.
     */
    private static NewPassword enterCode(ResetPassword reset, String code) {
        fill(reset, R.id.code, code);
        reset.findViewById(R.id.next_button).performClick();
        Intent intent = next(reset);
        assertEquals(NewPassword.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NewPassword.class, intent).setup().get();
    }

    /**
     * Waits for a dialog holding the limit message view and returns its text.
     */
    private static String limitMessage() {
        return ((TextView) awaitDialog(R.id.limit_code_message).findViewById(R.id.limit_code_message)).getText().toString();
    }

    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Checks for the view id as well as for showing, because the latest dialog may be a different
     * one that lacks the view.
     */
    private static Dialog awaitDialog(int viewId) {
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static Intent next(Activity activity) {
        // Peeks first so that the wait does not consume the intent, then takes the intent with
        // getNextStartedActivity.
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
