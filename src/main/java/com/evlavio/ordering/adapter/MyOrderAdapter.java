/*
 * Shows a user's orders as expandable cards, each with its own nested list of sub-service lines,
 * plus cancel and order-again actions. The constructor reads the app language once and builds one
 * progress dialog. onBindViewHolder fills a card from its OrderModel: it computes the sub-total,
 * tax and VAT and hands a fresh sub-service list to OrderSubServiceAdapter. Cancel goes through
 * CancelOrderDialog, which calls the order repository and, on success, sets the order's status to
 * 4 and redraws the list. Order again stores the order's location, car, sub-service ids and total
 * in preferences before opening SelectDateActivity, and each OrderModel's clicked flag records
 * whether its card body is expanded.
 */
package com.evlavio.ordering.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.base.BaseResponse;
import com.evlavio.network.Callback;
import com.evlavio.ordering.SelectDateActivity;
import com.evlavio.ordering.connection.OrderModel;
import com.evlavio.ordering.connection.OrderSubServiceItemModel;
import com.evlavio.ordering.connection.RemotRepoOrder;
import com.evlavio.tools.DataRefrences;
import com.evlavio.tools.Locale;
import com.evlavio.tools.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The order list passed in is kept by reference, not copied, so the status change made after a
 * cancel is written into the caller's list too.
 */
public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyViewHolder>  {
    private Context context;
   ArrayList<OrderModel>orderModels;
    LinearLayoutManager linearLayoutManager;
    /**
     * One progress dialog is built in the constructor and reused by every cancel request.
     */
    private Dialog progress;
    /**
     * Holds sub-category ids for order again. One list is shared by every row and cleared at the
     * start of each click, so it only ever holds the last clicked order's ids.
     */
    ArrayList<Integer> selectedSubServices = new ArrayList<>();
    /**
     * The language code is read once at construction, and both the price fields and the names
     * chosen in binding follow it, so a later language change is not seen by this adapter.
     */
    String lang;
    public MyOrderAdapter(Context Context, ArrayList<OrderModel> order) {
        this.context = Context;
        orderModels = order;
        lang= Locale.getLanguage(Context);
         progress = Utils.ProgressDialog(context);

    }

    @NonNull
    @Override
    public MyOrderAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_item,viewGroup, false);
        // Each time a holder is inflated, every order's clicked flag is set back to true, marking
        // all cards expanded, so the next arrow tap on any card collapses it.
        for (int l =0;l<orderModels.size();l++){
            orderModels.get(l).setClicked(true);

        }

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyOrderAdapter.MyViewHolder myViewHolder, final int position) {
        // A fresh list is made for each bind and filled below with one display item per order
        // detail. An order with no details gives an empty list and a hidden nested view.
        ArrayList<OrderSubServiceItemModel> mData = new ArrayList<>();

        // Sub-total, tax and VAT come from this order's own line prices, summed as the loop goes,
        // so the last pass writes the full sum. Tax is 10% and VAT is 14%, so a sub price of 200
        // shows "200.00 EGP", 20.00 and 28.00. The labels are only written when the order has
        // details.
        if(orderModels.get(position).getOrder_detail().size()>0) {
            myViewHolder.subservices.setVisibility(View.VISIBLE);
            float subPrice = 0;
            for (int i = 0; i < orderModels.get(position).getOrder_detail().size(); i++) {
                // Each display item gets only the fields for the current language: price and the
                // English name for "en", price_ar and the Arabic name otherwise. The line price
                // comes from the sub-category, while the sub-total sums the order detail's own
                // price.
                OrderSubServiceItemModel orderSubServiceItemModel=new OrderSubServiceItemModel();
                subPrice += orderModels.get(position).getOrder_detail().get(i).getPrice();
                if (lang.equals("en")){
                    myViewHolder.subTotalEt.setText( String.format("%.2f", subPrice)+ " EGP");
                    float taxNum = 10f / 100f * subPrice;
                    myViewHolder.taxEt.setText( String.format("%.2f", taxNum ));
                    float vatNum = ( 14f / 100f ) * subPrice;
                    myViewHolder.vatEt.setText( String.format("%.2f", vatNum ) );
                    orderSubServiceItemModel.setPrice(orderModels.get(position).getOrder_detail().get(i).getServicesub_categorie().getPrice());
                    orderSubServiceItemModel.setSubservice(orderModels.get(position).getOrder_detail().get(i).getServicesub_categorie().getName_en());
                } else{

                    myViewHolder.subTotalEt.setText( String.format("%.2f", subPrice)+ " EGP" );
                    float taxNum = 10f / 100f * subPrice;
                    myViewHolder.taxEt.setText( String.format("%.2f", taxNum ));
                    float vatNum = ( 14f / 100f ) * subPrice;
                    myViewHolder.vatEt.setText( String.format("%.2f", vatNum) );
                    orderSubServiceItemModel.setPrice_ar(orderModels.get(position).getOrder_detail().get(i).getServicesub_categorie().getPrice_ar());
                    orderSubServiceItemModel.setSubservice(orderModels.get(position).getOrder_detail().get(i).getServicesub_categorie().getName_ar());
                }
                mData.add(orderSubServiceItemModel);
            }
        }else {
            myViewHolder.subservices.setVisibility(View.GONE);
        }
        // Each nested RecyclerView needs its own layout manager, because one manager can't be
        // attached to two views, so a new one is made per bind. The field only keeps the latest.
        linearLayoutManager = new LinearLayoutManager(context);
        myViewHolder.subservices.setLayoutManager(linearLayoutManager);
        OrderSubServiceAdapter orderSubServiceAdapter = new OrderSubServiceAdapter(context, mData);
        myViewHolder.subservices.setAdapter(orderSubServiceAdapter);
        myViewHolder.address.setText(orderModels.get(position).getAddress());
        // Only a null note hides both the label and the text. An empty string still shows them.
        if(orderModels.get(position).getNotes()==null) {
            myViewHolder.otherDetails.setVisibility(View.GONE);
            myViewHolder.detalis.setVisibility(View.GONE);
        }else {
            myViewHolder.otherDetails.setVisibility(View.VISIBLE);
            myViewHolder.detalis.setVisibility(View.VISIBLE);
            myViewHolder.detalis.setText(orderModels.get(position).getNotes());
        }
        java.util.Locale current = null;
        String input = orderModels.get(position).getCreated_at();
        // Any non-Latin character means the date was written with Arabic digits
        char chars[] = input.toCharArray();
        boolean isEn =true;
        for ( char c : chars){
            if (Character.UnicodeBlock.of(c)
                    != Character.UnicodeBlock.BASIC_LATIN ){
                isEn =false;
                break;
            }
        }
        // The locale decides which digits SimpleDateFormat reads. Latin-only text is parsed with
        // the English locale and any other text with ar-AE.
        if (isEn){
            current = java.util.Locale.ENGLISH;
        }else {
            current = new java.util.Locale("ar", "AE");
        }
        // "HH" is the 24-hour field (0-23), as the pattern has no AM/PM marker.
        DateFormat input_in_english = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",current);
        // Output uses the device's default locale, so the shown digits follow the phone setting,
        // not the script of the stored string.
        DateFormat output_in_arabic= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault());
        Date date = null;
        try {
            date = input_in_english.parse(input);
            String createDate = output_in_arabic.format(date);
            myViewHolder.date.setText(createDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Request date and time are joined with a space to fit the pattern below, which reads a
        // 12-hour hour ("h") followed by an AM/PM marker ("a").
        String dateForTime=orderModels.get(position).getServiveReqDate()+" "+orderModels.get(position).getServiceReqTime();
        boolean isEn2 =true;
        char chars2[] = dateForTime.toCharArray();

        for ( char c2 : chars2){
            if (Character.UnicodeBlock.of(c2)
                    != Character.UnicodeBlock.BASIC_LATIN ){
                isEn2 =false;
                break;
            }
        }

       java.util.Locale current1 = null;
        try {
            if (isEn2){
                current1 = java.util.Locale.ENGLISH;
            }else {
                current1 = new java.util.Locale("ar", "AE");
            }
            DateFormat input_in_english1 = new SimpleDateFormat("MM/dd/yyyy h:mm a",current1 );
            DateFormat output_in_arabic1= new SimpleDateFormat("MM/dd/yyyy h:mm a", java.util.Locale.getDefault());
            Date date1 = input_in_english1.parse(dateForTime);
            String time = output_in_arabic1.format(date1);
            myViewHolder.time.setText(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // All three fields share one try. A missing category stops the block; the car comes last,
        // so a missing car leaves only the car name unset.
        if(lang.equals("en")){
            try {
                myViewHolder.order.setText(orderModels.get(position).getService_categorie().getServiceName_en());
                myViewHolder.totalPrice.setText(orderModels.get(position).getTotalAmount()+"");
                myViewHolder.carname.setText(orderModels.get(position).getCar().getCar_brand().getName_en() +" "+orderModels.get(position).getCar().getCar_year().getYear());
            } catch (NullPointerException e) {
            }
        }
        else {
            // In Arabic the name and price share one try, and the car name gets its own, so a
            // missing category does not also stop the car name.
            try {
                myViewHolder.order.setText(orderModels.get(position).getService_categorie().getServiceName_ar());
                // Arabic mode shows getTotalAmount_ar, while order again below always stores
                // getTotalAmount.
                myViewHolder.totalPrice.setText(orderModels.get(position).getTotalAmount_ar()+"");
            } catch (Exception e) {
            }

            try {
                myViewHolder.carname.setText(orderModels.get(position).getCar().getCar_brand().getName_ar() +" "+orderModels.get(position).getCar().getCar_year().getYear());
            } catch (Exception e) {
            }

        }
        // The button is reset to visible on every bind because holders are recycled, and only
        // statuses 3 and 4 hide it. A status outside 1 to 4 writes no status text, so the view
        // keeps what it last showed.
        myViewHolder.cancelOrder.setVisibility(View.VISIBLE);
        if (orderModels.get(position).getStatus() == 1) {
            myViewHolder.status.setText(context.getString(R.string.Pending));
        } else if (orderModels.get(position).getStatus() == 2) {
            myViewHolder.status.setText(context.getString(R.string.in_Progress)); }
        else if (orderModels.get(position).getStatus() == 3) {
            myViewHolder.status.setText(context.getString(R.string.Complete));
            myViewHolder.cancelOrder.setVisibility(View.GONE);
        }
        else if (orderModels.get(position).getStatus() == 4) {
            myViewHolder.status.setText(context.getString(R.string.canceled));
            myViewHolder.cancelOrder.setVisibility(View.GONE);
        }
        // The listener keeps the position from this bind. CancelOrderDialog uses it to change that
        // same list entry after a successful cancel.
        myViewHolder.cancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelOrderDialog(orderModels.get(position).getId() ,position);
            }
        });


        myViewHolder.orderAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context , SelectDateActivity.class);
                intent.putExtra("toOrderAgain" ,"orderagain");
                // Clearing first stops ids from an earlier click being stored again.
                selectedSubServices.clear();
                if(orderModels.get(position).getOrder_detail().size()>0) {
                    for (int i = 0; i < orderModels.get(position).getOrder_detail().size(); i++) {
                        selectedSubServices.add(orderModels.get(position).getOrder_detail().get(i).getServicesub_categorie().getId());
                        Log.e("kkkkkkkkk",orderModels.get(position).getOrder_detail().get(i).getServicesub_categorie().getId()+" ");
                    }
                }
                DataRefrences.setAddressOrderAgainLate(context , orderModels.get(position).getUserLocationLatitude());
                DataRefrences.setAddressOrderAgainLang(context , orderModels.get(position).getUserLocationLonitude());
                DataRefrences.setAddressOrderAgain(context , orderModels.get(position).getAddress());
                // The car label is always stored with the English brand name, whatever the
                // language. A missing car stores the empty defaults, not an earlier order's car.
                try {
                    DataRefrences.setCarAgain(context ,orderModels.get(position).getCar().getCar_brand().getName_en()+" "+orderModels.get(position).getCar().getCar_year().getYear());
                }catch (Exception e){ DataRefrences.setCarAgain(context, ""); }
                try {
                    DataRefrences.setCarAgainId(context ,orderModels.get(position).getCar().getId());
                }catch (Exception e){ DataRefrences.setCarAgainId(context, 0); }
                DataRefrences.setArrayPrefsOrderAgain(selectedSubServices , context);
                // The non-Arabic total is stored whatever the language.
                DataRefrences.setTotalPriceOrderAgain(context,(orderModels.get(position).getTotalAmount())+"");
                // All order-again values go to preferences before the activity starts. The intent
                // itself carries only the toOrderAgain extra.
                context.startActivity(intent);
            }
        });
        myViewHolder.arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model's clicked flag, not the view's visibility, decides the toggle. True
                // collapses the body and turns the arrow to 180 degrees. False expands it and sets
                // 360, which draws the same as 0.
                if (orderModels.get(position).isClicked()==true){
                    myViewHolder. constraintLayout.setVisibility(View.GONE);
                    myViewHolder.arrow.setRotation(180);
                    orderModels.get(position).setClicked(false);
                }
                else {
                    myViewHolder. constraintLayout.setVisibility(View.VISIBLE);
                    myViewHolder.arrow.setRotation(360);
                    orderModels.get(position).setClicked(true);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return orderModels.size();
    }

    public class MyViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView date , order , status , cancelOrder , orderAgain  , time , otherDetails ,detalis , totalPrice , carname , subTotalEt ,taxEt , vatEt;
        private ImageView arrow ;
        RecyclerView subservices;
        private ConstraintLayout constraintLayout;
        private TextView address;


        public MyViewHolder(View v) {
            super(v);
            date = v.findViewById(R.id.textView14);
            time = v.findViewById(R.id.textView21);
            order = v.findViewById(R.id.textView12);
            arrow = v.findViewById(R.id.imageView5);
            constraintLayout = v.findViewById(R.id.constraintLayout2);
            arrow.setOnClickListener(this);
            cancelOrder =v.findViewById(R.id.textView37);
            orderAgain = v.findViewById(R.id.textView38);
            address =v.findViewById(R.id.textView19);
            detalis =v.findViewById(R.id.textView36);
            subservices =v.findViewById(R.id.recyclerView);
            status = v.findViewById(R.id.textView17);
            totalPrice = v.findViewById(R.id.textView34);
            carname = v.findViewById(R.id.textView23);
            otherDetails = v.findViewById(R.id.textView35);
            taxEt = v.findViewById(R.id.tax_et);
            vatEt = v.findViewById(R.id.vat_et);
            subTotalEt = v.findViewById(R.id.subTotal_et);

        }

        /**
         * Logs the clicked flag and layout position of the tapped card.
         */
        @Override
        public void onClick(View v) {
            if ( v == arrow ) {
                Log.e("click status" , orderModels.get(getLayoutPosition()).isClicked() +"+"+ getLayoutPosition() );
            }
        }
    }

    /**
     * Shows a confirm dialog for cancelling order id. posion is the list index whose status is set
     * to 4 on success.
     */
    public void CancelOrderDialog(final int id , final int posion) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.order_cancel_dialog);
        TextView yes = dialog.findViewById(R.id.yes);
        TextView no = dialog.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // The shared progress dialog covers the request and is dismissed on both success and
             // failure.
             progress.show();
                RemotRepoOrder.cancelOrder(context, id, new Callback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        progress.dismiss();
                        Toast.makeText(context, R.string.canceled_order, Toast.LENGTH_SHORT).show();
                        // Setting status 4 locally and calling notifyDataSetChanged rebinds the
                        // rows. This card then shows the canceled text and hides its cancel button
                        // without reloading the orders.
                        orderModels.get(posion).setStatus(4);
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                    @Override
                    public void onFailed(String error) {
                        progress.dismiss();
                        // On failure only the progress dialog closes. The confirm dialog stays
                        // open, so the user can try again or tap no.
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // to make transparent background
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside taps don't close it. Only no, or a successful yes, dismisses
        // it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
