/*
 * Lists the user's saved addresses and lets one be picked as the order address. Row 0 is special:
 * it shows the registration address from DataRefrences and its icon opens MapActivity for editing,
 * while other rows show the model's address and their icon deletes it on the server. Tapping a row
 * highlights it and stores its shown address text, longitude and latitude in DataRefrences. The
 * highlighted index is static, so it is shared by every instance of this adapter.
 */
package com.evlavio.ordering.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.base.BaseResponse;
import com.evlavio.network.Callback;
import com.evlavio.ordering.MapActivity;
import com.evlavio.ordering.connection.AddressModel;
import com.evlavio.ordering.connection.RemotRepoOrder;
import com.evlavio.tools.DataRefrences;

import java.util.ArrayList;

public class MyLocationsAdapter extends RecyclerView.Adapter<MyLocationsAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<AddressModel> mData;
    /**
     * Being static, the highlight outlives this adapter and is shared with any other instance; -1
     * means no row is highlighted until a tap.
     */
    private static int selected = -1;

    public MyLocationsAdapter(Context context, ArrayList<AddressModel> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_locations_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        if (selected == position) {
            holder.con.setBackgroundResource(R.drawable.active_text);
            holder.name.setTextColor(Color.parseColor("#FB7B04"));
            holder.address.setTextColor(Color.parseColor("#FB7B04"));
        } else {
            holder.con.setBackgroundResource(R.drawable.inactive_text);
            holder.name.setTextColor(Color.parseColor("#7D8897"));
            holder.address.setTextColor(Color.parseColor("#7D8897"));

        }
        // Row 0's address text comes from the stored registration address, not from mData, and its
        // icon is the edit icon.
        if (position == 0) {
            holder.delete.setImageResource(R.drawable.ic_edit);
            holder.address.setText(DataRefrences.getAddressRegister(context));

        }else {
            holder.name.setText(mData.get(position).getName_en());
            holder.address.setText(mData.get(position).getAddress());

        }
        // Set after the branch for every row, so every row, row 0 included, shows mData's English
        // name.
        holder.name.setText(mData.get(position).getName_en());


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    Intent intent = new Intent(context, MapActivity.class);
                    // The extra "To_Profile" with value "map" is passed to MapActivity for row 0's
                    // edit action.
                    intent.putExtra("To_Profile", "map");
                    context.startActivity(intent);
                } else {
                    // The row leaves the list only after the server confirms the delete. On
                    // failure the server message is shown in a toast. The place is kept, not its
                    // position, as other deletes may land before this reply.
                    final AddressModel place = mData.get(position);
                    RemotRepoOrder.deletedLocation(context, place.getId(), new Callback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            int removed = mData.indexOf(place);
                            // A negative index means the place is already gone from the list, so
                            // nothing is removed and the highlight is not shifted.
                            if (removed < 0) return;
                            mData.remove(removed);
                            // The highlight stays on its address: gone with it, or one row up.
                            if (selected == removed) selected = -1;
                            else if (selected > removed) selected--;
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed(String message) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives instant feedback; the rebind below then repaints every row from the new
                // index.
                holder.con.setBackground(ContextCompat.getDrawable(context, R.drawable.active_text));




                selected = position;
              // The stored address is the text shown in the row, so for row 0 it is the
              // registration address, while longitude and latitude below come from mData in every
              // case.
              DataRefrences.setAddressOrder(context, holder.address.getText().toString());
                DataRefrences.setAddressOrderLang(context,mData.get(position).getLongitude());
                DataRefrences.setAddressOrderLate(context,mData.get(position).getLatitude());
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView address;
        private ImageView delete;
        private ConstraintLayout con;


        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textView40);
            address = itemView.findViewById(R.id.addrees_textView);
            delete = itemView.findViewById(R.id.clear_imageView);
            con = itemView.findViewById(R.id.myLoc_constrain);


        }
    }

}
