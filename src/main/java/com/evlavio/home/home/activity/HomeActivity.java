/*
 * Main screen with a service list, a toolbar holding a menu button and an unseen notification
 * count, and a navigation drawer. onCreate fills the list with ServiceAdapter and wires the
 * toolbar and drawer. onResume shows the stored count at once, then asks the server for a fresh
 * one, which is saved through DataRefrences and shown again. Drawer entries close the drawer
 * before opening their screen, and the back key closes an open drawer before leaving.
 */
package com.evlavio.home.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivityHomeBinding;
import com.evlavio.home.home.adapter.ServiceAdapter;
import com.evlavio.home.home.connection.MyNotficationCountResponse;
import com.evlavio.home.home.connection.RemotRepo;
import com.evlavio.login.connection.UserModel;
import com.evlavio.network.Callback;
import com.evlavio.ordering.MyOrderActivity;
import com.evlavio.profile.ProfileActivity;
import com.evlavio.tools.DataRefrences;
import com.evlavio.tools.Locale;

/**
 * The four service cards, the unseen notification count and the drawer.
 */
public class HomeActivity extends BaseActivity {
    private ActivityHomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        setServiceAdapter();
        initToolbar();
        initDrawer();
    }

    /**
     * The count is fetched on every resume, so it follows reads made on the notifications screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The stored count is shown first so the badge is filled before the request returns; the
        // fetch then overwrites it.
        showNotificationCount();
        getNotificationCountFunc();
    }

    private void setServiceAdapter() {
        binding.homeContent.serviceRecycler.setLayoutManager(new LinearLayoutManager(HomeActivity.this));
        binding.homeContent.serviceRecycler.setAdapter(new ServiceAdapter(HomeActivity.this));
    }

    private void getNotificationCountFunc() {
        RemotRepo.MyNotficationCount(this, new Callback<MyNotficationCountResponse>() {
            @Override
            public void onSuccess(MyNotficationCountResponse myNotficationCountResponse) {
                // Saving before showing lets showNotificationCount read the value from storage,
                // the same path onResume uses.
                DataRefrences.setNotifyUnseenCount(HomeActivity.this, myNotficationCountResponse.getData());
                showNotificationCount();
            }

            @Override
            public void onFailed(String message) {
                // On failure the badge keeps the stored count, and string concatenation logs a
                // null message as the text null.
                Log.e("notify count fail", message + "");
            }
        });
    }

    private void showNotificationCount() {
        // For example, a stored 3 shows "3" and makes the badge visible, while 0 or a negative
        // value hides it with GONE, so it takes no space.
        int count = DataRefrences.getNotifyUnseenCount(this);
        binding.homeContent.homeToolbar.notificationCountTextView.setText(String.valueOf(count));
        binding.homeContent.homeToolbar.notificationCountTextView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void initToolbar() {
        binding.homeContent.homeToolbar.menuTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // openDrawer with START opens the drawer on the start side, which is the right
                // edge in right-to-left layouts.
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        View.OnClickListener toNotifications = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, NotificationActivity.class));
            }
        };
        binding.homeContent.homeToolbar.notificationTextView.setOnClickListener(toNotifications);
        // The same listener is set on the text and on the count badge, so tapping either one opens
        // the notifications screen.
        binding.homeContent.homeToolbar.notificationCountTextView.setOnClickListener(toNotifications);
    }

    private void initDrawer() {
        UserModel user = DataRefrences.getNewUser(this);
        // A missing user or name leaves the name view as it is.
        if (user != null && user.getFullName() != null) {
            binding.drawer.userNameTextView.setText(user.getFullName());
        }
        binding.drawer.profileTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFromDrawer(ProfileActivity.class);
            }
        });
        binding.drawer.myOrdersTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFromDrawer(MyOrderActivity.class);
            }
        });
        binding.drawer.offersTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFromDrawer(MyOffersActivity.class);
            }
        });
        binding.drawer.notificationsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFromDrawer(NotificationActivity.class);
            }
        });
        binding.drawer.contactUsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFromDrawer(ContactUsActivity.class);
            }
        });
        // changeLanguage starts this screen again in the new language; finishing this one makes
        // that a recreate.
        binding.drawer.languageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Locale.changeLanguage(HomeActivity.this);
                finish();
            }
        });
    }

    private void openFromDrawer(Class<?> screen) {
        // The drawer is closed before the new screen starts, so it is shut when the user comes
        // back here.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        startActivity(new Intent(HomeActivity.this, screen));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and the base class handles back only once the drawer
        // is closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
