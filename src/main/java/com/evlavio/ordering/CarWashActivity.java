/*
 * Shows a list of car wash sub-categories fetched from the server, with a toolbar that leads back
 * or on to SelectDateActivity. onCreate binds the layout, builds the progress dialog, wires the
 * toolbar, starts the remote request and then checks connectivity, which only shows toasts and
 * does not stop the request. When the response arrives, the toolbar's next text and image views
 * are handed to CarWashAdapter, so the adapter and the toolbar share those views. A null list is
 * passed to DataRefrences.setArrayPrefs before the request, and sub is read back from
 * DataRefrences after the adapter is built.
 */
package com.evlavio.ordering;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.evlavio.databinding.ActivityCarWashBinding;
import com.evlavio.network.Callback;
import com.evlavio.ordering.adapter.CarWashAdapter;
import com.evlavio.ordering.connection.RemotRepoOrder;
import com.evlavio.ordering.connection.ServiceSubCategoriesResponse;
import com.evlavio.tools.DataRefrences;
import com.evlavio.tools.Utils;

import java.util.ArrayList;

public class CarWashActivity extends BaseActivity {
private ActivityCarWashBinding binding;
private CarWashAdapter carWashAdapter;
private Dialog progress;
/**
 * Set to true only when checkInternetConnection finds a connected mobile or Wi-Fi network; nothing
 * in this class reads it or sets it back to false.
 */
boolean connect;
    /**
     * Replaced with null at the start of getRecycler and with the list from
     * DataRefrences.getArrayList in onSuccess, so this initial empty list is not kept.
     */
    ArrayList<Integer> sub = new ArrayList<>();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_wash);
        // Created before getRecycler runs, since that method shows it at once and both callbacks
        // dismiss it.
        progress = Utils.ProgressDialog(getContext());
        // The toolbar is set up before the request, so its next views already have text, images
        // and listeners when they are passed to the adapter.
        initToolbar();
        getRecycler();
        // Runs after the request has been sent, so a missing connection only adds a toast; the
        // request's own onFailed still reports the failure.
        checkInternetConnection();
    }

    private void checkInternetConnection() {
        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Counts as connected when a mobile network exists and is connected, or when Wi-Fi is
        // connected; the mobile entry is null-checked because getNetworkInfo returns null for a
        // type the device does not support.
        if ((conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
            connect = true;
            NetworkInfo info = conMgr.getActiveNetworkInfo();
            // On Wi-Fi the subtype is normally 0 (unknown), which matches none of the slow types
            // below, so the weak-network toast fires only for slow mobile links.
            int type = info.getSubtype();
            // GPRS, EDGE and 1xRTT count as weak connections
            if (type == TelephonyManager.NETWORK_TYPE_GPRS || type == TelephonyManager.NETWORK_TYPE_EDGE || type == TelephonyManager.NETWORK_TYPE_1xRTT) {
                Toast.makeText(getApplicationContext(), R.string.Network_weak, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.Check_Internet, Toast.LENGTH_LONG).show();

        }
    }


    private void getRecycler() {
        // A null list goes to DataRefrences.setArrayPrefs before the new sub-categories load; sub
        // is filled again only in onSuccess.
        sub = null;
        DataRefrences.setArrayPrefs(sub,getContext());

        progress.show();
        RemotRepoOrder.mySubCategories(getContext(), new Callback<ServiceSubCategoriesResponse>() {
            @Override
            public void onSuccess(ServiceSubCategoriesResponse response) {
                progress.dismiss();
                // The adapter gets the toolbar's next text and image views along with the response
                // data, so it holds references to those two views.
                carWashAdapter = new CarWashAdapter(getContext(), response.getData(), binding.toolbar.nextTextView, binding.toolbar.nextImageView);
                binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rv.setAdapter(carWashAdapter);


                sub = DataRefrences.getArrayList(getContext());
                Log.e("sub string2", "" + sub);


            }

            @Override
            public void onFailed(String message) {
                // The dialog is dismissed in both callbacks, so it closes whether the request
                // succeeds or fails; the server's message is shown unchanged.
                progress.dismiss();
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

            }
        });
    }


    private void initToolbar() {
        binding.toolbar.nextTextView.setVisibility(View.VISIBLE);
        binding.toolbar.nextImageView.setVisibility(View.VISIBLE);
        binding.toolbar.nextTextView.setText(R.string.next);
        // These gray settings are overwritten by the orange ones set further down, so the toolbar
        // ends up orange.
        binding.toolbar.nextTextView.setTextColor(getResources().getColor(R.color.gray));
        binding.toolbar.nextImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arr_right_gray));



        binding.toolbar.baceTextView.setText(R.string.back);
        binding.toolbar.baceTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.toolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_left_orange));
        // The back text, back image and back container each call onBackPressed, so a tap on any of
        // the three behaves like the system back key.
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

        binding.toolbar.nextImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_right_orange));
        binding.toolbar.baceTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.toolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_left_orange));
        binding.toolbar.nextTextView.setTextColor(getResources().getColor(R.color.orange));

        // The next image, next text and next container each store the NewOrder flag through
        // DataRefrences.setStringNewOrder before starting SelectDateActivity; a change to this
        // step has to be made in all three listeners.
        binding.toolbar.nextImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SelectDateActivity.class);
                DataRefrences.setStringNewOrder(getContext(), "NewOrder");
                startActivity(intent);
            }
        });
        binding.toolbar.nextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SelectDateActivity.class);
                DataRefrences.setStringNewOrder(getContext(), "NewOrder");

                startActivity(intent);
            }
        });

        binding.toolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        binding.toolbar.nextConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SelectDateActivity.class);
                DataRefrences.setStringNewOrder(getContext(), "NewOrder");
                startActivity(intent);
            }
        });
    }
}
