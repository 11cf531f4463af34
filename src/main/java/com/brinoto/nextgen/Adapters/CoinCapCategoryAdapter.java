/*
 * Shows a row of category names where one can be highlighted, and reports taps by position.
 * Selection lives in each model's selected flag. A tap clears every flag, sets the tapped one,
 * rebinds all rows so backgrounds and colours follow the flags, and then calls the listener with
 * the tapped position.
 */
package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Helpers.Interfaces.NewsCategorySelectionListener;
import com.brinoto.nextgen.Models.CoinGeckoCategoryModel;
import com.brinoto.nextgen.R;

import java.util.ArrayList;
import java.util.List;

public class CoinCapCategoryAdapter extends RecyclerView.Adapter<CoinCapCategoryAdapter.ViewHolder> {

    /**
     * The constructor replaces this with its argument, so the empty list is only a default.
     */
    List<CoinGeckoCategoryModel> list = new ArrayList<>();
    Context context;
    NewsCategorySelectionListener newsCategorySelectionListener;

    public CoinCapCategoryAdapter(List<CoinGeckoCategoryModel> list, Context context, NewsCategorySelectionListener newsCategorySelectionListener) {
        this.list = list;
        this.context = context;
        this.newsCategorySelectionListener = newsCategorySelectionListener;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CoinGeckoCategoryModel model = list.get(position);

        holder.categoryNameView.setText(model.getName());

        // Both branches set background and text colour, so a recycled view never keeps the look of
        // a row it showed before.
        if (model.isSelected()) {
            holder.categoryNameView.setBackground(context.getResources().getDrawable(R.drawable.news_category_btn_selected_bg));
            holder.categoryNameView.setTextColor(context.getResources().getColor(R.color.headingColor));
        } else {
            holder.categoryNameView.setBackground(null);
            holder.categoryNameView.setTextColor(context.getResources().getColor(R.color.not_selected_segment_btn));
        }

        holder.categoryNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This loop variable shadows the bound model only inside the loop; the
                // setSelected(true) after it acts on the model captured at this bind.
                for (CoinGeckoCategoryModel model : list) {
                    model.setSelected(false);
                }
                model.setSelected(true);

                notifyDataSetChanged();

                // position is the value captured at this bind. notifyDataSetChanged rebinds every
                // row, so every listener is set again after each tap.
                newsCategorySelectionListener.callBack(position);

            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.coincap_category_item_layout, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView categoryNameView;

        public ViewHolder(View itemView) {
            super(itemView);
            categoryNameView = itemView.findViewById(R.id.categoryNameCategoryItemLayout);
        }
    }
}
