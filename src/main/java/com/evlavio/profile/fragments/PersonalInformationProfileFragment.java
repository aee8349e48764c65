/*
 * Shows and edits the signed-in user's profile. It inflates a data-bound layout, fills it from
 * locally stored preferences and a remote profile fetch, and wires each edit control to a modal
 * dialog. Each dialog validates its input and calls the matching RemoteRepoProfile update. The
 * dialogs that store a result do so on success through DataRefrences.setNewUser, and most also
 * write the new value back into a TextView. Which account-management controls are visible depends
 * on the stored social-login flags, read before the remote fetch starts. change_phone and
 * change_birthdate use getActivity() or the binding, so they run on the fragment instance; the
 * email, user-name and password dialogs are static and take everything they need as parameters.
 */
package com.evlavio.profile.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.evlavio.R;
import com.evlavio.base.BaseResponse;
import com.evlavio.databinding.FragmentPersonalInformationProfileBinding;
import com.evlavio.dialog.Dialogs;
import com.evlavio.login.connection.UserModel;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.network.Callback;
import com.evlavio.ordering.MapActivity;
import com.evlavio.profile.NotificationSettingActivity;
import com.evlavio.profile.connection.RemoteRepoProfile;
import com.evlavio.tools.DataRefrences;
import com.evlavio.tools.Locale;
import com.evlavio.tools.Utils;

import java.io.File;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements OnDateSetListener, but its own onDateSet body is empty; the birth-date dialog
 * registers a separate anonymous listener instead.
 */
public class PersonalInformationProfileFragment extends Fragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Assigned in onCreateView; the click handlers, setProfileData and onResume all dereference
     * it, so none of them may run before the view exists.
     */
    private FragmentPersonalInformationProfileBinding binding;
    private String address = "";
    /**
     * Language code read in setProfileData: "en" selects the English gender description, and any
     * other value selects the Arabic one.
     */
    private String lang;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_information_profile, container, false);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle; a missing "address" key just yields null.
        address = getArguments().getString("address");
        // The address is shown at once from local storage, before the remote profile arrives;
        // getMyProfile and setProfileData set it again from the same source.
        binding.address.setText(DataRefrences.getAddressRegister(getContext()));
        Log.e("add", DataRefrences.getAddressRegister(getContext()));
        // Listeners do not depend on fetched data, so the edit controls still work when the
        // profile request fails and the fields stay empty.
        onClicks();
        getMyProfile();
        return binding.getRoot();
    }

    /**
     * Toggles the password, email and delete-account controls by login type, then requests the
     * profile asynchronously; the fields are filled only when onSuccess passes the user to
     * setProfileData.
     */
    private void getMyProfile() {
        Log.e("status", DataRefrences.getLoginStatus(getContext()) + "");
        Log.e("statusface", DataRefrences.getFacebookStatus(getContext()) + "");
        Log.e("statusgoogle", DataRefrences.getGoogleStatus(getContext()) + "");

        // social logins have no local password or email to manage
        if (DataRefrences.getFacebookStatus(getContext()) || DataRefrences.getGoogleStatus(getContext())) {
            Log.e("FaceboodId", DataRefrences.getFacebookId(getContext()) + "");
            Log.e("googleId", DataRefrences.getGoogleId(getContext()) + "");
            binding.passwordProfile.setVisibility(View.GONE);
            binding.changePassword.setVisibility(View.GONE);
            binding.deleteAccount.setVisibility(View.GONE);
            binding.changeEmail.setVisibility(View.GONE);
            binding.address.setText(DataRefrences.getAddressRegister(getContext()));

        } else if (DataRefrences.getFacebookStatus(getContext()) || !DataRefrences.getGoogleStatus(getContext())) {
            Log.e("FaceboodId", DataRefrences.getFacebookId(getContext()) + "");
            Log.e("googleId", DataRefrences.getGoogleId(getContext()) + "");
            binding.passwordProfile.setVisibility(View.VISIBLE);
            binding.changePassword.setVisibility(View.VISIBLE);
            binding.deleteAccount.setVisibility(View.VISIBLE);
            binding.changeEmail.setVisibility(View.VISIBLE);
            binding.address.setText(DataRefrences.getAddressRegister(getContext()));

        }
        // onFailed does nothing, so on failure the screen keeps only the locally stored address
        // and image.
        RemoteRepoProfile.GetMyProfile(getContext(), new Callback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                setProfileData(response.getData());
            }

            @Override
            public void onFailed(String message) {

            }
        });

    }

    /**
     * Fills the text fields from the server's user, while the address still comes from local
     * storage rather than from the response.
     */
    private void setProfileData(UserModel data) {
        lang = Locale.getLanguage(getContext());
        binding.email.setText(data.getEmail());
        binding.userName.setText(data.getFullName());
        binding.phoneNumber.setText(String.valueOf(data.getMobile()));
        binding.address.setText(DataRefrences.getAddressRegister(getContext()));
        binding.birthday.setText(data.getDateOfBirth());
        // getGendre() must be non-null here, or setting the gender text throws.
        if (lang.equals("en"))
            binding.gender.setText(data.getGendre().getDescription_en());
        else
            binding.gender.setText(data.getGendre().getDescription_ar());
        Log.e("picProffffff", DataRefrences.getpathRegister(getContext()));


        Log.e("photo", data.getPhoto());

        // Only the cached profile path is tried here; onResume applies the fuller fallback chain
        // each time the screen resumes.
        if (!DataRefrences.getpathProfile(getContext()).isEmpty())
            binding.profileImg.setImageBitmap(BitmapFactory.decodeFile(DataRefrences.getpathProfile(getContext())));


    }

    /**
     * Each control opens its own dialog or screen, and each dialog writes its result straight into
     * the binding's TextView passed to it.
     */
    private void onClicks() {
        binding.changeEmail.setOnClickListener(v -> {

            changeemail(getContext(), binding.email);
        });
        binding.changePassword.setOnClickListener(v -> {
            change_password(getContext());

        });
        binding.changeUserName.setOnClickListener(v -> {

            change_username(getContext(), binding.userName);
        });
        binding.changePhone.setOnClickListener(v -> {
            change_phone(getContext(), binding.phoneNumber);

        });
        binding.changeBirthday.setOnClickListener(v -> {
            change_birthdate(getContext());

        });
        binding.changeGender.setOnClickListener(v -> {

            change_gender(getContext(), binding.gender);
        });
        binding.deleteAccount.setOnClickListener(v -> {
            Dialogs.delete_account(getContext());
        });
        binding.changeNotification.setOnClickListener(v -> {
            startActivity(new Intent(getContext(),NotificationSettingActivity.class));
        });
        // Opens the map screen with a "To_Profile" extra and finishes the host, which requires
        // getContext() to be an Activity; when this fragment's view is created again, onCreateView
        // rereads the address from DataRefrences.
        binding.changeAddress.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MapActivity.class);
            intent.putExtra("To_Profile", "menna");
            startActivity(intent);
            ((Activity) getContext()).finish();

        });
        binding.cameraImg.setOnClickListener(v -> {

            // start(getActivity()) launches the cropper for a result on the host activity, so the
            // crop result is delivered to that activity, not to this fragment.
            CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
                    .setScaleType(CropImageView.ScaleType.FIT_CENTER)
                    .start(getActivity());

        });
    }

    /**
     * Static, so it works with any Context and target view; the target receives the new email only
     * after the server confirms the change.
     */
    public static void changeemail(Context context, TextView editText) {

        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.change_email_dialog);
        TextView cancel = dialog.findViewById(R.id.textView5);
        TextView ok = dialog.findViewById(R.id.textView6);
        EditText enter_email = dialog.findViewById(R.id.enter_email_edittext);
        EditText enter_pw = dialog.findViewById(R.id.enter_pw_edittext);


        // Focused fields get the active drawable with orange text, and blurred fields revert to
        // the inactive drawable with light-gray text.
        enter_email.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                enter_email.setBackgroundResource(R.drawable.inactive_text);
                enter_email.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else {
                enter_email.setBackgroundResource(R.drawable.active_text);
                enter_email.setTextColor(context.getResources().getColor(R.color.orange));
            }
        });
        // Same focus styling as the email field, applied to the password field.
        enter_pw.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                enter_pw.setBackgroundResource(R.drawable.inactive_text);
                enter_pw.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else {
                enter_pw.setBackgroundResource(R.drawable.active_text);
                enter_pw.setTextColor(context.getResources().getColor(R.color.orange));
            }
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        ok.setOnClickListener(v -> {
            // Checks run in order and stop at the first failure, so only one error shows at a
            // time; for example, an empty email plus an empty password marks only the email field.
            if (enter_email.getText().toString().isEmpty()) {
                enter_email.setError(context.getResources().getString(R.string.enter_email_please));
                return;
            }
            if (enter_pw.getText().toString().isEmpty()) {
                enter_pw.setError(context.getResources().getString(R.string.enter_your_password));
                return;
            }
            // Rejects the email already held by the locally stored user, read through
            // DataRefrences.getNewUser.
            if (enter_email.getText().toString().equals(DataRefrences.getNewUser(context).getEmail())) {
                enter_email.setError(context.getResources().getString(R.string.enter_anothr_email));
                return;
            }
            // The pattern test runs on trimmed text, while the request below sends the field text
            // as typed.
            if (Utils.emailPatternValidation(enter_email.getText().toString().trim()) == false) {
                enter_email.setError(context.getResources().getString(R.string.enter_valid_email));
                return;

            }
            if (!enter_pw.getText().toString().equals(DataRefrences.getPassWordRegister(context))) {
                Toast.makeText(context, "Password not correct", Toast.LENGTH_SHORT).show();
            }

            //update user email
            RemoteRepoProfile.UpdateProfileEmail(context, enter_email.getText().toString(), enter_pw.getText().toString(), new Callback<UserResponse>() {
                @Override
                public void onSuccess(UserResponse response) {
                    // The server's copy of the user replaces the stored one, so later checks such
                    // as the same-email test see the new address.
                    DataRefrences.setNewUser(context, response.getData());
                    Toast.makeText(context, "Email Updated", Toast.LENGTH_SHORT).show();
                    editText.setText(enter_email.getText().toString());
                    dialog.dismiss();
                }

                @Override
                public void onFailed(String message) {
                    // The dialog stays open on failure so the user can correct the input and
                    // retry.
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });

        });
        // Set up before show(): the window spans the full width with wrap-content height, and a
        // transparent background leaves only the layout's content drawn.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside taps are ignored, so only the cancel view or a successful
        // update closes the dialog.
        dialog.setCancelable(false);


        dialog.show();
    }

    /**
     * A checked male button sends code 2 and any other checked button sends code 1, whose success
     * label is the female string; with nothing checked, a toast asks for a choice and nothing is
     * sent.
     */
    private void change_gender(Context context, TextView gendertype) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.change_gender_dialog);
        TextView cancel = dialog.findViewById(R.id.textView5);
        TextView ok = dialog.findViewById(R.id.textView6);
        RadioGroup radioGroup = dialog.findViewById(R.id.radiogroup);
        RadioButton male = dialog.findViewById(R.id.male);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        ok.setOnClickListener(v -> {
            // RadioGroup returns -1 when no button in the group is checked.
            if (radioGroup.getCheckedRadioButtonId() == -1) {
                // no radio buttons are checked
                Toast.makeText(context, "pleas enter gender", Toast.LENGTH_LONG).show();
                return;
            }
            if (male.isChecked()) {
                RemoteRepoProfile.UpdateProfileGender(context, 2, new Callback<UserResponse>() {
                    @Override
                    public void onSuccess(UserResponse response) {
                        Toast.makeText(context, "Gender Updated", Toast.LENGTH_LONG).show();
                        // Stores the returned user before updating the label, matching the other
                        // dialogs.
                        DataRefrences.setNewUser(context, response.getData());

                        gendertype.setText(context.getResources().getString(R.string.male));
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(String message) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }else {
                RemoteRepoProfile.UpdateProfileGender(context, 1, new Callback<UserResponse>() {
                    @Override
                    public void onSuccess(UserResponse response) {
                        Toast.makeText(context, "Gender Updated", Toast.LENGTH_LONG).show();
                        DataRefrences.setNewUser(context, response.getData());

                        gendertype.setText(context.getResources().getString(R.string.female));
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(String message) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }

        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);


        dialog.show();
    }

    /**
     * Required by the implemented interface; change_birthdate's picker uses its own listener, so
     * that dialog does not reach this method.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

    }

    /**
     * Runs after onCreateView and again on each return to the screen, such as after the cropper
     * closes. It tries the cached profile path first, then the registration path, and otherwise
     * calls the loader with an empty URL.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!DataRefrences.getpathProfile(getContext()).isEmpty()) {
            binding.profileImg.setImageBitmap(BitmapFactory.decodeFile(DataRefrences.getpathProfile(getContext())));
        } else {
            if (!DataRefrences.getpathRegister(getContext()).isEmpty()) {
                binding.profileImg.setImageBitmap(BitmapFactory.decodeFile(DataRefrences.getpathRegister(getContext())));
            } else
                Utils.loadProfilePhotoWithBaseUrl("", binding.profileImg);
        }
    }

    /**
     * Builds a form-data part named "Photo" that uses the file's own name as the filename, so
     * "/dir/a.jpg" becomes "a.jpg", and a wildcard image media type. A null path returns null, so
     * callers must handle a missing part. The file's existence is not checked here.
     */
    public static MultipartBody.Part CreateMultiPart(String Path) {
        MultipartBody.Part multipartBody = null;
        File file;
        if (Path != null) {
            file = new File(Path);

            multipartBody = MultipartBody.Part.createFormData("Photo", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));

        } else {
            Log.e("user photo is", "null");
            multipartBody = null;

        }
        return multipartBody;

    }


    /**
     * Two-step flow: verify_code asks the server to send a code to the typed number, then ok
     * submits the number and the code together. The passed label shows the number only after the
     * code check succeeds.
     */
    public void change_phone(Context context, TextView textView) {

        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.change_phonenumber_dialog);
        TextView cancel = dialog.findViewById(R.id.textView5);
        TextView ok = dialog.findViewById(R.id.textView6);
        // The mobile number is typed into the view with id enter_email_edittext in this layout.
        EditText enter_mobile = dialog.findViewById(R.id.enter_email_edittext);
        EditText enter_code = dialog.findViewById(R.id.enter_codedigit_edittext);
        TextView verify_code = dialog.findViewById(R.id.verify_textView39);


        cancel.setOnClickListener(v -> {
            dialog.dismiss();

        });
        verify_code.setOnClickListener(v -> {
            RemoteRepoProfile.UpdateProfileMobile(context, enter_mobile.getText().toString(), new Callback<UserResponse>() {
                @Override
                public void onSuccess(UserResponse response) {
                    Log.e("phone", enter_mobile.getText().toString());
                    Toast.makeText(context, context.getResources().getString(R.string.resend_success), Toast.LENGTH_SHORT).show();

                    // After a send succeeds, the button shows a wait label and is disabled for
                    // 60000 ms.
                    verify_code.setText(R.string.wait);
                    verify_code.setClickable(false);
                    // allow resending the code after one minute
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The Timer runs on its own thread and may fire after the fragment is
                            // detached. getActivity() is then null and the reset is skipped;
                            // otherwise the reset is posted to the UI thread, because views must
                            // not be touched from the timer thread.
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    verify_code.setText(R.string.resend_sms_code);
                                    verify_code.setClickable(true);
                                }
                            });
                        }
                    }, 60000);
                }

                @Override
                public void onFailed(String message) {
                    // An exact match on this server message opens the limit dialog; any other
                    // failure text is shown as a toast.
                    if ("sorry you have limit 3 times only".equals(message)) {
                        Dialogs.limit_code(getContext(), "", 2, 3);
                    } else
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                }
            });
        });
        ok.setOnClickListener(v -> {
            //check sms code to change mobile
            RemoteRepoProfile.checkSmsCodeToChangeMobile(context, enter_mobile.getText().toString(), enter_code.getText().toString(), new Callback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // The callback receives a BaseResponse, and unlike the other dialogs the
                    // stored user is left unchanged here.
                    Toast.makeText(context, "Phone Number Updated", Toast.LENGTH_SHORT).show();
                    Log.e("phone", enter_mobile.getText().toString());
                    textView.setText(enter_mobile.getText().toString());
                    dialog.dismiss();
                }

                @Override
                public void onFailed(String message) {
                    Log.e("code", enter_code.getText().toString());

                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                }
            });


        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);


        dialog.show();
        // Same ids in the same dialog, so these are the very views held as enter_mobile and
        // enter_code; focus styling is attached after show().
        TextView enter_phone = dialog.findViewById(R.id.enter_email_edittext);
        TextView code_digit = dialog.findViewById(R.id.enter_codedigit_edittext);
        enter_phone.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                enter_phone.setBackgroundResource(R.drawable.inactive_text);
                enter_phone.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else {
                enter_phone.setBackgroundResource(R.drawable.active_text);
                enter_phone.setTextColor(context.getResources().getColor(R.color.orange));

            }
        });
        code_digit.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                code_digit.setBackgroundResource(R.drawable.inactive_text);
                code_digit.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else {
                code_digit.setBackgroundResource(R.drawable.active_text);
                code_digit.setTextColor(context.getResources().getColor(R.color.orange));

            }
        });
    }

    /**
     * Opens a dialog whose text view holds the chosen date, then sends that text as the new birth
     * date.
     */
    public void change_birthdate(Context context) {
        Dialog dialog = new Dialog(context);
        Calendar calendar = Calendar.getInstance();
        // Captured when the dialog is built, so each open of the picker starts at today's date
        // rather than at the last chosen one.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        dialog.setContentView(R.layout.change_birthdate_dialog);
        TextView cancel = dialog.findViewById(R.id.textView5);
        TextView date_picker = dialog.findViewById(R.id.confirm_un_edittext);
        TextView ok = dialog.findViewById(R.id.textView6);

        cancel.setOnClickListener(v -> {
            dialog.dismiss();

        });
        date_picker.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // DatePicker months are zero-based, so March arrives as 2; choosing 5 March
                    // 2001 writes "5/3/2001".
                    date_picker.setText(day + "/" + (month+1) + "/" + year);

                }
            }, year, month, day);
            datePickerDialog.show();


        });

        // Sends whatever text the view holds at tap time; if no date was picked, that is the
        // layout's initial text.
        ok.setOnClickListener(v -> {
            //update date of birth

            RemoteRepoProfile.UpdateProfileDateOfBirth(context, date_picker.getText().toString(), new Callback<UserResponse>() {
                @Override
                public void onSuccess(UserResponse response) {

                    DataRefrences.setNewUser(context, response.getData());
                    // Writes to the fragment's binding rather than to a passed view, which ties
                    // this method to the fragment instance.
                    binding.birthday.setText(date_picker.getText().toString());
                    dialog.dismiss();
                }

                @Override
                public void onFailed(String message) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
            });

        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);


        dialog.show();
    }

    /**
     * Only an empty name is rejected; any other text, including whitespace, is sent as typed.
     */
    public static void change_username(Context context, TextView name) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.change_user_name_dialog);
        TextView cancel = dialog.findViewById(R.id.textView5);
        TextView ok = dialog.findViewById(R.id.textView6);
        EditText user_name = dialog.findViewById(R.id.confirm_un_edittext);


        cancel.setOnClickListener(v -> {
            dialog.dismiss();

        });
        ok.setOnClickListener(v -> {
            if (user_name.getText().toString().isEmpty()) {
                // The error text is a literal rather than a string resource, so it is not
                // localized.
                user_name.setError("Enter new user name here");
                return;
            }
            RemoteRepoProfile.UpdateProfileUserName(context, user_name.getText().toString(), new Callback<UserResponse>() {
                @Override
                public void onSuccess(UserResponse response) {
                    Toast.makeText(context, "Changes saved ", Toast.LENGTH_LONG).show();
                    DataRefrences.setNewUser(context, response.getData());
                    // The label takes the typed text, not the name in the response.
                    name.setText(user_name.getText().toString());
                    dialog.dismiss();
                }

                @Override
                public void onFailed(String message) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
            });

        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);


        dialog.show();
        // Same view as user_name, looked up again after show() to attach the focus styling.
        TextView con_name = dialog.findViewById(R.id.confirm_un_edittext);
        con_name.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                con_name.setBackgroundResource(R.drawable.inactive_text);
                con_name.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else {
                con_name.setBackgroundResource(R.drawable.active_text);
                con_name.setTextColor(context.getResources().getColor(R.color.orange));

            }
        });
    }

    /**
     * Checks run in order: old password empty, new password empty, new equal to old, then new must
     * match the confirmation. On success the returned user is stored and the dialog closes without
     * a toast.
     */
    public static void change_password(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.change_password_dialog);
        TextView cancel = dialog.findViewById(R.id.textView5);
        TextView ok = dialog.findViewById(R.id.textView6);
        EditText enter_old_pw = dialog.findViewById(R.id.enter_old_edittext);
        EditText enter_new_pw = dialog.findViewById(R.id.enter_newpw_edittext);
        EditText confirm_new_pw = dialog.findViewById(R.id.confirm_edittext);

        cancel.setOnClickListener(v -> {
            dialog.dismiss();

        });
        ok.setOnClickListener(v -> {
            if (enter_old_pw.getText().toString().isEmpty()) {
                enter_old_pw.setError("Enter Old Password");
                return;
            }
            if (enter_new_pw.getText().toString().isEmpty()) {
                enter_new_pw.setError("Enter New Password");
                return;
            }
            // For example, old "a1" and new "a1" set the error on the new-password field before
            // the confirmation is looked at.
            if (enter_new_pw.getText().toString().equals(enter_old_pw.getText().toString())) {
                enter_new_pw.setError("Enter another Password");
                return;
            }
            // An empty confirmation cannot match here, because the new password was already
            // checked to be non-empty; a mismatch puts the error on the confirmation field.
            if (enter_new_pw.getText().toString().equals(confirm_new_pw.getText().toString())) {
                RemoteRepoProfile.UpdateProfilePassword(context, enter_old_pw.getText().toString(), enter_new_pw.getText().toString(), new Callback<UserResponse>() {
                    @Override
                    public void onSuccess(UserResponse response) {
                        DataRefrences.setNewUser(context, response.getData());
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(String message) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                confirm_new_pw.setError("Enter same password");
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);


        dialog.show();
        // These lookups return the same three views as above; focus styling is attached to them
        // after show().
        TextView old_password = dialog.findViewById(R.id.enter_old_edittext);
        TextView new_password = dialog.findViewById(R.id.enter_newpw_edittext);
        TextView conf_password = dialog.findViewById(R.id.confirm_edittext);
        old_password.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                old_password.setBackgroundResource(R.drawable.inactive_text);
                old_password.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else {
                old_password.setBackgroundResource(R.drawable.active_text);
                old_password.setTextColor(context.getResources().getColor(R.color.orange));

            }
        });
        new_password.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                new_password.setBackgroundResource(R.drawable.inactive_text);
                new_password.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else {
                new_password.setBackgroundResource(R.drawable.active_text);
                new_password.setTextColor(context.getResources().getColor(R.color.orange));

            }
        });
        conf_password.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                conf_password.setBackgroundResource(R.drawable.inactive_text);
                conf_password.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else {
                conf_password.setBackgroundResource(R.drawable.active_text);
                conf_password.setTextColor(context.getResources().getColor(R.color.orange));

            }
        });
    }


}
