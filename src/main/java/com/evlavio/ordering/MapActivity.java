/*
 * Lets the user pick a place by moving the map under a fixed center pin, starting from the
 * device's location, a search by name or a manual re-pin, and passes the chosen address to another
 * screen. The map arrives through onMapReady and the location client through onConnected;
 * whichever arrives second does the first centering, and the shared firstTime flag stops
 * recentering once a first point is recorded. Each lookup reverse-geocodes a point into address_
 * and writes its coordinates through DataRefrences, so the confirm handlers and the save dialog
 * read the latest point. The client connects on start and resume and disconnects on stop.
 */
package com.evlavio.ordering;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evlavio.R;
import com.evlavio.base.BaseResponse;
import com.evlavio.databinding.ActivityMapBinding;
import com.evlavio.network.Callback;
import com.evlavio.ordering.connection.RemotRepoOrder;
import com.evlavio.profile.ProfileActivity;
import com.evlavio.register.activities.PersonalinformationRegisterActivity;
import com.evlavio.tools.DataRefrences;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MapActivity extends FragmentActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    private GoogleMap mMap;
    /**
     * Set true by checkInternetConnection when a mobile or Wi-Fi network reports CONNECTED;
     * nothing in this class sets it back to false.
     */
    boolean connect;
    TextView txtInfo;
    Button search;
    /**
     * Last known fix read in onConnected; onLocationChanged uses its own parameter and does not
     * update this field.
     */
    private Location location;
    private GoogleApiClient googleApiClient;
    private ActivityMapBinding binding;
    private LocationRequest locationRequest;
    /**
     * Chooses where confirm goes: "menna", "register" or "order" on both confirm controls, plus
     * "map" on the text one; any other value makes confirm do nothing.
     */
    private String myProfile = "";
    private String lang = "";
    /**
     * Request code passed to the Play services error dialog; this class does not handle a result
     * for it.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Both intervals are in milliseconds, so the fused provider is asked for a fix about twice a
     * second.
     */
    private static final long UPDATE_INTERVAL = 500;
    private static final long FASTEST_INTERVAL = 500;
    /**
     * Becomes true once a first point has been centered; after that onLocationChanged ignores
     * fixes and onConnected no longer moves the camera, so the map stops following the device.
     */
    boolean firstTime = false;
    /**
     * Latest address line, shared by every lookup path, the confirm buttons and the save dialog. A
     * lookup with no match leaves the previous value, so it can describe an earlier point than the
     * stored coordinates.
     */
    private String address_ = "";
    private  String email="";
    /**
     * Sign-in flags read from the launching intent and forwarded unchanged to the registration
     * screen.
     */
    boolean logingoogle;
    boolean loginFacebook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        logingoogle=getIntent().getBooleanExtra("logingoogle",false);
        loginFacebook=getIntent().getBooleanExtra("loginFacebook",false);

        Intent intent = getIntent();
        checkInternetConnection();
        try {
            myProfile = intent.getStringExtra("To_Profile");
            Log.e("intentdata","onCreate: "+myProfile);
        } catch (Exception ignored) {

        }
      // The save-place button is made visible only when DataRefrences.getvechile returns
      // "register"; onConnected hides it again when no last location exists.
      if (DataRefrences.getvechile(getApplicationContext()).equals("register")){
            binding.floatingActionButton.setVisibility(View.VISIBLE);
       }

        initToolbar();
        // getMapAsync delivers the map later through onMapReady, so mMap is null until then.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // The client is only built here; onStart and onResume connect it, and onConnected runs
        // once the connection is up.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
       email = DataRefrences.getEmailRegister(getApplicationContext());

    }

    /**
     * Treats the device as online when the mobile or Wi-Fi network is CONNECTED, then warns if the
     * active network is a 2G type (GPRS, EDGE or 1xRTT). It only shows toasts and sets connect;
     * the screen keeps loading either way.
     */
    private void checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
            connect = true;
            NetworkInfo info = cm.getActiveNetworkInfo();
            int netType = info.getSubtype();
            if (netType == TelephonyManager.NETWORK_TYPE_GPRS || netType == TelephonyManager.NETWORK_TYPE_EDGE || netType == TelephonyManager.NETWORK_TYPE_1xRTT) {
                Toast.makeText(getApplicationContext(), R.string.Network_weak, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.Check_Internet, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Restarts manual picking: clears markers, shows the center pin and replaces the camera-idle
     * listener, so each time the map stops moving the point under the pin is geocoded. Unlike the
     * listener in onConnected, this one also stores the register address and leaves the save
     * button alone.
     */
    public void Click_pos(View view) {
        ImageView pin = findViewById(R.id.pos_pin);
        pin.setVisibility(View.VISIBLE);
        mMap.clear();
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {

                // The camera target is the map center, which is where the pin overlay sits.
                LatLng midLatLng = mMap.getCameraPosition().target;
                Log.i("pin_show", "onCameraIdle: " + midLatLng);
                MarkerOptions marker = new MarkerOptions();
                if (midLatLng != null) {
                    Geocoder geocoder = new Geocoder(MapActivity.this, Locale.getDefault());
                    try {

                        // Geocoder throws IOException when its service is unreachable; then the
                        // catch below runs and nothing is stored for this point.
                        List<Address> addresses = geocoder.getFromLocation(midLatLng.latitude, midLatLng.longitude, 1);
                            if (addresses != null && addresses.size() != 0) {
                                address_ = addresses.get(0).getAddressLine(0);
                            }
                            Log.e("dragStart", "onCreate: " + address_);
                            DataRefrences.setAddressRegister(getApplicationContext(),address_);
                            // Coordinates are narrowed to float, which keeps about seven
                            // significant digits: a latitude of 30.0444196 is held to within about
                            // 0.000001 degrees, roughly a fifth of a metre.
                            DataRefrences.setAddressOrderLate(getApplicationContext(), (float) midLatLng.latitude);
                            DataRefrences.setAddressOrderLang(getApplicationContext(), (float) midLatLng.longitude);
                            DataRefrences.setRegisterLatitude(getApplicationContext(), String.valueOf((float) midLatLng.latitude));
                            DataRefrences.setRegisterLongitude(getApplicationContext(), String.valueOf((float) midLatLng.longitude));
                        }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Handles the search button: geocodes the typed name into up to six matches and moves the
     * camera to each in turn, so the last match decides where the camera ends up and which
     * coordinates stay stored. An empty field or no match only shows a toast.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.search_btn) {
            String searchtext = ((EditText) findViewById(R.id.search_text)).getText().toString();
            mMap.clear();
            ImageView pin = findViewById(R.id.pos_pin);
            pin.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(searchtext)) {
                // Geocoder to find the addresses of the entered location
                Geocoder geocoder = new Geocoder(this);
                try {
                    // look up at most 6 addresses matching the entered name
                    List<Address> addresses = geocoder.getFromLocationName(searchtext, 6);
                    if (addresses != null && addresses.size() != 0) {
                        for (int i = 0; i < addresses.size(); i++) {
                            Address address = addresses.get(i);
                            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                            // Clearing inside the loop leaves the map without markers; the marker
                            // options are never added to the map and only carry the position.
                            mMap.clear();
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLng);
                            // Allowing to drag the marker on the map
                            markerOptions.draggable(true);
                            // move the camera to the location
                            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                            // zoom to the location
                            mMap.animateCamera(CameraUpdateFactory.zoomTo(16));
                            // Reverse-geocoding the match gives a formatted address line for
                            // address_, which can differ from the typed text.
                            Geocoder geo = new Geocoder(this, Locale.getDefault());
                            try {
                                List<Address> addressList = geo.getFromLocation(markerOptions.getPosition().latitude, markerOptions.getPosition().longitude, 1);
                                if (addressList != null && addressList.size() != 0) {
                                    address_ = addressList.get(0).getAddressLine(0);
                                }
                                Log.e("mapData1", "onCreate: " + address_);
                                // Unlike the camera-idle paths, this one does not write the
                                // register address.
                                DataRefrences.setAddressOrderLate(getApplicationContext(), (float) markerOptions.getPosition().latitude);
                                DataRefrences.setAddressOrderLang(getApplicationContext(), (float) markerOptions.getPosition().longitude);
                                DataRefrences.setRegisterLatitude(getApplicationContext(), String.valueOf((float) markerOptions.getPosition().latitude));
                                DataRefrences.setRegisterLongitude(getApplicationContext(), String.valueOf((float) markerOptions.getPosition().longitude));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Toast.makeText(this, R.string.location_not_founfd, Toast.LENGTH_SHORT).show();

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(this, R.string.enter_location, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the confirm controls, sets labels for the current language and wires the confirm and
     * back actions. The confirm handlers read address_ and myProfile at click time, so they send
     * whatever point was geocoded last.
     */
    private void initToolbar() {
        binding.orderingToolbar.nextTextView.setVisibility(View.VISIBLE);
        binding.orderingToolbar.nextImageView.setVisibility(View.VISIBLE);
        // For "ar" the labels are fixed strings in code rather than resources, and only in that
        // case are the search and new-location buttons relabeled.
        if (com.evlavio.tools.Locale.getLanguage(getApplicationContext()).equals("ar")) {
            binding.orderingToolbar.baceTextView.setText("رجوع");
            binding.orderingToolbar.nextTextView.setText("تأكيد");
            binding.searchBtn.setText("بحث");
            binding.newLocationBtn.setText("اضافة عنوان جديد");
        } else {
            binding.orderingToolbar.nextTextView.setText(R.string.confirm_);
            binding.orderingToolbar.baceTextView.setText(R.string.back);
        }
        binding.orderingToolbar.baceTextView.setTextColor(getResources().getColor(R.color.white));
        binding.orderingToolbar.nextImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("address choose", address_);
                // Each branch passes address_ as the ADDRESS extra and also stores it through
                // DataRefrences; the profile branch stores it both as the register address and the
                // plain address.
                if (myProfile.equals("menna")) {
                    Intent intent = new Intent(MapActivity.this, ProfileActivity.class);
                    intent.putExtra("ADDRESS", address_);
                    startActivity(intent);
                    DataRefrences.setAddressRegister(getApplicationContext(), address_);
                    DataRefrences.setAddress(getApplicationContext(), address_);

                } else if (myProfile.equals("register")) {
                    // The registration screen also gets From_map set to "map" and the sign-in
                    // flags that this screen was started with.
                    Intent intent = new Intent(MapActivity.this, PersonalinformationRegisterActivity.class);
                    intent.putExtra("ADDRESS", address_);
                    intent.putExtra("From_map","map");
                    intent.putExtra("logingoogle",logingoogle);
                    intent.putExtra("loginFacebook",loginFacebook);
                    startActivity(intent);
                    DataRefrences.setAddressRegister(getApplicationContext(), address_);

                } else if (myProfile.equals("order")) {
                    Intent intent = new Intent(MapActivity.this, OrderingActivity.class);
                    intent.putExtra("ADDRESS", address_);
                    DataRefrences.setAddressOrder(getApplicationContext(), address_);
                    startActivity(intent);
                }

            }
        });
        // This handler differs from the image handler above: it also handles "map". A change to
        // the navigation must be made in both places.
        binding.orderingToolbar.nextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("address choose", address_);
                if (myProfile.equals("menna")) {
                    Intent intent = new Intent(MapActivity.this, ProfileActivity.class);
                    intent.putExtra("ADDRESS", address_);
                    startActivity(intent);
                    DataRefrences.setAddressRegister(getApplicationContext(), address_);
                    DataRefrences.setAddress(getApplicationContext(), address_);

                } else if (myProfile.equals("register")) {
                    Intent intent = new Intent(MapActivity.this, PersonalinformationRegisterActivity.class);
                    intent.putExtra("ADDRESS", address_);
                    intent.putExtra("From_map","map");
                    intent.putExtra("logingoogle",logingoogle);
                    intent.putExtra("loginFacebook",loginFacebook);
                    DataRefrences.setAddressRegister(getApplicationContext(), address_);
                    startActivity(intent);
                } else if (myProfile.equals("order")) {
                    Intent intent = new Intent(MapActivity.this, OrderingActivity.class);
                    intent.putExtra("ADDRESS", address_);
                    DataRefrences.setAddressOrder(getApplicationContext(), address_);
                    startActivity(intent);
                }else if (myProfile.equals("map")) {
                    // The "map" branch stores the pick as the register address and opens the
                    // saved-locations screen.
                    Intent intent = new Intent(MapActivity.this, SavedLocationsActivity.class);
                    intent.putExtra("ADDRESS", address_);
                    DataRefrences.setAddressRegister(getApplicationContext(), address_);
                    startActivity(intent);
                }

            }
        });

        // Both back controls use the system back behavior, returning to the previous screen
        // without passing an address.
        binding.orderingToolbar.baceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.orderingToolbar.baceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onStart() {
        // GoogleApiClient.connect does nothing when the client is already connected or connecting,
        // so the second call in onResume is harmless; onConnected fires once the connection
        // succeeds.
        super.onStart();
        if (googleApiClient != null) {
            googleApiClient.connect();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleApiClient.connect();
        // are play services available
        if (!checkPlayServices()) {
            Toast.makeText(this, R.string.google_Servies, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when Play services report SUCCESS. Otherwise a user-fixable problem gets
     * the system resolution dialog and any other problem closes the activity; both cases return
     * false, so onResume also shows its toast.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Updates are removed before disconnecting because removal needs a connected client; when
        // the client is not connected, nothing is undone here.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The map may not be ready yet: onMapReady runs this again once it is.
        if (mMap == null) {
            return;
        }
        // Without either location permission the method returns before reading a location, leaving
        // the camera where it is and firstTime false.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        // With no last known location the save-place button is hidden, because its handler is set
        // only below, once the camera has been moved to that location.
        if (location == null) {
            binding.floatingActionButton.setVisibility(View.GONE);
            Toast.makeText(this, R.string.Check_Internet, Toast.LENGTH_SHORT).show();
        }
        if (location != null) {
            // Updates start before the first centering, so onLocationChanged can also center the
            // camera if a fix arrives before the idle callback sets firstTime.
            startLocationUpdate();
            if (!firstTime) {
                MarkerOptions markerOptions = new MarkerOptions();
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                markerOptions.position(latLng);
                ImageView pin = findViewById(R.id.pos_pin);
                pin.setVisibility(View.VISIBLE);
                // Zoom 16 shows street level; when the animation stops, the idle listener below
                // fires for the new center.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                // This listener stays installed after firstTime is set, so every later pan
                // re-geocodes the center until Click_pos replaces it.
                mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle() {

                        LatLng midLatLng = mMap.getCameraPosition().target;
                        Log.i("pin_show", "onCameraIdle: " + midLatLng);
                        MarkerOptions markerOptions1 = new MarkerOptions();
                        if (midLatLng != null) {
                            Geocoder geocoderStart = new Geocoder(MapActivity.this, Locale.getDefault());
                            try {
                                List<Address> addressesStart = geocoderStart.getFromLocation(midLatLng.latitude, midLatLng.longitude, 1);
                                if (addressesStart != null && addressesStart.size() != 0) {
                                    address_ = addressesStart.get(0).getAddressLine(0);
                                }
                                Log.e("dragStart", "onCreate: " + address_);
                                DataRefrences.setAddressOrderLate(getApplicationContext(), (float) midLatLng.latitude);
                                DataRefrences.setAddressOrderLang(getApplicationContext(), (float) midLatLng.longitude);
                                DataRefrences.setRegisterLatitude(getApplicationContext(), String.valueOf((float) midLatLng.latitude));
                                DataRefrences.setRegisterLongitude(getApplicationContext(), String.valueOf((float) midLatLng.longitude));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            binding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The saved coordinates are those stored with address_ by the
                                    // latest lookup, so both describe the place under the pin.
                                    SavePlaceDialoug(MapActivity.this,address_,DataRefrences.getAddressOrderLate(getApplicationContext()),DataRefrences.getAddressOrderLang(getApplicationContext()));
                                 }
                            });
                            binding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SavePlaceDialoug(MapActivity.this,address_,DataRefrences.getAddressOrderLate(getApplicationContext()),DataRefrences.getAddressOrderLang(getApplicationContext()));
                                }
                            });
                            // Set only after the first idle with a target, so onLocationChanged
                            // can still center the camera while the first animation runs.
                            firstTime = true;
                        }
                    }

                });
            }
        }
    }

    /**
     * Requests high-accuracy fixes every 500 ms, delivered to onLocationChanged on this activity.
     * onConnected calls it on each connection with a last location, building a new request each
     * time.
     */
    private void startLocationUpdate() {
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "You need to enable permissions to display location !", Toast.LENGTH_SHORT).show();
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);

    }


    /**
     * Connection failures are ignored; no retry or message happens here.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Suspensions are ignored; the client's own reconnection, if any, would call onConnected
     * again.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Acts only on the first fix while firstTime is false: centers at zoom 16 and geocodes that
     * point into address_ and DataRefrences. Later fixes are dropped even though updates keep
     * arriving until onStop.
     */
    @Override
    public void onLocationChanged(Location location) {

        if (location != null && !firstTime) {
            MarkerOptions markerOptions = new MarkerOptions();
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            markerOptions.position(latLng);
            // Set before the geocoder call, so a failed lookup still stops later fixes from
            // recentering the camera.
            firstTime = true;
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

            Geocoder geocoder = new Geocoder(this, Locale.getDefault());

            try {
                // convert lat, lng -> address
                LatLng latlng = markerOptions.getPosition();
                List<Address> addressList = geocoder.getFromLocation(latlng.latitude, latlng.longitude, 1);
                if (addressList != null && addressList.size() != 0) {
                    address_ = addressList.get(0).getAddressLine(0);
                }
                // This path stores the register address, as Click_pos does, while the idle
                // listener in onConnected does not.
                DataRefrences.setAddressRegister(getApplicationContext(), address_);
                DataRefrences.setAddressOrderLate(getApplicationContext(), (float) latlng.latitude);
                DataRefrences.setAddressOrderLang(getApplicationContext(), (float) latlng.longitude);
                DataRefrences.setRegisterLatitude(getApplicationContext(), String.valueOf((float) latlng.latitude));
                DataRefrences.setRegisterLongitude(getApplicationContext(), String.valueOf((float) latlng.longitude));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap is assigned only here. Every click handler and location callback that touches the
        // map relies on this having run first; onConnected waits for it.
        mMap = googleMap;
        // If the client connected first, its onConnected returned early on the null map, so it is
        // replayed here with a null bundle, which onConnected never reads.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            onConnected(null);
        }
    }

    /**
     * Static so any Activity can open it. Shows a non-cancelable dialog asking for a place name;
     * Save sends the coordinates, address and that name through RemotRepoOrder.SavePalce and
     * closes the dialog only on success, while a failure shows the error and keeps it open for
     * another try. Cancel is the only other way to close it.
     */
    public static void SavePlaceDialoug(Activity context,String address,float lat ,float lang) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.save_location_dialog);
        EditText locName = dialog.findViewById(R.id.home_work);
        TextView saveView = dialog.findViewById(R.id.textView6);
        TextView cancelView = dialog.findViewById(R.id.textView5);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is read when Save is pressed, so edits made before that press are what
                // gets sent.
                RemotRepoOrder.SavePalce(context, lat, lang, address, locName.getText().toString(), new Callback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        Toast.makeText(context, "Location added", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(String error) {
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

                    }
                });

            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width with content height; the transparent background leaves only the layout's
            // own drawing visible around the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.show();

    }
}
