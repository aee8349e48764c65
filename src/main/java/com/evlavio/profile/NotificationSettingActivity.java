/*
 * Shows four notification switches for order status changes, order reminders, payment reminders
 * and offers. Each switch starts from a value stored through DataRefrences, and every toggle is
 * sent to the server through RemotRepo before it is stored. onCreate first clears the switches,
 * then attaches the toolbar and switch listeners, and only then applies the stored values, so the
 * listeners see those changes too. Each switch stores 0 for off and 1 for on, and each has its own
 * server call and stored key.
 */
package com.evlavio.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivityNotificationSettingBinding;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.home.home.connection.NotificationStatusChangeResponse;
import com.evlavio.home.home.connection.RemotRepo;
import com.evlavio.network.Callback;
import com.evlavio.tools.DataRefrences;

public class NotificationSettingActivity extends BaseActivity {

    private ActivityNotificationSettingBinding binding;
    /**
     * These four hold the stored values read in onCreate. Any nonzero value is shown as on, so a
     * stored 2 would also check the switch. The listeners do not update these fields afterwards.
     */
    private int orderstatus;
    private int orderremainder;
    private int payment;
    private int offers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_setting);
        // All four switches start unchecked before any listener exists, so setting them here sends
        // nothing. The later setChecked(true) calls then count as changes from false.
        binding.orderStatusChanged.setChecked(false);
        binding.orderReminders.setChecked(false);
        binding.paymentReminders.setChecked(false);
        binding.Offers.setChecked(false);
        initToolbar();
        // Listeners are attached before the stored values are applied. CompoundButton only
        // notifies on a real change, so each switch whose stored value is nonzero fires its
        // listener below and sends 1 to the server again. Switches stored as 0 stay unchecked and
        // send nothing.
        onClicks();
        // For example, a stored value of 1 takes the else branch: the switch goes from false to
        // true, and ChangeOrder_Status_Changed is called with 1.
        orderstatus = DataRefrences.getorderStatusChangedstatus(getContext());
        if (orderstatus == 0) {
            binding.orderStatusChanged.setChecked(false);
        } else {
            binding.orderStatusChanged.setChecked(true);
        }
        // Order reminders follow the same rule: 0 leaves the switch off, and anything else turns
        // it on and triggers its listener.
        orderremainder = DataRefrences.getorderRemindersstatus(getContext());
        if (orderremainder == 0) {
            binding.orderReminders.setChecked(false);
        } else {
            binding.orderReminders.setChecked(true);
        }
        payment = DataRefrences.getpaymentRemindersstatus(getContext());
        if (payment == 0) {
            binding.paymentReminders.setChecked(false);
        } else {
            binding.paymentReminders.setChecked(true);
        }
        // Offers is the last switch set here, so its request, if triggered, is started after the
        // other three.
        offers = DataRefrences.getOfferssstatus(getContext());
        if (offers == 0) {
            binding.Offers.setChecked(false);
        } else {
            binding.Offers.setChecked(true);
        }
    }

    /**
     * Each listener sends the switch's new state as 1 or 0 and writes it locally only after the
     * server succeeds. On failure nothing is stored, so the next onCreate shows the last value the
     * server accepted. Every path shows the failure message.
     */
    private void onClicks() {

        binding.orderStatusChanged.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Reads the switch itself rather than the isChecked argument; both hold the same
                // value when this callback runs, so either picks the 1 or the 0 branch.
                if (binding.orderStatusChanged.isChecked()) {
                    RemotRepo.ChangeOrder_Status_Changed(getContext(), 1, new Callback<NotificationStatusChangeResponse>() {
                        @Override
                        public void onSuccess(NotificationStatusChangeResponse data) {

                            DataRefrences.setorderStatusChangedstatus(getContext(), 1);

                            // The switch is already checked when this runs, so setChecked(true)
                            // makes no change and does not call the listener again. Without that
                            // rule, each success would send another request.
                            binding.orderStatusChanged.setChecked(true);

                        }

                        @Override
                        public void onFailed(String msg) {
                            // On failure the switch is left in the position the user chose, so
                            // until the screen is created again it can differ from the stored
                            // value.
                            Toast.makeText(NotificationSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    RemotRepo.ChangeOrder_Status_Changed(getContext(), 0, new Callback<NotificationStatusChangeResponse>() {
                        @Override
                        public void onSuccess(NotificationStatusChangeResponse data) {

                            DataRefrences.setorderStatusChangedstatus(getContext(), 0);
                            binding.orderStatusChanged.setChecked(false);

                        }

                        @Override
                        public void onFailed(String msg) {
                            Toast.makeText(NotificationSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });

        binding.orderReminders.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (binding.orderReminders.isChecked()) {
                    RemotRepo.ChangeOrder_reminder(getContext(), 1, new Callback<NotificationStatusChangeResponse>() {
                        @Override
                        public void onSuccess(NotificationStatusChangeResponse data) {
                            // Unlike the order status listener, this success path only stores the
                            // value and does not call setChecked, because the switch already shows
                            // the new state.
                            DataRefrences.setorderRemindersstatus(getContext(), 1);


                        }

                        @Override
                        public void onFailed(String msg) {
                            Toast.makeText(NotificationSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    RemotRepo.ChangeOrder_reminder(getContext(), 0, new Callback<NotificationStatusChangeResponse>() {
                        @Override
                        public void onSuccess(NotificationStatusChangeResponse data) {
                            DataRefrences.setorderRemindersstatus(getContext(), 0);
                        }

                        @Override
                        public void onFailed(String msg) {
                            Toast.makeText(NotificationSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });

        binding.paymentReminders.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (binding.paymentReminders.isChecked()) {
                    // Payment reminders use ChangePayment_reminder with the same 1 or 0 mapping
                    // and store the value through setpaymentRemindersstatus on success.
                    RemotRepo.ChangePayment_reminder(getContext(), 1, new Callback<NotificationStatusChangeResponse>() {
                        @Override
                        public void onSuccess(NotificationStatusChangeResponse data) {
                            DataRefrences.setpaymentRemindersstatus(getContext(), 1);

                        }

                        @Override
                        public void onFailed(String msg) {
                            Toast.makeText(NotificationSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    RemotRepo.ChangePayment_reminder(getContext(), 0, new Callback<NotificationStatusChangeResponse>() {
                        @Override
                        public void onSuccess(NotificationStatusChangeResponse data) {
                            DataRefrences.setpaymentRemindersstatus(getContext(), 0);

                        }

                        @Override
                        public void onFailed(String msg) {
                            Toast.makeText(NotificationSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });

        binding.Offers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (binding.Offers.isChecked()) {
                    // Offers use ChangeOffersStatus and setOffersstatus in the same pattern as the
                    // two reminder switches.
                    RemotRepo.ChangeOffersStatus(getContext(), 1, new Callback<NotificationStatusChangeResponse>() {
                        @Override
                        public void onSuccess(NotificationStatusChangeResponse data) {
                            DataRefrences.setOffersstatus(getContext(), 1);

                        }

                        @Override
                        public void onFailed(String msg) {
                            Toast.makeText(NotificationSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    RemotRepo.ChangeOffersStatus(getContext(), 0, new Callback<NotificationStatusChangeResponse>() {
                        @Override
                        public void onSuccess(NotificationStatusChangeResponse data) {
                            DataRefrences.setOffersstatus(getContext(), 0);
                        }

                        @Override
                        public void onFailed(String msg) {
                            Toast.makeText(NotificationSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });
    }

    /**
     * Both the back arrow and the back label open a new HomeActivity with a plain Intent. This
     * activity is not finished, so it stays beneath Home on the back stack.
     */
    private void initToolbar() {
        binding.notificationSettingToolbar.baceTextView.setText(R.string.back);
        binding.notificationSettingToolbar.baceTextView.setTextColor(getResources().getColor(R.color.white));
        binding.notificationSettingToolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arr_left));
        binding.notificationSettingToolbar.baceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NotificationSettingActivity.this, HomeActivity.class));
            }
        });
        binding.notificationSettingToolbar.baceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NotificationSettingActivity.this, HomeActivity.class));
            }
        });
    }
}
