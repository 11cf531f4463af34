/*
 * Binds tracked coins into cards showing name, image, risk label, entry, stop and current price,
 * percent change, absolute profit or loss, and a nested list of targets. Each target's percentage
 * is computed here relative to the entry price. The nested list is then handed to a
 * TargetsAdapter. The track button toggles entries in the Firebase Realtime Database under
 * users/<uid>/trackingCoins and allSpots/<id>/trackedBy. It also keeps the model's likedBy list in
 * step with those entries. Premium coins show their details only when Constants.isPaidVersion is
 * set; otherwise a button opens a dialog leading to NewPremiumActivity. Detail clicks and
 * untracking are reported to the TrackedCoinClickListener with the position read at click time.
 */
package com.brinoto.nextgen.Adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Activities.NewPremiumActivity;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.TrackedCoinClickListener;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.TargetModel;
import com.brinoto.nextgen.Models.TrackedCoinModel;
import com.brinoto.nextgen.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class TermsAdapter extends RecyclerView.Adapter<TermsAdapter.ViewHolder> {
    List<TrackedCoinModel> list;
    Context context;
    TrackedCoinClickListener trackedCoinClickListener;
    /**
     * Up to five fraction digits for the entry, stop and current price texts.
     */
    private static final DecimalFormat df2 = new DecimalFormat("0.#####");

    /**
     * Percent change with at most two fraction digits, e.g. 12.3456 becomes "12.35".
     */
    private static final DecimalFormat twoDecimalPointFormatter = new DecimalFormat("0.##");
    /**
     * Despite its name this pattern keeps up to five fraction digits; it formats the absolute
     * price difference.
     */
    private static final DecimalFormat threeDecimalPointFormatter = new DecimalFormat("0.#####");


    public TermsAdapter(List<TrackedCoinModel> list, Context context, TrackedCoinClickListener trackedCoinClickListener) {
        this.list = list;
        this.context = context;
        this.trackedCoinClickListener = trackedCoinClickListener;
        // The three formatters are static, so this English symbol setting applies to every
        // instance and fixes the decimal separator as a dot.
        df2.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        twoDecimalPointFormatter.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        threeDecimalPointFormatter.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    }

    /**
     * Caches every view a tracked-coin card uses so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView coinImage;
        TextView coinName, coinIncreaseOrDecreasePercentageTrackedCard, riskLevel, scalpValue, stopValue, detailsBtnTrackedCard,
                profitLossValueTrackedCard, trackBtn, currentPriceValueTrackedCoin, targetsAchievedNumberTextTrackedCoinLayout;
        ImageView increaseOrDecreaseArrow;
        RecyclerView targetRecycler;
        LinearLayout detailsLayoutTrackedCard;
        CardView bgCard;
        RelativeLayout joinPremiumBtn, trackingLayoutTrackedCoinLayout;

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bgCard = itemView.findViewById(R.id.bgCard);
            coinImage = itemView.findViewById(R.id.coinImageTrackedCard);
            coinName = itemView.findViewById(R.id.coinNameTrackedCard);
            coinIncreaseOrDecreasePercentageTrackedCard = itemView.findViewById(R.id.coinIncreaseOrDecreasePercentageTrackedCard);
            riskLevel = itemView.findViewById(R.id.coinRiskLevelTrackedCard);
            currentPriceValueTrackedCoin = itemView.findViewById(R.id.currentPriceValueTrackedCoin);
            scalpValue = itemView.findViewById(R.id.scalpTextTrackedCard);
            targetsAchievedNumberTextTrackedCoinLayout = itemView.findViewById(R.id.targetsAchievedNumberTextTrackedCoinLayout);

            stopValue = itemView.findViewById(R.id.stopTextTrackedCard);
            detailsBtnTrackedCard = itemView.findViewById(R.id.detailsBtnTrackedCard);
            profitLossValueTrackedCard = itemView.findViewById(R.id.profitLossValueTrackedCard);
            increaseOrDecreaseArrow = itemView.findViewById(R.id.arrowIncreaseOrDecreaseTrackedCard);
            detailsLayoutTrackedCard = itemView.findViewById(R.id.detailsLayoutTrackedCard);
            joinPremiumBtn = itemView.findViewById(R.id.joinPremiumBtn);
            trackingLayoutTrackedCoinLayout = itemView.findViewById(R.id.trackingLayoutTrackedCoinLayout);
            trackBtn = itemView.findViewById(R.id.trackBtnTrackedCard);
            targetRecycler = itemView.findViewById(R.id.targetsRecyclerTrackedCard);
        }
    }


    /**
     * Builds a titleless dialog at six sevenths of the screen width with a transparent window
     * background. For example, 1080 px wide gives 6*1080/7 = 925 px with integer division.
     */
    private void showPremiumDialog() {
        final Dialog dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        dialog.getWindow().setLayout(6 * width / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The two buttons are looked up only after the content view is set, since before that the
        // dialog has no such views.
        dialog.setContentView(R.layout.go_to_premium_dialog_layout);
        dialog.setTitle("");

        TextView joinPremium = dialog.findViewById(R.id.joinPremiumBtn);
        TextView cancel = dialog.findViewById(R.id.noThanksBtn);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        joinPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the premium screen, then closes the dialog.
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

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The position passed here is used only to fetch the model; click handlers read
        // holder.getAdapterPosition() when they run.
        final TrackedCoinModel model = list.get(position);
        holder.coinName.setText(model.getId());
        // Glide loads the image asynchronously into the circular view.
        Glide.with(context).load(model.getCoinImg()).into(holder.coinImage);

        // Only these three exact strings change riskLevel. Any other value clears the text, so
        // a recycled view does not keep its previous row's label.
        if (model.getRiskLevel().equals("Low Risk")) {
            holder.riskLevel.setText(context.getResources().getString(R.string.low_risk));
            holder.riskLevel.setTextColor(context.getResources().getColor(R.color.green));

        } else if (model.getRiskLevel().equals("Mid Risk")) {
            holder.riskLevel.setText(context.getResources().getString(R.string.mid_risk));
            holder.riskLevel.setTextColor(context.getResources().getColor(R.color.yellow));

        } else if (model.getRiskLevel().equals("High Risk")) {
            holder.riskLevel.setText(context.getResources().getString(R.string.high_risk));
            holder.riskLevel.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.riskLevel.setText("");
        }

        // These parses require numeric strings for the entry and stop prices. An empty current
        // price is not parsed.
        holder.scalpValue.setText(context.getResources().getString(R.string.entry) + ": " + df2.format(Double.parseDouble(model.getEntryPrice())));
        holder.stopValue.setText(context.getResources().getString(R.string.stop) + " " + df2.format(Double.parseDouble(model.getStopValue())));
        // With an empty current price the text becomes the label followed by nothing.
        holder.currentPriceValueTrackedCoin.setText(context.getResources().getString(R.string.price) + ": " + (model.getCurrentPrice().isEmpty() ? "" : df2.format(Double.parseDouble(model.getCurrentPrice()))));


        // Percent change from entry, e.g. entry 100 and current 112.5 give 12.5 * 100 / 100 =
        // 12.5, shown as "12.5%" in green. Zero or a drop is shown in red.
        if (!model.getCurrentPrice().isEmpty()) {
            double perc = (Double.valueOf(model.getCurrentPrice()) - Double.valueOf(model.getEntryPrice())) * 100 / Double.valueOf(model.getEntryPrice());
            if (perc > 0) {
                holder.coinIncreaseOrDecreasePercentageTrackedCard.setText(twoDecimalPointFormatter.format(perc) + "%");
                holder.coinIncreaseOrDecreasePercentageTrackedCard.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                holder.coinIncreaseOrDecreasePercentageTrackedCard.setText(twoDecimalPointFormatter.format(perc) + "%");
                holder.coinIncreaseOrDecreasePercentageTrackedCard.setTextColor(context.getResources().getColor(R.color.red));
            }
        }

        if (!model.getCurrentPrice().isEmpty()) {
            // Absolute change, e.g. 112.5 - 100 = 12.5. It is stored on the model because the
            // arrow and colour below read it from there.
            double priceIncreaseOrDecrease = (Double.parseDouble(model.getCurrentPrice()) - Double.parseDouble(model.getEntryPrice()));
            holder.profitLossValueTrackedCard.setText(threeDecimalPointFormatter.format(priceIncreaseOrDecrease));
            model.setCoinPriceIncreasedOrDecreased(priceIncreaseOrDecrease);
        } else {
            holder.coinIncreaseOrDecreasePercentageTrackedCard.setText("");
            holder.profitLossValueTrackedCard.setText("");
        }

        // A difference of exactly zero gets the red downward arrow.
        if (model.getCoinPriceIncreasedOrDecreased() > 0) {
            holder.increaseOrDecreaseArrow.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_arrow_green_upward_24));
            holder.profitLossValueTrackedCard.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.increaseOrDecreaseArrow.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_arrow_downward_red_24));
            holder.profitLossValueTrackedCard.setTextColor(context.getResources().getColor(R.color.red));
        }

        holder.detailsBtnTrackedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The position is read at click time, so it reflects moves since binding;
                    // exceptions from the listener are caught and printed.
                    trackedCoinClickListener.callBack(holder.getAdapterPosition(), TrackedCoinClickListener.TypeOfClick.DETAILS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Counts achieved targets for the summary text and sets each target's percentage against
        // the entry price. For example, target 120 with entry 100 gives 20.0. If either string
        // fails to parse, the target gets 0.0, which TargetsAdapter shows as "0%" in red.
        int achievedTargets = 0;
        for (TargetModel targetModel : model.getTargets()) {
            if (targetModel.isAchieved()) {
                targetModel.setAchieved(true);
                achievedTargets++;
            } else {
                targetModel.setAchieved(false);
            }

            try {
                targetModel.setPercentage(((Double.parseDouble(targetModel.getValue()) - Double.parseDouble(model.getEntryPrice())) * 100) / Double.parseDouble(model.getEntryPrice()));
            } catch (Exception e) {
                e.printStackTrace();
                targetModel.setPercentage(0.0);
            }

        }

        // A new nested adapter is created on every bind over the model's own target list, so it
        // shows the percentages just set.
        TargetsAdapter itemAdapter = new TargetsAdapter(model.getTargets(), context);
        holder.targetRecycler.setAdapter(itemAdapter);
        holder.targetRecycler.setLayoutManager(new LinearLayoutManager(context));


        // Collapsing the tracking layout is always allowed. Expanding it is allowed for
        // non-premium coins, and for premium coins only in the paid version.
        holder.bgCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.trackingLayoutTrackedCoinLayout.getVisibility() == View.VISIBLE) {
                    holder.trackingLayoutTrackedCoinLayout.setVisibility(View.GONE);
                } else {
                    if (model.isPremium()) {
                        if (Constants.isPaidVersion) {
                            holder.trackingLayoutTrackedCoinLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.trackingLayoutTrackedCoinLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // For example, two achieved targets give "2 " followed by the localized targets-achieved
        // string.
        holder.targetsAchievedNumberTextTrackedCoinLayout.setText(achievedTargets + " " + context.getResources().getString(R.string.targets_achieved));

        // The label depends on whether the signed-in user's uid is in likedBy, so a signed-in
        // Firebase user is required here.
        if (model.getLikedBy().contains(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            holder.trackBtn.setText(context.getResources().getString(R.string.untrack));
        } else {
            holder.trackBtn.setText(context.getResources().getString(R.string.track));
        }

        holder.trackBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Untracking deletes both the user's trackingCoins entry and the coin's trackedBy
                // entry. It reports REMOVAL with the position read at click time. The local
                // likedBy list is updated too, so the next click flips back.
                if (model.getLikedBy().contains(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                    FirebaseDatabase.getInstance().getReference().child("users").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("trackingCoins").child(model.getId()).removeValue();
                    FirebaseDatabase.getInstance().getReference().child("allSpots").child(model.getId()).child("trackedBy").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).removeValue();
                    trackedCoinClickListener.callBack(holder.getAdapterPosition(), TrackedCoinClickListener.TypeOfClick.REMOVAL);
                    holder.trackBtn.setText(context.getResources().getString(R.string.track));
                    model.getLikedBy().remove(FirebaseAuth.getInstance().getCurrentUser().getUid());
                } else {
                    // Tracking updates the label and likedBy first, then writes true under the
                    // user's trackingCoins and MainActivity.Token_ID under the coin's trackedBy.
                    // The listener is not called on this path.
                    holder.trackBtn.setText(context.getResources().getString(R.string.untrack));
                    model.getLikedBy().add(FirebaseAuth.getInstance().getCurrentUser().getUid());
                    FirebaseDatabase.getInstance().getReference().child("users").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("trackingCoins").child(model.getId()).setValue(true);
                    FirebaseDatabase.getInstance().getReference().child("allSpots").child(model.getId()).child("trackedBy").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(MainActivity.Token_ID);

                }
            }
        });

        // Non-premium coins always show details. Premium coins show them only in the paid version;
        // otherwise the join button replaces them.
        if (model.isPremium()) {
            if (Constants.isPaidVersion) {
                holder.detailsLayoutTrackedCard.setVisibility(View.VISIBLE);
                holder.joinPremiumBtn.setVisibility(View.GONE);
            } else {
                holder.detailsLayoutTrackedCard.setVisibility(View.GONE);
                holder.joinPremiumBtn.setVisibility(View.VISIBLE);
            }
        } else {
            holder.detailsLayoutTrackedCard.setVisibility(View.VISIBLE);
            holder.joinPremiumBtn.setVisibility(View.GONE);
        }

        holder.joinPremiumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPremiumDialog();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent
        // still supplies layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.tracked_coin_item_layout, parent, false);
        return new ViewHolder(view);
    }
}
