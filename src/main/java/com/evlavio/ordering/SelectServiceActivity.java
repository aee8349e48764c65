/*
 * Lets the user pick the car wash service and move on to the car wash screen. onCreate resets the
 * stored price to 0, builds the toolbar, wires the click listeners and fetches the service
 * categories. It then paints the car wash tile as selected. The click flag holds the tile state:
 * onClicks flips it and then calls initToolbar, which reads it to paint the next control orange or
 * gray. The fetch fills the tile title and description from the first category, in English or
 * Arabic. Many labels on the screen open ContactUsActivity.
 */
package com.evlavio.ordering;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivitySelectServiceBinding;
import com.evlavio.home.home.activity.ContactUsActivity;
import com.evlavio.network.Callback;
import com.evlavio.ordering.connection.RemotRepoOrder;
import com.evlavio.ordering.connection.ServiceCategoriesResponse;
import com.evlavio.tools.DataRefrences;
import com.evlavio.tools.Locale;
import com.evlavio.tools.Utils;

public class SelectServiceActivity extends BaseActivity {

    /**
     * True while the car wash tile is selected. It starts true to match the orange tile painted at
     * the end of onCreate, and initToolbar reads it to colour the next control.
     */
    private boolean click = true;
    private ActivitySelectServiceBinding binding;
    /**
     * Shown by getData before each request and dismissed in both onSuccess and onFailed.
     */
    private Dialog progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every later method works through binding, so it must be assigned before initToolbar,
        // onClicks or getData run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_service);

        // The dialog must exist before getData, which shows it at once.
        progress = Utils.ProgressDialog(getContext());
        // The price is reset to 0 whenever the screen is created; onResume repeats the reset for
        // returns from later screens.
        DataRefrences.setPrice(getContext(), 0);

        // initToolbar runs while click is still true, so the next control starts orange with its
        // CarWashActivity listeners attached.
        initToolbar();
        onClicks();
        getData();


        // set background for carWash
        Log.i("dev_select", "onCreate: " + DataRefrences.getPrice(getContext()));
        // Gives the tile the selected look that matches the initial click value of true.
        binding.carWashConstrain.setBackground(getResources().getDrawable(R.drawable.active_text));
        binding.textView40.setTextColor(getResources().getColor(R.color.orange));
        binding.imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_ordering_car_wash_orange));

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("dev_select", "onResume: " + DataRefrences.getPrice(getContext()));
        // Runs on every resume, including a return from CarWashActivity, so the price read after
        // this screen is 0 again.
        DataRefrences.setPrice(getContext(), 0);

        Log.i("dev_select", "onResume: "+DataRefrences.getPrice(getContext()));

    }

    /**
     * Shows the progress dialog, then requests the categories asynchronously; the labels change
     * only when the callback runs.
     */
    private void getData() {
        progress.show();
        RemotRepoOrder.myCategories(getContext(), new Callback<ServiceCategoriesResponse>() {
            @Override
            public void onSuccess(ServiceCategoriesResponse model) {
                progress.dismiss();

                // Only "en" and "ar" are handled; any other language code, such as "fr", matches
                // neither branch and leaves the layout's own text in both labels.
                if (Locale.getLanguage(getContext()).equals("en")) {
                    // A null English description hides the description view. Nothing in this class
                    // makes it visible again, so it stays hidden after later fetches. The Arabic
                    // branch never hides it.
                    if (model.getData().get(0).getServiceDescription_en() == null) {
                        binding.servicesTextView.setVisibility(View.GONE);

                    }
                    // Only the first category is read, so the response list must hold at least one
                    // entry.
                    binding.textView40.setText(model.getData().get(0).getServiceName_en());
                    binding.servicesTextView.setText(model.getData().get(0).getServiceDescription_en());

                } else if (Locale.getLanguage(getContext()).equals("ar")) {
                    binding.textView40.setText(model.getData().get(0).getServiceName_ar());
                    binding.servicesTextView.setText(model.getData().get(0).getServiceDescription_ar());

                }
            }

            @Override
            public void onFailed(String error) {
                // On failure the dialog closes and both labels keep whatever text they had.
                progress.dismiss();

            }
        });

    }

    private void onClicks() {
        // click on carWash
        binding.carWashConstrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the tile. From the initial true, a first tap paints it gray and sets
                // click false; a second tap makes it orange and sets click true again.
                if (!click) {
                    binding.carWashConstrain.setBackground(getResources().getDrawable(R.drawable.active_text));
                    binding.textView40.setTextColor(getResources().getColor(R.color.orange));
                    binding.imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_ordering_car_wash_orange));
                    click = true;
                    // initToolbar must run after click is changed, because it reads the new value
                    // to pick the toolbar colour.
                    initToolbar();
                } else {
                    binding.carWashConstrain.setBackground(getResources().getDrawable(R.drawable.inactive_text));
                    binding.textView40.setTextColor(getResources().getColor(R.color.dark_gray));
                    binding.imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_ordering_car_wash));
                    click = false;
                    // Deselecting also reruns getData, which shows the dialog again and rewrites
                    // the labels.
                    getData();
                    initToolbar();


                }
            }
        });
        // click on contact us text view
        binding.contactTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getContext(), ContactUsActivity.class));
            }
        });

        // click on work text view
        binding.workTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getContext(), ContactUsActivity.class));
            }
        });

        // Like the contact and work labels above, each of these views starts ContactUsActivity
        // with no extras.
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getContext(), ContactUsActivity.class));
            }
        });

        binding.servicesTextView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getContext(), ContactUsActivity.class));
            }
        });

        binding.contactTextView77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getContext(), ContactUsActivity.class));
            }
        });

        binding.contactTextVieww.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getContext(), ContactUsActivity.class));
            }
        });

        binding.contactTextView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getContext(), ContactUsActivity.class));
            }
        });

        binding.contactTextVieww9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getContext(), ContactUsActivity.class));
            }
        });

    }

    /**
     * Runs from onCreate and after each tile toggle. Each call rebuilds the back and next controls
     * and sets their listeners again.
     */
    private void initToolbar() {
        // show and hide views
        binding.toolbar.nextTextView.setVisibility(View.VISIBLE);
        binding.toolbar.nextImageView.setVisibility(View.VISIBLE);

        // set data
        binding.toolbar.nextTextView.setText(R.string.next);

        // if user click on car wash next become orange and go to next screen else gray
        if (click) {
            // When selected, next is orange, and both its text and arrow start CarWashActivity.
            binding.toolbar.nextTextView.setTextColor(getResources().getColor(R.color.orange));
            binding.toolbar.nextImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_right_orange));
            binding.toolbar.nextImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SelectServiceActivity.this, CarWashActivity.class));
                }
            });
            binding.toolbar.nextTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SelectServiceActivity.this, CarWashActivity.class));
                }
            });

        } else {
            // When click is false, only the text colour and the arrow icon of next turn gray.
            binding.toolbar.nextTextView.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.toolbar.nextImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arr_right_gray));
        }

        // The back text, arrow and container all call onBackPressed.
        binding.toolbar.baceTextView.setText(R.string.back);
        binding.toolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_left_orange));
        binding.toolbar.baceTextView.setTextColor(getResources().getColor(R.color.orange));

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
        // This listener is set outside the if, so the next container opens CarWashActivity
        // whatever the value of click.
        binding.toolbar.nextConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectServiceActivity.this, CarWashActivity.class));

            }
        });

    }

}
