/*
 * Binds a ranked list of coins in a category. Each row shows its 1-based rank, name, symbol, a
 * Glide-loaded image, current price, the 24-hour percent change with an up or down icon, and
 * market cap. Three shared static DecimalFormat patterns decide how the numbers appear. The list
 * is held by reference and is only read here.
 */
package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Models.CoinGeckoCategoryCoinsModel;
import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CoinCapCategoryCoinsAdapter extends RecyclerView.Adapter<CoinCapCategoryCoinsAdapter.ViewHolder> {

    List<CoinGeckoCategoryCoinsModel> list = new ArrayList<>();
    Context context;
    /**
     * Formats use the default locale's symbols and round half-even: "0.##" turns 2.456 into "2.46"
     * and 3.0 into "3".
     */
    private static final DecimalFormat twoDecimalPointFormatter = new DecimalFormat("0.##");
    /**
     * Groups digits in threes with no fraction, rounding half-even: a market cap of 1234567.5
     * shows as 1,234,568.
     */
    private static final DecimalFormat zeroDecimalPointFormatter = new DecimalFormat("###,###,###,###,###");
    /**
     * Keeps at least one integer digit and up to two decimals, with grouping: 0.5 stays 0.5 and
     * 1234.567 becomes 1,234.57.
     */
    private static final DecimalFormat zeroDecimalPointFormatterForCurrentPrice = new DecimalFormat("###,###,###,###,##0.##");

    public CoinCapCategoryCoinsAdapter(List<CoinGeckoCategoryCoinsModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CoinGeckoCategoryCoinsModel model = list.get(position);




        holder.coinName.setText(model.getName());
        holder.coinCatName.setText(model.getSymbol());
        // The rank is the adapter position plus one, so it follows list order rather than any
        // field of the model.
        holder.positionNumber.setText((position + 1) + "");

        Glide.with(context).load(model.getImage()).into(holder.coinIc);
        // Logs the image URL on every bind, including rebinds while scrolling.
        Log.v("coinImageUrlMaking__", "URL:: " + model.getImage());

        holder.volChangeTxt.setText("$" + zeroDecimalPointFormatterForCurrentPrice.format(model.getCurrent_price()));
        // A negative change keeps its minus sign in the text, so -1.234 prints as -1.23%.
        holder.perChangeTxt.setText(twoDecimalPointFormatter.format(model.getPrice_change_percentage_24h()) + "%");
        // Only a strictly positive change gets the up icon; zero takes the down branch.
        if (model.getPrice_change_percentage_24h() > 0) {
            holder.perChangeIc.setImageDrawable(context.getResources().getDrawable(R.drawable.price_up_icon));
        } else {
            holder.perChangeIc.setImageDrawable(context.getResources().getDrawable(R.drawable.price_down_icon));

        }

        // A dollar sign is added in front of the grouped number whatever the default locale is.
        holder.marketCapTxt.setText("$" + zeroDecimalPointFormatter.format(model.getMarket_cap()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_coincap_category_coin_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView coinIc;
        TextView coinName;
        TextView coinCatName;
        TextView perChangeTxt, volChangeTxt,marketCapTxt;
        ImageView perChangeIc;
        TextView positionNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            coinIc = itemView.findViewById(R.id.coinImg);
            coinName = itemView.findViewById(R.id.coinNameTxt);
            positionNumber = itemView.findViewById(R.id.positionNumberTextView);
            coinCatName = itemView.findViewById(R.id.coinCatTxt);
            volChangeTxt = itemView.findViewById(R.id.volChange24);
            perChangeTxt = itemView.findViewById(R.id.perChange24);
            marketCapTxt = itemView.findViewById(R.id.marketCapTxt);
            perChangeIc = itemView.findViewById(R.id.perChangeIc);
        }
    }
}
