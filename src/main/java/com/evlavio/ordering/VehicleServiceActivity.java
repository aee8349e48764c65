/*
 * Lists the user's saved cars and leads on to service selection. The next control starts gray and
 * has no listeners. It turns orange, and its text, arrow and container start
 * SelectServiceActivity, only after the car list loads. Opening the profile, flagged with the
 * "from_service" extra, greys next again. A network check shows a toast when the device is offline
 * or on a slow 2G link.
 */
package com.evlavio.ordering;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivityVehicleServiceBinding;
import com.evlavio.network.Callback;
import com.evlavio.ordering.adapter.CarNameAdapter;
import com.evlavio.profile.ProfileActivity;
import com.evlavio.profile.connection.RemoteRepoProfile;
import com.evlavio.profile.connection.UserCarResponse;
import com.evlavio.tools.Utils;

public class VehicleServiceActivity extends BaseActivity {

    private ActivityVehicleServiceBinding binding;
    /**
     * Replaced with a new manager on each successful load.
     */
    private LinearLayoutManager linearLayoutManager;

    private Dialog progress;
    /**
     * Starts false; checkInternetConnection sets it true when a mobile or Wi-Fi network reports
     * CONNECTED.
     */
    boolean connect;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // databinding elements
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_service);
        // Created before setData, which shows it at once.
        progress=Utils.ProgressDialog(getContext());



        binding.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(VehicleServiceActivity.this, ProfileActivity.class);
                i.putExtra("from_service", "1");
                startActivity(i);
                // Leaving for the profile greys next and marks its text and arrow not clickable.
                binding.toolbar.nextTextView.setTextColor(Color.parseColor("#7D8897"));
                binding.toolbar.nextImageView.setImageResource(R.drawable.ic_arr_right_gray);
                binding.toolbar.nextTextView.setClickable(false);
                binding.toolbar.nextImageView.setClickable(false);

            }
        });
        // initToolbar paints next gray first, so a load that succeeds later turns it orange. A
        // failed load leaves it gray.
        initToolbar();
        setData();
        // The check runs after the request has started, so its toasts only inform and do not stop
        // the load.
        checkInternetConnection();

    }
    private void checkInternetConnection() {//check if user is connected to Network or not
        ConnectivityManager con=(ConnectivityManager)VehicleServiceActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile info is null-checked before its state is read, while Wi-Fi info is read directly.
        // Either network being CONNECTED counts as online.
        if((con.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && con.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState()== NetworkInfo.State.CONNECTED) || con.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()== NetworkInfo.State.CONNECTED)
        {
            connect=true;
            //check quality connection if it is good or not
            NetworkInfo ni=con.getActiveNetworkInfo();
            // Only the 2G subtypes EDGE, GPRS and 1xRTT trigger the weak-network toast.
            int networkclass=ni.getSubtype();
            //check quality
            if(networkclass == TelephonyManager.NETWORK_TYPE_EDGE || networkclass == TelephonyManager.NETWORK_TYPE_GPRS || networkclass == TelephonyManager.NETWORK_TYPE_1xRTT){
                Toast.makeText(getApplicationContext(),R.string.Network_weak,Toast.LENGTH_LONG).show();
            }
        }
        else    //user is not connected to NetWORK
        {
            Toast.makeText(getApplicationContext(),R.string.Check_Internet,Toast.LENGTH_LONG).show();
        }

    }

    private void setData(){
        progress.show();
        RemoteRepoProfile.GetCarUser(getContext(), new Callback<UserCarResponse>() {
            @Override
            public void onSuccess(UserCarResponse model) {
                progress.dismiss();
                Log.i("select car", "onSuccess: "+model.getData().size());
                linearLayoutManager=new LinearLayoutManager(getContext());
                binding.carsRc.setLayoutManager(linearLayoutManager);
                // The adapter receives the response's car list as returned.
                CarNameAdapter carNameAdapter=new CarNameAdapter(getContext(),model.getData());
                binding.carsRc.setAdapter(carNameAdapter);
                // #FB7B04 is the orange used once cars are loaded; #7D8897 is the gray used before
                // loading and after a profile click.
                binding.toolbar.nextTextView.setTextColor(Color.parseColor("#FB7B04"));
                binding.toolbar.nextImageView.setImageResource(R.drawable.ic_arrow_right_orange);
                binding.toolbar.nextTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(VehicleServiceActivity.this, SelectServiceActivity.class));

                    }
                });
                binding.toolbar.nextImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(VehicleServiceActivity.this, SelectServiceActivity.class));

                    }
                });
                binding.toolbar.nextConstraintlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(VehicleServiceActivity.this, SelectServiceActivity.class));

                    }
                });

            }

            @Override
            public void onFailed(String error) {
                // On failure only the dialog closes; next stays gray with no listeners from this
                // class.
                progress.dismiss();

            }
        });

    }

    /**
     * Paints next gray and wires the back text, arrow and container; it sets no next listeners,
     * which only setData adds.
     */
    private void initToolbar(){

        binding.toolbar.nextTextView.setTextColor(Color.parseColor("#7D8897"));
        binding.toolbar.nextImageView.setImageResource(R.drawable.ic_arr_right_gray);

        binding.toolbar.nextTextView.setVisibility(View.VISIBLE);
        binding.toolbar.nextImageView.setVisibility(View.VISIBLE);
        binding.toolbar.nextTextView.setText(R.string.next);
        binding.toolbar.baceTextView.setText(R.string.back);
        binding.toolbar.baceTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.toolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_left_orange));
        binding.toolbar.baceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.toolbar.baceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.toolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling.
        super.onBackPressed();
    }
}
