/*
 * Shows the signed-in user's offers in a list. onCreate sets up the back-only toolbar, then starts
 * one GetAllOffers request. The callback hides the spinner and shows either the list or the "no
 * offers" text. A failure only shows the server's message.
 */
package com.evlavio.home.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivityMyOffersBinding;
import com.evlavio.home.home.adapter.OffersAdapter;
import com.evlavio.home.home.connection.GetAllOffersResponse;
import com.evlavio.home.home.connection.RemotRepo;
import com.evlavio.network.Callback;

/**
 * Lists the offers from RemotRepo.GetAllOffers.
 */
public class MyOffersActivity extends BaseActivity {
    private ActivityMyOffersBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initToolbar and getOffersFunc, since both reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_offers);
        initToolbar();
        getOffersFunc();
    }

    private void getOffersFunc() {
        // The spinner stays visible until one of the two callbacks runs, and each callback hides
        // it.
        binding.progressBar.setVisibility(View.VISIBLE);
        RemotRepo.GetAllOffers(this, new Callback<GetAllOffersResponse>() {
            @Override
            public void onSuccess(GetAllOffersResponse getAllOffersResponse) {
                binding.progressBar.setVisibility(View.GONE);
                // A null list and an empty list are treated alike, so the adapter is only built
                // when there is at least one offer.
                if (getAllOffersResponse.getData() == null || getAllOffersResponse.getData().size() == 0) {
                    binding.noOffersTextView.setVisibility(View.VISIBLE);
                } else {
                    // The layout manager and adapter are set only once data arrives, so the
                    // recycler stays empty while loading and after a failure.
                    binding.offersRecycler.setLayoutManager(new LinearLayoutManager(MyOffersActivity.this));
                    binding.offersRecycler.setAdapter(new OffersAdapter(MyOffersActivity.this, getAllOffersResponse.getData()));
                }
            }

            @Override
            public void onFailed(String message) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(MyOffersActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initToolbar() {
        // The toolbar's right-hand "next" area is hidden here; only the back area is active.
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
