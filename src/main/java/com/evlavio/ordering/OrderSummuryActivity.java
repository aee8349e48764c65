/*
 * Builds the order summary shown before payment: address, date and time, details, car, the chosen
 * sub-services and a price breakdown, all read back from DataRefrences. onCreate reads the
 * toOrderAgain extra into type before calling setData, because setData uses type to choose the
 * order-again source. setData fills the texts directly and calls getRecycler, which fetches all
 * sub-categories and keeps only those whose ids were stored for the order. The next control opens
 * PaymentActivity; it forwards the order-again flag, or for a regular order it stores the computed
 * total first.
 */
package com.evlavio.ordering;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivityOrderSummuryBinding;
import com.evlavio.network.Callback;
import com.evlavio.ordering.adapter.OrderSubServiceAdapter;
import com.evlavio.ordering.connection.OrderSubServiceItemModel;
import com.evlavio.ordering.connection.RemotRepoOrder;
import com.evlavio.ordering.connection.ServiceSubCategoriesModel;
import com.evlavio.ordering.connection.ServiceSubCategoriesResponse;
import com.evlavio.tools.DataRefrences;
import com.evlavio.tools.Locale;

import java.util.ArrayList;

public class OrderSummuryActivity extends BaseActivity {
    private ActivityOrderSummuryBinding binding;
    private String address;
    private String date;
    private String time;
    private String details;
    private String car;
    private String lang;
    private String type = "";
    private String totalPrice;
    /**
     * Replaced in the order-again branch of setData by the stored id list; the NewOrder branch
     * passes its list straight to getRecycler instead.
     */
    private ArrayList<Integer> integerArrayList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set only in the NewOrder block of setData; on any other launch it is still 0 when the
     * regular next path stores it.
     */
    float total;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_summury);
        // Read once; getRecycler uses it later inside the network callback to pick English or
        // Arabic names and prices.
        lang = com.evlavio.tools.Locale.getLanguage(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString("toOrderAgain", "");
        }
        setData();
        initToolbar();
    }

    /**
     * Matches each stored id against every returned sub-category, so the rows follow the order of
     * the stored ids, an id listed twice gives two rows, and ids with no match are dropped. The
     * adapter is set after the loops even when nothing matched, which gives an empty list. On
     * failure nothing is done.
     */
    private void getRecycler(ArrayList<Integer> integerArrayList) {
        ArrayList<OrderSubServiceItemModel> orderSubServiceItemModels = new ArrayList<>();

        RemotRepoOrder.mySubCategories(getContext(), new Callback<ServiceSubCategoriesResponse>() {
            @Override
            public void onSuccess(ServiceSubCategoriesResponse response) {
                try {
                    for (int i = 0; i < integerArrayList.size(); i++) {     // compare the service ids that user sent with the sub services ids
                        for (int j = 0; j < response.getData().size(); j++) {
                            if (integerArrayList.get(i) == response.getData().get(j).getId()) {
                                Log.e("sam sam:", "" + integerArrayList.get(i));
                                OrderSubServiceItemModel orderSubServiceItemModel = new OrderSubServiceItemModel();
                                // The English branch fills price and the other branch fills
                                // price_ar, so each item carries only the price field for the
                                // current language.
                                if (lang.equals("en")) {
                                    orderSubServiceItemModel.setSubservice(response.getData().get(j).getName_en());

                                    orderSubServiceItemModel.setPrice(response.getData().get(j).getPrice());

                                } else {
                                    orderSubServiceItemModel.setSubservice(response.getData().get(j).getName_ar());
                                    orderSubServiceItemModel.setPrice_ar(response.getData().get(j).getPrice_ar());

                                }
                                response.getData().get(j).getPrice();

                                orderSubServiceItemModels.add(orderSubServiceItemModel);

                            }
                        }
                    }
                } catch (Exception e) {

                }

                linearLayoutManager = new LinearLayoutManager(OrderSummuryActivity.this);
                binding.recyclerView2.setLayoutManager(linearLayoutManager);
                OrderSubServiceAdapter adapter = new OrderSubServiceAdapter(OrderSummuryActivity.this, orderSubServiceItemModels);
                binding.recyclerView2.setAdapter(adapter);
            }

            @Override
            public void onFailed(String errorMessage) {
            }
        });

    }

    private void setData() {
        // The NewOrder and orderagain checks are separate ifs, so when both hold, the second block
        // overwrites the texts and getRecycler runs twice; each fetch sets its own adapter when it
        // returns.
        if (DataRefrences.getStringNewOrder(getContext()).equals("NewOrder")) {
            getRecycler(DataRefrences.getArrayList(getContext()));
            binding.textView19.setText(DataRefrences.getAddressOrder(getContext()));
            binding.textView21.setText(DataRefrences.getDate(getContext()) + "    " + DataRefrences.getTime(getContext()));
            binding.textView36.setText(DataRefrences.getDetails(getContext()));
            binding.textView23.setText(DataRefrences.getCarName(getContext()));
            binding.subTotalEt.setText(String.format("%.2f", DataRefrences.getSubPrice(getContext())) + " EGP");
            // Tax is 10% and VAT 14% of the stored sub-price, and the total adds both. For a
            // sub-price of 200, this shows tax 20.00, VAT 28.00 and a total of 248.00 EGP.
            float tax = 10f / 100f;
            float tax2 = 14f / 100f;
            float taxResult = (tax * DataRefrences.getSubPrice(getContext()));
            float vatTax = (tax2 * DataRefrences.getSubPrice(getContext()));
            binding.taxEt.setText(String.format("%.2f", taxResult));
            binding.vatEt.setText(String.format("%.2f", vatTax));
            Log.i("test1", "setData: " + DataRefrences.getPrice(getContext()));
            total = (taxResult + vatTax) + (DataRefrences.getSubPrice(getContext()));
            binding.textView34.setText(String.format("%.2f", total) + " EGP");
        }
        if (type.equals("orderagain")) {
            date = DataRefrences.getDateOrderAgain(getContext());
            time = DataRefrences.getTimeOrderAgain(getContext());
            details = DataRefrences.getDetailsOrderAgain(getContext());
            car = DataRefrences.getCarAgain(getContext());
            integerArrayList = DataRefrences.getArrayListOrderAgain(getContext());
            totalPrice = DataRefrences.getTotalPriceOrderAgain(getContext());
            integerArrayList = DataRefrences.getArrayListOrderAgain(this);
            binding.textView21.setText(date + " " + time);
            binding.textView36.setText(details);
            binding.textView19.setText(DataRefrences.getAddressOrderAgain(getContext()));
            binding.textView23.setText(car);
            float tax = 10f / 100f;
            float tax2 = 14f / 100f;
            // The order-again breakdown is also computed from getSubPrice, not from the stored
            // order-again total.
            float taxResult = (tax * DataRefrences.getSubPrice(getContext()));
            binding.taxEt.setText(String.format("%.2f", taxResult));
            float vatTax = (tax2 * DataRefrences.getSubPrice(getContext()));
            binding.vatEt.setText(String.format("%.2f", vatTax));
            float sum = (taxResult + vatTax)+ DataRefrences.getSubPrice(getContext());
            try {
                binding.subTotalEt.setText(String.format("%.2f", DataRefrences.getSubPrice(getContext())) + " EGP");
            } catch (Exception e) {
            }
            // Float.valueOf throws NumberFormatException if the stored order-again total is not a
            // number, and nothing here catches it.
            float price = Float.valueOf(DataRefrences.getTotalPriceOrderAgain(getContext()));
            try {
                binding.textView34.setText(String.format("%.2f",sum) + " EGP");
            } catch (Exception e) {
            }
            // Stored back with Locale.ENGLISH so that it keeps ASCII digits and a dot and parses
            // with Float.valueOf on the next visit; a stored "248" becomes "248.00".
            DataRefrences.setTotalPriceOrderAgain(getContext(), String.format(java.util.Locale.ENGLISH, "%.2f", price));
            // Runs after the id list was loaded above, so the rows show the order-again
            // sub-services.
            getRecycler(integerArrayList);

            Log.i("test2", "setData: " + totalPrice);
        }
    }

    private void initToolbar() {
        binding.selectdateToolbar.baceTextView.setText(getString(R.string.back));
        binding.selectdateToolbar.baceTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.selectdateToolbar.nextTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.selectdateToolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_left_orange));
        binding.selectdateToolbar.nextImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_right_orange));
        binding.selectdateToolbar.nextImageView.setVisibility(View.VISIBLE);
        binding.selectdateToolbar.nextTextView.setVisibility(View.VISIBLE);
        binding.selectdateToolbar.nextTextView.setText(getString(R.string.next));

        binding.selectdateToolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish returns to the previous screen; the log line after it still runs, because
                // finish does not end the handler.
                finish();
                Log.i("testback", "setData: " + DataRefrences.getPrice(getContext()));
            }
        });
        binding.selectdateToolbar.nextConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("orderagain")) {
                    Intent intent = new Intent(OrderSummuryActivity.this, PaymentActivity.class);
                    intent.putExtra("toOrderAgain", "orderagain");
                    OrderSummuryActivity.this.startActivity(intent);
                } else {
                    // For a regular order, the displayed total is stored before payment opens; the
                    // order-again path relies on the total already stored in setData.
                    DataRefrences.setPrice(getContext(), total);
                    OrderSummuryActivity.this.startActivity(new Intent(OrderSummuryActivity.this, PaymentActivity.class));
                }
            }
        });

    }
}
