/*
 * Binds offer models into rows that show the creation date, the code, and a description picked by
 * app language. The language is read once in the constructor, so a language change afterwards is
 * only reflected by a new adapter.
 */
package com.evlavio.home.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.home.home.model.GetAllOffersModel;
import com.evlavio.tools.Locale;

import java.util.ArrayList;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.MyViewHolder> {

    private Context context;

    /**
     * The caller's list, held by reference, so changes to it show up in the row count.
     */
    ArrayList<GetAllOffersModel> getAllOffersModels;
    String lang;

    public OffersAdapter(Context context, ArrayList<GetAllOffersModel> getAllOffersModels) {
        this.context = context;
        // Cached once. Every bind compares against this value rather than reading the locale
        // again.
        this.lang = Locale.getLanguage(context);
        this.getAllOffersModels = getAllOffersModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.offers_item, parent, false);
        return new MyViewHolder(v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView date, offer, active, time, code;

        public MyViewHolder(View view) {
            super(view);

            date = view.findViewById(R.id.date11);
            offer = view.findViewById(R.id.offer);
            code = view.findViewById(R.id.code_textView);

        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.date.setText(getAllOffersModels.get(position).getCreated_at());
        holder.code.setText(getAllOffersModels.get(position).getCode());
        // Only an exact "en" picks the English description. Any other value, for example "fr",
        // falls back to the Arabic one.
        if (lang.equals("en")) {
            holder.offer.setText(getAllOffersModels.get(position).getDescription_en());
        } else {
            holder.offer.setText(getAllOffersModels.get(position).getDescription_ar());
        }


    }

    @Override
    public int getItemCount() {
        return getAllOffersModels.size();
    }


}
