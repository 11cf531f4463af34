/*
 * Binds a list of TrackedCoinModel entries to signals_card rows in a RecyclerView.
 * onCreateViewHolder inflates a card, and the ViewHolder looks up its views and attaches a click
 * handler once. onBindViewHolder then fills those views from the model at the position: it shows
 * the first target as the entry and the stop value, colours each one green or red, and switches
 * between the signal details and the premium block.
 */
package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Activities.NotificationsActivity;
import com.brinoto.nextgen.Helpers.Utils;
import com.brinoto.nextgen.Models.TrackedCoinModel;
import com.brinoto.nextgen.R;

import java.util.List;

public class SignalsAdapter extends RecyclerView.Adapter<SignalsAdapter.ViewHolder> {
    List<TrackedCoinModel> list;
    Context context;

    public SignalsAdapter(List<TrackedCoinModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrackedCoinModel model = list.get(position);
        holder.titleText.setText(model.getId());
        holder.riskText.setText(model.getRiskLevel());

        if (model.getTargets().size() == 0) {
            // With no targets the entry reads as 0, and this branch sets no text colour on
            // scalpText.
            holder.scalpText.setText(context.getResources().getString(R.string.entry) + " 0");
        } else {
            // The first target is shown as the entry.
            holder.scalpText.setText(context.getResources().getString(R.string.entry) + " " + model.getTargets().get(0).getValue());
            // The first target's value and the stop value are both parsed as doubles here, so each
            // must be numeric text. An entry above the stop is green, for example entry 0.05
            // against stop 0.04, and an equal or lower entry is red.
            if (Double.parseDouble(model.getTargets().get(0).getValue()) > Double.parseDouble(model.getStopValue())) {
                holder.scalpText.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                holder.scalpText.setTextColor(context.getResources().getColor(R.color.red));
            }
        }
        // Stores back into the model the stop value scaled by the profit-or-loss percentage, so 5
        // percent on a stop of 200 gives 5 * 200 / 100 = 10. The stop text is green only when this
        // product is above zero.
        model.setCoinPriceIncreasedOrDecreased((model.getPercentageProfitOrLoss() * Double.parseDouble(model.getStopValue()))/100);
        if (model.getCoinPriceIncreasedOrDecreased() > 0.0) {
            holder.stopText.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.stopText.setTextColor(context.getResources().getColor(R.color.red));
        }
        Log.v("ScalpValue__", "Value;: " + holder.scalpText.getText().toString());
        holder.stopText.setText(context.getResources().getString(R.string.stop) + " " + model.getStopValue());
        String dateeee = Utils.convertDate(model.getTime(), "MMM-dd, hh:mm");
        holder.timeText.setText(dateeee);
        Glide.with(context).load(model.getCoinImg()).into(holder.imageView);
        // Both branches set both layouts, so a recycled holder never keeps the visibility from the
        // row it showed before.
        if(model.isPremium()){
            holder.scalpLay.setVisibility(View.GONE);
            holder.premiumLay.setVisibility(View.VISIBLE);
        }else{
            holder.scalpLay.setVisibility(View.VISIBLE);
            holder.premiumLay.setVisibility(View.GONE);
        }

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.signals_card, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleText;
        TextView scalpText;
        TextView stopText;
        TextView riskText;
        TextView timeText;
        LinearLayout scalpLay;
        RelativeLayout premiumLay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.signalImg);
            titleText = itemView.findViewById(R.id.titleText);
            scalpText = itemView.findViewById(R.id.scalpText);
            stopText = itemView.findViewById(R.id.stopText);
            riskText = itemView.findViewById(R.id.riskText);
            timeText = itemView.findViewById(R.id.dateText);
            scalpLay = itemView.findViewById(R.id.scalpLay);
            // The premium block is the view with id joinPremiumBtn, held as a RelativeLayout, so
            // the card layout must use that type for this id.
            premiumLay = itemView.findViewById(R.id.joinPremiumBtn);
            // The listener is attached once per holder rather than on each bind, and it ignores
            // the position, so every row opens NotificationsActivity.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, NotificationsActivity.class));
                }
            });
        }
    }
}
