/*
 * Binds each tracked coin in a list to a card row that shows its name, icon, risk label, entry,
 * stop and current price, the percent and absolute move from entry, and a nested list of targets.
 * onBindViewHolder derives the move figures from the model's price strings and writes the absolute
 * move and each target's percentage back onto the models before giving the targets to a fresh
 * TargetsAdapter. Clicks go out through one listener: the details button reports DETAILS, and the
 * track button reports REMOVAL after deleting the user's tracking entries in Firebase Realtime
 * Database, while tracking writes those entries instead. Tapping the card shows or hides the
 * tracking section.
 */
package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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

public class TrackedCoinAdapter extends RecyclerView.Adapter<TrackedCoinAdapter.ViewHolder> {
    /**
     * Held by reference as passed in, so rows reflect whatever the caller later puts into this
     * list once the adapter is notified.
     */
    List<TrackedCoinModel> list;
    Context context;
    /**
     * Receives DETAILS and REMOVAL events with a row position; it is called without a null check,
     * so one must be given.
     */
    TrackedCoinClickListener trackedCoinClickListener;
    /**
     * These formatters are static, so every adapter instance shares them. "0.#####" keeps up to
     * five fraction digits and drops trailing zeros, so 0.123400 shows as "0.1234". "0.##" rounds
     * to two digits, so 12.3456 shows as "12.35".
     */
    private static final DecimalFormat df2 = new DecimalFormat("0.#####");
    private static final DecimalFormat twoDecimalPointFormatter = new DecimalFormat("0.##");
    /**
     * Uses the same pattern as df2 and formats the absolute profit or loss, so a move of 0.0012345
     * shows as "0.00123".
     */
    private static final DecimalFormat threeDecimalPointFormatter = new DecimalFormat("0.#####");

    public TrackedCoinAdapter(List<TrackedCoinModel> list, Context context, TrackedCoinClickListener trackedCoinClickListener) {
        this.list = list;
        this.context = context;
        this.trackedCoinClickListener = trackedCoinClickListener;

        // Forces English symbols so the decimal separator is always '.', whatever the device
        // locale; because the formatters are static, every new adapter applies this again to the
        // shared instances.
        df2.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        twoDecimalPointFormatter.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        threeDecimalPointFormatter.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates the tracked-coin card without attaching it, because RecyclerView adds
        // the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.tracked_coin_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every bind rewrites the texts, colors, listeners and nested adapter, since the holder
        // may have shown another coin before.
        TrackedCoinModel trackedCoinModel = list.get(position);
        holder.coinName.setText(trackedCoinModel.getId());
        Glide.with(context).load(trackedCoinModel.getCoinImg()).into(holder.coinImage);
        // Risk level must match one of these exact strings. Any other value clears the text, so
        // a recycled holder does not keep its previous row's label.
        if (trackedCoinModel.getRiskLevel().equals("Low Risk")) {
            holder.riskLevel.setText(context.getResources().getString(R.string.low_risk));
            holder.riskLevel.setTextColor(context.getResources().getColor(R.color.green));
        } else if (trackedCoinModel.getRiskLevel().equals("Mid Risk")) {
            holder.riskLevel.setText(context.getResources().getString(R.string.mid_risk));
            holder.riskLevel.setTextColor(context.getResources().getColor(R.color.yellow));
        } else if (trackedCoinModel.getRiskLevel().equals("High Risk")) {
            holder.riskLevel.setText(context.getResources().getString(R.string.high_risk));
            holder.riskLevel.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.riskLevel.setText("");
        }
        // Entry and stop are stored as strings and parsed here with no fallback, unlike the
        // current price below; an entry of "0.5000" shows as the entry label plus ": 0.5" after
        // df2 drops trailing zeros.
        holder.scalpValue.setText(context.getResources().getString(R.string.entry) + ": " + df2.format(Double.parseDouble(trackedCoinModel.getEntryPrice())));
        holder.stopValue.setText(context.getResources().getString(R.string.stop) + " " + df2.format(Double.parseDouble(trackedCoinModel.getStopValue())));

        // If the current price cannot be parsed as a number, the raw string is shown after the
        // label instead, so an empty price shows as just the label and colon.
        try {
            holder.currentPriceValueTrackedCoin.setText(context.getResources().getString(R.string.price) + ": " + df2.format(Double.parseDouble(trackedCoinModel.getCurrentPrice())));
        } catch (Exception e) {
            e.printStackTrace();
            holder.currentPriceValueTrackedCoin.setText(context.getResources().getString(R.string.price) + ": " + trackedCoinModel.getCurrentPrice());
        }

        // Calculate the percentage
        if (!trackedCoinModel.getCurrentPrice().isEmpty()) {
            // Percent change from entry is (current - entry) * 100 / entry; for entry 2.0 and
            // current 2.5 this is 25.0, shown as "25%", and a current of 1.8 gives -10.0, shown as
            // "-10%".
            double pcgIncreaseOrDecrease = ((Double.valueOf(trackedCoinModel.getCurrentPrice()) - Double.valueOf(trackedCoinModel.getEntryPrice())) * 100) / Double.valueOf(trackedCoinModel.getEntryPrice());

            // Only a strictly positive change is green; zero falls into the red branch and shows
            // "0%".
            if (pcgIncreaseOrDecrease > 0) {
                // Show the percentage
                holder.coinIncreaseOrDecreasePercentageTrackedCard.setText(twoDecimalPointFormatter.format(pcgIncreaseOrDecrease) + "%");

                // Set the color
                holder.coinIncreaseOrDecreasePercentageTrackedCard.setTextColor(context.getResources().getColor(R.color.green));

            } else {

                // Show the percentage
                holder.coinIncreaseOrDecreasePercentageTrackedCard.setText(twoDecimalPointFormatter.format(pcgIncreaseOrDecrease) + "%");

                // Set the color
                holder.coinIncreaseOrDecreasePercentageTrackedCard.setTextColor(context.getResources().getColor(R.color.red));

            }
        }


        // IF CURRENT IS EMPTY, THEN DO NOT TRY TO MANIPULATE - JUST KEEP BLANK
        if (!trackedCoinModel.getCurrentPrice().isEmpty()) {
            // GET THE VALUE BY USING THE ENTRY POINT OF TRACKED COIN AND THE CURRENT TRACKED COIN PRICE
            double coinPriceIncreasedOrDecreasedValue = Double.parseDouble(trackedCoinModel.getCurrentPrice()) - Double.parseDouble(trackedCoinModel.getEntryPrice());
            // Absolute move is current minus entry, so current 2.5 and entry 2.0 give 0.5, shown
            // as "0.5".
            holder.profitLossValueTrackedCard.setText(threeDecimalPointFormatter.format(coinPriceIncreasedOrDecreasedValue));

            // SETTING TO THE COINS MODEL
            trackedCoinModel.setCoinPriceIncreasedOrDecreased(coinPriceIncreasedOrDecreasedValue);

        } else {
            // With a blank current price both move fields are cleared, so a recycled holder does
            // not keep the previous coin's figures.
            holder.coinIncreaseOrDecreasePercentageTrackedCard.setText("");
            holder.profitLossValueTrackedCard.setText("");
        }

        // Green up arrow only for a positive stored move; zero or negative gives the red down
        // arrow and red text.
        if (trackedCoinModel.getCoinPriceIncreasedOrDecreased() > 0) {
            holder.increaseOrDecreaseArrow.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_arrow_green_upward_24));
            holder.profitLossValueTrackedCard.setTextColor(context.getResources().getColor(R.color.green));

        } else {
            holder.increaseOrDecreaseArrow.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_arrow_downward_red_24));
            holder.profitLossValueTrackedCard.setTextColor(context.getResources().getColor(R.color.red));

        }


        holder.detailsBtnTrackedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time, so it stays correct if rows shift after
                // binding.
                trackedCoinClickListener.callBack(holder.getAdapterPosition(), TrackedCoinClickListener.TypeOfClick.DETAILS);
            }
        });

        // COUNT TARGETS ACHIEVED
        int targetsAchieved = 0;


        // FIND HOW MUCH EACH TARGET INCREASED/DECREASED
        for (TargetModel targetModel : trackedCoinModel.getTargets()) {

            // CHECK ACHIEVED
            if (targetModel.isAchieved()) {

                // The achieved flag is set back to the value it already has; the count of true
                // flags feeds the achieved text below.
                targetModel.setAchieved(true);
                targetsAchieved++;

            } else {
                targetModel.setAchieved(false);
            }

            // CALCULATE PERCENTAGE
            try {
                // Target distance from entry in percent: a target of 3.0 with entry 2.0 gives (3.0
                // - 2.0) * 100 / 2.0 = 50.0; any parse error, such as an empty value, stores 0
                // instead.
                targetModel.setPercentage(((Double.parseDouble(targetModel.getValue()) - Double.parseDouble(trackedCoinModel.getEntryPrice())) * 100) / Double.parseDouble(trackedCoinModel.getEntryPrice()));
            } catch (Exception e) {
                e.printStackTrace();
                targetModel.setPercentage(0);
            }

        }

        // A new TargetsAdapter and layout manager are made on every bind, over the same target
        // list just updated above.
        TargetsAdapter targetsAdapter = new TargetsAdapter(trackedCoinModel.getTargets(), context);
        holder.targetRecycler.setAdapter(targetsAdapter);
        holder.targetRecycler.setLayoutManager(new LinearLayoutManager(context));
        holder.bgCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles between VISIBLE and GONE; any other state, such as INVISIBLE, becomes
                // VISIBLE on the first tap.
                if (holder.trackingLayoutTrackedCoinLayout.getVisibility() == View.VISIBLE) {
                    holder.trackingLayoutTrackedCoinLayout.setVisibility(View.GONE);
                } else {
                    holder.trackingLayoutTrackedCoinLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        // SET ACHIEVED TEXT
        holder.targetsAchievedNumberTextTrackedCoinLayout.setText(targetsAchieved + " " + context.getResources().getString(R.string.targets_achieved));

        // IF ALREADY LIKED BY
        if (trackedCoinModel.getLikedBy().contains(FirebaseAuth.getInstance().getCurrentUser().getUid())) {

            // The label follows whether the signed-in user's uid is in the model's likedBy list;
            // getCurrentUser() is dereferenced directly, so a signed-in user is required.
            holder.trackBtn.setText(context.getResources().getString(R.string.untrack));

        } else {

            holder.trackBtn.setText(context.getResources().getString(R.string.track));

        }


        holder.trackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // IF ALREADY LIKED BY
                if (trackedCoinModel.getLikedBy().contains(FirebaseAuth.getInstance().getCurrentUser().getUid())) {

                    // Untracking deletes two mirrored nodes: users/<uid>/trackingCoins/<coinId>
                    // and allSpots/<coinId>/trackedBy/<uid>.
                    FirebaseDatabase.getInstance().getReference().child("users")
                            .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                            .child("trackingCoins")
                            .child(trackedCoinModel.getId())
                            .removeValue();

                    FirebaseDatabase.getInstance().getReference().child("allSpots")
                            .child(trackedCoinModel.getId())
                            .child("trackedBy")
                            .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                            .removeValue();

                    // Passes the position captured when this row was bound, not the click-time
                    // position used by the details button; the listener decides what happens to
                    // the row.
                    trackedCoinClickListener.callBack(position, TrackedCoinClickListener.TypeOfClick.REMOVAL);


                } else {

                    // Tracking updates the label and the local likedBy list first, so the next tap
                    // on this row takes the untrack branch without waiting for the database.
                    holder.trackBtn.setText(context.getResources().getString(R.string.untrack));

                    trackedCoinModel.getLikedBy().add(FirebaseAuth.getInstance().getCurrentUser().getUid());

                    // Tracking writes true under the user's trackingCoins and
                    // MainActivity.Token_ID under the coin's trackedBy entry, the same two paths
                    // removed above.
                    FirebaseDatabase.getInstance().getReference().child("users")
                            .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                            .child("trackingCoins")
                            .child(trackedCoinModel.getId())
                            .setValue(true);


                    FirebaseDatabase.getInstance().getReference().child("allSpots")
                            .child(trackedCoinModel.getId())
                            .child("trackedBy")
                            .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                            .setValue(MainActivity.Token_ID);

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed in must not be null.
        return list.size();
    }

    /**
     * Looks up each child view once per inflated card; onBindViewHolder only fills them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView coinImage;
        TextView coinName, coinIncreaseOrDecreasePercentageTrackedCard, riskLevel, currentPriceValueTrackedCoin, scalpValue, stopValue, detailsBtnTrackedCard, profitLossValueTrackedCard, trackBtn, targetsAchievedNumberTextTrackedCoinLayout;
        RecyclerView targetRecycler;
        RelativeLayout trackingLayoutTrackedCoinLayout;
        ImageView increaseOrDecreaseArrow;
        CardView bgCard;

        public ViewHolder(View itemView) {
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
            trackingLayoutTrackedCoinLayout = itemView.findViewById(R.id.trackingLayoutTrackedCoinLayout);
            trackBtn = itemView.findViewById(R.id.trackBtnTrackedCard);
            targetRecycler = itemView.findViewById(R.id.targetsRecyclerTrackedCard);
        }
    }
}
