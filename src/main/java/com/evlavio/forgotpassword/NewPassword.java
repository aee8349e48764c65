/*
 * Lets the user choose a new password once the recovery code has been accepted, and sends it with
 * the identifier received from ResetPassword. onCreate reads the "forgetemail" extra into email,
 * then onClick wires the focus styling and a save button. The save button's checks run in a fixed
 * order before RemoteRepoAuth.SetNewPassword is called. On success Dialogs.passwordchange opens;
 * on failure the server message is shown in a toast.
 */
package com.evlavio.forgotpassword;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.base.BaseResponse;
import com.evlavio.databinding.ActivityNewPasswordBinding;
import com.evlavio.dialog.Dialogs;
import com.evlavio.home.home.activity.ContactUsActivity;
import com.evlavio.login.connection.RemoteRepoAuth;
import com.evlavio.network.Callback;

public class NewPassword extends BaseActivity {
    private ActivityNewPasswordBinding binding;
    /**
     * Stays null when the starting intent has no extras or lacks the key, and in that case null is
     * sent as both identifiers.
     */
    private String email;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =DataBindingUtil.setContentView(this,R.layout.activity_new_password);
        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
           email=extras.getString("forgetemail");
        }
        onClick();
    }

    private void onClick() {
        // On this screen the view bound as email holds the new password, and the save checks treat
        // it that way.
        binding.email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus styling as the first step: the orange text colour set on focus is not
                // restored on blur.
                if (hasFocus==false){
                    binding.email.setBackgroundResource(R.drawable.inactive_text);

                }else{
                    binding.email.setBackgroundResource(R.drawable.active_text);
                    binding.email.setTextColor(getResources().getColor(R.color.orange));
                }
            }
        });
        binding.confirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus==false){
                    binding.confirmPassword.setBackgroundResource(R.drawable.inactive_text);

                }else{
                    binding.confirmPassword.setBackgroundResource(R.drawable.active_text);
                    binding.confirmPassword.setTextColor(getResources().getColor(R.color.orange));
                }
            }
        });

        binding.ourHelp.setPaintFlags(binding.ourHelp.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
        // Checks stop at the first failure, in this order: empty, shorter than 8, empty
        // confirmation, mismatch. For example, "abc1234" (7 characters) stops at the length error.
        // "abc12345" (8) with the confirmation "abc12346" reaches the mismatch error, which reuses
        // the confirm_your_password text. The input is not trimmed, so spaces count toward the 8.
        binding.saveButton.setOnClickListener(v->{
            if (binding.email.getText().toString().isEmpty()){
                binding.email.setError(getResources().getString(R.string.enter_your_password));
            }else if(binding.email.getText().length()<8){
                binding.email.setError(getResources().getString(R.string.minimum_8_characters));
            }else if(binding.confirmPassword.getText().toString().isEmpty()){
                binding.confirmPassword.setError(getResources().getString(R.string.confirm_your_password));
            }else if(!binding.email.getText().toString().equals(binding.confirmPassword.getText().toString())){
                binding.confirmPassword.setError(getResources().getString(R.string.confirm_your_password));;
            }else {


                // email fills both of the first two string arguments, followed by the untrimmed
                // password text. Unlike the first step, no progress dialog is shown while the
                // request runs.
                RemoteRepoAuth.SetNewPassword(getContext(),email,email,binding.email.getText().toString(),new Callback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        Dialogs.passwordchange(getContext());
                    }

                    @Override
                    public void onFailed(String message) {
                        Toast.makeText(NewPassword.this,message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        binding.ourHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewPassword.this, ContactUsActivity.class));
            }
        });

    }
}
