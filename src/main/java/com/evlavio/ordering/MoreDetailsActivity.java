/*
 * Collects free-text order details, saves them to DataRefrences and opens OrderSummuryActivity.
 * onCreate builds the layout, wires the toolbar, then reads the toOrderAgain extra into type. The
 * next controls read type only when clicked, so the value set at the end of onCreate is the one
 * they use. When type is "orderagain", the text goes to the order-again store and the same flag is
 * forwarded, so the summary screen loads the order-again data. Otherwise the text goes to the
 * regular details store.
 */
package com.evlavio.ordering;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivityMoreDetailsBinding;
import com.evlavio.tools.DataRefrences;

public class MoreDetailsActivity extends BaseActivity {
    private ActivityMoreDetailsBinding binding;
    /**
     * Empty by default, so a launch without extras, or with any other toOrderAgain value, takes
     * the regular-order path in the click handlers.
     */
    private String type = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_details);
        initToolbar();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Log.v("type",type);
            // The default keeps type non-null when the extra is missing, which the equals calls in
            // the listeners rely on.
            type = extras.getString("toOrderAgain", "");
        }
        Log.v("type",type);
    }
    private void initToolbar() {
        binding.selectdateToolbar.baceTextView.setText(getString(R.string.back));
        binding.selectdateToolbar.baceTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.selectdateToolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_left_orange));
        binding.selectdateToolbar.nextTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.selectdateToolbar.nextImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_right_orange));
        binding.selectdateToolbar.nextImageView.setVisibility(View.VISIBLE);
        binding.selectdateToolbar.nextTextView.setVisibility(View.VISIBLE);
        binding.selectdateToolbar.nextTextView.setText(getString(R.string.next));
        // The arrow image, the next label and the whole next area below each carry the same
        // handler, so a tap on any of them behaves the same; a change to this flow must be made in
        // all three.
        binding.selectdateToolbar.nextImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("orderagain")){
                    // The text is saved before the summary opens because the summary reads it back
                    // from DataRefrences, not from the intent.
                    DataRefrences.setDetailsOrderAgain(getContext(), binding.moreEdittext.getText().toString());
                    Intent intent=new Intent(MoreDetailsActivity.this,OrderSummuryActivity.class);
                    // Forwarding the flag makes OrderSummuryActivity take its order-again branch
                    // when it fills its fields.
                    intent.putExtra("toOrderAgain","orderagain");
                    MoreDetailsActivity.this.startActivity(intent);
                }
                else {
                    DataRefrences.setDetails(getContext(), binding.moreEdittext.getText().toString());
                    MoreDetailsActivity.this.startActivity(new Intent(MoreDetailsActivity.this, OrderSummuryActivity.class));
                }
            }
        });
        binding.selectdateToolbar.nextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("orderagain")){
                    DataRefrences.setDetailsOrderAgain(getContext(), binding.moreEdittext.getText().toString());
                    Intent intent=new Intent(MoreDetailsActivity.this,OrderSummuryActivity.class);
                    intent.putExtra("toOrderAgain","orderagain");
                    MoreDetailsActivity.this.startActivity(intent);
                }
                else {
                    DataRefrences.setDetails(getContext(), binding.moreEdittext.getText().toString());
                    MoreDetailsActivity.this.startActivity(new Intent(MoreDetailsActivity.this, OrderSummuryActivity.class));
                }
            }
        });
        // The label, image and back area all defer to onBackPressed, so the activity's own back
        // handling decides where the user goes.
        binding.selectdateToolbar.baceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.selectdateToolbar.baceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.selectdateToolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.selectdateToolbar.nextConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("orderagain")){
                    DataRefrences.setDetailsOrderAgain(getContext(), binding.moreEdittext.getText().toString());
                    Intent intent=new Intent(MoreDetailsActivity.this,OrderSummuryActivity.class);
                    intent.putExtra("toOrderAgain","orderagain");
                    MoreDetailsActivity.this.startActivity(intent);
                }
                else {
                    DataRefrences.setDetails(getContext(), binding.moreEdittext.getText().toString());
                    MoreDetailsActivity.this.startActivity(new Intent(MoreDetailsActivity.this, OrderSummuryActivity.class));
                }
            }
        });
    }
}
