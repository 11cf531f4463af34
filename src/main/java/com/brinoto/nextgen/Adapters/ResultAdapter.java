/*
 * Builds the cards of tracked coin results: each bind fills the risk label, opening time, current,
 * entry and stop prices, works out each target's percentage gain over the entry and counts the
 * achieved targets, then gives the targets to a nested ResultTargetAdapter. Binding also writes
 * back into the models, turning premium off, storing the current-minus-entry price difference and
 * setting each target's percentage and achieved flag. Tapping a card toggles its detail section,
 * and a premium result on a free build opens a dialog leading to NewPremiumActivity. Price parsing
 * sits in try blocks, so malformed text falls back to the raw value, zero or no change.
 */
package com.brinoto.nextgen.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Activities.NewPremiumActivity;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Utils;
import com.brinoto.nextgen.Models.TargetModel;
import com.brinoto.nextgen.Models.TrackedCoinModel;
import com.brinoto.nextgen.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {

    /**
     * These formatters are static and shared by every instance. "0.#####" keeps at most five
     * decimals and drops trailing zeros, for example 0.1234567 becomes "0.12346" and 1.50 becomes
     * "1.5".
     */
    private static final DecimalFormat df2 = new DecimalFormat("0.#####");
    /**
     * "0.##" keeps at most two decimals, for example 25.456 becomes "25.46"; it formats the profit
     * percentages.
     */
    private static final DecimalFormat twoDecimalPointFormatter = new DecimalFormat("0.##");
    /**
     * Keeps at most four decimals, as in 1.23456 becoming "1.2346".
     */
    private static final DecimalFormat threeDecimalPointFormatter = new DecimalFormat("0.####");

    List<TrackedCoinModel> list;
    Context context;
    public ResultAdapter(List<TrackedCoinModel> list, Context context) {
        this.list = list;
        this.context = context;
        // Each new adapter sets English symbols on the shared static formatters, so their output
        // uses '.' as the decimal separator whatever the device locale, and the setting stays on
        // them for every instance.
        df2.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        twoDecimalPointFormatter.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        threeDecimalPointFormatter.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    }

    /**
     * Shows a title-less dialog with a transparent window background so the layout's own shape
     * shows. Its width is six sevenths of the screen width using integer division, for example
     * 1080 pixels gives 925, and its height wraps the content. The no-thanks button only
     * dismisses; the join button starts NewPremiumActivity and then dismisses.
     */
    private void showPremiumDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        int dialogWidth = screenWidth * 6 / 7;
        dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.go_to_premium_dialog_layout);
        dialog.setTitle("");

        TextView joinPremiumBtn = dialog.findViewById(R.id.joinPremiumBtn);
        TextView noThanksBtn = dialog.findViewById(R.id.noThanksBtn);

        noThanksBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        joinPremiumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, NewPremiumActivity.class));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrackedCoinModel model = list.get(position);
        holder.titleText.setText(model.getId());
        Glide.with(context).load(model.getCoinImg()).into(holder.resultImg);
        // The same three exact strings are mapped as in the notification list. Any other value
        // clears the text, so a recycled holder does not keep its previous row's label.
        if (model.getRiskLevel().equals("Low Risk")) {
            holder.riskText.setText(context.getResources().getString(R.string.low_risk));
            holder.riskText.setTextColor(context.getResources().getColor(R.color.green));
        } else if (model.getRiskLevel().equals("Mid Risk")) {
            holder.riskText.setText(context.getResources().getString(R.string.mid_risk));
            holder.riskText.setTextColor(context.getResources().getColor(R.color.yellow));
        } else if (model.getRiskLevel().equals("High Risk")) {
            holder.riskText.setText(context.getResources().getString(R.string.high_risk));
            holder.riskText.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.riskText.setText("");
        }

        // The time text is formatted by Utils.convertDate with a 12-hour pattern without am/pm and
        // shown after the localized "opened at" label and a space.
        String dateInString = model.getTime();
        String convertedDate = Utils.convertDate(dateInString, "MMM-dd,hh:mm");
        holder.dateText.setText(context.getResources().getString(R.string.opened_at)+" "+convertedDate);
        // The listener is replaced on every bind so it captures this row's model and holder. A tap
        // hides an open detail section; otherwise it opens it, except for a premium result on a
        // free build, which shows the premium dialog instead and leaves the section closed.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holder.resultDetailLay.getVisibility() == View.VISIBLE){
                    holder.resultDetailLay.setVisibility(View.GONE);
                }
                else {
                    if(model.isPremium()){
                        if(Constants.isPaidVersion){
                            holder.resultDetailLay.setVisibility(View.VISIBLE);;
                        } else {
                            showPremiumDialog();
                        }
                    } else {
                        holder.resultDetailLay.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Every result is treated as free, so the premium layout is always shown
        model.setPremium(false);
        if(model.isPremium()){
            if(Constants.isPaidVersion){
                holder.nonPremiumLayout.setVisibility(View.GONE);
                holder.premiumLayout.setVisibility(View.VISIBLE);
            } else {
                holder.nonPremiumLayout.setVisibility(View.VISIBLE);
                holder.premiumLayout.setVisibility(View.GONE);
            }
        } else {
            holder.nonPremiumLayout.setVisibility(View.GONE);
            holder.premiumLayout.setVisibility(View.VISIBLE);
        }

        // The current price may use ',' as its decimal separator, for example "0,0523" shows as
        // "0.0523". A value that does not parse is shown as it is.
        try {
            holder.currentPriceResultsCard.setText(context.getResources().getString(R.string.price)+": "+df2.format(Double.parseDouble(model.getCurrentPrice().replace(",","."))));
        } catch (NumberFormatException e){
            holder.currentPriceResultsCard.setText(context.getResources().getString(R.string.price)+": "+model.getCurrentPrice());
        }

        // Shows the entry price with up to five decimals, but "0" when the target list is empty; a
        // parse failure or any other exception, such as one from a null target list, also falls
        // back to "0".
        try {
            holder.scalpValue.setText(context.getResources().getString(R.string.entry)+" "+df2.format(Double.parseDouble(model.getEntryPrice())));
            if(model.getTargets().size() == 0){
                holder.scalpValue.setText(context.getResources().getString(R.string.entry)+" 0");
            } else {
                holder.scalpValue.setText(context.getResources().getString(R.string.entry)+" "+df2.format(Double.parseDouble(model.getEntryPrice())));
            }
        } catch (Exception e){
            holder.scalpValue.setText(context.getResources().getString(R.string.entry)+" 0");
        }

        // A stop value that does not parse shows as "0".
        try {
            holder.stopValue.setText(context.getResources().getString(R.string.stop)+" "+df2.format(Double.parseDouble(model.getStopValue())));
        } catch (Exception e){
            holder.stopValue.setText(context.getResources().getString(R.string.stop)+" 0");
        }

        // An empty current price skips the difference entirely, so the model keeps whatever value
        // it already held.
        if(!model.getCurrentPrice().isEmpty()){
            // This stores the raw difference on the model, for example current "1,25" and entry
            // "1.0" store 0.25. If either price does not parse, nothing is stored.
            try {
                model.setCoinPriceIncreasedOrDecreased(Double.parseDouble(model.getCurrentPrice().replace(",",".")) - Double.parseDouble(model.getEntryPrice()));
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        // These start at no targets and 0 percent and stay so if none is achieved, which also
        // leads to the red downward arrow below.
        String latestTargetText = "0 Targets Achieved";
        double percentageText = 0;
        int targetCount = 0;

        // Targets are walked in list order; each achieved one overwrites the label and percentage,
        // so the card shows the last achieved target and the count of all achieved ones. For
        // example, flags true, true, false give a count of 2 and the second target's label and
        // percentage.
        for(TargetModel targetModel: model.getTargets()){
            try {
                // The percentage is (target - entry) * 100 / entry, for example entry 2.0 and
                // target 2.5 give 0.5 * 100 / 2 = 25. An entry of 0 does not throw; double
                // division yields infinity or NaN, which is stored as is, while a value that does
                // not parse stores 0.
                double targetPrice = Double.parseDouble(targetModel.getValue()) - Double.parseDouble(model.getEntryPrice());
                targetPrice = targetPrice * 100;
                targetPrice = targetPrice / Double.parseDouble(model.getEntryPrice());
                targetModel.setPercentage(targetPrice);
            } catch (Exception f){
                f.printStackTrace();
                targetModel.setPercentage(0);
            }
            if(targetModel.isAchieved()) {
                targetModel.setAchieved(true);
                latestTargetText = targetModel.getTargetName() +" "+ context.getResources().getString(R.string.achieved);
                percentageText = targetModel.getPercentage();
                targetCount +=  1;
            } else {
                targetModel.setAchieved(false);
            }
        }

        // The same percentage feeds both the profit line and the value beside the arrow, each
        // rounded to two decimals.
        holder.coinIncreaseOrDecreasePercentageTrackedCard.setText(context.getResources().getString(R.string.profit)+": "+twoDecimalPointFormatter.format(percentageText)+"%");
        holder.latestTargetAchievedNumberText.setText(latestTargetText);
        holder.profitLossValueTrackedCard.setText(twoDecimalPointFormatter.format(percentageText)+"%");

        // Only a strictly positive percentage is green with an upward arrow; zero and losses share
        // the red downward arrow.
        if(percentageText > 0){
            holder.increaseOrDecreaseArrow.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_arrow_green_upward_24));
            holder.profitLossValueTrackedCard.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.increaseOrDecreaseArrow.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_arrow_downward_red_24));
            holder.profitLossValueTrackedCard.setTextColor(context.getResources().getColor(R.color.red));
        }

        // A new nested adapter and layout manager are made on every bind, and they receive the
        // same target objects whose percentage and achieved flag were just set.
        ResultTargetAdapter adapter = new ResultTargetAdapter(model.getTargets(),context);
        holder.targetRecycler.setAdapter(adapter);
        holder.targetRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The count is turned into text by string concatenation because setText with a bare int
        // would be read as a resource id.
        holder.numberOfTargetAchievedCheckText.setText(targetCount+"");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.results_card,parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the views looked up once per card; the nested targetRecycler lives inside each card
     * and is given a fresh adapter whenever the card is bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText,riskText,dateText,latestTargetAchievedNumberText,numberOfTargetAchievedCheckText,currentPriceResultsCard,scalpValue,stopValue,coinIncreaseOrDecreasePercentageTrackedCard,profitLossValueTrackedCard;
        CardView cardView;
        LinearLayout targetAchievedLay,resultDetailLay,premiumLayout,nonPremiumLayout;
        ImageView resultImg,increaseOrDecreaseArrow;
        RecyclerView targetRecycler;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            latestTargetAchievedNumberText = itemView.findViewById(R.id.targetsAchievedNumberTextTrackedCoinLayout);
            cardView = itemView.findViewById(R.id.cardView);
            coinIncreaseOrDecreasePercentageTrackedCard = itemView.findViewById(R.id.coinIncreaseOrDecreasePercentageTrackedCard);
            titleText = itemView.findViewById(R.id.titleText);
            riskText = itemView.findViewById(R.id.riskText);
            numberOfTargetAchievedCheckText = itemView.findViewById(R.id.numberOfTargetAchievedCheckText);
            currentPriceResultsCard = itemView.findViewById(R.id.currentPriceResultsCard);
            scalpValue = itemView.findViewById(R.id.scalpTextTrackedCard);
            stopValue = itemView.findViewById(R.id.stopTextTrackedCard);
            dateText = itemView.findViewById(R.id.dateText);
            targetAchievedLay = itemView.findViewById(R.id.targetAchievedLay);
            resultDetailLay = itemView.findViewById(R.id.resultDetailLay);
            resultImg = itemView.findViewById(R.id.resultImg);
            targetRecycler = itemView.findViewById(R.id.targetsRecyclerResult);
            profitLossValueTrackedCard = itemView.findViewById(R.id.profitLossValueTrackedCard);
            increaseOrDecreaseArrow = itemView.findViewById(R.id.arrowIncreaseOrDecreaseTrackedCard);
            premiumLayout = itemView.findViewById(R.id.premiumLayout);
            nonPremiumLayout = itemView.findViewById(R.id.nonPremiumLayout);
        }
    }
}
