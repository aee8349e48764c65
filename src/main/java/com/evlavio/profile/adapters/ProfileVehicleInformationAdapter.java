/*
 * Shows a list of cars as rows with brand, model, year and mileage, each with edit and remove
 * actions, and writes the list back through DataRefrences after each change. The mode read from
 * DataRefrences.getvechile decides whether changes stay local ("register") or also go to the
 * server through RemoteRepoProfile. Edit opens a dialog whose three spinners fill from RemoteRepo
 * lists. Their listeners write the chosen ids and names into static fields that the dialog's save
 * button reads, so only one dialog's choices are held at a time. Picking a brand loads that
 * brand's models.
 */
package com.evlavio.profile.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class ProfileVehicleInformationAdapter extends RecyclerView.Adapter<ProfileVehicleInformationAdapter.ProfileVehicleInformationHolder> {

    private int numberOfCar;
    private Context context;
    /**
     * This is the caller's own list, as assigned in the constructor; rows read from it, removals
     * and saves change it in place, and after each change it is stored through
     * DataRefrences.setListCar.
     */
    ArrayList<CarModel> carModels = new ArrayList<>();
    /**
     * These views are touched only when the last car is removed: the list is hidden, button is
     * shown, and button2 and button3 are hidden.
     */
    RecyclerView recyclerView;
    Button button ,button2 , button3;

    public ProfileVehicleInformationAdapter(Context context, int numberOfCar, ArrayList<CarModel> carModels, RecyclerView recyclerView,
                                            Button button ,Button button2 , Button button3) {
        this.context = context;
        this.numberOfCar = numberOfCar;
        this.carModels = carModels;
        this.recyclerView = recyclerView;
        this.button = button;
        this.button2 = button2;
        this.button3 = button3;
    }


    @NonNull
    @Override
    public ProfileVehicleInformationHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.profile_vehicle_item, viewGroup, false);
        return new ProfileVehicleInformationHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull  ProfileVehicleInformationHolder holder, int position) {

        // Rows show the car's stored names and mileage text; the ids behind them are read from
        // carModels only when edit is pressed.
        holder.mileage.setText(carModels.get(position).getMileage());
        holder.brand_et.setText(carModels.get(position).getBrand());
        holder.model_et.setText(carModels.get(position).getModel());
        holder.year_et.setText(carModels.get(position).getYear());

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In "register" mode the dialog saves locally only; in any other mode the flag is
                // first set to "profile_edit", which makes the dialog's save button also send the
                // change to the server. The mileage handed over is the text currently in the row.
                if(DataRefrences.getvechile(context).equals("register")){

                    addCar(position,carModels.get(position).getCarType_id(),carModels.get(position).getCarBrand_id(),carModels.get(position).getCarModel_id(),carModels.get(position).getYear_id(),
                            carModels.get(position).getBody_id(),holder.mileage.getText().toString());
                }
                else {
                    DataRefrences.setvechile(context, "profile_edit");
                    addCar(position, carModels.get(position).getCarType_id(), carModels.get(position).getCarBrand_id(), carModels.get(position).getCarModel_id(), carModels.get(position).getYear_id(),
                            carModels.get(position).getBody_id(), holder.mileage.getText().toString());

                }

            }
        });
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In "register" mode the car is removed from the local list only. Otherwise it is
                // removed only after DeleteUserCar succeeds, by itself, since another removal may
                // have moved it by then. On failure the list is left as it is and the message is
                // shown.
                CarModel car = carModels.get(position);
                if(DataRefrences.getvechile(context).equals("register")){
                    carModels.remove(position);
                    // Storing right after the removal keeps the saved list equal to the one on
                    // screen.
                    DataRefrences.setListCar(carModels, context);
                    notifyDataSetChanged();
                    if(carModels.size() ==0){
                        recyclerView.setVisibility(View.GONE);
                        button.setVisibility(View.VISIBLE);
                        button2.setVisibility(View.GONE);
                        button3.setVisibility(View.GONE);

                    }

                }
                else {
                    // The request is keyed by the car's server id, taken from the car captured
                    // before the call.
                    RemoteRepoProfile.DeleteUserCar(context,car.getId(),new Callback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse object) {
                            carModels.remove(car);
                            DataRefrences.setListCar(carModels, context);
                            notifyDataSetChanged();
                            if(carModels.size() ==0){
                                recyclerView.setVisibility(View.GONE);
                                button.setVisibility(View.VISIBLE);
                                button2.setVisibility(View.GONE);
                                button3.setVisibility(View.GONE);

                            }

                        }

                        @Override
                        public void onFailed(String message) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();


                        }
                    });
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // The count follows carModels, so rows change only once the list changes and
        // notifyDataSetChanged runs.
        return carModels.size();
    }

    /**
     * Looks up each row's views once per inflated row; edit is bound to the view with id save, and
     * mileage is shown in a TextView.
     */
    public class ProfileVehicleInformationHolder extends RecyclerView.ViewHolder {
        private TextView brand_et;
        private TextView model_et;
        private TextView year_et;
        private TextView type_et;
        TextView edit, remove, mileage;


        public ProfileVehicleInformationHolder(@NonNull View itemView) {
            super(itemView);
            remove = itemView.findViewById(R.id.remove);
            edit = itemView.findViewById(R.id.save);
            year_et = itemView.findViewById(R.id.yearOfMake_EditText);
            brand_et = itemView.findViewById(R.id.vehicleBrand_EditText);
            model_et = itemView.findViewById(R.id.vehicleModel_EditText);
            mileage = itemView.findViewById(R.id.mileage);



        }
    }

    /**
     * These static fields hold the spinner choices of the open edit dialog. addCar starts them at
     * the edited car's own, the spinner listeners write them and the save button reads them. An
     * id of 0 means the placeholder row at index 0 is selected.
     */
    private static int brandId, modelId, typeId, yearId;
    /**
     * These are the display names saved with the ids. addCar starts brand_, model_ and year_ from
     * the edited car, and the brand, model and year listeners overwrite them with the chosen row's
     * English name or year text. Being static, they are shared by every instance of this adapter.
     */
    private static String brand_, model_, type_, year_;

    /**
     * Opens an edit dialog for the car at pos. It prefills the mileage and preselects brand, model
     * and year by id once their lists have loaded. carType_id and body_id are copied into the
     * saved item unchanged.
     */
    public void addCar(int pos, int carType_id, int carBrand_id, int carModel_id,
                       int year_id, int body_id, String milage) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_add_car);

        Spinner vehicleBrand = dialog.findViewById(R.id.vehicleBrand);
        Spinner vehicleModel = dialog.findViewById(R.id.vehicleModel);
        Spinner yearOfMake  = dialog.findViewById(R.id.yearOfMake);

        EditText mileageEd = dialog.findViewById(R.id.mileage);
        TextView save = dialog.findViewById(R.id.save);
        // Prefilled, so saving without touching the mileage keeps the row's value.
        mileageEd.setText(milage);

        // Until the lists load, the choices are this car's own, not an earlier dialog's.
        brandId = carBrand_id;
        modelId = carModel_id;
        yearId = year_id;
        typeId = carType_id;
        brand_ = carModels.get(pos).getBrand();
        model_ = carModels.get(pos).getModel();
        year_ = carModels.get(pos).getYear();

        // Both loads are asynchronous and preselect in their onSuccess, while their listeners are
        // set at once. Example: for a car with brand id 5, the brand list arrives and the row
        // whose id is 5 is selected. The listener stores brandId 5 and asks for brand 5's models,
        // and that list preselects the row whose id is carModel_id.
        getCarBrand(context, vehicleBrand, vehicleModel, carBrand_id, carModel_id);
        getCarYear(context, yearOfMake, year_id);

        save.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: leaving the year spinner on its placeholder row sets yearId to
                        // 0, so the toast shows and the dialog stays open; blank or spaces-only
                        // mileage is blocked the same way.
                        if (modelId != 0 && brandId != 0 && yearId != 0 && !mileageEd.getText().toString().trim().isEmpty()) {
                            if(DataRefrences.getvechile(context).equals("register")){

                                // The new item replaces the one at pos. typeId and body_id come
                                // unchanged from the arguments, since no spinner here sets a type
                                // or body. In this mode no server id is copied.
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
                                carModel.setMileage(mileageEd.getText().toString().trim());
                                carModels.set(pos,carModel);
                                Log.i("save_data", "onClick: "+carModels.size()+brand_+model_+type_+year_);

                                DataRefrences.setListCar(carModels, context);
                            }
                            else if(DataRefrences.getvechile(context).equals("profile_edit")){

                                CarModel carModel = new CarModel();
                                CarModel before = carModels.get(pos);
                                // The server id is copied so that updateCar below reads it from
                                // the new item at pos.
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
                                carModel.setMileage(mileageEd.getText().toString().trim());
                                carModels.set(pos,carModel);
                                Log.i("save_data", "onClick: "+carModels.size()+brand_+model_+type_+year_);
                                DataRefrences.setListCar(carModels, context);
                                // The local list is replaced and stored before the server replies.
                                // onSuccess does nothing, and onFailed puts the car as it was back.
                                RemoteRepoProfile.updateCar(context , carModels.get(pos).getId(), brandId, yearId, modelId, mileageEd.getText().toString().trim()
                                        ,DataRefrences.getNewUser(context).getId(), new Callback<BaseResponse>() {
                                            @Override
                                            public void onSuccess(BaseResponse object) {
                                            }

                                            @Override
                                            public void onFailed(String message) {
                                                // The restore is by index, and the list is stored
                                                // and redrawn so the list, the saved copy and the
                                                // rows agree again.
                                                carModels.set(pos, before);
                                                DataRefrences.setListCar(carModels, context);
                                                notifyDataSetChanged();
                                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                                            }
                                        });
                            }

                            // These run right after the request is sent, without waiting for a
                            // reply; in a mode that is neither "register" nor "profile_edit", the
                            // dialog closes with nothing changed.
                            dialog.dismiss();
                            notifyDataSetChanged();

                        } else {
                            Toast.makeText(context, "please Fill Data !", Toast.LENGTH_SHORT).show();

                        }
                    }
                });

        // Sizing is done on the window after setContentView: full width, height fitting the
        // content, and a transparent background so only the layout's own drawing shows.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.show();

    }


    /**
     * Static, so its listeners write the shared static choice fields rather than anything on an
     * adapter instance.
     */
    private static void getCarBrand(Context context, Spinner vehicleBrand, Spinner vehicleModel, int brand_id, int model_id) {

        final ArrayList<CarBrandModel> carBrandModels = new ArrayList<>();
        /*---------------getBrand in spinner------------*/
        RemoteRepo.getAllCarBrand(context, new Callback<CarBrandResponse>() {
            @Override
            public void onSuccess(CarBrandResponse object) {
                // A placeholder built from a string resource goes first, so server brands start at
                // row 1; this is what lets index 0 mean nothing chosen.
                CarBrandModel carB = new CarBrandModel();
                carB.setName_en(context.getResources().getString(R.string.Vehicle_Brand));
                carBrandModels.add(carB);
                carBrandModels.addAll(object.getData());


                // ArrayAdapter shows each item's toString() in the row layout's TextView; the
                // getDropDownView override returns the default view unchanged.
                ArrayAdapter adp2 = new ArrayAdapter(context, R.layout.spinner_vehicle_brand_item, carBrandModels) {
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        return view;
                    }
                };

                // The same item layout serves both the closed spinner and its drop-down.
                adp2.setDropDownViewResource(R.layout.spinner_vehicle_brand_item);
                vehicleBrand.setAdapter(adp2);


                // Selects the row whose id equals brand_id. The loop does not stop at a match, so
                // the last equal row wins; with no match the spinner stays on the placeholder.
                for (int i = 0; i < carBrandModels.size(); i++) {
                    if (carBrandModels.get(i).getId() == brand_id) {
                        vehicleBrand.setSelection(i);
                    }
                }
                Log.e("model_brand_id", "onSuccess: " + model_id + "  " + brand_id);
            }

            // On failure the spinner gets no adapter, so its listener never runs, and brandId and
            // modelId keep the car's own values from addCar.
            @Override
            public void onFailed(String object) {


            }
        });


        // The listener is set before the response arrives. carBrandModels is the list the adapter
        // shows, so index i matches the spinner row once it is filled. Index 0 clears
        // brandId and reloads models for brand 0. Any other index stores the id and English name
        // and loads that brand's models, preselecting model_id.
        vehicleBrand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    getCarModel(context, vehicleModel, 0, 0);
                    brandId = 0;
                } else {
                    brandId = carBrandModels.get(i).getId();
                    brand_=carBrandModels.get(i).getName_en();
                    getCarModel(context, vehicleModel, brandId, model_id);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    private static void getCarModel(Context context, Spinner vehicleModel, int brand_id, int model_id) {

        // A new list is made on each call, and the listener set below is replaced on each call to
        // read this list, so it never indexes a former brand's models.
        final ArrayList<CarModelModel> carModelModels = new ArrayList<>();
        // No model of this brand is chosen until its list arrives.
        modelId = 0;

        RemoteRepo.getAllCarModel(context, brand_id, new Callback<CarModelResponse>() {
            @Override
            public void onSuccess(CarModelResponse object) {
                // As with brands, the placeholder takes row 0 and shifts server models to start at
                // row 1.
                CarModelModel carModel = new CarModelModel();
                carModel.setModelName_en(context.getResources().getString(R.string.Vehicle_Model));
                carModelModels.add(carModel);
                carModelModels.addAll(object.getData());


                ArrayAdapter adp2 = new ArrayAdapter(context, R.layout.spinner_vehicle_brand_item, carModelModels) {
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        return view;
                    }
                };
                adp2.setDropDownViewResource(R.layout.spinner_vehicle_brand_item);
                vehicleModel.setAdapter(adp2);
                // Preselects by id as the brand list does; when the edited car's model is not in
                // this brand's list, row 0 stays and modelId stays 0.
                for (int i = 0; i < carModelModels.size(); i++) {
                    if (carModelModels.get(i).getId() == model_id) {

                        vehicleModel.setSelection(i);
                    }
                }

                Log.e("model_id", "onSuccess: " + model_id);
            }

            // On failure the new list stays empty, so any row chosen on the spinner's old adapter
            // hits the size check, and modelId stays 0 until another brand loads its models.
            @Override
            public void onFailed(String object) {


            }
        });


        // Index 0 resets modelId to 0 but leaves model_ unchanged. Save is still blocked while
        // modelId is 0. So does a row of the former brand's list, still shown until this one
        // arrives.
        vehicleModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0 || i >= carModelModels.size()) {

                    modelId = 0;
                } else {
                    modelId = carModelModels.get(i).getId();
                    model_=carModelModels.get(i).getModelName_en();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }


    private static void getCarYear(Context context, Spinner yearOfMake, int year_id) {

        final ArrayList<CarYearModel> carYearModels = new ArrayList<>();
        RemoteRepo.getAllCarYear(context, new Callback<CarYearResponse>() {
            @Override
            public void onSuccess(CarYearResponse object) {
                // The year list follows the same pattern: the placeholder is at row 0 and server
                // years start at row 1.
                CarYearModel carYearModel = new CarYearModel();
                carYearModel.setYear(context.getResources().getString(R.string.year_of_make));
                carYearModels.add(carYearModel);
                carYearModels.addAll(object.getData());

                ArrayAdapter adp2 = new ArrayAdapter(context, R.layout.spinner_vehicle_year_item, carYearModels) {
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        return view;
                    }
                };

                // The drop-down uses spinner_vehicle_type_item, while the closed spinner uses
                // spinner_vehicle_year_item.
                adp2.setDropDownViewResource(R.layout.spinner_vehicle_type_item);
                yearOfMake.setAdapter(adp2);
                // Selects the row whose id equals year_id, the last match if there are several;
                // with none, the placeholder stays and yearId becomes 0 once the listener runs.
                for (int i = 0; i < carYearModels.size(); i++) {
                    if (carYearModels.get(i).getId() == year_id) {

                        yearOfMake.setSelection(i);
                    }
                }
            }

            // On failure the year spinner gets no adapter, so yearId keeps the car's own value
            // from addCar.
            @Override
            public void onFailed(String object) {


            }
        });

        yearOfMake.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 0 clears yearId but leaves year_ as it was; save is blocked while yearId is
                // 0.
                if (i == 0) {

                    yearId = 0;
                } else {
                    // No size check is needed here: the adapter is set only after carYearModels is
                    // filled, so every row index exists in the list.
                    yearId = carYearModels.get(i).getId();
                    year_=carYearModels.get(i).getYear();


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }
}
