/*
 * Runs the personal-details step of sign-up in one of three modes: Google, Facebook, or plain
 * email and password. The mode comes from boolean intent extras, and Google is tested first
 * wherever both flags are read. Form values are copied into the DataRefrences store before leaving
 * for the map screen and before creating the account, and onCreate reads them back. Finish runs
 * the mode's validator, then createAcount sends the stored values to the matching remote call. On
 * success the draft is cleared and an SMS-code dialog opens; a verified code leads to a
 * confirmation dialog and then vehicle registration.
 */
package com.evlavio.register.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.base.BaseResponse;
import com.evlavio.databinding.ActivityPersonalinformationRegisterBinding;
import com.evlavio.dialog.Dialogs;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.login.LoginActivity;
import com.evlavio.login.connection.RemoteRepoAuth;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.network.Callback;
import com.evlavio.ordering.MapActivity;
import com.evlavio.register.connection.RemoteRepo;
import com.evlavio.tools.DataRefrences;
import com.evlavio.tools.Locale;
import com.evlavio.tools.Utils;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Back navigation from any entry point signs out of Google and Facebook before returning to the
 * login screen. Because every entry point does this, a social sign-in never carries over when the
 * user abandons this form.
 */
public class PersonalinformationRegisterActivity extends BaseActivity {
    /**
     * checked1 and checked2 record whether the male or female label is currently highlighted.
     * checkedPass and checkedConfirmPass record whether each password field currently shows plain
     * text. All four start false, so both labels start gray and both passwords start masked.
     */
    boolean checked1 = false, checked2 = false, checkedPass = false, checkedConfirmPass = false;
    private ActivityPersonalinformationRegisterBinding binding;
    /**
     * Set to true only inside checkInternetConnection, when a mobile or Wi-Fi network reports
     * CONNECTED. Nothing in this class resets it, so it keeps its default false when no connection
     * is found.
     */
    public boolean connect;
    /**
     * map and vechile are filled from the "From_map" and "from_vechile" extras only when extras
     * exist. googleId and facebookId are copied from the store in the matching social branch of
     * onCreate.
     */
    String map, vechile, lang, googleId, facebookId;
    /**
     * logingoogle and loginFacebook pick the sign-up mode. The two noUserData flags decide whether
     * restored phone, birthday and address are blanked. All four default to false when the extra
     * is absent.
     */
    public boolean logingoogle, loginFacebook, noUserDataGoogle, noUserDataFacebook;
    /**
     * One progress dialog shared by account creation and code verification. Every remote callback
     * that follows a progress.show() dismisses it on both success and failure. The resend request
     * never shows it.
     */
    private Dialog progress;
    /**
     * Hold the most recent cropped photo and its file path. Both are reset to null at the start of
     * every crop result, before the new result is read.
     */
    Bitmap bitmap;
    private GoogleSignInClient mGoogleSignInClient;
    String selectedImagePath = null;

    /**
     * Setup order matters: the SDK and binding come first, then the draft is restored, then the
     * social overrides and clears are applied, and only then are listeners attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the Facebook SDK before anything in this activity reaches AccessToken or
        // LoginManager, which happens in disconnectFromFacebook on back navigation.
        FacebookSdk.sdkInitialize(getApplicationContext());
        // The binding is assigned here, so it must stay ahead of every binding access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personalinformation_register);
        // The language code later chooses which side of each field the icon sits on: "en" puts it
        // on the left, any other value puts it on the right.
        lang = Locale.getLanguage(getContext());
        progress = Utils.ProgressDialog(getContext());
        // Marks the vehicle flag as "register" for the time this screen is in use. A successful
        // account creation sets it back to an empty string.
        DataRefrences.setvechile(getContext(), "register");
        //google & fb
        logingoogle = getIntent().getBooleanExtra("logingoogle", false);
        noUserDataGoogle = getIntent().getBooleanExtra("noUserDataGoogle", false);
        loginFacebook = getIntent().getBooleanExtra("loginFacebook", false);
        noUserDataFacebook = getIntent().getBooleanExtra("noUserDataFacebook", false);
        // getExtras() returns null when the activity was started with no extras at all. In that
        // case the draft fields are not restored from the store.
        Bundle bundle = getIntent().getExtras();
        checkInternetConnection();
        if (bundle != null) {
            map = bundle.getString("From_map");
            vechile = bundle.getString("from_vechile");
            // Refills every field, including address, from the stored draft. The Finish button and
            // the map button write that draft, so typed values come back when this screen is
            // created again.
            binding.emailPersonal.setText(DataRefrences.getEmailRegister(getContext()));
            binding.enterFullName.setText(DataRefrences.getRegisterFullName(getContext()));
            binding.password.setText(DataRefrences.getPassWordRegister(getContext()));
            binding.confirmYourPassword.setText(DataRefrences.getConfirmPasswordRegister(getContext()));
            binding.enterPhoneNumber.setText(DataRefrences.getRegisterMobile(getContext()));
            binding.yourBirthday.setText(DataRefrences.getRegisterDateOfBirth(getContext()));
            binding.address.setText(DataRefrences.getAddressRegister(getContext()));
        }

        // Runs after the restore block, so it overrides restored phone, birthday and address when
        // the social sign-in reported no user data. Name and email are not touched here.
        if (noUserDataGoogle || noUserDataFacebook) {
            binding.address.setText("");
            binding.yourBirthday.setText("");
            binding.enterPhoneNumber.setText("");
        }

        // In Google mode, email and name are overwritten with the Google values from the store.
        // The password widgets and their hint are hidden because checkEdittextsocial never reads
        // them.
        if (logingoogle) {
            googleId = DataRefrences.getGoogleId(getContext());
            binding.emailPersonal.setText(DataRefrences.getGoogleEmail(getContext()));
            binding.enterFullName.setText(DataRefrences.getGoogleName(getContext()));
            binding.emailPersonal.setClickable(false);
            binding.enterFullName.setClickable(false);
            binding.enterFullName.setText(DataRefrences.getGoogleName(getContext()));
            googleId = DataRefrences.getGoogleId(getContext());
            // The id is read into googleId twice above with the same source, so the logged value
            // is the stored Google id.
            Log.e("google_id", "id" + googleId);
            binding.password.setVisibility(View.GONE);
            binding.confirmYourPassword.setVisibility(View.GONE);
            binding.showHidePass.setVisibility(View.GONE);
            binding.showHideConfirmPass.setVisibility(View.GONE);
            binding.minimum8Characters.setVisibility(View.GONE);
            Log.i("fragment_register", "onCreateView: " + googleId + binding.emailPersonal.getText() + binding.enterFullName.getText() + DataRefrences.getGoogleStatus(getContext()));
        } else if (loginFacebook) {
            binding.emailPersonal.setClickable(false);
            binding.enterFullName.setClickable(false);
            binding.address.setText(DataRefrences.getAddressRegister(getContext()));
            binding.enterFullName.setText(DataRefrences.getFacebookName(getContext()));
            binding.emailPersonal.setText(DataRefrences.getFacebookEmail(getContext()));
            facebookId = DataRefrences.getFacebookId(getContext());
            binding.password.setVisibility(View.GONE);
            binding.confirmYourPassword.setVisibility(View.GONE);
            binding.showHidePass.setVisibility(View.GONE);
            binding.showHideConfirmPass.setVisibility(View.GONE);
            binding.minimum8Characters.setVisibility(View.GONE);
        } else {
            binding.password.setVisibility(View.VISIBLE);
            binding.confirmYourPassword.setVisibility(View.VISIBLE);
            binding.emailPersonal.setClickable(true);
            binding.enterFullName.setClickable(true);
            binding.showHidePass.setVisibility(View.VISIBLE);
            binding.showHideConfirmPass.setVisibility(View.VISIBLE);
            binding.minimum8Characters.setVisibility(View.VISIBLE);
        }

        // Each mode validates first and only then writes the form into the store. createAcount
        // reads its arguments back from the store, not from the views, so the writes must come
        // before the call.
        binding.Finish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Social modes store empty password and confirmation values because those fields
                // are hidden and were never validated. The remaining fields are stored exactly as
                // typed, without trimming, even though validation trimmed them.
                if (logingoogle) {
                    if (checkEdittextsocial()) {
                        DataRefrences.setEmailRegister(getContext(), binding.emailPersonal.getText().toString());
                        DataRefrences.setPassWordRegister(getContext(), "");
                        DataRefrences.setConfirmPasswordRegister(getContext(), "");
                        DataRefrences.setRegisterFullName(getContext(), binding.enterFullName.getText().toString());
                        DataRefrences.setRegisterMobile(getContext(), binding.enterPhoneNumber.getText().toString());
                        DataRefrences.setRegisterDateOfBirth(getContext(), binding.yourBirthday.getText().toString());
                        DataRefrences.setAddressRegister(getContext(), binding.address.getText().toString());
                        createAcount();
                    }
                } else if (loginFacebook) {
                    if (checkEdittextsocial()) {
                        DataRefrences.setEmailRegister(getContext(), binding.emailPersonal.getText().toString());
                        DataRefrences.setPassWordRegister(getContext(), "");
                        DataRefrences.setConfirmPasswordRegister(getContext(), "");
                        DataRefrences.setRegisterFullName(getContext(), binding.enterFullName.getText().toString());
                        DataRefrences.setRegisterMobile(getContext(), binding.enterPhoneNumber.getText().toString());
                        DataRefrences.setRegisterDateOfBirth(getContext(), binding.yourBirthday.getText().toString());
                        DataRefrences.setAddressRegister(getContext(), binding.address.getText().toString());
                        createAcount();
                    }
                } else {
                    // Plain mode also stores both password values before createAcount reads the
                    // email and password back for RemoteRepo.Register.
                    if (checkEdittext()) {
                        DataRefrences.setEmailRegister(getContext(), binding.emailPersonal.getText().toString());
                        DataRefrences.setPassWordRegister(getContext(), binding.password.getText().toString());
                        DataRefrences.setConfirmPasswordRegister(getContext(), binding.confirmYourPassword.getText().toString());
                        DataRefrences.setRegisterFullName(getContext(), binding.enterFullName.getText().toString());
                        DataRefrences.setRegisterMobile(getContext(), binding.enterPhoneNumber.getText().toString());
                        DataRefrences.setRegisterDateOfBirth(getContext(), binding.yourBirthday.getText().toString());
                        DataRefrences.setAddressRegister(getContext(), binding.address.getText().toString());
                        Log.e("Found", "uu" + DataRefrences.getpathRegister(getContext()));
                        Log.e("Foundyyy", "uu" + DataRefrences.getEmailRegister(getContext()));

                        createAcount();
                    }
                }
            }
        });
        // Listeners and the toolbar are wired last, after the mode-specific visibility above has
        // been set.
        onClicks();
        initToolbar();

    }

    /**
     * Shows a non-cancelable dialog whose only exit is go_home. That button records the login flag
     * for the current mode and then opens vehicle registration. Facebook is tested before Google
     * here, so if both flags were true the Facebook status would be set.
     */
    public void account_created(Context mContext) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.account_created_dialog);
        TextView go_home = (TextView) dialog.findViewById(R.id.go_home);
        go_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (loginFacebook) {
                    DataRefrences.setFacebookStatus(getContext(), true);
                } else if (logingoogle) {
                    DataRefrences.setGoogleStatus(getContext(), true);
                } else {
                    // mContext is the context passed in by the caller. Here that is getContext(),
                    // passed from the code-verification success callback in showDialog.
                    DataRefrences.setLoginStatus(mContext, true);
                }
                mContext.startActivity(new Intent(mContext, VehicleInformationRegisterActivity.class));
                dialog.dismiss();
            }
        });
        // getWindow() may return null, hence the guard. The window is stretched to full width with
        // wrap-content height, and its background is made transparent so only the layout's own
        // drawable shows.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Returns at once when there is no current access token. Otherwise it sends an asynchronous
     * DELETE to the Graph "/me/permissions/" path and logs out through LoginManager inside the
     * completion callback, whatever the response contains.
     */
    public void disconnectFromFacebook() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                LoginManager.getInstance().logOut();
            }
        }).executeAsync();
    }

    /**
     * Builds a fresh client with the default sign-in options and calls signOut. The returned task
     * is not observed, so the method returns before sign-out completes.
     */
    private void googleLogout() {
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .build();

        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(getContext(), googleSignInOptions);
        googleSignInClient.signOut();
    }

    /**
     * Only sets connect and shows a toast; it blocks nothing. For example, a connection over EDGE
     * sets connect to true and shows Network_weak. With no mobile or Wi-Fi connection, it falls
     * through to Check_Internet and connect is left unchanged.
     */
    private void checkInternetConnection() {
        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if ((connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
            connect = true;
            // The subtype of the active network is compared with the three slow cellular types
            // below. Each of the two exits inside this branch skips the no-connection toast.
            NetworkInfo info = connec.getActiveNetworkInfo();
            int networkType = info.getSubtype();
            // GPRS, EDGE and 1xRTT count as weak connections
            if (networkType == TelephonyManager.NETWORK_TYPE_GPRS || networkType == TelephonyManager.NETWORK_TYPE_EDGE || networkType == TelephonyManager.NETWORK_TYPE_1xRTT) {
                Toast.makeText(getApplicationContext(), R.string.Network_weak, Toast.LENGTH_LONG).show();
                return;
            }
            return;
        }

        Toast.makeText(getApplicationContext(), R.string.Check_Internet, Toast.LENGTH_LONG).show();

    }

    public boolean isEmail(String email) {
        Pattern p = Pattern.compile("^[-0-9a-zA-Z.+_]+@[-0-9a-zA-Z.+_]+\\.[a-zA-Z]{2,4}");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Checks only length and prefix: the string must be exactly 11 characters and start with "01".
     * For example, "01012345678" returns true, "0101234567" (10 characters) returns false, and
     * "02012345678" returns false. Characters after the prefix are not checked.
     */
    public boolean isphone(String phone) {
        if (phone.length() != 11) {
            return false;
        } else if (phone.startsWith("01")) {
            return true;
        } else {
            return false;

        }
    }

    /**
     * Returns true when either pattern matches the whole string. The first pattern accepts any
     * text without an ASCII digit, so "Sara Ali" passes and "Ali2" fails. The second pattern also
     * accepts text made only of characters from the Unicode Arabic block.
     */
    public boolean isname(String username) {
        Pattern p = Pattern.compile("^[^0-9]+$");
        Pattern p2 = Pattern.compile("[\\p{InArabic}]+$"); // [\\p{InArabic}]+$
        Matcher m = p.matcher(username);
        Matcher m2 = p2.matcher(username);
        if (m.matches() || m2.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each field gets a focus listener that switches between an active orange look and an inactive
     * gray look: background, hint color and icon all change. The icon goes in the left slot when
     * lang is "en" and in the right slot otherwise. The male, female, show-hide, map, date and
     * photo controls get click listeners.
     */
    private void onClicks() {
        binding.emailPersonal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (lang.equals("en")) {
                    if (!hasFocus) {
                        // Only the email field, and only in the "en" branch, clears its own focus
                        // when focus leaves. The other fields just restyle.
                        binding.emailPersonal.clearFocus();
                        binding.emailPersonal.setBackgroundResource(R.drawable.inactive_text);
                        binding.emailPersonal.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.emailPersonal.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_login_emai_gray), null, null, null);
                    } else {
                        binding.emailPersonal.setBackgroundResource(R.drawable.active_text);
                        binding.emailPersonal.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.emailPersonal.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_login_email), null, null, null);
                    }
                } else {
                    if (!hasFocus) {
                        binding.emailPersonal.setBackgroundResource(R.drawable.inactive_text);
                        binding.emailPersonal.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.emailPersonal.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_login_emai_gray), null);
                    } else {
                        binding.emailPersonal.setBackgroundResource(R.drawable.active_text);
                        binding.emailPersonal.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.emailPersonal.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_login_email), null);
                    }
                }
            }
        });
        binding.password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (lang.equals("en")) {
                    if (!hasFocus) {
                        binding.password.setBackgroundResource(R.drawable.inactive_text);
                        binding.password.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.password.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_login_password), null, null, null);

                    } else {
                        binding.password.setBackgroundResource(R.drawable.active_text);
                        binding.password.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.password.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_login_password_orange), null, null, null);
                    }
                } else {
                    if (!hasFocus) {
                        binding.password.setBackgroundResource(R.drawable.inactive_text);
                        binding.password.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.password.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_login_password), null);

                    } else {
                        binding.password.setBackgroundResource(R.drawable.active_text);
                        binding.password.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.password.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_login_password_orange), null);
                    }
                }
            }
        });
        binding.confirmYourPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (lang.equals("en")) {
                    if (!hasFocus) {
                        binding.confirmYourPassword.setBackgroundResource(R.drawable.inactive_text);
                        binding.confirmYourPassword.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.confirmYourPassword.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_login_password), null, null, null);

                    } else {
                        binding.confirmYourPassword.setBackgroundResource(R.drawable.active_text);
                        binding.confirmYourPassword.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.confirmYourPassword.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_login_password_orange), null, null, null);
                    }
                } else {
                    if (!hasFocus) {
                        binding.confirmYourPassword.setBackgroundResource(R.drawable.inactive_text);
                        binding.confirmYourPassword.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.confirmYourPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_login_password), null);
                    } else {
                        binding.confirmYourPassword.setBackgroundResource(R.drawable.active_text);
                        binding.confirmYourPassword.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.confirmYourPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_login_password_orange), null);
                    }
                }
            }
        });
        binding.enterFullName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (lang.equals("en")) {
                    if (!hasFocus) {
                        binding.enterFullName.setBackgroundResource(R.drawable.inactive_text);
                        binding.enterFullName.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.enterFullName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_login_full_name), null, null, null);
                    } else {
                        binding.enterFullName.setBackgroundResource(R.drawable.active_text);
                        binding.enterFullName.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.enterFullName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_login_full_name_orange), null, null, null);
                    }
                } else {
                    if (!hasFocus) {
                        binding.enterFullName.setBackgroundResource(R.drawable.inactive_text);
                        binding.enterFullName.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.enterFullName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_login_full_name), null);
                    } else {
                        binding.enterFullName.setBackgroundResource(R.drawable.active_text);
                        binding.enterFullName.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.enterFullName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_login_full_name_orange), null);
                    }
                }
            }
        });
        binding.enterPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (lang.equals("en")) {
                    if (!hasFocus) {
                        binding.enterPhoneNumber.setBackgroundResource(R.drawable.inactive_text);
                        binding.enterPhoneNumber.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.enterPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_login_phone), null, null, null);
                    } else {
                        binding.enterPhoneNumber.setBackgroundResource(R.drawable.active_text);
                        binding.enterPhoneNumber.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.enterPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_login_phone_orange), null, null, null);
                    }
                } else {
                    if (!hasFocus) {
                        binding.enterPhoneNumber.setBackgroundResource(R.drawable.inactive_text);
                        binding.enterPhoneNumber.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.enterPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_login_phone), null);
                    } else {
                        binding.enterPhoneNumber.setBackgroundResource(R.drawable.active_text);
                        binding.enterPhoneNumber.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.enterPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_login_phone_orange), null);
                    }
                }
            }
        });
        binding.yourBirthday.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (lang.equals("en")) {
                    if (!hasFocus) {
                        binding.yourBirthday.setBackgroundResource(R.drawable.inactive_text);
                        binding.yourBirthday.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.yourBirthday.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.login_birthdate), null, null, null);
                    } else {
                        binding.yourBirthday.setBackgroundResource(R.drawable.active_text);
                        binding.yourBirthday.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.yourBirthday.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_date_orange), null, null, null);
                    }
                } else {
                    if (!hasFocus) {
                        binding.yourBirthday.setBackgroundResource(R.drawable.inactive_text);
                        binding.yourBirthday.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.yourBirthday.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.login_birthdate), null);
                    } else {
                        binding.yourBirthday.setBackgroundResource(R.drawable.active_text);
                        binding.yourBirthday.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.yourBirthday.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_date_orange), null);
                    }
                }
            }
        });
        binding.address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (lang.equals("en")) {
                    if (!hasFocus) {
                        binding.address.setBackgroundResource(R.drawable.inactive_text);
                        binding.address.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.address.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_login_address), null, null, null);
                    } else {
                        binding.address.setBackgroundResource(R.drawable.active_text);
                        binding.address.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.address.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_login_address_orange), null, null, null);
                    }
                } else {
                    if (!hasFocus) {
                        binding.address.setBackgroundResource(R.drawable.inactive_text);
                        binding.address.setHintTextColor(getResources().getColor(R.color.gray));
                        binding.address.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_login_address), null);
                    } else {
                        binding.address.setBackgroundResource(R.drawable.active_text);
                        binding.address.setHintTextColor(getResources().getColor(R.color.orange));
                        binding.address.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_login_address_orange), null);
                    }
                }
            }
        });
        // The first tap highlights male, grays female, clears the female flag and stores gender
        // "2". A second tap grays both labels but leaves the stored gender as it was. The
        // validators check radioGroup's selection, not these flags.
        binding.male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checked1) {
                    binding.male.setTextColor(getResources().getColor(R.color.orange));
                    binding.female.setTextColor(getResources().getColor(R.color.gray));
                    checked1 = true;
                    checked2 = false;
                    DataRefrences.setRegisterGender(getContext(), "2");
                } else {
                    binding.male.setTextColor(getResources().getColor(R.color.gray));
                    binding.female.setTextColor(getResources().getColor(R.color.gray));
                    checked1 = false;
                }

            }
        });
        // Mirrors the male listener but stores gender "1". A repeat tap grays both labels and
        // clears only checked2, leaving the stored gender unchanged.
        binding.female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checked2) {
                    binding.female.setTextColor(getResources().getColor(R.color.orange));
                    binding.male.setTextColor(getResources().getColor(R.color.gray));
                    checked2 = true;
                    checked1 = false;
                    DataRefrences.setRegisterGender(getContext(), "1");
                } else {
                    binding.male.setTextColor(getResources().getColor(R.color.gray));
                    binding.female.setTextColor(getResources().getColor(R.color.gray));
                    checked2 = false;
                }
            }
        });
        // Switching to HideReturnsTransformationMethod shows the password in plain text.
        // PasswordTransformationMethod masks it again. The icon swaps to match the state.
        binding.showHidePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkedPass) {
                    binding.showHidePass.setBackgroundResource(R.drawable.ic_visibility);
                    binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    checkedPass = true;
                } else {
                    binding.showHidePass.setBackgroundResource(R.drawable.ic_invisibility);
                    binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    checkedPass = false;
                }
            }
        });
        // Same toggle as above, for the confirmation field, tracked by its own flag so the two
        // fields toggle independently.
        binding.showHideConfirmPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkedConfirmPass) {
                    binding.showHideConfirmPass.setBackgroundResource(R.drawable.ic_visibility);
                    binding.confirmYourPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    checkedConfirmPass = true;
                } else {
                    binding.showHideConfirmPass.setBackgroundResource(R.drawable.ic_invisibility);
                    binding.confirmYourPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    checkedConfirmPass = false;
                }
            }
        });
        // Saves the draft before opening MapActivity so that onCreate can restore it later.
        // Address is not written here. The mode flags and "To_Profile" = "register" are passed
        // along, and this activity is not finished.
        binding.placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataRefrences.setEmailRegister(getContext(), binding.emailPersonal.getText().toString());
                DataRefrences.setPassWordRegister(getContext(), binding.password.getText().toString());
                DataRefrences.setConfirmPasswordRegister(getContext(), binding.confirmYourPassword.getText().toString());
                DataRefrences.setRegisterFullName(getContext(), binding.enterFullName.getText().toString());
                DataRefrences.setRegisterMobile(getContext(), binding.enterPhoneNumber.getText().toString());
                DataRefrences.setRegisterDateOfBirth(getContext(), binding.yourBirthday.getText().toString());
                Intent in = new Intent(getContext(), MapActivity.class);
                in.putExtra("To_Profile", "register");
                in.putExtra("logingoogle", logingoogle);
                in.putExtra("loginFacebook", loginFacebook);
                startActivity(in);
            }
        });
        binding.birthdayPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();
            }
        });
        // Starts the cropper with this activity as the result target, so the cropped image arrives
        // in onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        binding.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setScaleType(CropImageView.ScaleType.FIT_CENTER).start(PersonalinformationRegisterActivity.this);
            }
        });
    }

    /**
     * Only defers to the base class. Fields are filled in onCreate, not on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The picker opens on today's date. The chosen date is written as day/month/year without zero
     * padding, and the month gets +1 because DatePicker months count from 0. For example, picking
     * 5 March 2001 gives monthOfYear 2 and the text "5/3/2001".
     */
    private void showDateDialog() {
        Calendar newCalendar = Calendar.getInstance();
        int mYear = newCalendar.get(Calendar.YEAR);
        int mMonth = newCalendar.get(Calendar.MONTH);
        int mDay = newCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                binding.yourBirthday.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Checks run in a fixed order: email, password, confirmation, name, phone, birthday, address,
     * then gender. Each check trims the text, and the first failure marks its field red, sets an
     * error message and returns false. So one tap flags at most one field.
     */
    private boolean checkEdittext() {
        if (binding.emailPersonal.getText().toString().trim().isEmpty()) {
            binding.emailPersonal.setBackgroundResource(R.drawable.red_button);
            binding.emailPersonal.setError(getString(R.string.enter_email_please));
            return false;
        } else if (!isEmail(binding.emailPersonal.getText().toString().trim())) {
            binding.emailPersonal.setBackgroundResource(R.drawable.red_button);
            binding.emailPersonal.setError(getString(R.string.invalid_email));
            return false;
        } else if (binding.password.getText().toString().trim().isEmpty()) {
            binding.password.setBackgroundResource(R.drawable.red_button);
            binding.password.setError(getString(R.string.enter_your_password));
            return false;
        } else if ((binding.password.getText().toString().trim().length() < 8 || binding.password.getText().toString().trim().length() > 16)) {
            binding.password.setBackgroundResource(R.drawable.red_button);
            binding.password.setError(getString(R.string.minium_password));
            return false;
        } else if (binding.confirmYourPassword.getText().toString().trim().isEmpty()) {
            binding.confirmYourPassword.setBackgroundResource(R.drawable.red_button);
            binding.confirmYourPassword.setError(getString(R.string.confirm_empty));
            return false;
        } else if (!binding.confirmYourPassword.getText().toString().trim().equals(binding.password.getText().toString())) {
            binding.confirmYourPassword.setBackgroundResource(R.drawable.red_button);
            binding.confirmYourPassword.setError(getString(R.string.confirm_invalid));
            return false;
        } else if (binding.enterFullName.getText().toString().trim().isEmpty()) {
            binding.enterFullName.setBackgroundResource(R.drawable.red_button);
            binding.enterFullName.setError(getString(R.string.full_name_empty));
            return false;
        } else if (!isname(binding.enterFullName.getText().toString().trim())) {
            binding.enterFullName.setBackgroundResource(R.drawable.red_button);
            binding.enterFullName.setError(getString(R.string.invalid_name));
            return false;
        } else if (binding.enterPhoneNumber.getText().toString().trim().isEmpty()) {
            binding.enterPhoneNumber.setBackgroundResource(R.drawable.red_button);
            binding.enterPhoneNumber.setError(getString(R.string.phone_empty));
            return false;
        } else if (!isphone(binding.enterPhoneNumber.getText().toString().trim())) {
            binding.enterPhoneNumber.setBackgroundResource(R.drawable.red_button);
            binding.enterPhoneNumber.setError(getString(R.string.invalid_phone));
            return false;
        } else if (binding.yourBirthday.getText().toString().trim().isEmpty()) {
            binding.yourBirthday.setBackgroundResource(R.drawable.red_button);
            binding.yourBirthday.setError(getString(R.string.birthday_empty));
            return false;

        } else if (binding.address.getText().toString().trim().isEmpty()) {
            binding.address.setBackgroundResource(R.drawable.red_button);
            binding.address.setError(getString(R.string.address_empty));
            return false;


        }
        // Reached only when every text check passes. A checked id of -1 means no radio button in
        // radioGroup is selected, which shows a toast instead of a field error.
        if (binding.radioGroup.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), R.string.gender_empty, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }

    } //create acount fb google

    /**
     * Same order and messages as checkEdittext but without the two password checks, because the
     * social modes hide those fields.
     */
    private boolean checkEdittextsocial() {
        if (binding.emailPersonal.getText().toString().trim().isEmpty()) {
            binding.emailPersonal.setBackgroundResource(R.drawable.red_button);
            binding.emailPersonal.setError(getString(R.string.enter_email_please));
            return false;
        } else if (!isEmail(binding.emailPersonal.getText().toString().trim())) {
            binding.emailPersonal.setBackgroundResource(R.drawable.red_button);
            binding.emailPersonal.setError(getString(R.string.invalid_email));
            return false;
        } else if (binding.enterFullName.getText().toString().trim().isEmpty()) {
            binding.enterFullName.setBackgroundResource(R.drawable.red_button);
            binding.enterFullName.setError(getString(R.string.full_name_empty));
            return false;
        } else if (!isname(binding.enterFullName.getText().toString().trim())) {
            binding.enterFullName.setBackgroundResource(R.drawable.red_button);
            binding.enterFullName.setError(getString(R.string.invalid_name));
            return false;
        } else if (binding.enterPhoneNumber.getText().toString().trim().isEmpty()) {
            binding.enterPhoneNumber.setBackgroundResource(R.drawable.red_button);
            binding.enterPhoneNumber.setError(getString(R.string.phone_empty));
            return false;
        } else if (!isphone(binding.enterPhoneNumber.getText().toString().trim())) {
            binding.enterPhoneNumber.setBackgroundResource(R.drawable.red_button);
            binding.enterPhoneNumber.setError(getString(R.string.invalid_phone));
            return false;
        } else if (binding.yourBirthday.getText().toString().trim().isEmpty()) {
            binding.yourBirthday.setBackgroundResource(R.drawable.red_button);
            binding.yourBirthday.setError(getString(R.string.birthday_empty));
            return false;

        } else if (binding.address.getText().toString().trim().isEmpty()) {
            binding.address.setBackgroundResource(R.drawable.red_button);
            binding.address.setError(getString(R.string.address_empty));
            return false;

        }
        if (binding.radioGroup.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), R.string.gender_empty, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }

    }

    /**
     * Sets the back label's text, font and color and its arrow icon. The label, the arrow and
     * their container each do the same thing as onBackPressed.
     */
    private void initToolbar() {
        binding.registerToolbar.baceTextView.setText(R.string.back);
        Typeface custom_font = ResourcesCompat.getFont(this, R.font.seguisb);
        binding.registerToolbar.baceTextView.setTypeface(custom_font);
        binding.registerToolbar.baceTextView.setTextColor(getResources().getColor(R.color.white));
        binding.registerToolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arr_left));
        binding.registerToolbar.baceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Signs out of Google and Facebook, then opens the login screen. This activity is
                // not finished, so it stays on the back stack beneath the login screen.
                googleLogout();
                disconnectFromFacebook();
                startActivity(new Intent(PersonalinformationRegisterActivity.this, LoginActivity.class));

            }
        });
        binding.registerToolbar.baceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                googleLogout();
                disconnectFromFacebook();
                startActivity(new Intent(PersonalinformationRegisterActivity.this, LoginActivity.class));
            }
        });
        binding.registerToolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                googleLogout();
                disconnectFromFacebook();
                startActivity(new Intent(PersonalinformationRegisterActivity.this, LoginActivity.class));

            }
        });
    }

    /**
     * Only cropper results are handled. Bitmap and path are cleared first. On RESULT_OK, a result
     * decodes the cropped file, shows it and stores its path, while a null result stores an empty
     * path. An error result reads the error but shows nothing. Any other result code leaves the
     * stored path as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            bitmap = null;
            selectedImagePath = null;
            Exception error = null;
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                if (result != null) {
                    Uri resultUri = result.getUri();
                    selectedImagePath = resultUri.getPath();
                    bitmap = BitmapFactory.decodeFile(resultUri.getPath());
                    binding.userPhoto.setImageBitmap(bitmap);
                    DataRefrences.setpathRegister(getContext(), selectedImagePath);
                    Log.e("true", "test" + selectedImagePath + "oo " + DataRefrences.getpathRegister(getContext()));
                } else {
                    DataRefrences.setpathRegister(getContext(), "");

                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                if (result != null) {
                    error = result.getError();
                }
                if (error != null) {
                    error.getStackTrace();
                }
            }
        }
    }

    /**
     * Replaces the default back action and never calls super, so back does not finish this
     * activity. It signs out of both providers and opens the login screen instead.
     */
    @Override
    public void onBackPressed() {
        googleLogout();
        disconnectFromFacebook();
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    /**
     * Google is tested first, then Facebook, then plain sign-up. The social calls take id, email
     * and name from the provider's store values, not from the form. Mobile, birth date, gender and
     * coordinates come from the register store. No call sends the address text; location travels
     * only as latitude and longitude.
     */
    private void createAcount() {
        if (logingoogle) {
            progress.show();
            RemoteRepoAuth.LoginGoogle(DataRefrences.getGoogleId(getContext()), "m", DataRefrences.getGoogleEmail(getContext()),
                    DataRefrences.getGoogleName(getContext()), DataRefrences.getRegisterMobile(getContext()),
                    DataRefrences.getRegisterDateOfBirth(getContext()),
                    DataRefrences.getRegisterLatitude(getContext()), DataRefrences.getRegisterLongitude(getContext()),
                    DataRefrences.getRegisterGender(getContext()), new Callback<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse response) {
                            progress.dismiss();
                            // The saved user's mobile is read later by the SMS dialog, so it must
                            // be stored before showDialog. Only the listed draft fields are
                            // cleared; the stored address and photo path are left as they are.
                            DataRefrences.setNewUser(getContext(), response.getData());
                            DataRefrences.setEmailRegister(getContext(), "");
                            DataRefrences.setPassWordRegister(getContext(), "");
                            DataRefrences.setConfirmPasswordRegister(getContext(), "");
                            DataRefrences.setRegisterFullName(getContext(), "");
                            DataRefrences.setRegisterMobile(getContext(), "");
                            DataRefrences.setRegisterDateOfBirth(getContext(), "");
                            DataRefrences.setRegisterGender(getContext(), "");
                            Log.e("sam_image", "suuuu");
                            showDialog(getContext());
                            DataRefrences.setvechile(getContext(), "");
                        }

                        @Override
                        public void onFailed(String error) {
                            // On failure the draft stays in the store and the server message is
                            // shown as a toast, so the user can correct the form and tap Finish
                            // again.
                            progress.dismiss();
                            Log.e("photo fail", String.valueOf(error));
                            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();

                        }
                    });
        } else if (loginFacebook) {
            progress.show();
            RemoteRepoAuth.login_fb(DataRefrences.getFacebookId(getContext()), "m", DataRefrences.getFacebookEmail(getContext()),
                    DataRefrences.getFacebookName(getContext()), DataRefrences.getRegisterMobile(getContext()),
                    DataRefrences.getRegisterDateOfBirth(getContext()),
                    DataRefrences.getRegisterLatitude(getContext()), DataRefrences.getRegisterLongitude(getContext()),
                    DataRefrences.getRegisterGender(getContext()), new Callback<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse response) {
                            progress.dismiss();
                            DataRefrences.setNewUser(getContext(), response.getData());
                            DataRefrences.setEmailRegister(getContext(), "");
                            DataRefrences.setPassWordRegister(getContext(), "");
                            DataRefrences.setConfirmPasswordRegister(getContext(), "");
                            DataRefrences.setRegisterFullName(getContext(), "");
                            DataRefrences.setRegisterMobile(getContext(), "");
                            DataRefrences.setRegisterDateOfBirth(getContext(), "");
                            DataRefrences.setRegisterGender(getContext(), "");
                            Log.e("sam_image", "suuuu");
                            showDialog(getContext());
                            DataRefrences.setvechile(getContext(), "");
                        }

                        @Override
                        public void onFailed(String error) {
                            progress.dismiss();
                            Log.e("faild", "error" + error);
                            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            progress.show();
            // Plain sign-up sends the stored email and password with the common profile fields.
            // Success and failure are handled the same way as in the social branches.
            RemoteRepo.Register(getContext(),
                    DataRefrences.getEmailRegister(getContext()), DataRefrences.getPassWordRegister(getContext()),
                    DataRefrences.getRegisterFullName(getContext()), DataRefrences.getRegisterMobile(getContext()),
                    DataRefrences.getRegisterDateOfBirth(getContext()), DataRefrences.getRegisterGender(getContext()),
                    DataRefrences.getRegisterLatitude(getContext()), DataRefrences.getRegisterLongitude(getContext()),
                    new Callback<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse response) {
                            progress.dismiss();
                            DataRefrences.setNewUser(getContext(), response.getData());
                            DataRefrences.setEmailRegister(getContext(), "");
                            DataRefrences.setPassWordRegister(getContext(), "");
                            DataRefrences.setConfirmPasswordRegister(getContext(), "");
                            DataRefrences.setRegisterFullName(getContext(), "");
                            DataRefrences.setRegisterMobile(getContext(), "");
                            DataRefrences.setRegisterDateOfBirth(getContext(), "");
                            DataRefrences.setRegisterGender(getContext(), "");
                            Log.e("sam_image", "suuuu");
                            showDialog(getContext());
                            DataRefrences.setvechile(getContext(), "");
                        }

                        @Override
                        public void onFailed(String error) {
                            progress.dismiss();
                            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Builds a non-cancelable code-entry dialog. The number link opens the change-phone dialog,
     * resend asks for a new code, back only closes the dialog, and next verifies the code. Every
     * request uses the mobile number from the user saved by createAcount.
     */
    private void showDialog(Context mContext) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.register_dialog_sms);
        EditText code = (EditText) dialog.findViewById(R.id.code);
        TextView resend_sms = (TextView) dialog.findViewById(R.id.resend_sms);
        Button back = (Button) dialog.findViewById(R.id.back);
        // OR-ing UNDERLINE_TEXT_FLAG into the existing paint flags underlines the text and keeps
        // every other flag already set.
        resend_sms.setPaintFlags(resend_sms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView Edit_number = (TextView) dialog.findViewById(R.id.Edit_number);
        Edit_number.setPaintFlags(Edit_number.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        Edit_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialogs.change_phone(mContext);
            }
        });
        resend_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("resend_sms", "onClick: " + DataRefrences.getNewUser(mContext).getMobile());
                // Requests a new code for the saved user's mobile. Nothing limits repeat taps
                // until a success disables the link.
                RemoteRepoAuth.resendsmscode(mContext, DataRefrences.getNewUser(mContext).getMobile(),
                        new Callback<UserResponse>() {
                            @Override
                            public void onSuccess(UserResponse response) {
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.resend_success), Toast.LENGTH_SHORT).show();
                                resend_sms.setText(R.string.wait);
                                resend_sms.setClickable(false);
                                // After a successful resend the link is disabled for 60000 ms, one
                                // minute. Timer tasks run on a background thread, so restoring the
                                // text and clickability is posted with runOnUiThread.
                                Timer t = new Timer();
                                t.schedule(new TimerTask() {
                                               @Override
                                               public void run() {
                                                   runOnUiThread(new Runnable() {
                                                       @Override
                                                       public void run() {
                                                           resend_sms.setText(R.string.resend_sms_code);
                                                           resend_sms.setClickable(true);
                                                       }
                                                   });
                                               }
                                           }
                                        //Set the delay
                                        //Specify the delay in milliseconds
                                        , 60000);
                            }

                            @Override
                            public void onFailed(String error) {
                                // The limit dialog appears only when the server message equals
                                // this exact text. The toast with the message is shown in every
                                // failure case.
                                if (error.equals("sorry you have limit 3 times only")) {
                                    Dialogs.limit_code(getContext(), "", 2, 1);
                                }
                                Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
                            }
                        });
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button next_button = (Button) dialog.findViewById(R.id.next_button);
        next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty code is rejected locally. Any other text is sent as typed, without
                // trimming.
                if (code.getText().toString().isEmpty()) {
                    code.setBackgroundResource(R.drawable.red_button);
                    code.setError("Enter your code , Please");
                } else {
                    progress.show();
                    // The mobile number goes through String.valueOf before sending. A successful
                    // verification shows account_created, which is where the mode's login flag is
                    // finally recorded.
                    RemoteRepoAuth.verifyMAil(
                            String.valueOf(DataRefrences.getNewUser(getContext()).getMobile()),
                            code.getText().toString(),
                            new Callback<BaseResponse>() {
                                @Override
                                public void onSuccess(BaseResponse response) {
                                    progress.dismiss();
                                    account_created(getContext());
                                }

                                @Override
                                public void onFailed(String error) {
                                    progress.dismiss();
                                    Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();

                                }
                            });
                }
            }
        });

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Cannot be cancelled, so the dialog closes only through back, or stays open until a
        // verified code moves on to the account-created dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

}
