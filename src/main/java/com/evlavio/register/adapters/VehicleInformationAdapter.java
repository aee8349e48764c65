/*
 * A RecyclerView adapter lists the user's cars and gives each row an edit and a remove action.
 * Edit opens a dialog whose brand, model and year spinners fill from server lists. Selections land
 * in static fields that the dialog's save handler reads at click time. A mode string from
 * DataRefrences.getvechile decides the path: "register" changes only the list and its stored copy,
 * while other modes also call the server to update or delete. When the last car is removed, the
 * list view is hidden and the three buttons are toggled.
 */
package com.evlavio.register.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.base.BaseResponse;
import com.evlavio.network.Callback;
import com.evlavio.profile.connection.RemoteRepoProfile;
import com.evlavio.register.connection.CarBrandResponse;
import com.evlavio.register.connection.CarModelResponse;
import com.evlavio.register.connection.CarYearResponse;
import com.evlavio.register.connection.RemoteRepo;
import com.evlavio.register.models.CarBrandModel;
import com.evlavio.register.models.CarModel;
import com.evlavio.register.models.CarModelModel;
import com.evlavio.register.models.CarYearModel;
import com.evlavio.tools.DataRefrences;

import java.util.ArrayList;

public class VehicleInformationAdapter extends RecyclerView.Adapter<VehicleInformationAdapter.VehicleInformationHolder> {
    private int numberOfCar;
    private Context context;
    /**
     * Replaced in the constructor by the caller's own list object, so every remove and set below
     * also changes the caller's list.
     */
    ArrayList<CarModel> carModels = new ArrayList<>();
    /**
     * Kept only so the adapter can hide the list once its last car is removed.
     */
    RecyclerView recyclerView;
    /**
     * Toggled together when the list empties: button is shown, and button2 and button3 are hidden.
     */
    Button button, button2, button3;
    // Current selections made in the add/edit dialog spinners
    private static int brandId, typeId, modelId, yearId;
    private static String brand_, type_, model_, year_;

    /**
     * Stores references only. The list is shared with the caller, not copied.
     */
    public VehicleInformationAdapter(Context context, ArrayList<CarModel> carModels, RecyclerView recyclerView, Button button,
                                     Button button2, Button button3) {
        this.context = context;
        this.carModels = carModels;
        this.recyclerView = recyclerView;
        this.button = button;
        this.button2 = button2;
        this.button3 = button3;
    }

    @Override
    public VehicleInformationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view2 = layoutInflater.inflate(R.layout.vehicle_information_item, parent, false);
        return new VehicleInformationHolder(view2);
    }

    @Override
    public void onBindViewHolder(VehicleInformationHolder holder, int position) {
        // Each row shows the mileage, brand, model and year strings stored on the car at this
        // position.
        holder.mileage.setText(carModels.get(position).getMileage());
        holder.brand_et.setText(carModels.get(position).getBrand());
        holder.model_et.setText(carModels.get(position).getModel());
        holder.year_et.setText(carModels.get(position).getYear());
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click listeners capture position at bind time. They stay correct at click
                // time because every change below calls notifyDataSetChanged, which rebinds every
                // holder.
                if (DataRefrences.getvechile(context).equals("register"))
                    addCar(position, carModels.get(position).getCarType_id(), carModels.get(position).getCarBrand_id(),
                            carModels.get(position).getCarModel_id(), carModels.get(position).getYear_id()
                            , carModels.get(position).getBody_id(), holder.mileage.getText().toString());
                else {
                    // Outside register mode, the flag is switched to "profile_edit" before the
                    // dialog opens, so the dialog's save handler takes its server update branch.
                    DataRefrences.setvechile(context, "profile_edit");
                    // The mileage passed in is the row's current text, which prefills the dialog
                    // field.
                    addCar(position, carModels.get(position).getCarType_id(), carModels.get(position).getCarBrand_id(),
                            carModels.get(position).getCarModel_id(), carModels.get(position).getYear_id()
                            , carModels.get(position).getBody_id(), holder.mileage.getText().toString());

                }

            }
        });
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In register mode, removal changes only the local list and stored copy. Otherwise
                // the server delete runs first, and the row's car is dropped only in onSuccess, by
                // itself, since another removal may have moved it by then.
                CarModel car = carModels.get(position);
                // Register mode removes by index, since the list is local and nothing can shift it
                // between the click and this line.
                if (DataRefrences.getvechile(context).equals("register")) {
                    carModels.remove(position);
                    DataRefrences.setListCar(carModels, context);
                    notifyDataSetChanged();
                    // Emptying the list swaps the list view for the button, so the screen has no
                    // blank area.
                    if(carModels.size()==0){
                        recyclerView.setVisibility(View.GONE);
                        button.setVisibility(View.VISIBLE);
                        button2.setVisibility(View.GONE);
                        button3.setVisibility(View.GONE);
                    }
                } else
                    RemoteRepoProfile.DeleteUserCar(context, car.getId(), new Callback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            // Removed by object rather than by index, so a shift in positions
                            // since the click does not remove the wrong car.
                            carModels.remove(car);
                            DataRefrences.setListCar(carModels, context);
                            notifyDataSetChanged();
                            if(carModels.size()==0){
                                recyclerView.setVisibility(View.GONE);
                                button.setVisibility(View.VISIBLE);
                                button2.setVisibility(View.GONE);
                                button3.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailed(String s) {
                            // On failure the list and stored copy stay as they were, and only the
                            // server's message is shown.
                            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                        }
                    });

            }
        });

    }


    @Override
    public int getItemCount() {
        return carModels.size();
    }

    /**
     * Caches the row's views once per holder, so binding only sets their text. The edit action is
     * the row view with id save.
     */
    public class VehicleInformationHolder extends RecyclerView.ViewHolder {
        private TextView type_et;
        TextView remove;
        TextView edit;
        private TextView year_et;
        private TextView brand_et;
        private TextView model_et;
        TextView mileage;

        public VehicleInformationHolder(View itemView) {
            super(itemView);
            remove = itemView.findViewById(R.id.remove);
            edit = itemView.findViewById(R.id.save);
            year_et = (TextView) itemView.findViewById(R.id.yearOfMake_EditText);
            brand_et = (TextView) itemView.findViewById(R.id.vehicleBrand_EditText);
            model_et = (TextView) itemView.findViewById(R.id.vehicleModel_EditText);
            mileage = (TextView) itemView.findViewById(R.id.mileage);
        }
    }

    /**
     * Opens a dialog to edit the car at pos, preselecting its brand, model and year once the lists
     * load. mileageEt prefills the mileage field. carTypeId and body_id are written back
     * unchanged, since the dialog has no control for them.
     */
    public void addCar(int pos, int carTypeId, int brand, int model, int year, int body_id, String mileageEt) {
        // A new dialog and new spinners are built on every call, so no spinner state carries over
        // between edits.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_add_car);
        Spinner vehicleBrand = dialog.findViewById(R.id.vehicleBrand);
        Spinner vehicleModel = dialog.findViewById(R.id.vehicleModel);
        Spinner yearOfMake = dialog.findViewById(R.id.yearOfMake);
        EditText Mileage = dialog.findViewById(R.id.mileage);
        TextView save = dialog.findViewById(R.id.save);
        Mileage.setText(mileageEt);
        // Both loads are asynchronous. Until each response arrives, its spinner has no adapter,
        // and the shared ids keep this car's own, set here, not an earlier dialog's.
        brandId = brand;
        modelId = model;
        yearId = year;
        typeId = carTypeId;
        brand_ = carModels.get(pos).getBrand();
        model_ = carModels.get(pos).getModel();
        year_ = carModels.get(pos).getYear();
        // The brand load also drives the model load: once a brand is selected, its listener
        // fetches that brand's models and preselects model.
        getCarBrand(context, vehicleBrand, vehicleModel, brand, model);
        getCarYear(context, yearOfMake, year);
        // Reads the static ids and names as they are at click time, not as they were when the
        // dialog opened.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three ids must be non-zero and the mileage must be non-blank. For example,
                // leaving the year spinner on its placeholder row sets yearId to 0, so the toast
                // is shown instead of a save.
                if (modelId != 0 && brandId != 0 && yearId != 0 && !Mileage.getText().toString().trim().isEmpty()) {
                    if (DataRefrences.getvechile(context).equals("register")) {
                        CarModel carModel = new CarModel();
                        carModel.setCarBrand_id(brandId);
                        carModel.setCarModel_id(modelId);
                        carModel.setYear_id(yearId);
                        carModel.setCarType_id(typeId);
                        carModel.setBody_id(body_id);
                        carModel.setBrand(brand_);
                        carModel.setModel(model_);
                        carModel.setType(type_);
                        carModel.setYear(year_);
                        carModel.setMileage(Mileage.getText().toString().trim());
                        // The new object has no id set. That matches register mode, where cars
                        // exist only locally.
                        carModels.set(pos, carModel);
                        Log.i("save_data", "onClick: " + carModels.size() + brand_ + model_ + type_ + year_);
                        DataRefrences.setListCar(carModels, context);
                    } else if (DataRefrences.getvechile(context).equals("profile_edit")) {
                        CarModel carModel = new CarModel();
                        // The car as it was before the edit is kept for onFailed to restore.
                        CarModel before = carModels.get(pos);
                        carModel.setId(carModels.get(pos).getId());
                        carModel.setCarBrand_id(brandId);
                        carModel.setCarModel_id(modelId);
                        carModel.setYear_id(yearId);
                        carModel.setCarType_id(typeId);
                        carModel.setBody_id(body_id);
                        carModel.setBrand(brand_);
                        carModel.setModel(model_);
                        carModel.setType(type_);
                        carModel.setYear(year_);
                        carModel.setMileage(Mileage.getText().toString().trim());
                        // The local list and stored copy are replaced before the server replies.
                        // onFailed puts the car as it was back.
                        carModels.set(pos, carModel);
                        Log.i("save_data", "onClick: " + carModels.size() + brand_ + model_ + type_ + year_);
                        DataRefrences.setListCar(carModels, context);
                        // Sends the kept car id, the chosen brand, year and model ids, the trimmed
                        // mileage and the id of the user from DataRefrences.getNewUser.
                        RemoteRepoProfile.updateCar(context, carModels.get(pos).getId(), brandId, yearId, modelId, Mileage.getText().toString().trim(), DataRefrences.getNewUser(context).getId(), new Callback<BaseResponse>() {

                            // Nothing to do here, because the list already holds the edited car.
                            @Override
                            public void onSuccess(BaseResponse baseResponse) {

                            }

                            @Override
                            public void onFailed(String s) {
                                // Restores the old car at the same index and saves the list again,
                                // so the stored copy matches the rows.
                                carModels.set(pos, before);
                                DataRefrences.setListCar(carModels, context);
                                notifyDataSetChanged();
                                Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    // Runs in both modes, so the dialog closes and the rows refresh before any
                    // server reply.
                    dialog.dismiss();
                    notifyDataSetChanged();
                } else
                    Toast.makeText(context, "please Fill Data !", Toast.LENGTH_SHORT).show();
            }
        });
        // Widens the dialog to the full screen width. The transparent background leaves only the
        // layout's own drawing visible.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Cancelling closes the dialog without saving. The static ids keep their last values until
        // the next addCar call resets them.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * A static method, so it writes the shared static selections directly. Index 0 of
     * carBrandModels is a placeholder labelled from resources. Spinner positions therefore match
     * list indexes, and the listener's i reads the same list the adapter shows.
     */
    private static void getCarBrand(Context context, Spinner spinner, Spinner spinner2, int brandId, int modelId) {
        ArrayList<CarBrandModel> carBrandModels = new ArrayList<>();
        // Until this reply arrives, carBrandModels is empty and the spinner has no adapter.
        RemoteRepo.getAllCarBrand(context, new Callback<CarBrandResponse>() {
            @Override
            public void onSuccess(CarBrandResponse carBrandResponse) {
                CarBrandModel carBrandModel = new CarBrandModel();
                carBrandModel.setName_en(context.getResources().getString(R.string.Vehicle_Brand));
                carBrandModels.add(carBrandModel);
                carBrandModels.addAll(carBrandResponse.getData());
                ArrayAdapter<CarBrandModel> dataAdapter = new ArrayAdapter<CarBrandModel>(context,
                        R.layout.spinner_vehicle_brand_item, carBrandModels) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        return view;
                    }
                };
                dataAdapter.setDropDownViewResource(R.layout.spinner_vehicle_brand_item);
                spinner.setAdapter(dataAdapter);
                // Calls setSelection for each brand whose id equals brandId, so when several
                // match, the last match stays selected.
                for (int i = 0; i < carBrandModels.size(); i++) {
                    if (carBrandModels.get(i).getId() == brandId)
                        spinner.setSelection(i);
                }
                Log.e("model_brand_id", "onSuccess: " + modelId + " " + " " + brandId);
            }

            @Override
            public void onFailed(String s) {

            }
        });
        // Set right away, before the list loads. It only reads carBrandModels once rows exist to
        // select.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The placeholder row clears both ids: getCarModel resets modelId to 0 first, and
                // brandId is then set to 0 here.
                if (i == 0) {
                    getCarModel(context, spinner2, 0, 0
                   );
                    VehicleInformationAdapter.brandId = 0;

                } else {
                    VehicleInformationAdapter.brandId = carBrandModels.get(i).getId();
                    VehicleInformationAdapter.brand_ = carBrandModels.get(i).getName_en();
                    // Passes the car's original modelId on every brand change. Returning to the
                    // car's first brand preselects its model again, while another brand usually
                    // has no row with that id.
                    getCarModel(context, spinner2, VehicleInformationAdapter.brandId, modelId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Takes a brand id, fetches that brand's models and preselects the one whose id equals
     * modelId. A placeholder row at index 0 keeps list indexes equal to spinner positions.
     */
    private static void getCarModel(Context context, Spinner spinner, int id, int modelId) {
        ArrayList<CarModelModel> carModelModels = new ArrayList<>();
        // No model of this brand is chosen until its list arrives.
        VehicleInformationAdapter.modelId = 0;

        RemoteRepo.getAllCarModel(context, id, new Callback<CarModelResponse>() {
            @Override
            public void onSuccess(CarModelResponse carModelResponse) {
                CarModelModel carModelModel = new CarModelModel();
                carModelModel.setModelName_en(context.getResources().getString(R.string.Vehicle_Model));
                carModelModels.add(carModelModel);
                // The server rows follow the placeholder, so a server item at list index k shows
                // at spinner position k.
                carModelModels.addAll(carModelResponse.getData());
                ArrayAdapter<CarModelModel> dataAdapter = new ArrayAdapter<CarModelModel>(context,
                        R.layout.spinner_vehicle_brand_item, carModelModels) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        return view;
                    }
                };


                dataAdapter.setDropDownViewResource(R.layout.spinner_vehicle_brand_item);
                spinner.setAdapter(dataAdapter);
                // As with brands, the last row whose id matches modelId is the one left selected.
                for (int i = 0; i < carModelModels.size(); i++) {
                    if (carModelModels.get(i).getId() == modelId) {
                        spinner.setSelection(i);
                    }
                }
                Log.e("model_id", "onSuccess: " + modelId);

            }

            @Override
            public void onFailed(String s) {

            }
        });
        // This replaces the listener from any earlier call, so only the latest model list is read.
        // Until it arrives the former brand's rows are still shown; picking one clears modelId.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The size check covers a selection made while the spinner still shows the former
                // brand's rows but this call's list is still empty or shorter.
                if (i == 0 || i >= carModelModels.size()) {
                    VehicleInformationAdapter.modelId = 0;

                } else {
                    VehicleInformationAdapter.modelId = carModelModels.get(i).getId();
                    VehicleInformationAdapter.model_ = carModelModels.get(i).getModelName_en();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Loads the year list once per dialog, places a placeholder at index 0 and preselects the row
     * whose id equals yearId.
     */
    private static void getCarYear(Context context, Spinner spinner, int yearId) {
        ArrayList<CarYearModel> carYearModels = new ArrayList<>();
        RemoteRepo.getAllCarYear(context, new Callback<CarYearResponse>() {
            @Override
            public void onSuccess(CarYearResponse carYearResponse) {
                CarYearModel carYearModel = new CarYearModel();
                carYearModel.setYear(context.getResources().getString(R.string.year_of_make));
                carYearModels.add(carYearModel);
                carYearModels.addAll(carYearResponse.getData());
                ArrayAdapter<CarYearModel> dataAdapter = new ArrayAdapter<CarYearModel>(context,
                        R.layout.spinner_vehicle_year_item, carYearModels) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        return view;
                    }
                };

                // The drop-down rows use a different layout resource from the closed spinner view.
                dataAdapter.setDropDownViewResource(R.layout.spinner_vehicle_type_item);
                spinner.setAdapter(dataAdapter);
                // If no row matches yearId, the spinner keeps its default position, and yearId
                // keeps the value set in addCar until a selection event changes it.
                for (int i = 0; i < carYearModels.size(); i++) {
                    if (carYearModels.get(i).getId() == yearId)
                        spinner.setSelection(i);
                }
            }

            @Override
            public void onFailed(String s) {
            }
        });
        // Position 0 clears yearId, so save rejects a dialog left on the year placeholder. Any
        // other position stores that row's id and year text.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    VehicleInformationAdapter.yearId = 0;

                } else {
                    VehicleInformationAdapter.yearId = carYearModels.get(i).getId();
                    VehicleInformationAdapter.year_ = carYearModels.get(i).getYear();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });
    }

}
