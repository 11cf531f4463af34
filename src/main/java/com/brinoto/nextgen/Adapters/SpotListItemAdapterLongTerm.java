package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brinoto.nextgen.Activities.SearchActivity;
import com.brinoto.nextgen.Fragments.LongTermsFragment;
import com.brinoto.nextgen.Helpers.Interfaces.OnitemClickedInterface;
import com.brinoto.nextgen.Models.SpotsListModel;
import com.brinoto.nextgen.R;

import java.util.List;

/**
 * The rows of spot cards of the long-term and search screens: SpotListItemAdapter with their
 * number of coins per row and its own chart touch listener.
 */
public class SpotListItemAdapterLongTerm extends SpotListItemAdapter {

    public SpotListItemAdapterLongTerm(List<SpotsListModel> list, Context context, OnitemClickedInterface clickedInterface) {
        super(list, context, clickedInterface);
    }

    @NonNull
    @Override
    public SpotListItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.spot_list_item_card, parent, false);
        return new ViewHolder(view);
    }

    /** Coins per row as the host split them: the search screen's count there, else the long-term screen's. */
    @Override
    int numberOfItemsInSingleRow() {
        if (context instanceof SearchActivity) {
            return SearchActivity.numberOfItemsInSingleRow;
        }
        return LongTermsFragment.numberOfItemsInSingleRow;
    }

    public static class ViewHolder extends SpotListItemAdapter.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            liveDataGraph.setOnTouchListener(new SpotListItemLongTermHolderTouchListener(this));
        }

        boolean onSpotListItemLongTermTouch(View v, MotionEvent event) {
            return onSpotListItemTouch(v, event);
        }
    }
}
