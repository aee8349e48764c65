/*
 * Shows a fixed menu of four service rows whose images and texts are chosen by position alone,
 * with no data list. Row 0 opens OrderingActivity from both its image and its button. The buttons
 * of rows 1 to 3 open ContactUsActivity. Taps on the image are handled by the holder itself and
 * only act for row 0.
 */
package com.evlavio.home.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.home.home.activity.ContactUsActivity;
import com.evlavio.ordering.OrderingActivity;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.MyViewHolder> {

    private Context context;

    public ServiceAdapter(Context context) {
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_item, parent, false);

        // The cast below requires context to be an Activity; any other Context throws
        // ClassCastException when the first row is created.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;



        return new MyViewHolder(v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        TextView service, subservive, contactUs,commingSoon;

        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView6);
            service = view.findViewById(R.id.textView8);
            subservive = view.findViewById(R.id.textView9);
            contactUs = view.findViewById(R.id.textView10);


            // The image listener is attached once per holder, not on each bind, so it decides what
            // to do from the holder's adapter position at tap time.
            imageView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION (-1) while an item is being removed or not
            // yet laid out, so such taps do nothing.
            if (getAdapterPosition() == 0) {
                context.startActivity(new Intent(context, OrderingActivity.class));
            }
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Each branch replaces the image, texts and button listener left by whatever row the
        // recycled holder showed before.
        if (position == 0) {
            holder.imageView.setImageDrawable(context.getDrawable(R.drawable.caraa));
            holder.service.setText(context.getString(R.string.ON_SET));
            holder.subservive.setText(context.getString(R.string.CARWASHING_DETAILING));
            // This overload takes the string resource id directly and resolves it itself.
            holder.contactUs.setText(R.string.order_now);



            holder.contactUs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, OrderingActivity.class));

                }
            });
        }

        else if (position == 1) {
            holder.imageView.setImageDrawable(context.getDrawable(R.drawable.imagehome2));
            // A literal rather than a string resource, so this title is the same in every
            // language.
            holder.service.setText("PDR");
            holder.subservive.setText(context.getString(R.string.PROFESSIONAL_DENT_REPAIR));
            holder.contactUs.setVisibility(View.VISIBLE);


            // Rows 1 to 3 share this action: their button leads to the contact screen, not to
            // ordering.
            holder.contactUs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, ContactUsActivity.class));
                }
            });
        }

        else if (position == 2) {
            holder.imageView.setImageDrawable(context.getDrawable(R.drawable.imagehome3));
            holder.service.setText(context.getString(R.string.CAR_GLASS));
            holder.subservive.setText(context.getString(R.string.REPAIR_REPLACEMENT));
            holder.contactUs.setVisibility(View.VISIBLE);

            holder.contactUs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, ContactUsActivity.class));

                }
            });

        }

        else if (position == 3) {
            holder.imageView.setImageDrawable(context.getDrawable(R.drawable.imagehome4));
            holder.service.setText(context.getString(R.string.ROADSIDE_ASSISTANCE));
            holder.subservive.setText(context.getString(R.string.TOWING));
            holder.contactUs.setVisibility(View.VISIBLE);
            holder.contactUs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, ContactUsActivity.class));

                }
            });
        }

    }

    @Override
    public int getItemCount() {

        // Fixed to match branches 0 to 3. A larger count would bind rows that match no branch and
        // keep a recycled holder's or the layout's default content.
        return 4;


    }


}
