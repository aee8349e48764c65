/*
 * Drives ProfileActivity under Robolectric against the server that TestBackend reaches, and checks
 * both what the screen shows and what the server stored. setUp signs a user in, builds and starts
 * the activity, and waits until the profile's email is shown, so each test starts from a loaded
 * profile. The helpers open a dialog by clicking its trigger and type into its fields. They then
 * press its OK view (textView6) and wait either for the dialog to close (done) or for a refusal
 * toast while the dialog stays open (refused). The photo test answers the cropper's request itself
 * with receiveResult, and the address test builds MapActivity and the returning ProfileActivity
 * from the intents each one started.
 */
package com.evlavio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.login.LoginActivity;
import com.evlavio.login.connection.UserModel;
import com.evlavio.ordering.MapActivity;
import com.evlavio.tools.DataRefrences;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;

/** The personal tab of ProfileActivity: the profile, its edits, photo, address and account deletion. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** A 2x3 PNG image, as a cropper would write it. */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAADCAIAAAA2iEnWAAAAEElEQVR4nGM4YSMCRAwoFABJNQaRScQJsgAAAABJRU5ErkJggg==");

    /**
     * The account each test acts on; its email, mobile and api token are compared with the screen
     * and used for direct server calls.
     */
    private UserModel user;
    /**
     * Kept so a test can drive lifecycle steps on the same activity, as the photo test does with
     * pause and resume.
     */
    private ActivityController<ProfileActivity> controller;
    private ProfileActivity profile;

    @Before
    public void setUp() {
        // The user is signed in before the activity is built, so the activity starts with a
        // signed-in account and can load its profile.
        user = TestBackend.signIn(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(ProfileActivity.class).setup();
        profile = controller.get();
        // The profile arrives asynchronously; until the email matches, the other fields may still
        // be empty, and the assertions would fail.
        TestBackend.idleUntil(() -> text(R.id.email).equals(user.getEmail()));
    }

    @Test
    public void showsTheProfileAndSavesEachEdit() {
        assertEquals("Test User", text(R.id.user_name));
        assertEquals(user.getMobile(), text(R.id.phone_number));
        // These values are what the signed-in account already holds before any edit.
        assertEquals("1/1/1990", text(R.id.birthday));
        assertEquals("Male", text(R.id.gender));

        Dialog d = open(R.id.change_user_name);
        type(d, R.id.confirm_un_edittext, "Nour Adel");
        done(d);
        assertEquals("Nour Adel", text(R.id.user_name));

        d = open(R.id.change_email);
        // Building the email from the account's mobile gives each account its own address, so the
        // change is not refused as an email that is already registered.
        type(d, R.id.enter_email_edittext, "nour" + user.getMobile() + "@mail.com");
        type(d, R.id.enter_pw_edittext, TestBackend.PASSWORD);
        done(d);
        assertEquals("nour" + user.getMobile() + "@mail.com", text(R.id.email));

        d = open(R.id.change_password);
        type(d, R.id.enter_old_edittext, TestBackend.PASSWORD);
        type(d, R.id.enter_newpw_edittext, "newSecret9");
        type(d, R.id.confirm_edittext, "newSecret9");
        done(d);

        // A fresh number is needed because a mobile change to a number that is already registered
        // is refused.
        String mobile = TestBackend.newMobile();
        d = open(R.id.change_phone);
        type(d, R.id.enter_email_edittext, mobile);
        // The verify view asks the server to text a code to the new number; the test then waits
        // until that code can be read back.
        d.findViewById(R.id.verify_textView39).performClick();
        TestBackend.idleUntil(() -> TestBackend.lastSmsCode(mobile) != null);
        type(d, R.id.enter_codedigit_edittext, TestBackend.lastSmsCode(mobile));
        done(d);
        assertEquals(mobile, text(R.id.phone_number));

        d = open(R.id.change_birthday);
        d.findViewById(R.id.confirm_un_edittext).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 5 is June and the profile shows 20/6/1995.
        picker.updateDate(1995, 5, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date callback queued on the main looper, so the chosen date is in the dialog
        // before OK sends it.
        shadowOf(Looper.getMainLooper()).idle();
        done(d);
        assertEquals("20/6/1995", text(R.id.birthday));

        d = open(R.id.change_gender);
        ((RadioButton) d.findViewById(R.id.female)).setChecked(true);
        done(d);
        assertEquals("Female", text(R.id.gender));

        // Reading the profile straight from the server proves each edit was saved there, not only
        // shown on screen.
        JsonObject saved = TestBackend.post("GetMyProfile", "api_token", user.getApiToken()).getAsJsonObject("data");
        assertEquals("Nour Adel", saved.get("FullName").getAsString());
        assertEquals("nour" + user.getMobile() + "@mail.com", saved.get("Email").getAsString());
        assertEquals(mobile, saved.get("Mobile").getAsString());
        assertEquals("20/6/1995", saved.get("DateOfBirth").getAsString());
        // The female choice is saved as gender id 1.
        assertEquals(1, saved.get("Gender_id").getAsInt());
        // Login uses the new mobile with the new password, so one call proves that both the number
        // change and the password change took effect.
        assertTrue(TestBackend.post("Login", "mobile", mobile, "password", "newSecret9").get("status").getAsBoolean());
    }

    @Test
    public void refusesAWrongPasswordOrABadEmail() {
        Dialog d = open(R.id.change_email);
        EditText email = d.findViewById(R.id.enter_email_edittext);
        type(d, R.id.enter_email_edittext, "nour@mail");
        type(d, R.id.enter_pw_edittext, TestBackend.PASSWORD);
        // The error is read right after the click, with no wait, so it comes from the dialog's own
        // check and not from a server reply.
        d.findViewById(R.id.textView6).performClick();
        assertEquals(profile.getString(R.string.enter_valid_email), String.valueOf(email.getError()));

        type(d, R.id.enter_email_edittext, "nour" + user.getMobile() + "@mail.com");
        type(d, R.id.enter_pw_edittext, "wrongPass1");
        refused(d, "The password is not correct");
        // The refused change must leave the shown email as it was.
        assertEquals(user.getEmail(), text(R.id.email));

        d = open(R.id.change_password);
        type(d, R.id.enter_old_edittext, "wrongPass1");
        type(d, R.id.enter_newpw_edittext, "newSecret9");
        type(d, R.id.confirm_edittext, "newSecret9");
        refused(d, "The current password is not correct");

        // The server still holds the old email, and the old password still signs in, so neither
        // refused change was stored.
        JsonObject saved = TestBackend.post("GetMyProfile", "api_token", user.getApiToken()).getAsJsonObject("data");
        assertEquals(user.getEmail(), saved.get("Email").getAsString());
        assertTrue(TestBackend.post("Login", "mobile", user.getMobile(), "password", TestBackend.PASSWORD).get("status").getAsBoolean());
    }

    @Test
    public void uploadsTheCroppedPhotoAndShowsIt() throws Exception {
        // The camera view starts the cropper for a result; the test takes that request and answers
        // it itself instead of running the picker.
        profile.findViewById(R.id.camera_img).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());

        File cropped = new File(profile.getCacheDir(), "cropped_test.png");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            out.write(PNG);
        }
        // EXTRA_RESULT_URI is not public in CropImage, so the key is read by reflection to build
        // the reply that getActivityResult will accept.
        Intent result = new Intent().putExtra(
                ReflectionHelpers.<String>getStaticField(CropImage.class, "EXTRA_RESULT_URI"), Uri.fromFile(cropped));
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, result);
        // The photo_update toast follows the upload's answer, so after this wait the server has
        // the photo.
        TestBackend.idleUntil(() -> profile.getString(R.string.photo_update).equals(ShadowToast.getTextOfLatestToast()));

        String photo = TestBackend.post("GetMyProfile", "api_token", user.getApiToken())
                .getAsJsonObject("data").get("Photo").getAsString();
        // Reads the server's private uploads folder by reflection, to compare the stored file with
        // the bytes that were sent.
        Path uploads = ReflectionHelpers.getField(TestBackend.start(), "uploads");
        // Photo is saved with an "uploads/" prefix; dropping it gives the file's name inside that
        // folder.
        assertTrue(Arrays.equals(PNG, Files.readAllBytes(uploads.resolve(photo.substring("uploads/".length())))));

        // Pausing and resuming makes the activity show the photo again; a height of 3 matches PNG,
        // so the view shows the decoded upload.
        controller.pause().resume();
        ImageView shown = profile.findViewById(R.id.profile_img);
        assertEquals(3, ((BitmapDrawable) shown.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void keepsTheSignUpPhotoWhenTheProfileArrives() throws Exception {
        // Writes PNG to a file and records its path as the sign-up photo before a second activity
        // is built, so that activity finds the path when it starts.
        File signUp = new File(profile.getCacheDir(), "signup.png");
        Files.write(signUp.toPath(), PNG);
        DataRefrences.setpathRegister(profile, signUp.getPath());
        profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The sign-up photo must still be shown after the server's profile arrives and fills the
        // other fields.
        TestBackend.idleUntil(() -> text(R.id.email).equals(user.getEmail()));
        ImageView shown = profile.findViewById(R.id.profile_img);
        assertEquals(3, ((BitmapDrawable) shown.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void changesTheAddressOnTheMap() {
        // The address view opens the map with the To_Profile extra and finishes the profile
        // screen.
        profile.findViewById(R.id.change_address).performClick();
        Intent toMap = shadowOf(profile).getNextStartedActivity();
        assertEquals("menna", toMap.getStringExtra("To_Profile"));
        assertTrue(profile.isFinishing());

        // The map is built from the intent the profile started, so it carries the same extras.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, toMap).setup().get();
        // The map never becomes ready here: put the address its camera-idle lookup would find.
        ReflectionHelpers.setField(map, "address_", "12 Nile St, Cairo");
        // next_imageView sends the address back by starting ProfileActivity again.
        map.findViewById(R.id.next_imageView).performClick();
        Intent back = shadowOf(map).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), back.getComponent().getClassName());

        // A new profile screen built from the map's intent must show the address it was given.
        ProfileActivity shown = Robolectric.buildActivity(ProfileActivity.class, back).setup().get();
        assertEquals("12 Nile St, Cairo", ((TextView) shown.findViewById(R.id.address)).getText().toString());
    }

    @Test
    public void deletesTheAccountOnlyWithItsPassword() {
        Dialog d = open(R.id.delete_account);
        type(d, R.id.delete_account_password, "wrongPass1");
        // A wrong password must leave the account in place: the server's refusal toast appears and
        // no activity starts.
        d.findViewById(R.id.delete_account_delete).performClick();
        TestBackend.idleUntil(() -> "The password is not correct".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(profile).getNextStartedActivity());

        type(d, R.id.delete_account_password, TestBackend.PASSWORD);
        d.findViewById(R.id.delete_account_delete).performClick();
        // The dialog closes once the server accepted the deletion.
        TestBackend.idleUntil(() -> !d.isShowing());
        // After deletion the app opens LoginActivity and clears its stored login status.
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(DataRefrences.getLoginStatus(profile));
        // Signing in with the old credentials fails, which shows the server deleted the account.
        assertFalse(TestBackend.post("Login", "mobile", user.getMobile(), "password", TestBackend.PASSWORD)
                .get("status").getAsBoolean());
    }

    /**
     * Reads the shown text of a view in the profile screen by its id.
     */
    private String text(int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view that opens a dialog and returns the newest one; the assertNotNull makes a
     * click that shows nothing fail here and not later at a field lookup.
     */
    private Dialog open(int id) {
        profile.findViewById(id).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    /**
     * Sets the text of one field inside the given dialog.
     */
    private static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    /** Presses the dialog's OK and waits until the server's answer closed it. */
    private static void done(Dialog d) {
        // textView6 is the OK view of each profile dialog.
        d.findViewById(R.id.textView6).performClick();
        TestBackend.idleUntil(() -> !d.isShowing());
    }

    /** Presses OK and waits for the server's refusal, which leaves the dialog open. */
    private static void refused(Dialog d, String message) {
        d.findViewById(R.id.textView6).performClick();
        TestBackend.idleUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // A refused change must keep the dialog open, so the user can correct the input.
        assertTrue(d.isShowing());
    }
}
