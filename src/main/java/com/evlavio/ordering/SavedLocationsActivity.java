/*
 * Shows the user's saved addresses fetched through RemotRepoOrder, preceded by one entry built
 * from the "ADDRESS" extra and the stored user's coordinates, and lets the user add a location on
 * the map or return to OrderingActivity. The fetch starts in onCreate, and the list is built in
 * its success callback. Every toolbar control returns to OrderingActivity; the next controls pass
 * the address stored in DataRefrences at click time rather than anything read from this screen's
 * list.
 */
package com.evlavio.ordering;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivitySavedLocationsBinding;
import com.evlavio.network.Callback;
import com.evlavio.ordering.adapter.MyLocationsAdapter;
import com.evlavio.ordering.connection.AddressModel;
import com.evlavio.ordering.connection.AddressResponse;
import com.evlavio.ordering.connection.RemotRepoOrder;
import com.evlavio.tools.DataRefrences;

import java.util.ArrayList;

public class SavedLocationsActivity extends BaseActivity {
    private ActivitySavedLocationsBinding binding;
    /**
     * Created only in the success callback.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * The "ADDRESS" extra; null when the launcher, such as OrderingActivity's location control,
     * sends none.
     */
    private String address;
    /**
     * Backing list for the adapter: the locally built entry first, then the server entries in
     * their returned order.
     */
    private ArrayList<AddressModel> mData = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saved_locations);
        initToolbar();
        // Read before getMyAddresses so that the success callback can use it for the first entry.
        address = getIntent().getStringExtra("ADDRESS");
        getMyAddresses();
        binding.addLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SavedLocationsActivity.this, MapActivity.class);
                // Uses the same "To_Profile" value as OrderingActivity's map click, but no
                // permission list is passed.
                intent.putExtra("To_Profile", "order");
                startActivity(intent);
            }
        });

    }

    /**
     * The list and its layout manager are attached only on success. On failure only the error is
     * shown.
     */
    private void getMyAddresses() {
        RemotRepoOrder.myLocations(getContext(), new Callback<AddressResponse>() {
            @Override
            public void onSuccess(AddressResponse model) {
                linearLayoutManager = new LinearLayoutManager(SavedLocationsActivity.this);
                binding.addresses.setLayoutManager(linearLayoutManager);
                // The built entry is added before the server data, so it always sits at position
                // 0; with an empty server list it is the only entry.
                AddressModel addressModel = new AddressModel();
                addressModel.setAddress(address);
                addressModel.setName_en("My address");
                addressModel.setLatitude(DataRefrences.getNewUser(getContext()).getLate());
                addressModel.setLongitude(DataRefrences.getNewUser(getContext()).getLang());
                mData.add(addressModel);
                // mData is not cleared first; getMyAddresses runs once per onCreate, so each new
                // instance shows one built entry.
                mData.addAll(model.getData());
                MyLocationsAdapter mAdapter = new MyLocationsAdapter(SavedLocationsActivity.this, mData);
                binding.addresses.setAdapter(mAdapter);
            }

            @Override
            public void onFailed(String errorMSG) {
                Toast.makeText(getContext(), errorMSG, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initToolbar() {
        // Unlike OrderingActivity, the next controls here are always shown, whether or not an
        // address has been chosen.
        binding.orderingToolbar.nextTextView.setVisibility(View.VISIBLE);
        binding.orderingToolbar.nextImageView.setVisibility(View.VISIBLE);
        //set next button
        binding.orderingToolbar.nextTextView.setText(R.string.select_);
        binding.orderingToolbar.baceTextView.setText(R.string.back);
        binding.orderingToolbar.baceTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.orderingToolbar.nextTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.orderingToolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_left_orange));
        binding.orderingToolbar.nextImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_right_orange));
        binding.orderingToolbar.baceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without extras, so OrderingActivity skips reading the stored address and
                // leaves its confirmation text as the layout sets it.
                startActivity(new Intent(SavedLocationsActivity.this, OrderingActivity.class));
            }
        });
        binding.orderingToolbar.baceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SavedLocationsActivity.this, OrderingActivity.class));
            }
        });
        binding.orderingToolbar.nextImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SavedLocationsActivity.this, OrderingActivity.class);
                intent.putExtra("ADDRESS", DataRefrences.getAddressOrder(getContext()));
                // This flag is what OrderingActivity keeps in its saved field.
                intent.putExtra("from_saved", "saved");
                startActivity(intent);
            }
        });
        binding.orderingToolbar.nextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SavedLocationsActivity.this, OrderingActivity.class);
                String adressOrder = DataRefrences.getAddressOrder(getContext());
                intent.putExtra("ADDRESS", adressOrder);
                intent.putExtra("from_saved", "saved");

                Log.e("adressOrder", adressOrder);
                startActivity(intent);
            }
        });

        binding.orderingToolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SavedLocationsActivity.this, OrderingActivity.class));
            }
        });
        binding.orderingToolbar.nextConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "ADDRESS" but not "from_saved"; the extra still makes OrderingActivity
                // read the stored address, while its saved field stays null.
                Intent intent = new Intent(SavedLocationsActivity.this, OrderingActivity.class);
                intent.putExtra("ADDRESS", DataRefrences.getAddressOrder(getContext()));
                startActivity(intent);
            }
        });
    }
}
