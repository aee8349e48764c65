/*
 * Shows the wash services with a price each, keeps the customer's choice and its running subtotal,
 * and persists both through DataRefrences after each change. Rows 0 and 1 are two base services
 * that exclude each other, one of them always chosen, with row 0 preselected on the first bind;
 * rows from 2 on are add-ons toggled one by one. Each change updates the chosen ids, a matching
 * list of order items, the subtotal and each model's selected flag together, then saves the three.
 * The TextView and ImageView passed in belong to the calling screen and are restyled as active on
 * any tap.
 */
package com.evlavio.ordering.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.home.home.model.Item;
import com.evlavio.ordering.connection.ServiceSubCategoriesModel;
import com.evlavio.tools.DataRefrences;
import com.evlavio.tools.Locale;

import java.util.ArrayList;

public class CarWashAdapter extends RecyclerView.Adapter<CarWashAdapter.MyViewHolder> {
    private Context context;
    /**
     * Ids of the chosen services, in the order they were chosen; saved through setArrayPrefs.
     */
    private ArrayList<ServiceSubCategoriesModel> mData ;
    private ArrayList<Integer> num =new ArrayList<>() ;
    /**
     * One order item per entry in num at the same index, because every add and every removal on
     * num is paired with one on items; index-based removal depends on this.
     */
    private ArrayList<Item> items = new ArrayList<>() ;
    /**
     * Running subtotal of the chosen services' getPrice values, saved through setSubPrice.
     */
    private int price = 0;
    /**
     * Next sku number for a new item; it drops by one on each removal, so after adding sku "2" and
     * removing it, the next item again gets "2".
     */
    private int count = 1;
    private TextView textView;
    private ImageView imageView;
    private int selected = 0;
    /**
     * Row positions currently chosen; holding 0 or 1 means a base service is already picked.
     */
    private ArrayList<Integer> ids = new ArrayList<>();


    public CarWashAdapter(Context context, ArrayList<ServiceSubCategoriesModel> mData,TextView textView,ImageView imageView) {
        this.context=context;
        this.mData = mData;
        this.textView=textView;
        this.imageView= imageView;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_wash_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        Log.e("idsbin" , "" + ids);
        Log.e("subCateggg1" , "" + num);
        Log.e("price 1 ", "" + price);

        // Both branches paint from the model's flag; only when neither base service is recorded
        // does the else branch preselect row 0.
        if (ids.contains(1)){
            if (mData.get(position).isSelected()){
                holder.car_con.setBackground(ContextCompat.getDrawable(context, R.drawable.active_text));
            }
            else {
                holder.car_con.setBackground(ContextCompat.getDrawable(context, R.drawable.inactive_text));
            }
        }
        else if (ids.contains(0)){
            if (mData.get(position).isSelected()){
                holder.car_con.setBackground(ContextCompat.getDrawable(context, R.drawable.active_text));
            }
            else {
                holder.car_con.setBackground(ContextCompat.getDrawable(context, R.drawable.inactive_text));
            }

        }
        else {

            // nothing chosen yet: preselect the first service
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setSelected(false);
            }
            ids.add(0);
            mData.get(0).setSelected(true);
            num.add(mData.get(0).getId());
            Item item = new Item();
            // The subtotal is set, not added to, so it becomes the first service's price, e.g.
            // 100, with num holding that id, one item with sku "1" and count moving to 2.
            price =mData.get(0).getPrice();
            item.setPrice(String.valueOf(mData.get(0).getPrice()));
            item.setDescription(mData.get(0).getName_en());
            item.setQty("1");
            item.setSku(String.valueOf(count));
            count++;

            items.add(item);
            DataRefrences.setListOrder(items,context);
            DataRefrences.setArrayPrefs(num, context);
            DataRefrences.setSubPrice(context, price);

            // Each bind paints its own row from the flags just set, so only row 0 shows active.
            if (mData.get(position).isSelected()){
                holder.car_con.setBackground(ContextCompat.getDrawable(context, R.drawable.active_text));
            }
            else {
                holder.car_con.setBackground(ContextCompat.getDrawable(context, R.drawable.inactive_text));
            }

            Log.e("subCateggg2" , "" + num);
            Log.e("price 2", "" + price);
            Log.e("idsbind" , "" + ids);


        }




        // English shows the English name and getPrice with an " EGP " suffix; any other language
        // shows the Arabic name and getPrice_ar with a fixed suffix string.
        if(Locale.getLanguage(context).equals("en")){
            holder.tv_ServiceName.setText(mData.get(position).getName_en());
            holder.getTv_ServicePrice.setText(mData.get(position).getPrice() + " EGP ");

        }else {
            holder.tv_ServiceName.setText(mData.get(position).getName_ar());
            holder.getTv_ServicePrice.setText(mData.get(position).getPrice_ar() + " \u062c\u0646\u064a\u0647 \u0645\u0635\u0631\u0649 " );


        }





        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rows 0 and 1 switch between the two base services; all other rows fall to the
                // add-on branch.
                if (position == 0){
                    textView.setTextColor(Color.parseColor("#FB7B04"));
                    imageView.setImageResource(R.drawable.ic_arrow_right_orange);

                    // Compares the row background's ConstantState with that of a freshly loaded
                    // active_text drawable to tell whether the row is already shown as active;
                    // tapping the active base row changes nothing.
                    if (holder.car_con.getBackground().getConstantState() != context.getResources().getDrawable(R.drawable.active_text).getConstantState()){

                        for (int i = 0; i < ids.size(); i++) {
                            if (ids.get(i) == 1){
                                ids.remove(i);
                            }
                        }

                        // Removes service 1's id and the item at the same index, keeping num and
                        // items aligned.
                        for (int i = 0; i < num.size(); i++) {


                            if (num.get(i) == mData.get(1).getId()) {
                                num.remove(i);
                                items.remove(i);
                                count--;

                            }
                            Log.e( "price -- ", ""+ price);


                        }
                        // Swaps service 1's price for service 0's, e.g. with p0 = 100 and p1 = 150
                        // a subtotal of 150 becomes 150 + 100 - 150 = 100.
                        price = price + mData.get(position).getPrice();
                        price = price - mData.get(1).getPrice();
                        num.add(mData.get(0).getId());
                        ids.add(position);
                        mData.get(0).setSelected(true);
                        mData.get(1).setSelected(false);

                        // The order item always takes the English name, whatever the display
                        // language.
                        Item item = new Item();
                        item.setPrice(String.valueOf(mData.get(position).getPrice()));
                        item.setDescription(mData.get(position).getName_en());
                        item.setQty("1");
                        item.setSku(String.valueOf(count));
                        count++;
                        items.add(item);
                        DataRefrences.setListOrder(items,context);
                        DataRefrences.setArrayPrefs(num, context);
                        DataRefrences.setSubPrice(context, price);

                        holder.car_con.setBackground(ContextCompat.getDrawable(context, R.drawable.active_text));
                        // A full rebind repaints the other base row from its now cleared flag.
                        notifyDataSetChanged();
                        Log.e("subCateggg" , "" + String.valueOf(num));
                        Log.e("price + ", "" + price);
                        Log.e("ids0" , "" + String.valueOf(ids));

                    }








                }
                else if (position == 1){
                    textView.setTextColor(Color.parseColor("#FB7B04"));
                    imageView.setImageResource(R.drawable.ic_arrow_right_orange);

                    if (holder.car_con.getBackground().getConstantState() != context.getResources().getDrawable(R.drawable.active_text).getConstantState()){

                        // Mirror of the row 0 case: a subtotal of 100 with p0 = 100 and p1 = 150
                        // becomes 100 + 150 - 100 = 150.
                        price = price + mData.get(position).getPrice();
                        price =  price - mData.get(0).getPrice();
                        num.add(mData.get(position).getId());
                        mData.get(1).setSelected(true);
                        mData.get(0).setSelected(false);
                        for (int i = 0; i < ids.size(); i++) {
                            if (ids.get(i) == 0){
                                ids.remove(i);
                            }

                        }
                        for (int i = 0; i < num.size(); i++) {
                            if (num.get(i) == mData.get(0).getId()) {
                                num.remove(i);
                                items.remove(i);
                                count--;

                            }
                            Log.e( "price -- ", ""+ price);


                        }



                        Item item = new Item();
                        item.setPrice(String.valueOf(mData.get(position).getPrice()));
                        item.setDescription(mData.get(position).getName_en());
                        item.setQty("1");
                        item.setSku(String.valueOf(count));
                        count++;

                        ids.add(position);
                        items.add(item);
                        DataRefrences.setListOrder(items,context);
                        DataRefrences.setArrayPrefs(num, context);
                        DataRefrences.setSubPrice(context, price);

                        holder.car_con.setBackground(ContextCompat.getDrawable(context, R.drawable.active_text));

                        notifyDataSetChanged();

                        Log.e("subCateggg" , "" + String.valueOf(num));

                        Log.e("price + ", "" + price);
                        Log.e("ids1" , "" + String.valueOf(ids));

                    }


                }
                else {

                    Log.i("background", "onClick: " + holder.car_con.getBackground().getConstantState());
                    Log.i("backgroundccc", "onClick: " + context.getResources().getDrawable(R.drawable.active_text).getConstantState());
                    textView.setTextColor(Color.parseColor("#FB7B04"));
                    imageView.setImageResource(R.drawable.ic_arrow_right_orange);
                    // Add-on rows toggle: an active row is taken out of the choice, an inactive
                    // one is put in.
                    if ( holder.car_con.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.active_text).getConstantState())) {
                        for (int i = 0; i < num.size(); i++) {


                            if (num.get(i) == mData.get(position).getId()) {
                                num.remove(i);
                                items.remove(i);
                                count--;
                                Log.e("subCategg1g" , "" + String.valueOf(num));

                                Log.e( "price - ", ""+ price);
                                // When no ids are left, the caller's indicator goes back to its
                                // inactive styling.
                                if (num.size() == 0){
                                    textView.setTextColor(Color.parseColor("#7D8897"));
                                    imageView.setImageResource(R.drawable.ic_arr_right_gray);
                                }

                            }
                            Log.e( "price -- ", ""+ price);


                        }

                        // Removal takes the add-on's price off, e.g. 130 with a 30 add-on becomes
                        // 100.
                        price =  price - mData.get(position).getPrice();
                        mData.get(position).setSelected(false);
                        for (int i = 0; i < ids.size(); i++) {
                            if (ids.get(i) == position) {
                                ids.remove(i);
                            }
                        }



                        DataRefrences.setListOrder(items,context);
                        DataRefrences.setArrayPrefs(num, context);
                        DataRefrences.setSubPrice(context, price);

                        // Only this row is repainted here, as add-ons do not affect other rows.
                        holder.car_con.setBackgroundResource(R.drawable.inactive_text);

                    }
                    else {
                        // Adding an add-on of 30 to a subtotal of 100 gives 130, with its id,
                        // position, flag and a new item recorded together before saving.
                        price =  price + mData.get(position).getPrice();
                        num.add(mData.get(position).getId());
                        ids.add(position);
                        mData.get(position).setSelected(true);
                        Item item = new Item();
                        item.setPrice(String.valueOf(mData.get(position).getPrice()));
                        item.setDescription(mData.get(position).getName_en());
                        item.setQty("1");
                        item.setSku(String.valueOf(count));
                        count++;
                        items.add(item);
                        DataRefrences.setListOrder(items,context);
                        DataRefrences.setArrayPrefs(num, context);
                        DataRefrences.setSubPrice(context, price);

                        holder.car_con.setBackground(ContextCompat.getDrawable(context, R.drawable.active_text));

                        Log.e("subCateggg" , "" + String.valueOf(num));

                        Log.e("price + ", "" + price);
                        Log.e("ids" , "" + String.valueOf(ids));

                    }
                }




            }
        });


    }




    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_ServiceName;
        private TextView getTv_ServicePrice;
        private ConstraintLayout car_con;


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_ServiceName = itemView.findViewById(R.id.service_textView);
            getTv_ServicePrice = itemView.findViewById(R.id.services_price_textView);
            // This container's background marks the selection and is read back by the tap handlers
            // to decide what a tap does.
            car_con = itemView.findViewById(R.id.car_wash_item);

        }
    }


}
