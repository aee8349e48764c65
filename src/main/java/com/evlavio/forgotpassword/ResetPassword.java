/*
 * Second step of password recovery: the user enters the code they were sent, and
 * RemoteRepoAuth.CheckRecoveryCode checks it against the identifier from the "forgetemail" extra.
 * If the code is accepted, NewPassword opens with the same extra. A resend button asks for a fresh
 * code for the mobile number of the user that ForgotPassword stored through DataRefrences. It then
 * locks itself for five seconds using a one-shot Timer. onCreate must bind the layout and read the
 * extra before onclicks and initToolbar run, because their listeners read binding and email.
 */
package com.evlavio.forgotpassword;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.base.BaseResponse;
import com.evlavio.databinding.ActivityResetPasswordBinding;
import com.evlavio.dialog.Dialogs;
import com.evlavio.home.home.activity.ContactUsActivity;
import com.evlavio.login.connection.RemoteRepoAuth;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.network.Callback;
import com.evlavio.tools.DataRefrences;

import java.util.Timer;
import java.util.TimerTask;

public class ResetPassword extends BaseActivity {

    /**
     * Holds the "forgetemail" extra. It is sent as both identifiers when the code is checked,
     * passed to the limit dialog and forwarded to NewPassword. It is null when the extra is
     * absent.
     */
    String email;
    private ActivityResetPasswordBinding binding;
    CountDownTimer countDownTimer;
    long timeSeconds=180000;
    boolean timrunning;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Every listener reaches its views through the binding returned here.
        binding=DataBindingUtil.setContentView(this,R.layout.activity_reset_password);
        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            email=extras.getString("forgetemail");
        }
        // onclicks runs first, then initToolbar. Both set a toolbar click listener, and the one
        // from initToolbar, set last, is kept. Both reopen ForgotPassword and finish this screen.
        onclicks();
        initToolbar();

    }

    private void onclicks() {
        binding.resendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("resend_sms", "onClick: "+DataRefrences.getNewUser(getContext()).getMobile());
                // The mobile number comes from the user that ForgotPassword saved through
                // DataRefrences.setNewUser, not from email, so this call depends on that stored
                // user being present.
                RemoteRepoAuth.resendsmscode(getContext(), DataRefrences.getNewUser(getContext()).getMobile(),  new Callback<UserResponse>() {
                    @Override
                    public void onSuccess(UserResponse t) {
                        Toast.makeText(getContext(),getContext().getResources().getString(R.string.resend_success),Toast.LENGTH_SHORT).show();
                        // On success the label switches to the wait text, and clicks are refused
                        // until the timer restores both the label and clickability 5000 ms later.
                        binding.resendSms.setText(R.string.wait);

                        // Re-enable the resend button after 5 seconds
                        binding.resendSms.setClickable(false);
                        // TimerTask runs on a background thread, so the view changes are posted
                        // back with runOnUiThread. The timer is cancelled after its one run, which
                        // ends its thread.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.resendSms.setText(R.string.resend_sms_code);
                                        binding.resendSms.setClickable(true);
                                    }
                                });
                            }
                        },5000);
                    }

                    @Override
                    public void onFailed(String message) {

                        // Same exact-text check as the first step, but here the limit dialog gets
                        // email with the arguments 1 and 3 instead of 1 and 1. Any other message
                        // is shown as a long toast.
                        if (message.equals("sorry you have limit 3 times only")){
                            Dialogs.limit_code(getContext(), email,1,3);
                        }else
                        Toast.makeText(getContext(),message,Toast.LENGTH_LONG).show();;
                    }

                });
            }
        });
        // Focus styling matches the other screens, and the orange text colour likewise persists
        // after blur.
        binding.code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus==false){
                    binding.code.setBackgroundResource(R.drawable.inactive_text);
                }else{
                    binding.code.setBackgroundResource(R.drawable.active_text);
                    binding.code.setTextColor(getResources().getColor(R.color.orange));
                }
            }
        });
        binding.ourHelp.setPaintFlags(binding.ourHelp.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
        binding.toolbar.setOnClickListener(v->{
            startActivity(new Intent(ResetPassword.this,ForgotPassword.class));
            finish();
        });

        binding.nextButton.setOnClickListener(v->{
            // Unlike the first step, the code is not trimmed, so any non-empty text is sent, even
            // a single space.
            if (binding.code.getText().toString().isEmpty()){
                binding.code.setError("Enter your code , Please");
            }else {
                // email fills both identifier arguments, followed by the code text exactly as
                // typed.
                RemoteRepoAuth.CheckRecoveryCode(getContext(),
                        email
                , email,binding.code.getText().toString(),
                        new Callback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        Intent intent = new Intent(getContext(), NewPassword.class);
                        // Forwarding the same key keeps NewPassword's identifier identical to the
                        // one whose code was just accepted.
                        intent.putExtra("forgetemail",email);
                        Log.e("phone",email);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailed(String message) {

                        Toast.makeText(getContext(),message,Toast.LENGTH_LONG).show();;

                    }

                })
                ;
            }
        });
        binding.ourHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ResetPassword.this, ContactUsActivity.class));
            }
        });
    }

    private void initToolbar() {
        binding.toolbar.setTitle(getString(R.string.back));
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.dark_gray));
        binding.toolbar.setNavigationIcon(R.drawable.ic_arr_left_gray);
      binding. toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ForgotPassword.class));
                finish();
            }
        });

    }
    @Override
    public void onBackPressed() {
        // Back finishes only this screen and returns to whatever lies below it in the task. The
        // toolbar, by contrast, starts a fresh ForgotPassword.
        finish();
    }
}
