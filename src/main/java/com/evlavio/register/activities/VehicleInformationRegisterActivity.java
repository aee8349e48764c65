/*
 * Registration step where the user lists their cars. On start it loads the user's saved cars from
 * the server, caches them through DataRefrences and shows them in a RecyclerView, or shows the add
 * button when there are none. Adding a car opens a dialog with three spinners, filled by separate
 * remote calls for brands, models of the chosen brand, and years. Their listeners write the chosen
 * ids into static fields, which the dialog's save button checks before posting the car. A
 * successful save reloads the list from the server, Finish leads to the home screen, and the
 * toolbar returns to the personal information step.
 */
package com.evlavio.register.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.base.BaseResponse;
import com.evlavio.databinding.ActivityVehicleInformationRegisterBinding;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.network.Callback;
import com.evlavio.profile.connection.RemoteRepoProfile;
import com.evlavio.profile.connection.UserCarModel;
import com.evlavio.profile.connection.UserCarResponse;
import com.evlavio.register.adapters.VehicleInformationAdapter;
import com.evlavio.register.connection.CarBrandResponse;
import com.evlavio.register.connection.CarModelResponse;
import com.evlavio.register.connection.CarYearResponse;
import com.evlavio.register.connection.RemoteRepo;
import com.evlavio.register.models.CarBrandModel;
import com.evlavio.register.models.CarModel;
import com.evlavio.register.models.CarModelModel;
import com.evlavio.register.models.CarYearModel;
import com.evlavio.tools.DataRefrences;
import com.evlavio.tools.Utils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

import retrofit2.Response;

public class VehicleInformationRegisterActivity extends BaseActivity {

    /**
     * Set first in onCreate; every other method reaches the views through it, so nothing may run
     * before setContentView.
     */
    private ActivityVehicleInformationRegisterBinding binding;

    private int numberOfCars = 1;

    /**
     * Static selection state written by the spinner listeners and read by the save button. An id
     * of 0 means the prompt row or no choice, and save rejects it. Being static, it is shared by
     * every dialog and instance and outlives this activity, so addCar clears the ids for each new
     * dialog.
     */
    private static int modelId=0,brandId=0;
    /**
     * Display names of the last pick in each spinner, copied into the CarModel built on save.
     * Unlike the ids, addCar does not clear them, so they can hold a name from an earlier dialog;
     * only the ids decide whether save is allowed.
     */
    private static String brand_,model_ ,year_;


    /**
     * Year id of the current dialog, written by the year spinner listener; 0 means the prompt row
     * or no choice, and save rejects it.
     */
    private static int yearId=0;
    /**
     * Static list refilled by getCarUser: cleared before each request, then filled from the
     * response and handed to DataRefrences.setListCar. Because it is static, it is the same list
     * across instances of this activity.
     */
    private static ArrayList<CarModel>carModels=new ArrayList<>() ;
    Response<UserResponse> response;
    /**
     * One progress dialog shared by the add button and the save request; built in onCreate before
     * onClicks, because the listeners call show and dismiss on it.
     */
    private Dialog progress;
    boolean connect;

    JSONArray jsonArray=new JSONArray();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding and the progress dialog must exist before onClicks wires
        // listeners that use them, and before getCarUser's callback touches the views.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_information_register);
        progress = Utils.ProgressDialog(getContext());
        onClicks();
        checkInternetConnection();
        getCarUser();
        initToolbar();

    }


    /**
     * Only advisory: it sets connect and shows a toast. onCreate still calls getCarUser whatever
     * the result.
     */
    private void checkInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if ((connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
            connect = true;
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            int subtype = info.getSubtype();
            // GPRS, EDGE and 1xRTT are the slow mobile subtypes, so the user is warned that
            // loading may be slow while connect stays true.
            if (subtype == TelephonyManager.NETWORK_TYPE_GPRS || subtype == TelephonyManager.NETWORK_TYPE_EDGE || subtype == TelephonyManager.NETWORK_TYPE_1xRTT)
                Toast.makeText(getApplicationContext(), R.string.Network_weak, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.Check_Internet, Toast.LENGTH_LONG).show();
        }
    }

    private void onClicks() {
        // The first-car button. It shows the progress dialog, but addCar dismisses it at once,
        // before opening the car dialog.
        binding.addCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progress.show();
                addCar();

            }
        });

        // Same dialog as the first-car button, shown without the progress step once a list exists.
        binding.addAnotherCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCar();
            }
        });

        // Either way the toast and the success dialog follow. The branch only decides which
        // buttons show behind the dialog: with no cached cars, the add buttons come back and
        // finish hides.
        binding.finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataRefrences.getListCar(getContext()) != null && DataRefrences.getListCar(getContext()).size()!=0 ) {
                    binding.finish.setVisibility(View.VISIBLE);

                } else {

                    binding.addAnotherCar.setVisibility(View.VISIBLE);
                    binding.finish.setVisibility(View.INVISIBLE);
                    binding.addCar.setVisibility(View.VISIBLE);

                }
                Toast.makeText(VehicleInformationRegisterActivity.this.getContext(),R.string.Cars_Update,Toast.LENGTH_SHORT).show();
                account_created(getContext());

            }
        });
    }

    /**
     * Shown with setCancelable(false), so the only way out is go_home. It starts HomeActivity and
     * dismisses the dialog, but does not finish this activity.
     */
    public void account_created(Context context) {
        final Dialog success_dialog = new Dialog(context);
        success_dialog.setContentView(R.layout.account_created_dialog);
        TextView go_home = (TextView) success_dialog.findViewById(R.id.go_home);
        go_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, HomeActivity.class));
                success_dialog.dismiss();
            }
        });
        // The window is null-checked before resizing. Full width with a transparent background
        // lets the layout's own shape show instead of the default dialog frame.
        Window dalogWindow = success_dialog.getWindow();
        if (dalogWindow != null) {
            dalogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            success_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        success_dialog.setCancelable(false);


        success_dialog.show();
    }

    public static MultipartBody.Part uploadImage1(String path) {
        MultipartBody.Part body = null;
        if (path != null) {
            File file = new File(path);
            RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
            body = MultipartBody.Part.createFormData("prescription_image", file.getName(), reqFile);

        } else {
            Log.e("user photo is", "null");
        }

        return body;
    }



    /**
     * Rebuilds the car list from the server. Each response entry becomes a CarModel with brand
     * name, model name and year text taken from its nested objects. The list is then saved through
     * DataRefrences, and the adapter reads it back from there, not from carModels. It runs on
     * create and after every successful save, so the screen always shows the server's list.
     */
    private void getCarUser() {
         carModels.clear();
        RemoteRepoProfile.GetCarUser(getContext(), new Callback<UserCarResponse>() {
            @Override
            public void onSuccess(UserCarResponse userCarResponses) {

                // A null or empty data list counts as "no cars": add, add-another and finish all
                // show and the list hides. Failures do nothing, leaving the views as they were.
                if(userCarResponses.getData()!=null && userCarResponses.getData().size()!=0) {
                    CarModel car_model;
                    Log.i("car_profile", "onSuccess: " + userCarResponses.getData().size());
                    for (int i = 0; i < userCarResponses.getData().size(); i++) {
                        car_model = new CarModel();
                        Log.i("car_profile", "onSuccess: " + userCarResponses.getData().size());

                        car_model.setBrand(userCarResponses.getData().get(i).getCar_brand().getName_en());
                        car_model.setId(userCarResponses.getData().get(i).getId());
                        car_model.setCarBrand_id(userCarResponses.getData().get(i).getCarBrand_id());
                        car_model.setCarModel_id(userCarResponses.getData().get(i).getCarModel_id());
                        car_model.setMileage(String.valueOf(userCarResponses.getData().get(i).getMileage()));
                        car_model.setModel(userCarResponses.getData().get(i).getCar_model().getModelName_en());
                        car_model.setYear(userCarResponses.getData().get(i).getCar_year().getYear());
                        car_model.setYear_id(userCarResponses.getData().get(i).getYear_id());
                        carModels.add(car_model);

                    }


                    // Saved before the adapter is built because the adapter is given
                    // DataRefrences.getListCar, not carModels itself.
                    DataRefrences.setListCar(carModels, getContext());
                    binding.addCarRecyclerView.setVisibility(View.VISIBLE);
                    binding.addAnotherCar.setVisibility(View.VISIBLE);
                    binding.finish.setVisibility(View.VISIBLE);
                    binding.addCar.setVisibility(View.GONE);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(VehicleInformationRegisterActivity.this.getContext());
                    binding.addCarRecyclerView.setLayoutManager(mLayoutManager);
                    // The adapter also receives the three buttons, so it can switch their
                    // visibility from inside the list.
                    VehicleInformationAdapter vehicleAdapter = new VehicleInformationAdapter(VehicleInformationRegisterActivity.this.getContext(), DataRefrences.getListCar(getContext()), binding.addCarRecyclerView, binding.addCar , binding.addAnotherCar , binding.finish);
                    binding.addCarRecyclerView.setAdapter(vehicleAdapter);

                }
                else{

                    binding.addAnotherCar.setVisibility(View.VISIBLE);
                    binding.finish.setVisibility(View.VISIBLE);
                    binding.addCar.setVisibility(View.VISIBLE);
                    binding.addCarRecyclerView.setVisibility(View.INVISIBLE);

                }

            }



            @Override
            public void onFailed(String error) {

            }
        });
    }



    @Override
    public void onResume() {

        // Rebuilds the list from the cached cars each time the screen returns, for example after
        // coming back from another activity. Any exception while reading the cache or binding the
        // list is ignored, and the screen keeps its current views.
        super.onResume();
        try {

            if(DataRefrences.getListCar(getContext()).size()!=0) {
                binding.addCarRecyclerView.setVisibility(View.VISIBLE);
                binding.addAnotherCar.setVisibility(View.VISIBLE);
                binding.finish.setVisibility(View.VISIBLE);

                binding.addCar.setVisibility(View.GONE);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                binding.addCarRecyclerView.setLayoutManager(mLayoutManager);

                VehicleInformationAdapter vehicleAdapter = new VehicleInformationAdapter(getContext(), DataRefrences.getListCar(getContext()), binding.addCarRecyclerView, binding.addCar , binding.addAnotherCar , binding.finish);
                binding.addCarRecyclerView.setAdapter(vehicleAdapter);

            }
        }catch (Exception ignored){}
    }

    /**
     * No super call, so the system back press does nothing here; leaving goes through the toolbar
     * or the finish dialog.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Opens a new add-car dialog on each call. Each spinner is filled asynchronously, so save can
     * be pressed before the lists arrive; the zero ids then stop it.
     */
    public void addCar(){
        progress.dismiss();
        Dialog dialog=new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_add_car);
        Spinner vehicleBrand=dialog.findViewById(R.id.vehicleBrand);
        Spinner vehicleModel=dialog.findViewById(R.id.vehicleModel);
        Spinner yearSpinner=dialog.findViewById(R.id.yearOfMake);
        EditText mileage=dialog.findViewById(R.id.mileage);
        TextView save=dialog.findViewById(R.id.save);
        // Cleared here so ids picked in a dialog that was closed without saving cannot pass the
        // check in this one.
        modelId=brandId=yearId=0;

        // The brand spinner also drives the model spinner: its listener calls getCarModel whenever
        // the brand changes.
        getCarBrand(getContext(), vehicleBrand, vehicleModel);
        getCarYear(getContext(), yearSpinner);





        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.i("register+car", "onClick: "+DataRefrences.getvechile(getContext()));


                // All three ids must be non-zero and the trimmed mileage non-empty. Example: brand
                // and model picked, year still on its prompt, mileage "15000" gives yearId 0, so
                // the toast shows and nothing is sent.
                if(modelId==0 || brandId==0 || yearId==0 || mileage.getText().toString().trim().isEmpty()){

                    Toast.makeText(getContext(), "please Fill Data !", Toast.LENGTH_SHORT).show();

                }else {
                    CarModel car_model = new CarModel();
                    car_model.setCarBrand_id(brandId);
                    car_model.setCarModel_id(modelId);
                    car_model.setYear_id(yearId);
                    car_model.setBrand(brand_);
                    car_model.setModel(model_);
                    car_model.setYear(year_);
                    car_model.setMileage(mileage.getText().toString().trim());

                    progress.show();
                    // The trimmed mileage text is sent as typed, for example " 15000 " becomes
                    // "15000". On success the dialog closes and getCarUser reloads the list. On
                    // failure the dialog stays open with its choices, so the user can retry after
                    // seeing the server's error.
                    RemoteRepoProfile.addNewCar(getContext(), brandId, modelId, yearId, mileage.getText().toString().trim(), new Callback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            progress.dismiss();
                            dialog.dismiss();
                            getCarUser();

                        }

                        @Override
                        public void onFailed(String error) {
                            progress.dismiss();
                            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();

                        }
                    });

                }

            }
        });
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Cancelable, so tapping outside drops the entry; the next addCar resets the ids anyway.
        dialog.setCancelable(true);

        dialog.show();


    }


    /**
     * Fills the brand spinner from the server, with a prompt row at index 0. Spinner positions
     * therefore match list indexes directly: position 3 is carBrandModels.get(3), the third real
     * brand. The list is final and captured by both the callback and the listener, so the listener
     * reads the same rows the adapter shows.
     */
    private static void getCarBrand(Context context, Spinner spinner, Spinner secondSpinner) {
        final ArrayList<CarBrandModel> carBrandModels = new ArrayList<>();

        RemoteRepo.getAllCarBrand(context, new Callback<CarBrandResponse>() {
            @Override
            public void onSuccess(CarBrandResponse carBrandResponse) {

                // First entry is a placeholder prompt
                CarBrandModel model = new CarBrandModel();
                model.setName_en(context.getResources().getString(R.string.Vehicle_Brand));
                carBrandModels.add(model);
                carBrandModels.addAll(carBrandResponse.getData());

                ArrayAdapter<CarBrandModel> adapter = new ArrayAdapter<CarBrandModel>(context, R.layout.spinner_vehicle_brand_item, carBrandModels) {

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;

                        return view;
                    }
                };
                adapter.setDropDownViewResource(R.layout.spinner_vehicle_brand_item);
                // Apply the adapter to the spinner
                spinner.setAdapter(adapter);
            }

            @Override
            public void onFailed(String error) {

            }
        });

        // The listener is set before the data arrives. Each selection reloads the model spinner
        // for the new brand: the prompt asks for brand id 0 and also clears brandId, while a real
        // brand passes its own id.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    getCarModel(context, secondSpinner, 0);
                     brandId=0;

                } else {
                    brandId=carBrandModels.get(position).getId();
                    brand_ =carBrandModels.get(position).getName_en();
                    getCarModel(context, secondSpinner, brandId);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Each call makes a fresh list and replaces the spinner's listener, so a pending response from
     * an earlier brand fills its own list, not the current one.
     */
    private static void getCarModel(Context context, Spinner spinner, int brand_id) {
        final ArrayList<CarModelModel> carModelModels = new ArrayList<>();
        // No model of this brand is chosen until its list arrives.
        modelId=0;

        RemoteRepo.getAllCarModel(context, brand_id, new Callback<CarModelResponse>() {
            @Override
            public void onSuccess(CarModelResponse carModelResponse) {
                CarModelModel model = new CarModelModel();
                model.setModelName_en(context.getResources().getString(R.string.Vehicle_Model));
                carModelModels.add(model);
                carModelModels.addAll(carModelResponse.getData());

                ArrayAdapter<CarModelModel> adapter = new ArrayAdapter<CarModelModel>(context, R.layout.spinner_vehicle_model_item, carModelModels) {

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;

                        return view;
                    }
                };
                adapter.setDropDownViewResource(R.layout.spinner_vehicle_model_item);
                // Apply the adapter to the spinner
                spinner.setAdapter(adapter);
            }

            @Override
            public void onFailed(String error) {

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the prompt clears only modelId. model_ keeps the last name, but save
                // checks the id. So does a row of the former brand's list, still shown until this
                // one arrives.
                if (position == 0 || position >= carModelModels.size()) {
                  modelId=0;

                } else {
                    modelId=carModelModels.get(position).getId();
                    model_=carModelModels.get(position).getModelName_en();



                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


    /**
     * Same pattern as the brand spinner: a prompt row at index 0, then the server's years, so
     * position n is carYearModels.get(n). The year text is stored in year_ for the saved car
     * alongside yearId.
     */
    private static void getCarYear(Context context, Spinner spinner) {
        final ArrayList<CarYearModel> carYearModels = new ArrayList<>();

        RemoteRepo.getAllCarYear(context, new Callback<CarYearResponse>() {
            @Override
            public void onSuccess(CarYearResponse carYearResponse) {
                CarYearModel model = new CarYearModel();
                model.setYear(context.getString(R.string.year_of_make));
                carYearModels.add(model);
                carYearModels.addAll(carYearResponse.getData());

                ArrayAdapter<CarYearModel> adapter = new ArrayAdapter<CarYearModel>(context, R.layout.spinner_vehicle_year_item, carYearModels) {

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;

                        return view;
                    }
                };
                adapter.setDropDownViewResource(R.layout.spinner_vehicle_year_item);
                // Apply the adapter to the spinner
                spinner.setAdapter(adapter);
            }

            @Override
            public void onFailed(String error) {

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The prompt row clears yearId but leaves year_ as it was; save relies on the id.
                if (position == 0) {
                    yearId=0;

                } else {
                    yearId=carYearModels.get(position).getId();
                    year_=carYearModels.get(position).getYear();


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Styles the shared toolbar as a back control. The label, the arrow and the surrounding layout
     * each open the personal information step. The same intent is built in all three handlers, so
     * a change to its extra must be made in each one.
     */
    private void initToolbar(){
        binding.registerToolbar.baceTextView.setText(R.string.back);
        // The font is loaded from resources at run time; ResourcesCompat returns it for the
        // typeface call that follows.
        Typeface typeface = ResourcesCompat.getFont(this, R.font.seguisb);
        binding.registerToolbar.baceTextView.setTypeface(typeface);
        binding.registerToolbar.baceTextView.setTextColor(getResources().getColor(R.color.white));
        binding.registerToolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arr_left));

        binding.registerToolbar.baceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(VehicleInformationRegisterActivity.this, PersonalinformationRegisterActivity.class);
                intent.putExtra("from_vechile","vechile");
                startActivity(intent);
            }
        });

        binding.registerToolbar.baceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(VehicleInformationRegisterActivity.this, PersonalinformationRegisterActivity.class);
                intent.putExtra("from_vechile","vechile");
                startActivity(intent);
            }
        });

        binding.registerToolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(VehicleInformationRegisterActivity.this, PersonalinformationRegisterActivity.class);
                intent.putExtra("from_vechile","vechile");
                startActivity(intent);
            }
        });
    }

}
