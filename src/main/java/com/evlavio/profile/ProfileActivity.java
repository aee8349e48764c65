/*
 * Shows the profile as two swipeable tabs, personal information and vehicle information. It also
 * handles the result of an image crop by storing the cropped file's path and uploading it as the
 * new profile photo. The "from_service" intent extra decides both the starting tab and where the
 * back controls lead. A value of "1" opens the vehicle tab and returns to VehicleServiceActivity,
 * while a missing extra returns to HomeActivity. onCreate builds the tabs before selecting a page
 * and reads the extra before initToolbar uses it.
 */
package com.evlavio.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivityProfileBinding;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.network.Callback;
import com.evlavio.ordering.VehicleServiceActivity;
import com.evlavio.profile.adapters.ProfileAdapter;
import com.evlavio.profile.connection.RemoteRepoProfile;
import com.evlavio.profile.fragments.PersonalInformationProfileFragment;
import com.evlavio.tools.DataRefrences;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileActivity extends BaseActivity {

    private ActivityProfileBinding binding;

    /**
     * value keeps the from_service extra so initToolbar can choose the back target after onCreate
     * has read it.
     */
    String value;
    String address;
    Bitmap bitmap;
    /**
     * selectedImagePath and bitmap are cleared at the start of every crop result, so a failed or
     * cancelled crop never leaves the previous image's path in them.
     */
    String selectedImagePath = null;
    private ImageView imgProfile;
    boolean connect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        DataRefrences.setvechile(getContext(), "");
        Intent intent = getIntent();
        // The address is read before tabLayout runs, because the adapter is constructed with it.
        address = DataRefrences.getAddressRegister(this);
        value = intent.getStringExtra("from_service");
        Log.v("intent", "" + value);

        tabLayout();

        // A launch without the extra gets null from getStringExtra, hence the null check. Only the
        // exact text "1" moves the pager to index 1, the vehicle tab. This runs after tabLayout
        // because setCurrentItem needs the adapter already set.
        if (value != null) {
            if (value.equals("1")) {
                binding.profileViewPager.setCurrentItem(1);
            }
        }

        initToolbar();
    }


    private void checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // connect turns true when either the mobile or the Wi-Fi network reports CONNECTED. The
        // mobile info is null-checked first because getNetworkInfo returns null for a network type
        // the device does not support.
        if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == android.net.NetworkInfo.State.CONNECTED) ||
                cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == android.net.NetworkInfo.State.CONNECTED) {

            connect = true;
        }
        // The active network's subtype picks the message. GPRS, EDGE and 1xRTT show the
        // weak-network text, and every other subtype shows the check-internet text.
        int networkType = cm.getActiveNetworkInfo().getSubtype();

        boolean connectedGprs = networkType == TelephonyManager.NETWORK_TYPE_GPRS;
        boolean connected2g = networkType == TelephonyManager.NETWORK_TYPE_EDGE;
        boolean connected1xRtt = networkType == TelephonyManager.NETWORK_TYPE_1xRTT;
        if (connectedGprs || connected2g || connected1xRtt) {
            Toast.makeText(getApplicationContext(), R.string.Network_weak, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.Check_Internet, Toast.LENGTH_LONG).show();
        }

    }

    private void tabLayout() {
        // The pager and the tabs are linked both ways: this listener moves the tab indicator when
        // the user swipes, and the tab-selected listener below moves the pager when a tab is
        // tapped.
        binding.profileViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.profileTabLayout));
        binding.profileTabLayout.addTab(binding.profileTabLayout.newTab().setText(getString(R.string.personal_information)));
        binding.profileTabLayout.addTab(binding.profileTabLayout.newTab().setText(getString(R.string.vehicle_information)));
        binding.profileTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Both tabs are added before the adapter is made, so getTabCount() passes 2 as the page
        // count.
        ProfileAdapter myProfileAdapter = new ProfileAdapter(getSupportFragmentManager(), this,
                binding.profileTabLayout.getTabCount(), address);
        binding.profileViewPager.setAdapter(myProfileAdapter);
        binding.profileTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.profileViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initToolbar() {
        binding.profileToolbar.baceTextView.setText(R.string.back);
        binding.profileToolbar.baceTextView.setTextColor(getResources().getColor(R.color.white));
        binding.profileToolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arr_left));

        // Back listeners are attached only for "1" or a missing extra. Any other non-null value
        // matches neither branch, so the back label, arrow and bar do nothing on tap.
        if (value != null) {
            if (value.equals("1")) {
                binding.profileToolbar.baceTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ProfileActivity.this, VehicleServiceActivity.class));
                    }
                });
                binding.profileToolbar.baceImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ProfileActivity.this, VehicleServiceActivity.class));
                    }
                });
                binding.profileToolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ProfileActivity.this, VehicleServiceActivity.class));

                    }
                });
            }
        } else {
            binding.profileToolbar.baceTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ProfileActivity.this, HomeActivity.class));
                }
            });
            binding.profileToolbar.baceImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ProfileActivity.this, HomeActivity.class));
                }
            });
            binding.profileToolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ProfileActivity.this, HomeActivity.class));
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results of the crop request are handled; other request codes pass through after the
        // super call.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            Exception error = null;
            bitmap = null;
            selectedImagePath = null;
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {

                if (result != null) {
                    Uri path = result.getUri();
                    selectedImagePath = path.getPath();
                    bitmap = BitmapFactory.decodeFile(path.getPath());
                    DataRefrences.setpathProfile(getContext(), selectedImagePath);
                    DataRefrences.getNewUser(getContext()).setPhoto(selectedImagePath);
                    Log.e("picProf", DataRefrences.getpathProfile(getContext()));

                    // The multipart part is built by
                    // PersonalInformationProfileFragment.CreateMultiPart, not by uploadImage1
                    // below, so the form field name that method chooses is the one sent.
                    RemoteRepoProfile.UpdateProfilePhoto(getContext(), PersonalInformationProfileFragment.CreateMultiPart(selectedImagePath), new Callback<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse data) {
                            Toast.makeText(getContext(), R.string.photo_update, Toast.LENGTH_LONG).show();
                            Log.e("true", "suuuu");
                            // On success the returned user's photo is overwritten with the local
                            // file path, replacing the photo value the server sent back.
                            data.getData().setPhoto(selectedImagePath);
                            Log.e("photoset", "" + data.getData().getPhoto());
                            Log.e("selected", selectedImagePath);
                        }

                        @Override
                        public void onFailed(String msg) {
                            Log.e("photo fail", String.valueOf(msg));
                        }
                    });

                    Log.e("true", "test" + selectedImagePath);
                } else {
                    // A successful crop with no result object clears both the profile and the
                    // register photo paths.
                    DataRefrences.setpathProfile(getContext(), "");
                    DataRefrences.setpathRegister(getContext(), "");
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // On a crop error the message comes from the exception in the result, and nothing
                // is shown when either is missing. Any other result code, such as a cancel, only
                // leaves the fields cleared.
                if (result != null) {
                    error = result.getError();
                }

                if (error != null) {
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    private void uploadImage(String path) {

    }

    public static MultipartBody.Part uploadImage1(String imagePath) {

        MultipartBody.Part file = null;
        if (imagePath != null) {
            File file1 = new File(imagePath);
            file = MultipartBody.Part.createFormData("prescription_image",
                    file1.getName(), RequestBody.create(MediaType.parse("image/*"), file1));
        } else
            Log.e("user photo is", "null");
        return file;
    }
}
