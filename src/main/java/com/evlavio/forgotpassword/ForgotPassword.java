/*
 * Asks the server to send a password recovery code for the value typed in the field bound as
 * email, and on success moves on to ResetPassword. onCreate binds the layout, builds a progress
 * dialog, styles the toolbar and then wires the listeners. The trimmed entry travels on as the
 * "forgetemail" extra. The user data in the reply is stored through DataRefrences.setNewUser, so
 * that ResetPassword can later read its mobile number for resends.
 */
package com.evlavio.forgotpassword;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivityForgotPasswordBinding;
import com.evlavio.dialog.Dialogs;
import com.evlavio.home.home.activity.ContactUsActivity;
import com.evlavio.login.LoginActivity;
import com.evlavio.login.connection.RemoteRepoAuth;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.network.Callback;
import com.evlavio.tools.DataRefrences;
import com.evlavio.tools.Utils;

public class ForgotPassword  extends BaseActivity {

    /**
     * Assigned in onCreate before initToolbar and onClicks run, since every listener reaches its
     * views through it.
     */
    private ActivityForgotPasswordBinding binding;
    /**
     * Created once per activity. It is shown before the request and dismissed in both callbacks,
     * so a reply of either kind clears it.
     */
    private Dialog progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        // OR-ing in the underline flag keeps the link's existing paint flags and only adds the
        // underline.
        binding.ourHelp.setPaintFlags(binding.ourHelp.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
        progress = Utils.ProgressDialog(getContext());
        // Order matters here. initToolbar sets a toolbar click listener, then onClicks sets
        // another on the same view, so the one from onClicks is the one that stays.
        initToolbar();
        onClicks();
    }


    private void onClicks() {
        binding.email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur only the background changes. The orange text colour is set in the focus
                // branch and never reset, so it stays after the first focus.
                if (hasFocus==false){
                    binding.email.setBackgroundResource(R.drawable.inactive_text);

                }else{
                    binding.email.setBackgroundResource(R.drawable.active_text);
                    binding.email.setTextColor(getResources().getColor(R.color.orange));
                }
            }
        });
        binding.toolbar.setOnClickListener((View v)->{
            startActivity(new Intent(this, LoginActivity.class));
        });
        binding.nextButton.setOnClickListener(v->{


            // The check is made on the trimmed text that is sent, so input of only spaces is refused.
            if (binding.email.getText().toString().trim().isEmpty()){
                binding.email.setError("Enter Your phone , Please ");
            }else {
                progress.show();
                // The same trimmed entry is passed as both of the first two string arguments.
                RemoteRepoAuth.ForgetPasswordSendRecoveryCode(getContext(),
                                                              binding.email.getText().toString().trim(),
                                                              binding.email.getText().toString().trim(),
                                                              new Callback<UserResponse>() {
                            @Override
                            public void onSuccess(UserResponse t) {
                                Log.e("ee",String.valueOf(t.getMessage()));
                                progress.dismiss();
                                // Stored before leaving, because ResetPassword's resend button
                                // reads the mobile number back from this saved user.
                                DataRefrences.setNewUser(getContext(),t.getData());
                                Intent intent = new Intent(getContext(), ResetPassword.class);
                                // ResetPassword reads this key and forwards it to NewPassword, so
                                // all three screens must use the same "forgetemail" key.
                                intent.putExtra("forgetemail",binding.email.getText().toString().trim());
                                startActivity(intent);

                            }

                            @Override
                            public void onFailed(String message) {
                                progress.dismiss();
                                // Only this exact server text opens the limit dialog. Any other
                                // message, including different wording of the same limit, falls
                                // through to a short toast.
                                if (message.equals("sorry you have limit 3 times only")){
                                    Dialogs.limit_code(getContext(), binding.email.getText().toString().trim(), 1, 1);
                                }else
                                    Toast.makeText(ForgotPassword.this,message, Toast.LENGTH_SHORT).show();

                            }
                        });
            }


        });
        binding.ourHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ForgotPassword.this, ContactUsActivity.class));
            }
        });
    }











    private void forgetPassword() {
    }

    private void initToolbar() {
        binding.toolbar.setTitle(getString(R.string.back));
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.dark_gray));
        binding.toolbar.setNavigationIcon(R.drawable.ic_arr_left_gray);
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ForgotPassword.this, LoginActivity.class));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back closes this screen without starting LoginActivity. The toolbar, by contrast, starts
        // a new LoginActivity and leaves this one in place.
        finish();
    }
}
