/*
 * Lists notifications in a RecyclerView, styles each row as read or unread from its seen flag, and
 * lets the user mark an unread one as read. Rows are bound from one list that setData appends to.
 * Tapping mark_as_read calls RemotRepo.readNotification, and on success the item's seen flag
 * becomes 1 and the row is restyled. A seen value other than 0 or 1 matches neither styling
 * branch, so that row keeps whatever look its recycled holder last had.
 */
package com.evlavio.home.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.base.BaseResponse;
import com.evlavio.home.home.connection.ObjectDataNotification;
import com.evlavio.home.home.connection.RemotRepo;
import com.evlavio.network.Callback;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    /**
     * Used for resources, toasts and the network call, so it must stay valid for as long as rows
     * can be bound or clicked.
     */
    private Context context;
    /**
     * Held by reference, not copied, so setData's addAll also grows the list the constructor's
     * caller passed in.
     */
    private ArrayList<ObjectDataNotification> notificationModels;

    /**
     * Declares a callback taking an id, but no code in this adapter calls it.
     */
    public interface IMethodCaller {
        void yourDesiredMethod(int id);
    }

    public NotificationAdapter(Context context, ArrayList<ObjectDataNotification> notificationModels) {
        this.context = context;
        this.notificationModels = notificationModels;


    }

    /**
     * Appends rather than replaces: two calls with 10 items each leave 20 rows.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void setData(ArrayList<ObjectDataNotification> objectDataNotification) {
        this.notificationModels.addAll(objectDataNotification);
        notifyDataSetChanged();
    }

    /**
     * Empties the current list first, which is still the caller's list unless it has already been
     * swapped, and then swaps in a fresh list.
     */
    public void clearAll() {

        this.notificationModels.clear();
        // From here on the adapter no longer shares its list with the constructor's caller.
        this.notificationModels = new ArrayList<>();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
        return new MyViewHolder(v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView date, mark_as_read, notification;

        public ConstraintLayout notification_con;
        public View vview;

        public MyViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.date);
            notification = view.findViewById(R.id.notification);
            mark_as_read = view.findViewById(R.id.mark_as_read);
            notification_con = view.findViewById(R.id.notification_con);
            vview = view.findViewById(R.id.view5);

        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        holder.date.setText(notificationModels.get(position).getCreated_at());
        holder.notification.setText(notificationModels.get(position).getBody());

        if (notificationModels.get(position).getSeen() == 1) {
            holder.notification_con.setBackground(context.getResources().getDrawable(R.drawable.curve_lightgray));
            holder.notification.setTextColor(context.getResources().getColor(R.color.light_gray));
            holder.date.setTextColor(context.getResources().getColor(R.color.light_gray));
            holder.mark_as_read.setTextColor(context.getResources().getColor(R.color.blue));
            // INVISIBLE rather than GONE keeps the button's space, so read and unread rows keep
            // the same layout.
            holder.mark_as_read.setVisibility(View.INVISIBLE);


        }

        if (notificationModels.get(position).getSeen() == 0) {
            holder.notification_con.setBackground(context.getResources().getDrawable(R.drawable.curve_darkgray));
            holder.notification.setTextColor(context.getResources().getColor(R.color.black));
            holder.date.setTextColor(context.getResources().getColor(R.color.dark_gray));
            holder.mark_as_read.setTextColor(context.getResources().getColor(R.color.orange));
            // Only the unread branch sets the label text and makes the button visible again after
            // a read row may have hidden it.
            holder.mark_as_read.setText(context.getResources().getString(R.string.mark_as_read));


            holder.mark_as_read.setVisibility(View.VISIBLE);

        }


        // The listener is set on every bind, replacing the one left by the holder's previous row.
        // It checks seen at click time, so tapping after a successful read sends no request.
        holder.mark_as_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notificationModels.get(position).getSeen() == 0) {

                    Log.e("id", " read" + notificationModels.get(position).getSeen());
                    Log.e("noify", " read notify id" + notificationModels.get(position).getId());

                    // The request carries the item's id. The callback runs later, after the holder
                    // may already show another row.
                    RemotRepo.readNotification(context, notificationModels.get(position).getId(), new Callback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            Log.e("notificationread", "notificationModels succueess");
                            // The model is updated before any restyling, so a later rebind of this
                            // position shows the read style even if this holder has moved on.
                            notificationModels.get(position).setSeen(1);

                            // A holder recycled for another row meanwhile keeps that row's look.
                            if (holder.getBindingAdapterPosition() == position) {
                                holder.notification_con.setBackground(context.getResources().getDrawable(R.drawable.curve_lightgray));
                                holder.notification.setTextColor(context.getResources().getColor(R.color.light_gray));
                                holder.date.setTextColor(context.getResources().getColor(R.color.light_gray));
                                holder.mark_as_read.setTextColor(context.getResources().getColor(R.color.blue));
                                holder.mark_as_read.setVisibility(View.INVISIBLE);
                            }


                            notificationModels.get(position).setSeen(1);

                        }

                        @Override
                        public void onFailed(String message) {
                            Log.e("notificationModels", String.valueOf(message));
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    });

                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return notificationModels.size();
    }


}
