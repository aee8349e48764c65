/*
 * Lists the user's notifications and lets them mark all as read. onCreate attaches one adapter
 * with an empty list, then loads from the server. getNotificationsFunc refills that same adapter
 * on each load. readAllFunc sends the read-all request, resets the stored unseen counter and
 * reloads. The toolbar's right-hand area is turned into the "Read all" button that starts
 * readAllFunc.
 */
package com.evlavio.home.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.base.BaseResponse;
import com.evlavio.databinding.ActivityNotificationBinding;
import com.evlavio.home.home.adapter.NotificationAdapter;
import com.evlavio.home.home.connection.NotificationResponse;
import com.evlavio.home.home.connection.ObjectDataNotification;
import com.evlavio.home.home.connection.RemotRepo;
import com.evlavio.network.Callback;
import com.evlavio.tools.DataRefrences;

import java.util.ArrayList;

/**
 * Lists the user's notifications; each unread row can be marked as read, and the toolbar's
 * "Read all" marks them all.
 */
public class NotificationActivity extends BaseActivity {
    private ActivityNotificationBinding binding;
    /**
     * Created once in onCreate and kept, so each reload replaces its rows instead of making a new
     * adapter.
     */
    private NotificationAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        initToolbar();
        // The recycler starts with an empty list and is filled when getNotificationsFunc succeeds.
        adapter = new NotificationAdapter(NotificationActivity.this, new ArrayList<ObjectDataNotification>());
        binding.notificationRecycler.setLayoutManager(new LinearLayoutManager(NotificationActivity.this));
        binding.notificationRecycler.setAdapter(adapter);
        getNotificationsFunc();
    }

    /**
     * Called from onCreate and again after a successful read-all, so it has to cope with a list
     * that already has rows.
     */
    private void getNotificationsFunc() {
        binding.progressBar.setVisibility(View.VISIBLE);
        RemotRepo.getMyNotification(this, new Callback<NotificationResponse>() {
            @Override
            public void onSuccess(NotificationResponse notificationResponse) {
                binding.progressBar.setVisibility(View.GONE);
                // Old rows are cleared first, so a reload never appends the same notifications
                // twice.
                adapter.clearAll();
                if (notificationResponse.getData() == null || notificationResponse.getData().size() == 0) {
                    binding.noNotificationTextView.setVisibility(View.VISIBLE);
                    // In the empty case an empty list is still passed in, leaving the adapter with
                    // zero rows rather than stale ones.
                    adapter.setData(new ArrayList<ObjectDataNotification>());
                } else {
                    // The empty-state text is hidden again here, in case an earlier load had shown
                    // it.
                    binding.noNotificationTextView.setVisibility(View.GONE);
                    adapter.setData(notificationResponse.getData());
                }
            }

            @Override
            public void onFailed(String message) {
                // On failure the rows already shown stay in place, since clearAll only runs on
                // success.
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(NotificationActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * No spinner is shown, and the list only changes once the server confirms. A failure leaves
     * the stored counter and the list as they were.
     */
    private void readAllFunc() {
        RemotRepo.readAllNotification(this, new Callback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The unseen count stored on the device is set to 0 before the reload, so anything
                // that reads it no longer shows the old number.
                DataRefrences.setNotifyUnseenCount(NotificationActivity.this, 0);
                // Reloading from the server lets each row show the read state the server now
                // holds.
                getNotificationsFunc();
            }

            @Override
            public void onFailed(String message) {
                Toast.makeText(NotificationActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initToolbar() {
        binding.toolbar.baceTextView.setText(R.string.back);
        // The toolbar's "next" slot shows the "Read all" text, and its image is hidden.
        binding.toolbar.nextTextView.setText(R.string.notification_read_all);
        binding.toolbar.nextTextView.setVisibility(View.VISIBLE);
        binding.toolbar.nextImageView.setVisibility(View.GONE);
        binding.toolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolbar.nextConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllFunc();
            }
        });
    }
}
