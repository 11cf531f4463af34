/*
 * Shows a checkable list of coins, each with its name, image and a background that follows its
 * checked flag. When the user ticks a box by hand, the adapter flips the flag on the shared
 * CoinMarkets item, rebinds that row so the background matches, and reports the row position to
 * the FavouriteCoinSelectorInterface. updateData swaps the list contents in place and redraws
 * every row.
 */
package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Helpers.Interfaces.FavouriteCoinSelectorInterface;
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets;
import com.brinoto.nextgen.R;

import java.util.ArrayList;

public class FavouriteCoinsChoosingAdapter extends RecyclerView.Adapter<FavouriteCoinsChoosingAdapter.ViewHolder> {

    Context context;
    /**
     * The adapter reads and changes these items directly. The checked flag lives on each
     * CoinMarkets object held in the list passed to the constructor.
     */
    ArrayList<CoinMarkets> list;
    FavouriteCoinSelectorInterface favouriteCoinSelectorInterface;


    public FavouriteCoinsChoosingAdapter(ArrayList<CoinMarkets> list, Context context, FavouriteCoinSelectorInterface favouriteCoinSelectorInterface) {
        this.favouriteCoinSelectorInterface = favouriteCoinSelectorInterface;
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteCoinsChoosingAdapter.ViewHolder holder, int position) {

        CoinMarkets model = list.get(position);
        
        holder.coinName.setText(model.getName());
        Glide.with(context).load(model.getImage()).into(holder.coinImage);

        // This runs before the new listener is attached, so on a recycled holder the listener from
        // the previous row is still in place. The isPressed check below keeps it from changing the
        // wrong item.
        holder.checkBox.setChecked(model.isChecked());

        if (model.isChecked()) {
            holder.bgLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_fav_coin_bg));
        } else {
            holder.bgLayout.setBackground(context.getResources().getDrawable(R.drawable.unselected_fav_coin_bg));
        }

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only user touches count. Calls to setChecked made while binding leave isPressed
                // false, so they neither change the model nor fire the callback.
                if (buttonView.isPressed()) {

                    model.setChecked(isChecked);
                    // Rebinding the row applies the selected or unselected background again for
                    // the new state.
                    notifyItemChanged(position);
                    favouriteCoinSelectorInterface.callBack(position);

                }
            }
        });


    }


    @NonNull
    @Override
    public FavouriteCoinsChoosingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_fav_coins_item, parent, false));
    }

    /**
     * Empties the held list and refills it from comingList, so the adapter keeps the same list
     * object it was built with.
     */
    public void updateData(ArrayList<CoinMarkets> comingList) {
        list.clear();
        list.addAll(comingList);
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout bgLayout;
        ImageView coinImage;
        TextView coinName;
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            bgLayout = itemView.findViewById(R.id.bgLayoutFavCoinItem);
            coinImage = itemView.findViewById(R.id.coinImageFavCoinItem);
            coinName = itemView.findViewById(R.id.coinNameFavCoinItem);
            checkBox = itemView.findViewById(R.id.checkboxFavCoinItem);

        }
    }

}
