/*
 * Shows the user's saved cars in a list and lets them add more through a dialog with brand, model
 * and year spinners and a mileage field. On create, getCarUser fetches the cars from the server,
 * rebuilds the static carModels list, stores it through DataRefrences and binds a
 * VehicleInformationAdapter over the stored copy; onResume rebinds from that stored copy. addCar
 * opens the dialog, clears the static ids, and loads brands and years, and picking a brand loads
 * that brand's models. Saving needs all three ids and a mileage; in "register" mode the car is
 * kept locally, otherwise it is sent to the server and the list is fetched again.
 */
package com.evlavio.profile.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlavio.R;
import com.evlavio.base.BaseResponse;
import com.evlavio.databinding.FragmentVehivleInformationProfileBinding;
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

/**
 * The spinner helpers are static and write their picks into the static fields below, which is how
 * a dialog's save handler learns what was chosen.
 */
public class VehicleInformationProfileFragment extends Fragment {
    private FragmentVehivleInformationProfileBinding binding;
    JSONArray jsonArray = new JSONArray();
    /**
     * Shared by every instance of this fragment: getCarUser replaces its content, a register-mode
     * save appends to it, and each time the whole list is then written to DataRefrences.
     */
    private static ArrayList<CarModel> carModels = new ArrayList<>();
    /**
     * These ids are static, so they outlive each dialog and fragment instance; addCar clears them
     * for each new dialog. A value of 0 means no real choice is selected, and save() refuses
     * while any id is 0.
     */
    private static int modelId, yearId, brandId;
    /**
     * Display names of the current picks. addCar does not clear them as it does the ids, so a name
     * only matches this dialog while its id is nonzero.
     */
    private static String model_, year_, brand_;
    private int numberOfCars = 1;
    private boolean connect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here, since the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehivle_information_profile, container, false);

        onClicks();
        // The fetch is asynchronous, so until it answers the views keep their layout defaults or
        // whatever onResume sets.
        getCarUser();
        return binding.getRoot();
    }

    /**
     * Both add buttons open the same dialog. The save button makes no request and only shows a
     * confirmation toast.
     */
    private void onClicks() {
        binding.addCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCar();
            }
        });
        binding.addAnotherCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCar();
            }
        });
        binding.saveCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), R.string.Cars_Update, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static MultipartBody.Part uploadImage1(String userImage) {
        MultipartBody.Part map = null;
        if (userImage != null) {
            File userImageFile = new File(userImage);
            map = MultipartBody.Part.createFormData("prescription_image",
                    userImageFile.getName(),
                    RequestBody.create(MediaType.parse("image/*"), userImageFile));
        } else {
            Log.e("user photo is", "null");
        }
        return map;
    }

    /**
     * Fetches the user's cars, maps each record to a CarModel, then swaps the screen from the
     * single add button to the list with add-another and save buttons.
     */
    private void getCarUser() {
        RemoteRepoProfile.GetCarUser(getContext(), new Callback<UserCarResponse>() {
            @Override
            public void onSuccess(UserCarResponse Data) {
                // The response replaces the list rather than adding to it. A failed request
                // leaves the cars the list had.
                carModels.clear();
                Log.i("alex_profile", "onSuccess: " + Data.getData().size());
                // Brand, model and year names come from nested objects in each record, while the
                // ids are read from the record itself; mileage is turned into a string.
                for (int i = 0; i < Data.getData().size(); i++) {
                    CarModel carModel = new CarModel();
                    Log.i("alex_profile", "onSuccess: " + Data.getData().size());
                    carModel.setBrand(Data.getData().get(i).getCar_brand().getName_en());
                    carModel.setId(Data.getData().get(i).getId());
                    carModel.setCarBrand_id(Data.getData().get(i).getCarBrand_id());
                    carModel.setCarModel_id(Data.getData().get(i).getCarModel_id());
                    carModel.setMileage(String.valueOf(Data.getData().get(i).getMileage()));
                    carModel.setModel(Data.getData().get(i).getCar_model().getModelName_en());
                    carModel.setYear(Data.getData().get(i).getCar_year().getYear());
                    carModel.setYear_id(Data.getData().get(i).getYear_id());
                    carModels.add(carModel);
                }
                // The list is stored first and the adapter is given DataRefrences.getListCar, so
                // the rows shown are the stored copy rather than carModels itself.
                DataRefrences.setListCar(carModels, getContext());
                binding.addCarRecyclerView.setVisibility(View.VISIBLE);
                binding.addAnotherCar.setVisibility(View.VISIBLE);
                binding.saveCar.setVisibility(View.VISIBLE);
                binding.addCar.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                binding.addCarRecyclerView.setLayoutManager(layoutManager);
                VehicleInformationAdapter adapter = new VehicleInformationAdapter(getContext(), DataRefrences.getListCar(getContext()), binding.addCarRecyclerView, binding.addCar, binding.addAnotherCar, binding.saveCar);
                binding.addCarRecyclerView.setAdapter(adapter);

            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Any exception while reading the stored list or binding is caught and dropped, leaving
        // the views as they were.
        try {
            if (DataRefrences.getListCar(getContext()).size() != 0) {
                binding.addCarRecyclerView.setVisibility(View.VISIBLE);
                binding.addAnotherCar.setVisibility(View.VISIBLE);
                binding.saveCar.setVisibility(View.VISIBLE);
                binding.addCar.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                binding.addCarRecyclerView.setLayoutManager(layoutManager);
                VehicleInformationAdapter adapter = new VehicleInformationAdapter(getContext(), DataRefrences.getListCar(getContext()), binding.addCarRecyclerView, binding.addCar, binding.addAnotherCar, binding.saveCar);
                binding.addCarRecyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Each click builds a new dialog with its own spinners, which fill asynchronously as their
     * requests return.
     */
    public void addCar() {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_add_car);
        Spinner vehicleBrand = dialog.findViewById(R.id.vehicleBrand);
        Spinner vehicleModel = dialog.findViewById(R.id.vehicleModel);
        Spinner yearOfMake = dialog.findViewById(R.id.yearOfMake);
        EditText mileage = dialog.findViewById(R.id.mileage);
        TextView save = dialog.findViewById(R.id.save);
        // Clearing here means a pick left over from an earlier dialog cannot pass this dialog's
        // save check.
        modelId = yearId = brandId = 0;

        // Brands and years load side by side. When the brand adapter is set, the spinner selects
        // the hint at position 0, whose listener still requests models with brand id 0.
        getCarBrand(getContext(), vehicleBrand, vehicleModel);
        getCarYear(getContext(), yearOfMake);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("register+alex", "onClick: " + DataRefrences.getvechile(getContext()));
                // Mileage is only checked for being non-blank after trimming; it is passed on as
                // text, not parsed as a number. Example: brand 3, model 12, year 0 is refused
                // because the year is still on its hint.
                if (modelId != 0 && brandId != 0 && yearId != 0 && !mileage.getText().toString().trim().isEmpty()) {
                    // The mode stored in DataRefrences picks the path: "register" keeps the car
                    // only in the local stored list, and any other value sends it to the server.
                    if (DataRefrences.getvechile(getContext()).equals("register")) {
                        CarModel carModel = new CarModel();

                        carModel.setCarBrand_id(brandId);
                        carModel.setCarModel_id(modelId);
                        carModel.setYear_id(yearId);

                        carModel.setBrand(brand_);
                        carModel.setModel(model_);
                        carModel.setYear(year_);
                        carModel.setMileage(mileage.getText().toString().trim());

                        // Appended without checking for duplicates, so saving the same choice
                        // twice lists the car twice.
                        carModels.add(carModel);
                        Log.i("save_data", "onClick: " + carModels.size() + brand_ + model_ + year_ + " " + modelId);

                        DataRefrences.setListCar(carModels, getContext());
                        dialog.dismiss();
                        binding.addCarRecyclerView.setVisibility(View.VISIBLE);
                        binding.addAnotherCar.setVisibility(View.VISIBLE);
                        binding.saveCar.setVisibility(View.VISIBLE);
                        binding.addCar.setVisibility(View.GONE);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        binding.addCarRecyclerView.setLayoutManager(layoutManager);
                        // A new adapter over the just-stored list replaces the old one, so the
                        // added car shows at once.
                        VehicleInformationAdapter adapter = new VehicleInformationAdapter(getContext(), DataRefrences.getListCar(getContext()), binding.addCarRecyclerView, binding.addCar, binding.addAnotherCar, binding.saveCar);
                        binding.addCarRecyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    } else {
                        CarModel carModel = new CarModel();

                        carModel.setCarBrand_id(brandId);
                        carModel.setCarModel_id(modelId);
                        carModel.setYear_id(yearId);

                        carModel.setBrand(brand_);
                        carModel.setModel(model_);
                        carModel.setYear(year_);
                        carModel.setMileage(mileage.getText().toString().trim());
                        // On success the dialog closes and getCarUser reloads the list from the
                        // server, so the new car comes back with the server's own id and names. On
                        // failure the dialog stays open and shows the message.
                        RemoteRepoProfile.addNewCar(getContext(), brandId, modelId, yearId, mileage.getText().toString().trim(), new Callback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                                dialog.dismiss();
                                Utils.ProgressDialog(getContext()).dismiss();
                                getCarUser();
                            }

                            @Override
                            public void onFailed(String msg) {
                                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }


                } else {
                    // Any id still 0 or a blank mileage ends here, and the dialog stays open for
                    // another try.
                    Toast.makeText(getContext(), "please Fill Data !", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Full width, content height and a transparent window background, so only the layout's own
        // background shows; all are set before show().
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Loads brands with the hint entry first, so index 0 of carBrandModels is always the hint and
     * a spinner position equals its list index.
     */
    private static void getCarBrand(Context context, Spinner vehicleBrand, Spinner vehicleModel) {
        ArrayList<CarBrandModel> carBrandModels = new ArrayList<>();
        RemoteRepo.getAllCarBrand(context, new Callback<CarBrandResponse>() {
            @Override
            public void onSuccess(CarBrandResponse Data) {

                // placeholder entry shown as the first spinner item
                CarBrandModel brandHint = new CarBrandModel();
                brandHint.setName_en(context.getResources().getString(R.string.Vehicle_Brand));
                carBrandModels.add(brandHint);
                carBrandModels.addAll(Data.getData());




                // getDropDownView returns the default row unchanged; the cast requires the item
                // layout's root to be a TextView or it throws.
                ArrayAdapter<CarBrandModel> adapter = new ArrayAdapter<CarBrandModel>(context, R.layout.spinner_vehicle_brand_item, carBrandModels) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;

                        return view;
                    }
                };

                adapter.setDropDownViewResource(R.layout.spinner_vehicle_brand_item);
                vehicleBrand.setAdapter(adapter);

            }

            @Override
            public void onFailed(String msg) {

            }
        });
        // The listener is set at once, before the data arrives; it reads the same carBrandModels
        // object that the callback later fills.
        vehicleBrand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {




                // Choosing the hint clears brandId and reloads models for brand id 0, while brand_
                // keeps its last name.
                if (position == 0) {
                    getCarModel(context, vehicleModel, 0);
                    brandId = 0;
                } else {
                    // Example: with brands [hint, A id 5, B id 9], choosing position 2 sets
                    // brandId to 9 and brand_ to B's name, then loads B's models.
                    brandId = carBrandModels.get(position).getId();
                    brand_ = carBrandModels.get(position).getName_en();
                    getCarModel(context, vehicleModel, brandId);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });

    }

    /**
     * Each call makes a new list and a new listener, so a listener only ever reads the list of the
     * brand it was made for.
     */
    private static void getCarModel(Context context, Spinner vehicleModel, int brandId) {
        ArrayList<CarModelModel> carModelModels = new ArrayList<>();
        // No model of this brand is chosen until its list arrives.
        modelId = 0;
        RemoteRepo.getAllCarModel(context, brandId, new Callback<CarModelResponse>() {
            @Override
            public void onSuccess(CarModelResponse Data) {
                CarModelModel modelHint = new CarModelModel();
                modelHint.setModelName_en(context.getResources().getString(R.string.Vehicle_Model));
                carModelModels.add(modelHint);
                carModelModels.addAll(Data.getData());


                // The same pass-through drop-down row as for brands, with the same TextView
                // requirement on the item layout.
                ArrayAdapter<CarModelModel> adapter = new ArrayAdapter<CarModelModel>(context, R.layout.spinner_vehicle_model_item, carModelModels) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        return view;
                    }
                };

                adapter.setDropDownViewResource(R.layout.spinner_vehicle_model_item);
                vehicleModel.setAdapter(adapter);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
        // This listener replaces the one set for the previous brand, so picks are read only from
        // the newest model list.
        vehicleModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {




                // As with brands, position 0 is the hint, so modelId stays 0 until a real model is
                // picked. A row of the former brand's list, still shown until this one arrives,
                // clears it too.
                if (position == 0 || position >= carModelModels.size()) {
                    modelId = 0;
                } else {
                    modelId = carModelModels.get(position).getId();
                    model_ = carModelModels.get(position).getModelName_en();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Years load once per dialog with the same hint-first layout, so position 0 is never a real
     * year.
     */
    private static void getCarYear(Context context, Spinner yearOfMake) {
        ArrayList<CarYearModel> carYearModels = new ArrayList<>();
        RemoteRepo.getAllCarYear(context, new Callback<CarYearResponse>() {
            @Override
            public void onSuccess(CarYearResponse Data) {
                CarYearModel yearHint = new CarYearModel();
                yearHint.setYear(context.getString(R.string.year_of_make));
                carYearModels.add(yearHint);
                carYearModels.addAll(Data.getData());




                ArrayAdapter<CarYearModel> adapter = new ArrayAdapter<CarYearModel>(context, R.layout.spinner_vehicle_year_item, carYearModels) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;

                        return view;
                    }
                };

                adapter.setDropDownViewResource(R.layout.spinner_vehicle_year_item);
                yearOfMake.setAdapter(adapter);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
        yearOfMake.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The hint row keeps yearId at 0 so save refuses until a real year is picked;
                // otherwise position 1 is the first year the server returned, and year_ takes its
                // text.
                if (position == 0) {
                    yearId = 0;
                } else {
                    yearId = carYearModels.get(position).getId();
                    year_ = carYearModels.get(position).getYear();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
