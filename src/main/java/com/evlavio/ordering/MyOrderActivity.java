/*
 * Lists the user's orders, fetched through RemotRepoOrder.GetAllOrders, in a RecyclerView, and
 * shows a placeholder text and image when the list is empty. onCreate reads the success extra,
 * sets up the toolbar, starts the fetch and then checks connectivity. The fetch runs whether or
 * not that check finds a network, and its callback updates the progress bar and the list. The
 * success flag affects only the system back button; the toolbar back controls always open
 * HomeActivity.
 */
package com.evlavio.ordering;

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
import com.evlavio.databinding.ActivityMyOrderBinding;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.network.Callback;
import com.evlavio.ordering.adapter.MyOrderAdapter;
import com.evlavio.ordering.connection.MyOrdersResponse;
import com.evlavio.ordering.connection.OrderModel;
import com.evlavio.ordering.connection.RemotRepoOrder;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {
    private ActivityMyOrderBinding binding;
    LinearLayoutManager linearLayoutManager;
    /**
     * Read from the launching intent's success extra and false when it is absent; when true,
     * system back opens HomeActivity.
     */
    private Boolean success = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        success = getIntent().getBooleanExtra("success", false);
        initToolbar();
        getOrdersFunc();
        checkInternetConnection();
    }
    boolean connect;

    /**
     * Treats the device as online when a mobile network exists and is connected, or the Wi-Fi
     * network is connected. When online, it shows a weak-network toast if the active network's
     * subtype is GPRS, EDGE or 1xRTT. When neither network is connected, it shows the
     * check-internet toast.
     */
    private void checkInternetConnection() {
        ConnectivityManager mgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if ((mgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && mgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || mgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
            connect = true;
            int subtype = mgr.getActiveNetworkInfo().getSubtype();
            //2G
            if (subtype == TelephonyManager.NETWORK_TYPE_GPRS || subtype == TelephonyManager.NETWORK_TYPE_EDGE || subtype == TelephonyManager.NETWORK_TYPE_1xRTT) {
                Toast.makeText(getApplicationContext(), R.string.Network_weak, Toast.LENGTH_LONG).show();

            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.Check_Internet, Toast.LENGTH_LONG).show();
        }
    }
    /**
     * The progress bar is shown before the request and hidden in every callback branch, on success
     * and on failure.
     */
    private void getOrdersFunc() {
       binding.progressBar.setVisibility(View.VISIBLE);
        RemotRepoOrder.GetAllOrders(this, new Callback<MyOrdersResponse>() {
            @Override
            public void onSuccess(MyOrdersResponse myOrdersResponse) {
                // An empty list shows the no-orders text and image and leaves the recycler hidden;
                // otherwise the recycler is made visible and filled.
                if (myOrdersResponse.getData().size() == 0) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.noOrderTextview.setVisibility(View.VISIBLE);
                    binding.imageView7.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.orderRecycler.setVisibility(View.VISIBLE);
                   // Runs only in the non-empty branch, so get(0) exists here.
                   Log.e("order succ", myOrdersResponse.getData().get(0).getAddress());
                    setOrderAdapter(myOrdersResponse.getData()) ;
                }
            }
            @Override
            public void onFailed(String errorMessage) {
               Log.e("order fail", String.valueOf(errorMessage));
               binding.progressBar.setVisibility(View.GONE);
               Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Creates a new layout manager and adapter on each call, which replaces whatever the recycler
     * showed before.
     */
    public void setOrderAdapter(ArrayList<OrderModel>dataToshow) {
        linearLayoutManager = new LinearLayoutManager(MyOrderActivity.this);
        binding.orderRecycler.setLayoutManager(linearLayoutManager);
        MyOrderAdapter adapter = new MyOrderAdapter(MyOrderActivity.this, dataToshow);
        binding.orderRecycler.setAdapter(adapter);
    }
    private void initToolbar() {
        binding.offersToolbar.nextTextView.setVisibility(View.GONE);
        binding.offersToolbar.baceTextView.setText(R.string.back);
        binding.offersToolbar.baceTextView.setTextColor(getResources().getColor(R.color.white));
        binding.offersToolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arr_left));
        binding.offersToolbar.baceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts HomeActivity without finishing this screen.
                startActivity(new Intent(MyOrderActivity.this, HomeActivity.class));
            }
        });
        binding.offersToolbar.baceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyOrderActivity.this, HomeActivity.class));
            }
        });
        binding.offersToolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyOrderActivity.this, HomeActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so when success is false a back press does nothing
        // and the screen stays open.
        if (success) {
           startActivity(new Intent(MyOrderActivity.this, HomeActivity.class));
        }
    }
}
