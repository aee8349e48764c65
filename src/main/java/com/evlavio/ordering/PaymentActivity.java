/*
 * Shows the amount due for an order, lets the user choose one of four payment options and an
 * optional promo code, and posts the order through RemotRepoOrder. The "toOrderAgain" extra read
 * in onCreate sets type, and type decides whether every step uses the order-again values in
 * DataRefrences or the normal-order ones. Tapping an option sets one of four flags, and the
 * toolbar's finish controls read those flags. Cash and wallet go to sendInfo, which posts with
 * payment type 2 and shows a finish dialog. Card and bank go to fawry, which posts with type 3 and
 * opens FawryActivity with the new order's ids. A successful promo check writes the discounted
 * total into afterPromoTextView, and both sending methods parse it back and store it before
 * posting.
 */
package com.evlavio.ordering;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.evlavio.tools.PayableItem;
import com.emeint.android.fawryplugin.interfaces.FawrySdkCallback;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivityPaymentBinding;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.home.home.activity.MainActivity;
import com.evlavio.network.Callback;
import com.evlavio.ordering.connection.AddOrderResponse;
import com.evlavio.ordering.connection.CheckCodeResponse;
import com.evlavio.ordering.connection.OrderModel;
import com.evlavio.ordering.connection.RemotRepoOrder;
import com.evlavio.tools.DataRefrences;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The FawrySdkCallback methods at the end of the class only log what they receive. The order flow
 * is driven from the toolbar and the option buttons instead.
 */
public class PaymentActivity extends BaseActivity implements FawrySdkCallback {
    /**
     * Set in onCreate by setContentView. Every listener and callback here reads its views through
     * it.
     */
    private ActivityPaymentBinding binding;
    int  customerId   ;
     int orderId ;
    ArrayList<OrderModel>  orderModel ;
    /**
     * notes is replaced in onCreate by the stored order details and is sent with normal-order
     * posts. The order-again path sends its own stored details instead.
     */
    private String promo = " ", notes = " ";
    // The totals as the summary stored them, read once in onCreate: promo checks discount these.
    private float totalPrice;
    /**
     * Kept as a String. The promo check parses it with Float.valueOf, so it must hold a plain
     * number with a dot separator.
     */
    private String totalPriceAgain;
    /**
     * "orderagain" selects the order-again stored values for the displayed total, the promo math
     * and both posts. Any other value, including "", uses the normal-order values.
     */
    private String type ="" ;

    /**
     * Each option button sets its own flag true and the other three false, so at most one is true.
     * Until the user picks an option all four are false, and a finish tap does nothing.
     */
    private  boolean  banck = false,cach= false ,fwry=false,wallet =false ;
    private List<PayableItem> items = new ArrayList<>();
    private final int PAYMENT_PLUGIN_REQUEST = 1023;
    private final int CARD_TOKENIZER_REQUEST = 1024;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: every following line and each listener dereferences binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        // The code field starts unfocusable. The tap handler registered in onclick turns on focus
        // in touch mode, so the first tap only enables typing.
        binding.coodeEdittext.setFocusable(false);
        // Runs before any order or promo request from this screen. If Play services are missing,
        // this is logged (or, when the user can repair them, a dialog offers it) and the screen
        // carries on.
        updateAndroidSecurityProvider(this);
        initToolbar();
        Bundle bundle = getIntent().getExtras();
        // Without extras, or without this one, type is "", which selects the normal-order path.
        if (bundle != null) {
             type = bundle.getString("toOrderAgain", "");
        }

        // Listeners are registered before the total is shown. None of them fire until the user
        // interacts.
        onclick();
        // The order-again total is shown exactly as stored. The normal price is formatted with the
        // device locale's NumberFormat, so 1250.5 shows as "1,250.5" under an English locale.
        if (type.equals("orderagain")) {
            binding.textView41.setText(DataRefrences.getTotalPriceOrderAgain(getContext()) + " " + getString(R.string.Le));

        } else {
            String price = NumberFormat.getInstance(Locale.getDefault()).format(DataRefrences.getPrice(getContext()));
            binding.textView41.setText(price + " " + getString(R.string.Le));
        }
        notes = DataRefrences.getDetails(getContext());
        // Also read once: a finish tap stores the discounted total over them.
        totalPrice = DataRefrences.getPrice(getContext());
        totalPriceAgain = DataRefrences.getTotalPriceOrderAgain(getContext());

    }

    /**
     * Comma-joined product ids sent with the order. sendInfo and fawry both rebuild it from empty
     * before each post.
     */
    private  String  subIDS="" ;
    /**
     * Posts the order with payment type 2, the path used by the cash and wallet choices. On
     * success it opens the finish dialog. On failure it only logs the message, and the user stays
     * on this screen and can tap finish again.
     */
    private void sendInfo() {
        // Only a successful promo check fills afterPromoTextView. The discounted total then
        // replaces the stored price before the order is posted, so it stays stored even if the
        // post fails (promo checks read the copies taken in onCreate). Both paths strip the " EGP"
        // suffix; the normal path parses a float, so the view must hold "<number> EGP".
        if (!binding.afterPromoTextView.getText().toString().trim().isEmpty()) {
            if (type.equals("orderagain")) {
                DataRefrences.setTotalPriceOrderAgain(getContext(), binding.afterPromoTextView.getText().toString().replace(" EGP", "").trim());
            } else {
                // the discounted price is shown with a currency suffix
                DataRefrences.setPrice(getContext(), Float.valueOf(binding.afterPromoTextView.getText().toString().replace(" EGP", "").trim()));

            }
        }
        // Cleared here so a second finish tap does not append the ids onto the string built by the
        // previous attempt.
        subIDS = "";
        if (type.equals("orderagain")) {
            // Joins the stored ids with commas and no trailing comma: ids 4, 9 and 12 give
            // "4,9,12". An empty list leaves subIDS as "". The list is fetched from DataRefrences
            // again on every check and append.
            for (int i=0 ; i<DataRefrences.getArrayListOrderAgain(getContext()).size() ;i++)
            {
                try
                {
                    if (i!=DataRefrences.getArrayListOrderAgain(getContext()).size()-1)
                    {
                        subIDS=subIDS+ String.valueOf(DataRefrences.getArrayListOrderAgain(getContext()).get(i))+",";

                        Log.e("dev_list","getDataCard: "+DataRefrences.getArrayListOrderAgain(getContext()).size()+subIDS);

                    }
                    else
                    {
                        subIDS=subIDS+ String.valueOf(DataRefrences.getArrayListOrderAgain(getContext()).get(i));
                    }
                    Log.e("dev_list","getDataCard: "+DataRefrences.getArrayListOrderAgain(getContext()).size()+subIDS);

                }
                catch (Exception e){}
            }
            // Every address, date, time, car and details value comes from the order-again stores.
            // The promo code is the trimmed field text, which may be empty when no code was
            // entered.
            RemotRepoOrder.addNewOrder(getContext(), 1, DataRefrences.getAddressOrderAgainLate(getContext()), DataRefrences.getAddressOrderAgainLang(getContext()),
                    DataRefrences.getAddressOrderAgain(getContext()), DataRefrences.getDateOrderAgain(getContext()), DataRefrences.getTimeOrderAgain(getContext()), DataRefrences.getCarAgainId(getContext()), subIDS, 2, DataRefrences.getDetailsOrderAgain(getContext()), binding.coodeEdittext.getText().toString().trim(), new Callback<AddOrderResponse>() {
                @Override
                public void onSuccess(AddOrderResponse response) {
                    Log.e("order again send succ", response.getMessage());
                    // Reached only when the post succeeds. The dialog is the user's way off this
                    // screen.
                    showSuccessDialog() ;
                }

                @Override
                public void onFailed(String massage) {
                    // A failed post shows nothing to the user. Only the log records the message.
                    Log.e("order send f", String.valueOf(massage));
                }

            });

        }
         else{
            Log.i("payment_dev", "sendInfo: "+DataRefrences.getArrayList(getContext()));


            // Same comma join as above, over the normal-order id list.
            for (int i=0 ; i<DataRefrences.getArrayList(getContext()).size() ;i++)
            {
                try
                {
                    if (i!=DataRefrences.getArrayList(getContext()).size()-1)
                    {
                        subIDS=subIDS+ String.valueOf(DataRefrences.getArrayList(getContext()).get(i))+",";

                        Log.e("dev_list","getDataCard: "+DataRefrences.getArrayList(getContext()).size()+subIDS);

                    }
                    else
                    {
                        subIDS=subIDS+ String.valueOf(DataRefrences.getArrayList(getContext()).get(i));
                    }
                    Log.e("dev_list","getDataCard: "+DataRefrences.getArrayList(getContext()).size()+subIDS);

                }
                catch (Exception e){}
            }
            // The normal-order post sends notes as read in onCreate, not a fresh read of the
            // stored details.
            RemotRepoOrder.addNewOrder(getContext(), 1, DataRefrences.getAddressOrderLate(getContext()),
                    DataRefrences.getAddressOrderLang(getContext()), DataRefrences.getAddressOrder(getContext()),
                    DataRefrences.getDate(getContext()), DataRefrences.getTime(getContext()), DataRefrences.getCar(getContext())
                    , subIDS, 2, notes, binding.coodeEdittext.getText().toString().trim(), new Callback<AddOrderResponse>() {
                @Override
                public void onSuccess(AddOrderResponse response) {
                    Log.e("order send succ", response.getMessage());
                    showSuccessDialog() ;
                }

                @Override
                public void onFailed(String massage) {
                    Log.e("order send f", String.valueOf(massage));
                }
            });

        }
    }

    /**
     * Styles the back and finish controls, then wires three finish targets (arrow image, text,
     * whole layout) and two back targets. Each finish target checks the flags in the order fwry,
     * cach, banck, wallet. The bank branch differs per target: the image calls only fawry(), the
     * text also starts FawryActivity without extras, and the layout also starts MainActivity.
     */
    private void initToolbar() {
        binding.paymentToolbar.baceTextView.setText(getString(R.string.back));
        binding.paymentToolbar.baceTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.paymentToolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_left_orange));
        binding.paymentToolbar.nextTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.paymentToolbar.nextImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_right_orange));
        binding.paymentToolbar.nextImageView.setVisibility(View.VISIBLE);
        binding.paymentToolbar.nextTextView.setVisibility(View.VISIBLE);
        binding.paymentToolbar.nextTextView.setText(getString(R.string.finish));
        binding.paymentToolbar.nextImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card and bank both go through fawry() with payment type 3. Cash and wallet go
                // through sendInfo() with type 2.
                if (fwry)
                {
                    fawry();
                }else if (cach) {
                    sendInfo();

                }else if (banck)
                {
                    fawry();
                }else if (wallet)
                {
                    sendInfo();
                }
            }
        });
        binding.paymentToolbar.nextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fwry)
                {
                    fawry();
                }else if (cach) {
                    sendInfo();

                }else if (banck)
                {
                    fawry();
                    startActivity(new Intent(PaymentActivity.this,FawryActivity.class));

                }else if (wallet)
                {
                    sendInfo();
                }

            }
        });
        binding.paymentToolbar.baceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen without posting anything. The stored price keeps whatever
                // value it last had.
                finish();
            }
        });
        binding.paymentToolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.paymentToolbar.nextConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fwry)
                {
                    fawry();
                }else if (cach) {
                    sendInfo();

                }else if (banck)
                {
                    fawry();
                    startActivity(new Intent(PaymentActivity.this, MainActivity.class));

                }else if (wallet)
                {
                    sendInfo();

                }

            }
        });

    }

    /*
     * Updates the security provider through Google Play services.
     */
    private void updateAndroidSecurityProvider(Activity callingActivity) {
        try {
            // Installs or updates the security provider from Play services. It reports failure
            // through one of the two exceptions caught below.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            // When the user can fix Play services, a dialog offers the repair, started with
            // request code 0. onActivityResult does nothing for code 0.
            GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), callingActivity, 0).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }

    /**
     * Follows the same steps as sendInfo (store the promo total, rebuild subIDS, post) but posts
     * with payment type 3. On success it opens FawryActivity with the new order's id and user id.
     */
    private void fawry() {
        if (!binding.afterPromoTextView.getText().toString().trim().isEmpty()) {
            if (type.equals("orderagain")) {
                DataRefrences.setTotalPriceOrderAgain(getContext(), binding.afterPromoTextView.getText().toString().replace(" EGP", "").trim());
            } else {
                // the discounted price is shown with a currency suffix
                DataRefrences.setPrice(getContext(), Float.valueOf(binding.afterPromoTextView.getText().toString().replace(" EGP", "").trim()));

            }
        }
        // Reset so repeated taps do not extend the previous id string.
        subIDS = "";
        if (type.equals("orderagain")) {
            for (int i=0 ; i<DataRefrences.getArrayListOrderAgain(getContext()).size() ;i++)
            {
                try
                {
                    if (i!=DataRefrences.getArrayListOrderAgain(getContext()).size()-1)
                    {
                        subIDS=subIDS+ String.valueOf(DataRefrences.getArrayListOrderAgain(getContext()).get(i))+",";

                        Log.e("dev_list","getDataCard: "+DataRefrences.getArrayListOrderAgain(getContext()).size()+subIDS);

                    }
                    else
                    {
                        subIDS=subIDS+ String.valueOf(DataRefrences.getArrayListOrderAgain(getContext()).get(i));
                    }
                    Log.e("dev_list","getDataCard: "+DataRefrences.getArrayListOrderAgain(getContext()).size()+subIDS);

                }
                catch (Exception e){}
            }

            // Payment type 3 marks this post for the card and bank path. The other arguments match
            // the order-again post in sendInfo.
            RemotRepoOrder.addNewOrder(getContext(), 1, DataRefrences.getAddressOrderAgainLate(getContext()), DataRefrences.getAddressOrderAgainLang(getContext()),
                    DataRefrences.getAddressOrderAgain(getContext()), DataRefrences.getDateOrderAgain(getContext()), DataRefrences.getTimeOrderAgain(getContext())
                    , DataRefrences.getCarAgainId(getContext()), subIDS, 3, DataRefrences.getDetailsOrderAgain(getContext()),
                    binding.coodeEdittext.getText().toString().trim(), new Callback<AddOrderResponse>() {
                @Override
                public void onSuccess(AddOrderResponse response) {
                    Log.e("order again send succ", response.getMessage());
                    // Both ids come from the created order in the response, so getData() must be
                    // present on success.
                    int orderId = response.getData().getId();
                    int customerId = response.getData().getUser_id();

                    Log.e("lang" , "lang"+com.evlavio.tools.Locale.getLanguage(getContext()));
                    Log.e("orderId" , "order"+orderId);
                    Log.e("customerId" , "order"+customerId);

                    // The ids travel as int extras under "orderId" and "customerId" for
                    // FawryActivity to read.
                    Intent  intent = new Intent(PaymentActivity.this, FawryActivity.class);
                    intent.putExtra("orderId" , orderId );
                    intent.putExtra("customerId" , customerId );
                    startActivity(intent);
                }

                @Override
                public void onFailed(String massage) {
                    // On failure no payment screen opens, and the order can be retried with
                    // another finish tap.
                    Log.e("order send f", String.valueOf(massage));
                }
            });

        } else {
            Log.i("payment_dev", "sendInfo: " + DataRefrences.getArrayList(getContext()));
            // Same comma join over the normal-order ids, e.g. [7] gives "7".
            for (int i=0 ; i<DataRefrences.getArrayList(getContext()).size() ;i++)
            {
                try
                {
                    if (i!=DataRefrences.getArrayList(getContext()).size()-1)
                    {
                        subIDS=subIDS+ String.valueOf(DataRefrences.getArrayList(getContext()).get(i))+",";

                        Log.e("dev_list","getDataCard: "+DataRefrences.getArrayList(getContext()).size()+subIDS);

                    }
                    else
                    {
                        subIDS=subIDS+ String.valueOf(DataRefrences.getArrayList(getContext()).get(i));
                    }
                    Log.e("dev_list","getDataCard: "+DataRefrences.getArrayList(getContext()).size()+subIDS);

                }
                catch (Exception e){}
            }
            // Normal-order post with payment type 3, using notes from onCreate.
            RemotRepoOrder.addNewOrder(getContext(), 1, DataRefrences.getAddressOrderLate(getContext()), DataRefrences.getAddressOrderLang(getContext()),
                    DataRefrences.getAddressOrder(getContext()), DataRefrences.getDate(getContext()), DataRefrences.getTime(getContext()), DataRefrences.getCar(getContext()), subIDS, 3, notes, binding.coodeEdittext.getText().toString().trim(), new Callback<AddOrderResponse>() {
                @Override
                public void onSuccess(AddOrderResponse response) {
                    Log.e("order again send succ", response.getMessage());

                    int orderId = response.getData().getId();
                    int customerId = response.getData().getUser_id();

                    Log.e("lang" , "lang"+com.evlavio.tools.Locale.getLanguage(getContext()));
                    Log.e("orderId" , "order"+orderId);
                    Log.e("customerId" , "order"+customerId);

                    // The ids come from this response, not from the class fields of the same
                    // names.
                    Intent  intent = new Intent(PaymentActivity.this, FawryActivity.class);
                    intent.putExtra("orderId" , orderId );
                    intent.putExtra("customerId" , customerId );

                    startActivity(intent);

                }

                @Override
                public void onFailed(String massage) {
                    Log.e("order send f", String.valueOf(massage));
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            Log.i("dev+dfsdfgsfg", "onActivityResult: success");
        }
        if (requestCode == 199) {
            Log.i("dev+dfsdfgsfg", "onActivityResult: failure");
        }
    }

    /**
     * Builds the order-finished dialog with two choices: visit a store or go back home.
     */
    private void showSuccessDialog() {

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.order_finish_dialog);

        final TextView back_home = dialog.findViewById(R.id.back_home_dialog);
        final TextView visit_store = dialog.findViewById(R.id.textView44);


        visit_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { Intent intent = new Intent(getApplicationContext(), VisitStoreActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts HomeActivity on top of the current task.
                Intent intent = new Intent(PaymentActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        });

        // Full width and content height, with a transparent window background so only the layout's
        // own background shows.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside taps do not close it, so the user leaves through one of its two
        // buttons.
        dialog.setCancelable(false);
        dialog.show();

    }


    @Override
    public void onSuccess(String s, Object o) {
        Log.e("fawryyyyyyyy_Success", "a" + s);

    }

    @Override
    public void onFailure(String s) {
        Log.e("fawryyyyyyyy_Fail", "b" + s);

    }



    /**
     * Wires the code field, the four payment option buttons and the promo check button. It is
     * called once from onCreate.
     */
    private void onclick() {
        binding.coodeEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enables typing on the first tap. promo gets the field text as it was at that
                // tap, while the promo check and both posts read the field directly.
                binding.coodeEdittext.setFocusableInTouchMode(true);
                promo = binding.coodeEdittext.getText().toString();
            }
        });


        binding.fawry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes card the chosen option: its flag alone is true, it gets the active look,
                // and the other three get the inactive look.
                banck = false;
                cach = false ;
                fwry = true ;
                wallet =false ;
                // Context.getDrawable(int) exists from API 21. Below that only the text colors
                // change, and the backgrounds stay as they were.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.fawry.setBackground(getDrawable(R.drawable.active_text));
                }
                binding.fawry.setTextColor(getResources().getColor(R.color.orange));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.bank.setBackground(getDrawable(R.drawable.inactive_text));
                }
                binding.bank.setTextColor(getResources().getColor(R.color.gray));


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.wallet.setBackground(getDrawable(R.drawable.inactive_text));
                }
                binding.wallet.setTextColor(getResources().getColor(R.color.gray));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.cash.setBackground(getDrawable(R.drawable.inactive_text));
                }
                binding.cash.setTextColor(getResources().getColor(R.color.gray));
            }
        });


        binding.cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cash alone becomes the chosen option, so a finish tap routes to sendInfo.
                banck = false;
                cach = true ;
                fwry = false ;
                wallet =false ;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.cash.setBackground(getDrawable(R.drawable.active_text));
                }
                binding.cash.setTextColor(getResources().getColor(R.color.orange));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.fawry.setBackground(getDrawable(R.drawable.inactive_text));
                }
                binding.fawry.setTextColor(getResources().getColor(R.color.gray));


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.bank.setBackground(getDrawable(R.drawable.inactive_text));
                }
                binding.bank.setTextColor(getResources().getColor(R.color.gray));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.wallet.setBackground(getDrawable(R.drawable.inactive_text));
                }
                binding.wallet.setTextColor(getResources().getColor(R.color.gray));
            }
        });


        binding.bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bank alone becomes the chosen option, so a finish tap routes to fawry.
                banck = true;
                cach = false ;
                fwry = false ;
                wallet =false ;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.bank.setBackground(getDrawable(R.drawable.active_text));
                }
                binding.bank.setTextColor(getResources().getColor(R.color.orange));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.fawry.setBackground(getDrawable(R.drawable.inactive_text));
                }
                binding.fawry.setTextColor(getResources().getColor(R.color.gray));


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.wallet.setBackground(getDrawable(R.drawable.inactive_text));
                }
                binding.wallet.setTextColor(getResources().getColor(R.color.gray));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.cash.setBackground(getDrawable(R.drawable.inactive_text));
                }
                binding.cash.setTextColor(getResources().getColor(R.color.gray));
            }
        });


        binding.wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Wallet alone becomes the chosen option, so a finish tap routes to sendInfo.
                banck = false;
                cach = false ;
                fwry = false ;
                wallet =true ;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.wallet.setBackground(getDrawable(R.drawable.active_text));
                }
                binding.wallet.setTextColor(getResources().getColor(R.color.orange));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.fawry.setBackground(getDrawable(R.drawable.inactive_text));
                }
                binding.fawry.setTextColor(getResources().getColor(R.color.gray));


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.bank.setBackground(getDrawable(R.drawable.inactive_text));
                }
                binding.bank.setTextColor(getResources().getColor(R.color.gray));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.cash.setBackground(getDrawable(R.drawable.inactive_text));
                }
                binding.cash.setTextColor(getResources().getColor(R.color.gray));
            }
        });

        binding.checkPromoCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or all-space code shows a toast and sends no request.
                if (binding.coodeEdittext.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getContext(), "Please Enter Promo code!", Toast.LENGTH_SHORT).show();
                } else {
                    RemotRepoOrder.checkPromoCode(getContext(), binding.coodeEdittext.getText().toString().trim(), new Callback<CheckCodeResponse>() {
                        @Override
                        public void onSuccess(CheckCodeResponse response) {
                            // A false status, or a discount type other than 1 or 2, leaves the
                            // totals on screen unchanged.
                            if (response.isStatus()) {

                                if (type.equals("orderagain")) {
                                    if (response.getData().getDiscountType_id() == 1) {
                                        // The amount must be a whole-number string. A value like
                                        // "12.5" throws NumberFormatException here, before any
                                        // total is computed.
                                        int amount = Integer.valueOf(response.getData().getDiscountAmount());
                                        // Type 1 is applied as a percentage of the total read in onCreate.
                                        // For example, "10" on 250 gives a discount of 25, so
                                        // afterPromoTextView shows "225.00 EGP". textView41 is
                                        // reset to the undiscounted total with " EGP".
                                        float discount = Float.parseFloat((response.getData().getDiscountAmount())) / Float.parseFloat("100") * Float.parseFloat(String.valueOf(totalPriceAgain));
                                        float total = Float.valueOf(totalPriceAgain) - discount;
                                        // Locale.ENGLISH keeps a dot as the decimal separator, so
                                        // sendInfo and fawry can parse the text back after
                                        // removing " EGP".
                                        binding.afterPromoTextView.setText(String.format(Locale.ENGLISH, "%.2f", total) + " EGP");
                                        Log.i("dev_total", "onSuccess: " + total + amount + "  " + (Double.parseDouble(response.getData().getDiscountAmount()) / Double.parseDouble("100")));
                                        binding.textView41.setText(totalPriceAgain + " EGP");
                                    } else if (response.getData().getDiscountType_id() == 2) {
                                        int amount = Integer.valueOf(response.getData().getDiscountAmount());
                                        // Subtracts a fixed amount. A total of 250 with amount 30
                                        // shows "220.00 EGP". Nothing limits the result at zero,
                                        // so an amount of 300 shows "-50.00 EGP".
                                        float total = Float.valueOf(totalPriceAgain) - amount;
                                        binding.afterPromoTextView.setText(String.format(Locale.ENGLISH, "%.2f", total)+ " EGP");


                                    }
                                } else {
                                    if (response.getData().getDiscountType_id() == 1) {
                                        int amount = Integer.valueOf(response.getData().getDiscountAmount());
                                        // Same percentage rule, applied to the normal-order
                                        // price as a float.
                                        float discount = Float.parseFloat((response.getData().getDiscountAmount())) / Float.parseFloat("100") * Float.parseFloat(String.valueOf(totalPrice));
                                        float total = totalPrice - discount;
                                        binding.afterPromoTextView.setText(String.format(Locale.ENGLISH, "%.2f", total)+ " EGP");
                                        Log.i("dev_total", "onSuccess: " + total + amount + "  " + (Double.parseDouble(response.getData().getDiscountAmount()) / Double.parseDouble("100")));
                                        // totalPrice is a float, so this uses Java's default float
                                        // text: 250 shows as "250.0 EGP".
                                        binding.textView41.setText(totalPrice + " EGP");
                                    } else if (response.getData().getDiscountType_id() == 2) {
                                        int amount = Integer.valueOf(response.getData().getDiscountAmount());
                                        // Fixed amount taken off the normal-order price read in onCreate.
                                        float total = totalPrice - amount;
                                        binding.afterPromoTextView.setText(String.format(Locale.ENGLISH, "%.2f", total) + " EGP");

                                    }
                                }

                            }


                        }

                        @Override
                        public void onFailed(String massage) {

                        }
                    });
                }
            }
        });


    }
}
