/*
 * Shows trading spot cards in a RecyclerView and lets the current user pin or unpin a spot.
 * Binding formats the entry and stop prices, the risk badge and the date. It also draws a thicker
 * stroke for the coin held in Constants.currentlySelectedCoinInAllSpotsScreen, and hides the entry
 * details and the pin for premium spots unless Constants.isPaidVersion is set. Pinning writes to
 * users/<uid>/trackingCoins/<id> and allSpots/<id>/trackedBy/<uid>, then retints the icon at once.
 * Tapping a card calls SpotClickListener with the row position and rebinds that row.
 */
package com.brinoto.nextgen.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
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
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.SpotClickListener;
import com.brinoto.nextgen.Helpers.SizeUtils;
import com.brinoto.nextgen.Helpers.Utils;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.SpotModel;
import com.brinoto.nextgen.R;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class SpotAdapter extends RecyclerView.Adapter<SpotAdapter.ViewHolder> {
    List<SpotModel> list;
    Context context;
    SpotClickListener spotClickListener;
    /**
     * Keeps at least one integer digit and up to five fractional digits, and drops trailing zeros.
     * For example, 12.50 becomes "12.5" and 0.000123456 becomes "0.00012". The formatter is
     * static, so every adapter instance shares it.
     */
    private static final DecimalFormat df2Value = new DecimalFormat( "0.#####" ); 

    public SpotAdapter(List<SpotModel> list, Context context, SpotClickListener spotClickListener) {
        this.list = list;
        this.spotClickListener=spotClickListener;
        this.context = context;
        // English symbols make the decimal separator "." whatever the device locale. The
        // constructor reapplies this to the shared static formatter each time it runs.
        df2Value.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception during binding is caught and printed, so a malformed model leaves the row
        // partly filled instead of crashing the list.
        try {
        SpotModel model = list.get(position);


            // The spot id is both the displayed name and the key used in the Firebase paths below.
            holder.spotName.setText(model.getId());

            // Whether pin or unpin is attached depends on likedBy at bind time. Yellow marks a
            // spot the user is tracking; grey marks one they are not.
            if (model.getLikedBy().contains(FirebaseAuth.getInstance().getCurrentUser().getUid())){
                holder.pinIcSpotCard.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.yellow)));
                holder.pinIcSpotCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unpinning deletes both the user's trackingCoins entry and the spot's
                        // trackedBy entry, keeping the two paths in step.
                        FirebaseDatabase.getInstance().getReference().child("users")
                                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                .child("trackingCoins").child(model.getId()).removeValue();
                        FirebaseDatabase.getInstance().getReference()
                                .child("allSpots").child(model.getId()).child("trackedBy")
                                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                .removeValue();
                        holder.pinIcSpotCard.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.grey)));

                    }
                });
            }else{
                holder.pinIcSpotCard.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.grey)));

                holder.pinIcSpotCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseDatabase.getInstance().getReference()
                                .child("users").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                .child("trackingCoins").child(model.getId()).setValue(true);
                        // The trackedBy entry stores MainActivity.Token_ID as its value, while the
                        // trackingCoins entry above stores only true.
                        FirebaseDatabase.getInstance().getReference()
                                .child("allSpots").child(model.getId()).child("trackedBy")
                                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                .setValue(MainActivity.Token_ID);

                        holder.pinIcSpotCard.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.yellow)));

                    }
                });
            }

            try {

                // Matches the exact strings "Low Risk", "Mid Risk" and "High Risk", then shows
                // localized text, colour and a rounded background. Any other value clears the
                // badge. If this block throws, for example on a null risk level, the raw value is
                // shown instead.
                if (model.getRiskLevel().equals("Low Risk")) {
                    holder.spotRisk.setText(context.getResources().getString(R.string.low_risk));
                    holder.spotRisk.setTextColor(context.getResources().getColor(R.color.green));
                    holder.spotRisk.setBackground(context.getResources().getDrawable(R.drawable.risk_bg_rounded_low));
                } else if (model.getRiskLevel().equals("Mid Risk")) {
                    holder.spotRisk.setText(context.getResources().getString(R.string.mid_risk));

                    holder.spotRisk.setTextColor(context.getResources().getColor(R.color.yellow));
                    holder.spotRisk.setBackground(context.getResources().getDrawable(R.drawable.risk_bg_rounded_mid));
                } else if (model.getRiskLevel().equals("High Risk")) {
                    holder.spotRisk.setText(context.getResources().getString(R.string.high_risk));

                    holder.spotRisk.setTextColor(context.getResources().getColor(R.color.red));
                    holder.spotRisk.setBackground(context.getResources().getDrawable(R.drawable.risk_bg_rounded_high));
                } else {
                    holder.spotRisk.setText("");
                    holder.spotRisk.setBackground(null);
                }
            }catch (Exception e){
                holder.spotRisk.setText(model.getRiskLevel());

            }


            try {
                // The stop string is parsed as a double and formatted with df2Value after the stop
                // label. A null or non-numeric value falls back to "0".
                holder.stopText.setText(context.getResources().getString(R.string.stop)+" "+df2Value.format(Double.parseDouble(model.getStopValue())));
            }catch (Exception e){
                holder.stopText.setText("0");

            }

            try {

                // Same parsing and fallback as the stop price, using the entry label.
                holder.scalpText.setText(context.getResources().getString(R.string.entry)+" "+df2Value.format(Double.parseDouble(model.getEntryPrice())));


            }catch (Exception e){
                holder.scalpText.setText("0");
            }

            Glide.with(context).load(model.getCoinImg()).into(holder.spotImage);

            try {
                // Formats with "MMM-dd hh:mm a": abbreviated month, day and 12-hour time. On
                // failure the date is blanked and the spot id is logged.
                String date = Utils.convertDate(model.getTime(), "MMM-dd hh:mm a");
                holder.spotDate.setText(date);
            }catch (Exception e){
                holder.spotDate.setText("");
                Log.v("ErrorFinding__","CoinId:: "+model.getId());
            }


            //Card stroke for the selected and unselected coin
            try {
                // The selected coin gets a 2dp stroke converted to pixels. Other cards get the
                // strokeColor colour and a width of 1 pixel, since setStrokeWidth takes pixels.
                if (model.getCoinName().equals(Constants.currentlySelectedCoinInAllSpotsScreen)) {
                    holder.bgCardSpotCard.setStrokeWidth(SizeUtils.INSTANCE.dpToPx(2));

                } else {
                    holder.bgCardSpotCard.setStrokeColor(context.getResources().getColor(R.color.strokeColor));
                    holder.bgCardSpotCard.setStrokeWidth(1);

                }

                // Three cases: a premium spot in the paid version shows the entry layout and the
                // pin; a premium spot in the free version shows the join prompt and hides the pin;
                // a non-premium spot always shows both. Every branch sets all three views because
                // holders are recycled.
                if (model.isPremium()){
                    if (Constants.isPaidVersion) {
                        //Show
                        holder.scalpLay.setVisibility(View.VISIBLE);
                        holder.premiumLay.setVisibility(View.GONE);
                        holder.pinIcSpotCard.setVisibility(View.VISIBLE);
                    }else {
                        //going to hide
                        holder.scalpLay.setVisibility(View.GONE);
                        holder.premiumLay.setVisibility(View.VISIBLE);
                        holder.pinIcSpotCard.setVisibility(View.GONE);
                    }
                }else {
                    holder.scalpLay.setVisibility(View.VISIBLE);
                    holder.premiumLay.setVisibility(View.GONE);
                    holder.pinIcSpotCard.setVisibility(View.VISIBLE);
                }

                // The premium badge depends only on the spot's premium flag, not on whether the
                // version is paid.
                if (model.isPremium()){
                    holder.isPremiumImg.setVisibility(View.VISIBLE);
                }else{
                    holder.isPremiumImg.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After the callback, only this row is rebound; the other visible rows
                        // keep their current stroke until they are bound again.
                        spotClickListener.callBack(position);
                        notifyItemChanged(position);
                    }
                });

            }catch (Exception e){
                e.printStackTrace();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(context).inflate(R.layout.spot_card, parent, false);
        return new ViewHolder(listItem);
    }


    /**
     * Static, so holders keep no reference to the adapter. Every view is looked up once by id when
     * the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pinIcSpotCard, spotImage,isPremiumImg;
        TextView spotName, spotDate, spotRisk, scalpText,stopText;
        LinearLayout scalpLay;
        RelativeLayout premiumLay;
        MaterialCardView bgCardSpotCard;

        public ViewHolder(View v) {
            super(v);
            isPremiumImg =v.findViewById(R.id.isPremiumImg);
            scalpText =v.findViewById(R.id.scalpText);
            spotImage = v.findViewById(R.id.spotImg);
            scalpLay = v.findViewById(R.id.scalpLay);
            premiumLay = v.findViewById(R.id.joinPremiumBtn);
            spotName = v.findViewById(R.id.spotName);
            spotRisk = v.findViewById(R.id.spotRisk);
            bgCardSpotCard=v.findViewById(R.id.bgCardSpotCard);
            spotDate=v.findViewById(R.id.spotDate);
            pinIcSpotCard=v.findViewById(R.id.pinIcSpotCard);
            stopText=v.findViewById(R.id.stopText);

        }
    }
}
