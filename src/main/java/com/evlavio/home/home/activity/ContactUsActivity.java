/*
 * Shows a four-field contact form and sends it when the send button is pressed. sendFunc checks
 * each field, then shows the progress bar, disables the button and calls RemotRepo.ContactUs. On
 * success the callback closes the screen; on failure it hides the bar, re-enables the button and
 * shows the server message. The shared toolbar binding is set up to act only as a back button.
 */
package com.evlavio.home.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.base.BaseResponse;
import com.evlavio.databinding.ActivityContactUsBinding;
import com.evlavio.home.home.connection.RemotRepo;
import com.evlavio.network.Callback;

/**
 * Contact form sent through RemotRepo.ContactUs; every field is required.
 */
public class ContactUsActivity extends BaseActivity {
    private ActivityContactUsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        initToolbar();
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendFunc();
            }
        });
    }

    private void sendFunc() {
        boolean valid = true;
        // The loop keeps going after an empty field, so every empty field gets its error from one
        // press; trim makes a field of only spaces count as empty.
        for (EditText field : new EditText[]{binding.contactTypeEditText, binding.emailEditText, binding.phoneEditText, binding.notesEditText}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getString(R.string.field_required));
                valid = false;
            }
        }
        if (!valid) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // Disabling the button while the request runs stops a second press from sending the form
        // twice.
        binding.sendButton.setEnabled(false);
        // ContactUs takes type, notes, email, phone, which is not the field order of the check
        // above.
        RemotRepo.ContactUs(this,
                binding.contactTypeEditText.getText().toString().trim(),
                binding.notesEditText.getText().toString().trim(),
                binding.emailEditText.getText().toString().trim(),
                binding.phoneEditText.getText().toString().trim(),
                new Callback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The button stays disabled because finish closes the screen.
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(ContactUsActivity.this, R.string.contact_sent, Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFailed(String message) {
                        binding.progressBar.setVisibility(View.GONE);
                        // Re-enabled so the user can send again.
                        binding.sendButton.setEnabled(true);
                        Toast.makeText(ContactUsActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initToolbar() {
        // Only the back group stays visible, and pressing it finishes this activity.
        binding.toolbar.nextConstraintlayout.setVisibility(View.GONE);
        binding.toolbar.baceTextView.setText(R.string.back);
        binding.toolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
