/*
 * Shows each of the user's cars as a one-line label made of brand name, model name and year, and
 * highlights one row, the first one until a tap. Binding the highlighted row writes that car's id,
 * body type id and label into DataRefrences, so the stored values follow whichever row is
 * highlighted when it is bound. A tap stores the car id at once, moves the highlight and rebinds
 * every row.
 */
package com.evlavio.ordering.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.profile.connection.UserCarModel;
import com.evlavio.tools.DataRefrences;

import java.util.ArrayList;

public class CarNameAdapter extends RecyclerView.Adapter<CarNameAdapter.MyViewHolder> {
    private ArrayList<UserCarModel> mData;
    private Context context;
    /**
     * Index of the highlighted row; starting at 0 makes the first car the choice before any tap.
     */
    private int selected = 0;

    public CarNameAdapter(Context context, ArrayList<UserCarModel> mData) {
        this.context=context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_name_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.name.setText(mData.get(position).getCar_brand().getName_en()+" "+mData.get(position).getCar_model().getModelName_en()+" "+mData.get(position).getCar_year().getYear());
        if (selected==position){
            holder.name.setBackgroundResource(R.drawable.active_text);
            holder.name.setTextColor(Color.parseColor("#FB7B04"));

            // These writes happen while binding, so they run only when the highlighted row is
            // bound; with the default index the first car is stored without any tap.
            DataRefrences.setCar(context,mData.get(position).getId());
            DataRefrences.setBodyCar(context,mData.get(position).getCar_model().getCar_type().getId());
            DataRefrences.setCarName(context,mData.get(position).getCar_brand().getName_en()+" "+mData.get(position).getCar_model().getModelName_en()+" "+mData.get(position).getCar_year().getYear());

        }else {
            holder.name.setBackgroundResource(R.drawable.inactive_text);
            holder.name.setTextColor(Color.parseColor("#7D8897"));

        }



        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataRefrences.setCar(context,mData.get(position).getId());
                selected = position;
                // Rebinding all rows clears the old highlight and lets the new row store its body
                // type and label during its own bind.
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView name;


        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textView);


        }
    }

}
