/*
 * Shows the online shop in a WebView with JavaScript and DOM storage enabled. A progress view
 * stays visible until the first page finishes loading, and load errors appear as toasts. Every
 * link opens inside the same WebView. Pressing back starts HomeActivity before this screen closes.
 */
package com.evlavio.ordering;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evlavio.R;
import com.evlavio.databinding.ActivityVisitStoreBinding;
import com.evlavio.home.home.activity.HomeActivity;

public class VisitStoreActivity extends AppCompatActivity {

    private ActivityVisitStoreBinding binding;
    /**
     * Set true by checkInternetConnection when a mobile or Wi-Fi network is connected.
     */
    boolean connect;


    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //enable hardware acceleration for the window
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_visit_store);

        // JavaScript is enabled before the first load so the shop page's scripts can run.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.progress.setVisibility(View.VISIBLE);
        // The activity is kept in a final local so the anonymous client can use it for toasts.
        final Activity activity = this;
        WebViewClient webViewClient = new WebViewClient();
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this same WebView and returns true, so navigation never
                // leaves the app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This overload gets a text description, which is appended to the toast.
                Toast.makeText(activity, "Oh no! " + description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // INVISIBLE keeps the progress view's layout space. Nothing here makes it visible
                // again for later pages.
                binding.progress.setVisibility(View.INVISIBLE);

            }
        });
        binding.webview.loadUrl("https://shop.example/");

        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes the WebView fetch from the network instead of its cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSaveFormData(true);
        // KitKat and newer use a hardware layer; older versions fall back to a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        checkInternetConnection();


    }

    private void checkInternetConnection() {//check if user is connected to Network or not
        ConnectivityManager con=(ConnectivityManager) VisitStoreActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Same rule as before: mobile info is null-checked, Wi-Fi info is read directly, and
        // either being CONNECTED counts.
        if((con.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && con.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState()== NetworkInfo.State.CONNECTED) || con.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()== NetworkInfo.State.CONNECTED)
        {
            connect=true;
            //check quality connection if it is good or not
            NetworkInfo ni=con.getActiveNetworkInfo();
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

    @Override
    public void onBackPressed() {
        // HomeActivity is started first, and then the default handling closes this screen.
        startActivity(new Intent(this, HomeActivity.class));
        super.onBackPressed();
    }
}
