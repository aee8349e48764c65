/*
 * Signs the user in by phone and password, by Google, or by Facebook. Each successful server reply
 * stores the returned user and the matching login flag, which MainActivity checks on the next
 * launch, then opens HomeActivity. For Google and Facebook, the account's id, name and email are
 * stored before the server call. If the server call fails, the registration screen opens with
 * extras naming the provider. The Google result and the Facebook result both come back through
 * onActivityResult, and the request code decides which one it is.
 */
package com.evlavio.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivityLoginBinding;
import com.evlavio.forgotpassword.ForgotPassword;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.login.connection.RemoteRepoAuth;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.network.Callback;
import com.evlavio.register.activities.PersonalinformationRegisterActivity;
import com.evlavio.tools.DataRefrences;
import com.evlavio.tools.Utils;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Sign in with phone and password, Google or Facebook. A Google or Facebook account the server
 * does not know yet is stored and handed to sign-up.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Request code for the Google sign-in intent. onActivityResult compares against it to tell
     * Google results from Facebook ones.
     */
    private static final int RC_GOOGLE_SIGN_IN = 9001;
    private ActivityLoginBinding binding;
    /**
     * A single dialog is shared by all three sign-in paths. It is shown before each server call
     * and dismissed in both callbacks.
     */
    private Dialog progress;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Holds the Facebook login state. It only delivers results to the FacebookCallback when
     * onActivityResult forwards them to it.
     */
    private CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No manifest provider runs the SDK's own start-up here, so the app starts it itself.
        FacebookSdk.sdkInitialize(getApplicationContext());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        progress = Utils.ProgressDialog(getContext());
        // Asks for the email on top of the default sign-in, so account.getEmail() can be sent to
        // the server and stored.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(getContext(), googleSignInOptions);
        callbackManager = CallbackManager.Factory.create();
        // A successful Facebook login goes on to the profile request. A cancel does nothing, and
        // an error shows its message.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                facebookProfile(loginResult);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Click handlers are attached last, after the Google client and Facebook callback they use
        // have been created.
        onClicks();
    }

    private void onClicks() {
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        binding.forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), ForgotPassword.class));
            }
        });
        binding.signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), PersonalinformationRegisterActivity.class));
            }
        });
        binding.googleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_GOOGLE_SIGN_IN);
            }
        });
        binding.facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("public_profile", "email"));
            }
        });
    }

    private void login() {
        // The phone is trimmed, but the password is checked and sent as typed, so spaces in it
        // count. Only the first empty field gets an error.
        if (binding.phone.getText().toString().trim().isEmpty()) {
            binding.phone.setError(getString(R.string.phone_empty));
        } else if (binding.password.getText().toString().isEmpty()) {
            binding.password.setError(getString(R.string.enter_your_password));
        } else {
            progress.show();
            RemoteRepoAuth.Login(getContext(), binding.phone.getText().toString().trim(), binding.password.getText().toString(),
                    new Callback<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse response) {
                            progress.dismiss();
                            // The user data is stored before the login flag, so anything that sees
                            // the flag also finds a user.
                            DataRefrences.setNewUser(getContext(), response.getData());
                            DataRefrences.setLoginStatus(getContext(), true);
                            goHome();
                        }

                        @Override
                        public void onFailed(String error) {
                            progress.dismiss();
                            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is passed to the Facebook callbackManager, which handles results
        // from the Facebook login screen.
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            try {
                // getResult throws ApiException when Google sign-in fails or is cancelled, and
                // that case only shows a message.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                googleLogin(account);
            } catch (ApiException e) {
                Toast.makeText(getContext(), R.string.google_Servies, Toast.LENGTH_SHORT).show();
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void googleLogin(GoogleSignInAccount account) {
        // The Google account details are stored even if the server then fails, so the registration
        // screen opened below can read them.
        DataRefrences.setGoogleId(getContext(), account.getId());
        DataRefrences.setGoogleName(getContext(), account.getDisplayName());
        DataRefrences.setGoogleEmail(getContext(), account.getEmail());
        progress.show();
        // Only the id, the fixed "m" value and the email are sent. The display name is not sent,
        // though it is stored.
        RemoteRepoAuth.LoginGoogleTest(account.getId(), "m", account.getEmail(), new Callback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                progress.dismiss();
                DataRefrences.setNewUser(getContext(), response.getData());
                DataRefrences.setGoogleStatus(getContext(), true);
                goHome();
            }

            // Any failure, not only an unknown account, leads to registration. The server's error
            // text is not shown.
            @Override
            public void onFailed(String error) {
                progress.dismiss();
                Intent intent = new Intent(getContext(), PersonalinformationRegisterActivity.class);
                // These two extras tell PersonalinformationRegisterActivity that the sign-up comes
                // from Google with no server user yet.
                intent.putExtra("logingoogle", true);
                intent.putExtra("noUserDataGoogle", true);
                startActivity(intent);
            }
        });
    }

    private void facebookProfile(LoginResult loginResult) {
        // Asks Facebook's Graph API for the signed-in user's own profile, using the token from the
        // login result.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // When the Graph request fails, object is null and the error is shown as text. In
                // that case nothing is stored and no server call is made.
                if (object == null) {
                    Toast.makeText(getContext(), response.getError() + "", Toast.LENGTH_SHORT).show();
                    return;
                }
                // optString returns "" for a missing key. For example, if the profile has no
                // email, an empty email is stored.
                facebookLogin(object.optString("id"), object.optString("name"), object.optString("email"));
            }
        });
        Bundle parameters = new Bundle();
        // Only id, name and email are requested, and these are the three fields read above.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        // Runs the request in the background, and onCompleted receives the result.
        request.executeAsync();
    }

    private void facebookLogin(String id, String name, String email) {
        // Stored before the server call, as in the Google path, so registration can use them after
        // a failure.
        DataRefrences.setFacebookId(getContext(), id);
        DataRefrences.setFacebookName(getContext(), name);
        DataRefrences.setFacebookEmail(getContext(), email);
        progress.show();
        // Unlike the Google call, no email is sent; only the id and the fixed "m" value go to the
        // server.
        RemoteRepoAuth.LoginFacebookTest(id, "m", new Callback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                progress.dismiss();
                DataRefrences.setNewUser(getContext(), response.getData());
                DataRefrences.setFacebookStatus(getContext(), true);
                goHome();
            }

            @Override
            public void onFailed(String error) {
                progress.dismiss();
                Intent intent = new Intent(getContext(), PersonalinformationRegisterActivity.class);
                // The Facebook counterparts of the Google extras tell the registration screen
                // which provider started the sign-up.
                intent.putExtra("loginFacebook", true);
                intent.putExtra("noUserDataFacebook", true);
                startActivity(intent);
            }
        });
    }

    private void goHome() {
        // The login screen finishes after HomeActivity starts, so Back from home does not return
        // to it.
        startActivity(new Intent(getContext(), HomeActivity.class));
        finish();
    }
}
