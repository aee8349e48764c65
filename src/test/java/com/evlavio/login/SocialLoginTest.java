/*
 * Signs in with Google and with Facebook through LoginActivity against the test backend by handing
 * the activity the replies each SDK would give. setUp swaps the Facebook SDK executor for one that
 * only queues Runnables in facebookWork, and tearDown restores the old one. facebookReply then
 * finds a queued Graph request by predicate and completes its callback directly. The two sign-up
 * tests send an unknown account to the sign-up form, complete it with signUp, find the account on
 * the server by its social id, then sign in again from a fresh LoginActivity and reach
 * HomeActivity. facebookWork is cleared before each step whose requests are searched, so an older
 * request cannot match.
 */
package com.evlavio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.login.connection.UserModel;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.register.activities.PersonalinformationRegisterActivity;
import com.evlavio.tools.DataRefrences;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

/**
 * Google and Facebook sign-in from LoginActivity. The SDKs give no account here, so each test
 * hands LoginActivity what the SDK would: Google's sign-in reply (the intent that
 * GoogleSignIn.getSignedInAccountFromIntent reads), Facebook's login reply (read by its
 * CallbackManager) and the reply to the profile request that LoginActivity then sends (kept from
 * the network by a Facebook SDK executor that only collects the work).
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {
    /**
     * Filled by the swapped executor in place of running the work; facebookReply reads it.
     */
    private final List<Runnable> facebookWork = new ArrayList<>();
    /**
     * The SDK's executor from before setUp, kept so tearDown can put it back.
     */
    private Executor facebookExecutor;

    @Before
    public void setUp() {
        TestBackend.start();
        facebookExecutor = FacebookSdk.getExecutor();
        FacebookSdk.setExecutor(facebookWork::add);
    }

    @After
    public void tearDown() {
        FacebookSdk.setExecutor(facebookExecutor);
    }

    @Test
    public void googleAccountSignsUpThenSignsIn() throws Exception {
        // The UUID makes the Google id unique, and a fresh mobile number makes the email differ
        // per run.
        String id = "g" + UUID.randomUUID(), email = "g" + TestBackend.newMobile() + "@gmail.com";

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity.IntentForResult signIn = googleSignIn(login);
        // A cancelled Google screen shows the google_Servies toast and leaves the login screen
        // open.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals(login.getString(R.string.google_Servies), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        googleSignIn(login, id, "Google User", email);
        // An account the backend does not know goes to sign-up with logingoogle and
        // noUserDataGoogle set. Its id, name and email are kept in DataRefrences for the form to
        // use.
        Intent signUp = next(login);
        assertEquals(PersonalinformationRegisterActivity.class.getName(), signUp.getComponent().getClassName());
        assertTrue(signUp.getBooleanExtra("logingoogle", false));
        assertTrue(signUp.getBooleanExtra("noUserDataGoogle", false));
        assertEquals(Arrays.asList(id, "Google User", email), Arrays.asList(DataRefrences.getGoogleId(login),
                DataRefrences.getGoogleName(login), DataRefrences.getGoogleEmail(login)));

        String mobile = signUp(signUp, "Google User", email);
        // The server finds the new account by google_id, so sign-up tied the Google id to it.
        UserModel created = serverUser("LoginGoogleTest", "google_id", id);
        assertEquals(Arrays.asList(mobile, "Google User", email),
                Arrays.asList(created.getMobile(), created.getFullName(), created.getEmail()));

        // A fresh LoginActivity for the second sign-in. The account is now known, so login goes to
        // HomeActivity and finishes itself.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        googleSignIn(login, id, "Google User", email);
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(DataRefrences.getGoogleStatus(login));
        // The user stored on the device is the one the server created.
        assertEquals(created.getId(), DataRefrences.getNewUser(login).getId());
    }

    @Test
    public void facebookAccountSignsUpThenSignsIn() throws Exception {
        String id = "f" + UUID.randomUUID(), email = "f" + TestBackend.newMobile() + "@mail.com";

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        facebookSignIn(login, id, "Face User", email);
        // Facebook's unknown account goes to sign-up the same way, with loginFacebook and
        // noUserDataFacebook set.
        Intent signUp = next(login);
        assertEquals(PersonalinformationRegisterActivity.class.getName(), signUp.getComponent().getClassName());
        assertTrue(signUp.getBooleanExtra("loginFacebook", false));
        assertTrue(signUp.getBooleanExtra("noUserDataFacebook", false));
        assertEquals(Arrays.asList(id, "Face User", email), Arrays.asList(DataRefrences.getFacebookId(login),
                DataRefrences.getFacebookName(login), DataRefrences.getFacebookEmail(login)));

        String mobile = signUp(signUp, "Face User", email);
        // The server finds the account by facebook_id.
        UserModel created = serverUser("LoginFacebookTest", "facebook_id", id);
        assertEquals(Arrays.asList(mobile, "Face User", email),
                Arrays.asList(created.getMobile(), created.getFullName(), created.getEmail()));

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        facebookSignIn(login, id, "Face User", email);
        // The second Facebook sign-in reaches HomeActivity and marks the Facebook status as signed
        // in.
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(DataRefrences.getFacebookStatus(login));
        assertEquals(created.getId(), DataRefrences.getNewUser(login).getId());
    }

    @Test
    public void backFromSignUpSignsOutOfFacebook() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        facebookSignIn(login, "f" + UUID.randomUUID(), "Face User", "f" + TestBackend.newMobile() + "@mail.com");
        // A token exists after sign-in; the test checks that backing out of sign-up removes it.
        assertNotNull(AccessToken.getCurrentAccessToken());
        PersonalinformationRegisterActivity signUp = Robolectric.buildActivity(PersonalinformationRegisterActivity.class,
                next(login)).setup().get();

        // Cleared so that only requests queued by the back press are searched.
        facebookWork.clear();
        signUp.onBackPressed();
        assertEquals(LoginActivity.class.getName(), next(signUp).getComponent().getClassName());
        // Back returns to LoginActivity and queues a DELETE on /me/permissions. After that request
        // gets a success reply, the current token is null.
        facebookReply(r -> r.getHttpMethod() == HttpMethod.DELETE && r.getGraphPath().startsWith("/me/permissions"),
                new JSONObject().put("success", true));
        assertNull(AccessToken.getCurrentAccessToken());
    }

    /** Taps the Google button and returns the sign-in screen it asked for. */
    private static ShadowActivity.IntentForResult googleSignIn(LoginActivity login) {
        login.findViewById(R.id.google_button).performClick();
        // Drops the plain start so the next call returns the for-result request to Google's
        // screen.
        shadowOf(login).getNextStartedActivity();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // Fails here if the tap did not ask for a result, rather than later with a null intent.
        assertNotNull(signIn);
        return signIn;
    }

    /**
     * Taps the Google button and replies as Google's sign-in screen does for this account. The
     * account is made by the SDK's own reader of its stored form (JSON; obfuscated name zaa).
     */
    private static void googleSignIn(LoginActivity login, String id, String name, String email) throws Exception {
        // The account's stored JSON form: expirationTime is an hour from now in seconds, given as
        // a string; grantedScopes is empty; and the id is given again as the last identifier
        // field.
        JSONObject json = new JSONObject().put("id", id).put("email", email).put("displayName", name)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("grantedScopes", new JSONArray()).put("obfuscatedIdentifier", id);
        // A success status with the account makes this a completed sign-in; the cancel result in
        // the first test gives the toast instead.
        shadowOf(login).receiveResult(googleSignIn(login).intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.zaa(json.toString()))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
    }

    /**
     * Taps the Facebook button, replies to the login screen it opened with an access token, then
     * replies to the profile request (id, name, email) that LoginActivity sends.
     */
    private void facebookSignIn(LoginActivity login, String id, String name, String email) throws Exception {
        login.findViewById(R.id.facebook_button).performClick();
        shadowOf(login).getNextStartedActivity();
        // The for-result entry is Facebook's login screen, and its intent keys the reply below.
        ShadowActivity.IntentForResult dialog = shadowOf(login).getNextStartedActivityForResult();
        // The same two permissions go on both the request and the token.
        Set<String> permissions = new HashSet<>(Arrays.asList("public_profile", "email"));
        // A login request built by hand, so that createTokenResult has a request to pair the token
        // with.
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, permissions,
                DefaultAudience.FRIENDS, "rerequest", FacebookSdk.getApplicationId(), UUID.randomUUID().toString());
        // The token's user id is the Facebook id under test, so the token and the profile reply
        // name the same account.
        AccessToken token = new AccessToken("token-" + id, FacebookSdk.getApplicationId(), id, permissions, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // Cleared so only requests from this sign-in are searched.
        facebookWork.clear();
        // The result goes under the extra key the SDK's login fragment reads, as its own login
        // screen would return it.
        shadowOf(login).receiveResult(dialog.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)));
        // Idling the main looper lets LoginActivity handle the token and queue its profile request
        // in facebookWork before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject profile = new JSONObject().put("id", id).put("name", name).put("email", email);
        // The profile request is picked out by its fields parameter.
        facebookReply(r -> "id,name,email".equals(r.getParameters().getString("fields")), profile);
    }

    /** Answers the Graph request the app sent that matches, as Facebook's server would. */
    private void facebookReply(Predicate<GraphRequest> which, JSONObject reply) {
        GraphRequest request = null;
        for (Runnable work : facebookWork) {
            // GraphRequestAsyncTask runs as an AsyncTask, whose queued Runnable is an inner class
            // of AsyncTask. Its this$0 field is the task that owns it.
            if (work.getClass().getEnclosingClass() == AsyncTask.class) {
                // Only each task's first request is tested; if several match, the last one queued
                // is answered.
                GraphRequest r = ((GraphRequestAsyncTask) ReflectionHelpers.getField(work, "this$0")).getRequests().get(0);
                if (which.test(r)) request = r;
            }
        }
        assertNotNull("no such Facebook request", request);
        // The callback gets a response built from the reply JSON with no connection, as if
        // Facebook's server had answered.
        request.getCallback().onCompleted(new GraphResponse(request, null, reply.toString(), reply));
    }

    /**
     * Sign-up as opened for a new Google or Facebook account: name and email come filled in and
     * no password is asked; the rest is filled and sent. Returns the mobile number used.
     */
    private static String signUp(Intent intent, String name, String email) {
        PersonalinformationRegisterActivity signUp = Robolectric.buildActivity(PersonalinformationRegisterActivity.class, intent).setup().get();
        assertEquals(name, ((EditText) signUp.findViewById(R.id.enter_full_name)).getText().toString());
        assertEquals(email, ((EditText) signUp.findViewById(R.id.email_personal)).getText().toString());
        // No password field is shown for a social account.
        assertEquals(View.GONE, signUp.findViewById(R.id.password).getVisibility());

        String mobile = TestBackend.newMobile();
        ((EditText) signUp.findViewById(R.id.enter_phone_number)).setText(mobile);
        ((EditText) signUp.findViewById(R.id.your_birthday)).setText("5/6/1995");
        ((EditText) signUp.findViewById(R.id.address)).setText("Tahrir Square, Cairo");
        // The map is not run, so the coordinates are stored directly, as in SignUpTest.
        DataRefrences.setRegisterLatitude(signUp, "30.0444");
        DataRefrences.setRegisterLongitude(signUp, "31.2357");
        signUp.findViewById(R.id.female).performClick();
        signUp.findViewById(R.id.Finish).performClick();
        // Waits only until the code dialog exists; the code is not entered, so the account is
        // created without an SMS code in this flow.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.code) != null);
        // Before any code, the stored new user already holds the typed number.
        assertEquals(mobile, DataRefrences.getNewUser(signUp).getMobile());
        // the cars screen now edits the account's cars on the server, not the sign-up draft
        assertEquals("", DataRefrences.getvechile(signUp));
        return mobile;
    }

    private static UserModel serverUser(String method, String... fields) {
        // Like SignUpTest.serverUser, but any backend method and fields can be used, here to look
        // the account up by its social id.
        JsonObject reply = TestBackend.post(method, fields);
        assertTrue(reply.toString(), reply.get("status").getAsBoolean());
        return new Gson().fromJson(reply, UserResponse.class).getData();
    }

    /** The next screen the activity started, once it started one. */
    private static Intent next(Activity activity) {
        // Peeks first so that waiting does not consume the intent, then takes it.
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
