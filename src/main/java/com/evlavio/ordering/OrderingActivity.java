/*
 * Shows the order address and lets the user move on to vehicle service selection, pick a point on
 * a map, or choose a saved location. On creation it wires the back controls and the map click,
 * then asks for fine and coarse location permission and checks the GPS provider. The address shown
 * comes from DataRefrences whenever the launching intent carries any extras, and the next controls
 * are wired only when the confirmation text is not empty. The list of still-missing permissions
 * computed in permissionMap is shared with the map click, which forwards it, and with
 * onRequestPermissionsResult, which rechecks it.
 */
package com.evlavio.ordering;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivityOrderingBinding;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.tools.DataRefrences;

import java.util.ArrayList;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class OrderingActivity extends BaseActivity {
    private ActivityOrderingBinding binding;
    /**
     * Starts as the "ADDRESS" extra and is replaced by the stored order address when extras are
     * present; that stored value is what the confirmation text receives.
     */
    private String address = "";
    /**
     * Holds the "from_saved" extra; it is read only when extras exist and stays null otherwise.
     */
    String saved;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ordering);
        // Read first, then overwritten below whenever getExtras() is non-null, which is the case
        // whenever any extra, including "ADDRESS" itself, was put on the intent.
        address = getIntent().getStringExtra("ADDRESS");
        initToolbar();
        onMapClick();
        permissionMap();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Log.v("intent", "saved" + saved);
            saved = bundle.getString("from_saved");
            // SavedLocationsActivity sends this same stored value as "ADDRESS", so each of its
            // next controls leads to the same text here.
            address = DataRefrences.getAddressOrder(getContext());

            binding.confermation2TextView.setText(address);
        }
        // The next controls are made visible and wired only when this check passes; otherwise they
        // are left as the layout sets them.
        if (!binding.confermation2TextView.getText().equals("")) {
            Log.e("to next", binding.confermation2TextView.getText().toString());
            binding.orderingToolbar.nextTextView.setVisibility(View.VISIBLE);
            binding.orderingToolbar.nextImageView.setVisibility(View.VISIBLE);
            //set next button
            binding.orderingToolbar.nextTextView.setText(R.string.next);
            binding.orderingToolbar.nextImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_right_orange));
            binding.orderingToolbar.nextTextView.setTextColor(getResources().getColor(R.color.orange));
            binding.orderingToolbar.nextTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both next controls open the vehicle service screen with no extras.
                    startActivity(new Intent(OrderingActivity.this, VehicleServiceActivity.class));
                }
            });
            binding.orderingToolbar.nextImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(OrderingActivity.this, VehicleServiceActivity.class));
                }
            });
        }

        binding.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the saved list without extras, so that screen's "ADDRESS" extra is null
                // and its first entry gets a null address.
                startActivity(new Intent(OrderingActivity.this, SavedLocationsActivity.class));
            }
        });
    }

    private void onMapClick() {
        binding.map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderingActivity.this, MapActivity.class);
                // permissionMap runs later in onCreate but before any click can fire, so this list
                // is already filled; it holds only the permissions missing at creation, possibly
                // none, and is not refreshed after a grant.
                intent.putExtra("array", permissionsToRequest);
                intent.putExtra("To_Profile", "order");
                startActivity(intent);
            }
        });
    }

    //-------------------------------------------------- Permissions ----------------------------------------
    private ArrayList<String> permissionsToRequest;
    /**
     * Collects permissions found still missing when a request result arrives; the rationale dialog
     * re-requests from it.
     */
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    /**
     * Wanted permissions; permissionMap appends the two location permissions on each call, and it
     * is called once from onCreate.
     */
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Request code that ties the requestPermissions calls to the matching case in
     * onRequestPermissionsResult.
     */
    private final static int ALL_PERMISSIONS_RESULT = 1011;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {

            case ALL_PERMISSIONS_RESULT:
                // Rechecks each originally missing permission with hasPermission instead of
                // reading grantResults, so the decision follows the live grant state.
                for (String perm : permissionsToRequest) {
                    if (!hasPermission(perm)) {
                        permissionsRejected.add(perm);
                    }
                }

                if (permissionsRejected.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The rationale dialog appears only when the system says a rationale
                        // should be shown for the first rejected permission; otherwise, for
                        // example after the user chose not to be asked again, nothing further
                        // happens.
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            new AlertDialog.Builder(OrderingActivity.this).setMessage("These permissions are mandatory to get your location . you need to allow them.").setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                @TargetApi(Build.VERSION_CODES.M)
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        // Requesting again with the same code brings the next
                                        // result back into this method.
                                        requestPermissions(permissionsRejected.toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                    }
                                }
                            }).setNegativeButton("cancel", null).create().show();
                        }
                    }
                }

                break;
        }

    }

    private boolean hasPermission(String permission) {
        // Runtime permissions exist from API 23; below it permissions are granted at install, so
        // true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * Returns a new list of the wanted permissions that are not granted; for example, if only
     * coarse is granted, [fine, coarse] gives [fine].
     */
    private ArrayList<String> permissionsToRequest(ArrayList<String> wantedPermissions) {

        ArrayList<String> result = new ArrayList<>();
        for (String perm : wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }
        return result;

    }

    private void allowGPS() {
        // setCancelable(false) below means back or an outside touch cannot dismiss it, so the user
        // must choose a button.
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("GPS is disabled in your device. Would you like to enable it?")
                .setCancelable(false)
                .setPositiveButton("Goto Settings Page To Enable GPS",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Started with startActivity, so no result comes back and GPS is
                                // not checked again on return.
                                startActivity(callGPSSettingIntent);
                            }
                        });
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    private void permissionMap() {
        permissions.add(ACCESS_FINE_LOCATION);
        permissions.add(ACCESS_COARSE_LOCATION);
        permissionsToRequest = permissionsToRequest(permissions);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsToRequest.size() > 0) {
                // The request is asynchronous, so the GPS check below runs right away, before the
                // user has answered.
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                        ALL_PERMISSIONS_RESULT);
            }
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network location being on does not prevent the dialog.
        boolean enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled)
            allowGPS();
    }

    private void initToolbar() {
        // All three back controls start HomeActivity rather than only finishing this screen.
        binding.orderingToolbar.baceTextView.setText(R.string.back);
        binding.orderingToolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_left_orange));
        binding.orderingToolbar.baceTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.orderingToolbar.baceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderingActivity.this, HomeActivity.class));

            }
        });
        binding.orderingToolbar.baceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderingActivity.this, HomeActivity.class));

            }
        });
        binding.orderingToolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderingActivity.this, HomeActivity.class));

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Starts HomeActivity first, then super.onBackPressed finishes this screen.
        startActivity(new Intent(OrderingActivity.this, HomeActivity.class));
        super.onBackPressed();
    }
}
