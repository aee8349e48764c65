/*
 * Lists one order's sub-service lines, one row each with a name and a price, from a list the
 * caller builds. MyOrderAdapter creates one of these on every card bind, and the price shown
 * depends on the app language read at each row bind.
 */
package com.evlavio.ordering.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.ordering.connection.OrderSubServiceItemModel;
import com.evlavio.tools.Locale;

import java.util.ArrayList;

public class OrderSubServiceAdapter extends RecyclerView.Adapter<OrderSubServiceAdapter.MyViewHolder> {

    private Context context ;
    private ArrayList<OrderSubServiceItemModel> mData;


    public OrderSubServiceAdapter(Context c, ArrayList<OrderSubServiceItemModel> data) {
        context = c;
        this.mData = data;
    }


    @NonNull
    @Override
    public OrderSubServiceAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_subservice_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.subservice.setText(mData.get(position).getSubservice());
        // The language is read on every bind: "ar" shows price_ar and any other value shows price,
        // so the caller must fill whichever field matches.
        if(Locale.getLanguage(context).equals("ar")){
            holder.amount.setText(mData.get(position).getPrice_ar()+"");
        }
        else {
            holder.amount.setText(mData.get(position).getPrice()+"");
            // Sets the same name again. The name is already set for both languages before the
            // branch.
            holder.subservice.setText(mData.get(position).getSubservice());

        }

    }




    @Override
    public int getItemCount() {

        return mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView subservice , amount;


        public MyViewHolder(View v) {
            super(v);
            subservice = v.findViewById(R.id.textView25);
            amount = v.findViewById(R.id.textView26);
        }
    }

}
