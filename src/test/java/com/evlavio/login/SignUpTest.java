/*
 * Drives the sign-up form under Robolectric against the test backend, from the login screen's
 * sign-up button through the SMS-code dialog to a created account. Each test starts the backend,
 * opens LoginActivity, taps sign-up and builds PersonalinformationRegisterActivity from the intent
 * that tap started. Each test also takes its own mobile number from TestBackend.newMobile and
 * builds its email from it. Fields are typed straight into the EditTexts. Results are checked on
 * the screen's views and dialogs, in what DataRefrences stored, and in what the server returns
 * when the new account logs in. Dialogs and toasts appear only after network work, so awaitDialog
 * and TestBackend.idleUntil wait until the expected view or text is there.
 */
package com.evlavio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.login.connection.UserModel;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.ordering.MapActivity;
import com.evlavio.register.activities.PersonalinformationRegisterActivity;
import com.evlavio.register.activities.VehicleInformationRegisterActivity;
import com.evlavio.tools.DataRefrences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Sign-up on PersonalinformationRegisterActivity: the form, the SMS code dialog, account created. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private Application app;
    private PersonalinformationRegisterActivity signUp;
    private String mobile;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The form is built from the very intent the login button started, so whatever extras
        // LoginActivity puts on it reach the form as they would in the app.
        login.findViewById(R.id.sign_up).performClick();
        signUp = Robolectric.buildActivity(PersonalinformationRegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // Used as the phone field and inside the email, so each test's email differs as well.
        mobile = TestBackend.newMobile();
    }

    @Test
    public void signUpWithPhotoAndAddressVerifiesTheCodeAndCreatesTheAccount() throws Exception {
        fill(R.id.email_personal, "new" + mobile + "@mail.com");
        fill(R.id.password, "password1");
        fill(R.id.confirm_your_password, "password1");
        fill(R.id.enter_full_name, "New User");
        fill(R.id.enter_phone_number, mobile);
        fill(R.id.your_birthday, "12/3/1992");

        // photo: the cropper picks an image and hands back the file it wrote
        signUp.findViewById(R.id.plus).performClick();
        // Drops the plain start the tap records, so the next call returns the started-for-result
        // request, which is the one the cropper answers.
        shadowOf(signUp).getNextStartedActivity();
        ShadowActivity.IntentForResult crop = shadowOf(signUp).getNextStartedActivityForResult();
        // The cropper runs as a real activity from that intent. It in turn asks for an image, and
        // that request is answered with the PNG file that image() writes.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(cropper).receiveResult(shadowOf(cropper).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image())));
        // The cropper's own result code and intent go back to the form, keyed by the form's
        // request intent so the form sees its matching request.
        shadowOf(signUp).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        String photo = DataRefrences.getpathRegister(signUp);
        // The stored path must name an existing file; the path itself is the failure message.
        assertTrue(photo, new File(photo).isFile());

        // address: the form goes to the map, which stores the place it points at and opens the
        // form again (the map itself never becomes ready here)
        signUp.findViewById(R.id.placeholder).performClick();
        Intent map = shadowOf(signUp).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The To_Profile extra "register" is how the map is told it was opened from sign-up.
        assertEquals("register", map.getStringExtra("To_Profile"));
        // MapActivity is not run, so what it would store is written directly. The coordinates are
        // strings here and are later read back from the server as floats.
        DataRefrences.setAddressRegister(app, "Tahrir Square, Cairo");
        DataRefrences.setRegisterLatitude(app, "30.0444");
        DataRefrences.setRegisterLongitude(app, "31.2357");
        // Rebuilds the form the way the map reopens it: ADDRESS carries the text, From_map marks
        // the return, and both social flags are off. The field now points at this new instance, so
        // every later step works on the reopened form, whose phone number must come back as typed.
        signUp = Robolectric.buildActivity(PersonalinformationRegisterActivity.class,
                new Intent(app, PersonalinformationRegisterActivity.class).putExtra("ADDRESS", "Tahrir Square, Cairo")
                        .putExtra("From_map", "map").putExtra("logingoogle", false).putExtra("loginFacebook", false))
                .setup().get();
        assertEquals(mobile, text(R.id.enter_phone_number));
        assertEquals("Tahrir Square, Cairo", text(R.id.address));

        // Male is picked here; the server later reports gender_id 2 for it.
        signUp.findViewById(R.id.male).performClick();
        signUp.findViewById(R.id.Finish).performClick();
        Dialog sms = awaitDialog(R.id.code);

        // a wrong code shows the server's message; the code sent verifies the number
        ((EditText) sms.findViewById(R.id.code)).setText("x");
        sms.findViewById(R.id.next_button).performClick();
        // Waits for the server's rejection text; the dialog stays open, so the same field takes
        // the real code next.
        TestBackend.idleUntil(() -> "The code is not correct".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) sms.findViewById(R.id.code)).setText(TestBackend.lastSmsCode(mobile));
        sms.findViewById(R.id.next_button).performClick();
        // Success opens a second dialog, and its go_home button ends the flow.
        awaitDialog(R.id.go_home).findViewById(R.id.go_home).performClick();

        // After go_home the user counts as logged in and the next screen is the vehicle form.
        assertTrue(DataRefrences.getLoginStatus(signUp));
        assertEquals(VehicleInformationRegisterActivity.class.getName(),
                shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        // The photo path survives account creation unchanged.
        assertEquals(photo, DataRefrences.getpathRegister(signUp));
        // Logging in with the number and password proves the account exists; serverUser fails the
        // test if the reply's status is false.
        UserModel user = serverUser(TestBackend.post("Login", "mobile", mobile, "password", "password1"));
        assertEquals(1, user.getIsVerifed());
        assertEquals("New User", user.getFullName());
        assertEquals("new" + mobile + "@mail.com", user.getEmail());
        assertEquals("12/3/1992", user.getDateOfBirth());
        assertEquals(2, user.getGender_id());
        // Floats are compared with a 1e-4 tolerance: the string "30.0444" reaches the server's
        // user as 30.0444f, which need not equal the double exactly.
        assertEquals(30.0444f, user.getLate(), 1e-4);
        assertEquals(31.2357f, user.getLang(), 1e-4);
    }

    @Test
    public void formChecksStopTheSignUp() {
        // Each check is tripped, then fixed before the next field is tried, so every Finish tap in
        // assertError fails on exactly one field while the fields before it are valid.
        fill(R.id.email_personal, "not-an-email");
        assertError(R.id.email_personal, R.string.invalid_email);
        fill(R.id.email_personal, "a" + mobile + "@mail.com");
        fill(R.id.password, "short");
        assertError(R.id.password, R.string.minium_password);
        fill(R.id.password, "password1");
        fill(R.id.confirm_your_password, "password2");
        assertError(R.id.confirm_your_password, R.string.confirm_invalid);
        fill(R.id.confirm_your_password, "password1");
        fill(R.id.enter_full_name, "User 2");
        // A digit in the name, as in "User 2", is refused.
        assertError(R.id.enter_full_name, R.string.invalid_name);
        fill(R.id.enter_full_name, "User");
        // Swapping the number's first three digits for 021 keeps its length but gives a number the
        // form refuses.
        fill(R.id.enter_phone_number, "021" + mobile.substring(3));
        assertError(R.id.enter_phone_number, R.string.invalid_phone);
        fill(R.id.enter_phone_number, mobile);
        fill(R.id.your_birthday, "1/1/2000");
        // With the birthday filled, the next failure is the empty address, reported on the address
        // field.
        assertError(R.id.address, R.string.address_empty);
        fill(R.id.address, "Cairo");
        signUp.findViewById(R.id.Finish).performClick();
        // With no gender picked, Finish reports through a toast instead of a field error.
        assertEquals(signUp.getString(R.string.gender_empty), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // No code dialog opened and login with this number fails, so no account was created.
        assertFalse(TestBackend.post("Login", "mobile", mobile, "password", "password1").get("status").getAsBoolean());
    }

    @Test
    public void codeDialogResendsThreeTimesAndChangesTheNumber() {
        // The map is skipped, so the coordinates are stored directly and the address is typed into
        // its field.
        DataRefrences.setRegisterLatitude(app, "30.0444");
        DataRefrences.setRegisterLongitude(app, "31.2357");
        fill(R.id.email_personal, "c" + mobile + "@mail.com");
        fill(R.id.password, "password1");
        fill(R.id.confirm_your_password, "password1");
        fill(R.id.enter_full_name, "Code User");
        fill(R.id.enter_phone_number, mobile);
        fill(R.id.your_birthday, "1/1/2000");
        fill(R.id.address, "Cairo");
        signUp.findViewById(R.id.female).performClick();
        signUp.findViewById(R.id.Finish).performClick();
        Dialog sms = awaitDialog(R.id.code);

        TextView resend = sms.findViewById(R.id.resend_sms);
        // Three resends succeed. The toast is reset before each tap so that idleUntil waits for
        // the new toast, and the link then shows the wait text.
        for (int i = 0; i < 3; i++) {
            ShadowToast.reset();
            resend.performClick();
            TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(signUp.getString(R.string.resend_success), ShadowToast.getTextOfLatestToast());
            assertEquals(signUp.getString(R.string.wait), resend.getText().toString());
        }
        // The fourth tap opens the limit dialog instead; its message is the two limit strings
        // joined by one space.
        resend.performClick();
        Dialog limit = awaitDialog(R.id.limit_code_message);
        assertEquals(signUp.getString(R.string.dialogs_limit_sms) + " " + signUp.getString(R.string.dialogs_limit_first),
                ((TextView) limit.findViewById(R.id.limit_code_message)).getText().toString());
        limit.findViewById(R.id.limit_code_ok).performClick();

        // a new number gets its own code, and that code verifies the account
        String other = TestBackend.newMobile();
        // Edit_number opens a dialog for typing a different number while the code dialog stays
        // open.
        sms.findViewById(R.id.Edit_number).performClick();
        Dialog change = awaitDialog(R.id.change_phone_edittext);
        ((EditText) change.findViewById(R.id.change_phone_edittext)).setText(other);
        change.findViewById(R.id.change_phone_save).performClick();
        // Waits until the save is processed and the change dialog closes; the stored new user then
        // carries the new number.
        TestBackend.idleUntil(() -> !change.isShowing());
        assertEquals(other, DataRefrences.getNewUser(signUp).getMobile());
        ((EditText) sms.findViewById(R.id.code)).setText(TestBackend.lastSmsCode(other));
        // The code sent to the new number verifies the account, and logging in with that number
        // returns a user holding it.
        sms.findViewById(R.id.next_button).performClick();
        awaitDialog(R.id.go_home);
        assertEquals(other, serverUser(TestBackend.post("Login", "mobile", other, "password", "password1")).getMobile());
    }

    @Test
    public void theGenderTappedLastIsTheOneSent() {
        // Male, female, then male again: the checked button and the stored gender "2" both follow
        // the last tap.
        signUp.findViewById(R.id.male).performClick();
        signUp.findViewById(R.id.female).performClick();
        signUp.findViewById(R.id.male).performClick();
        assertEquals(R.id.male, ((RadioGroup) signUp.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        assertEquals("2", DataRefrences.getRegisterGender(signUp));
    }

    /**
     * Writes straight into the field; errors are only read after a Finish tap, as assertError
     * does.
     */
    private void fill(int id, String text) {
        ((EditText) signUp.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) signUp.findViewById(id)).getText().toString();
    }

    /** Finish is refused with this field's error. */
    private void assertError(int field, int message) {
        signUp.findViewById(R.id.Finish).performClick();
        // getError may be null, and String.valueOf turns null into "null", so a missing error
        // fails the compare with a readable message instead of throwing.
        assertEquals(signUp.getString(message), String.valueOf(((EditText) signUp.findViewById(field)).getError()));
    }

    private static Dialog awaitDialog(int viewId) {
        // The latest dialog must be showing and hold the view: an earlier dialog can still be the
        // latest while the next one is on its way.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static UserModel serverUser(JsonObject reply) {
        // A false status fails with the whole reply as the message; otherwise the reply is parsed
        // as a UserResponse and its data is returned.
        assertTrue(reply.toString(), reply.get("status").getAsBoolean());
        return new Gson().fromJson(reply, UserResponse.class).getData();
    }

    /** A picture in the device's storage, as a gallery would offer it. */
    private File image() throws Exception {
        // A blank 64 by 48 ARGB bitmap saved as PNG in the app's files directory. Quality 100 has
        // no effect on PNG, and the stream is closed before the file is returned.
        File file = new File(app.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
