/*
 * Shows an order's checkout page in a WebView and sends the user to MyOrderActivity once payment
 * succeeds or when they press back. onCreate reads the order and customer ids from the intent,
 * builds the checkout URL from them and the app language, and loads it. The WebViewClient keeps
 * navigation inside the view and checks each finished page for the success redirect.
 */
package com.evlavio.ordering;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivityFawryBinding;
import com.evlavio.tools.Locale;

public class FawryActivity extends BaseActivity {
    private ActivityFawryBinding binding;
    String url, lang;
    int orderId;
    int customerId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids default to 0 when the intent lacks them, and that 0 then goes into the URL.
        orderId = getIntent().getIntExtra("orderId", 0);
        customerId = getIntent().getIntExtra("customerId", 0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fawry);
        binding.fawryProgress.setVisibility(View.VISIBLE);
        lang = Locale.getLanguage(getContext());
        Log.e("langeeeeeeeeee", lang);


        // Scripts on the loaded checkout pages run only because JavaScript is switched on here.
        binding.fawry.getSettings().setJavaScriptEnabled(true);
        binding.fawry.setWebViewClient(new WebViewClient() {
            // Loading each link in this same view keeps redirects inside the WebView, where
            // onPageFinished can see the success URL.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Handle the error
                Toast.makeText(FawryActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.fawryProgress.setVisibility(View.INVISIBLE);
                // the payment page redirects to a checkoutSuccess URL once paid; the first such load
                // swaps the paid checkout for the orders screen
                if (url.contains("checkoutSuccess") && !isFinishing()) {
                    Intent intent = new Intent(getContext(), MyOrderActivity.class);
                    // The success extra goes only on this path; finish removes this screen so back
                    // does not return to the paid checkout.
                    intent.putExtra("success", true);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // For example, lang en, orderId 42 and customerId 7 give a path ending in
        // en/checkout/42/customer/7.
        url = "https://payments.example/" + lang + "/checkout/" + orderId + "/customer/" + customerId;
        Log.v("customerId", "" + customerId);
        Log.v("orderId", "" + orderId);

        binding.fawry.loadUrl(url);
        Log.v("url", url);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never steps through WebView history; it opens
        // MyOrderActivity without the success extra and closes this screen.
        startActivity(new Intent(this, MyOrderActivity.class));
        finish();
    }
}
