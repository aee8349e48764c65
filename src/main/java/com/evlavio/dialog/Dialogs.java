package com.evlavio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evlavio.R;
import com.evlavio.base.BaseResponse;
import com.evlavio.login.LoginActivity;
import com.evlavio.login.connection.UserModel;
import com.evlavio.network.Callback;
import com.evlavio.profile.connection.RemoteRepoProfile;
import com.evlavio.tools.DataRefrences;

/**
 * Dialogs shown from more than one screen: change the phone number before its code is verified,
 * the code-request limit, delete the account and password changed.
 */
public class Dialogs {

    /**
     * Asks for a new phone number and sends it with ChngeMobileAfterSms. On success the stored user
     * gets the new number, so resending and checking the SMS code use it.
     */
    public static void change_phone(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_change_phone);
        final EditText phone = dialog.findViewById(R.id.change_phone_edittext);
        TextView cancel = dialog.findViewById(R.id.change_phone_cancel);
        TextView save = dialog.findViewById(R.id.change_phone_save);

        cancel.setOnClickListener(v -> dialog.dismiss());
        save.setOnClickListener(v -> {
            final String mobile = phone.getText().toString().trim();
            if (mobile.isEmpty()) {
                phone.setError(context.getResources().getString(R.string.phone_empty));
                return;
            }
            RemoteRepoProfile.ChngeMobileAfterSms(context, mobile, new Callback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    UserModel user = DataRefrences.getNewUser(context);
                    user.setMobile(mobile);
                    DataRefrences.setNewUser(context, user);
                    Toast.makeText(context, R.string.dialogs_phone_changed, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }

                @Override
                public void onFailed(String message) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        });
        show(dialog);
    }

    /**
     * Tells the user that no more codes are sent ("sorry you have limit 3 times only").
     * type: 1 a password recovery code, asked for email (the account's phone or email as typed),
     * 2 an SMS code that verifies a phone number.
     * step: 1 the code was asked for on the first screen of its flow (ForgotPassword, the sign-up
     * code dialog), 3 on a later one (ResetPassword, the profile's phone change), where a code
     * sent before can still be used.
     */
    public static void limit_code(Context context, String email, int type, int step) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_limit_code);
        TextView message = dialog.findViewById(R.id.limit_code_message);
        TextView ok = dialog.findViewById(R.id.limit_code_ok);

        String text;
        if (type == 1) {
            text = context.getString(R.string.dialogs_limit_recovery_for, email);
        } else {
            text = context.getString(R.string.dialogs_limit_sms);
        }
        text = text + " " + context.getString(step == 3 ? R.string.dialogs_limit_again : R.string.dialogs_limit_first);
        message.setText(text);

        ok.setOnClickListener(v -> dialog.dismiss());
        show(dialog);
    }

    /**
     * Asks for the password and deletes the account with DeleteMyProfile. On success the login,
     * Google and Facebook statuses are cleared and the sign-in screen starts a new task.
     */
    public static void delete_account(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_delete_account);
        final EditText password = dialog.findViewById(R.id.delete_account_password);
        TextView cancel = dialog.findViewById(R.id.delete_account_cancel);
        TextView delete = dialog.findViewById(R.id.delete_account_delete);

        cancel.setOnClickListener(v -> dialog.dismiss());
        delete.setOnClickListener(v -> {
            if (password.getText().toString().isEmpty()) {
                password.setError(context.getResources().getString(R.string.enter_your_password));
                return;
            }
            RemoteRepoProfile.DeleteMyProfile(context, password.getText().toString(), new Callback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    DataRefrences.setLoginStatus(context, false);
                    DataRefrences.setGoogleStatus(context, false);
                    DataRefrences.setFacebookStatus(context, false);
                    dialog.dismiss();
                    toLogin(context);
                }

                @Override
                public void onFailed(String message) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        });
        show(dialog);
    }

    /**
     * Shown once the new password is saved; its button opens the sign-in screen as a new task.
     */
    public static void passwordchange(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_password_changed);
        TextView signIn = dialog.findViewById(R.id.password_changed_sign_in);

        signIn.setOnClickListener(v -> {
            dialog.dismiss();
            toLogin(context);
        });
        show(dialog);
    }

    private static void toLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    private static void show(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.show();
    }
}
