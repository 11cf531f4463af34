/*
 * Shows news categories as a row of tappable labels, with one category marked as selected. Tapping
 * a label clears the selected flag on every model, sets it on the tapped one, and redraws all rows
 * so each background and text colour follows its flag. It then reports the bound position to the
 * NewsCategorySelectionListener.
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
import com.brinoto.nextgen.Models.NewsCategoryModel;
import com.brinoto.nextgen.R;

import java.util.List;

public class NewsCategoryAdapter extends RecyclerView.Adapter<NewsCategoryAdapter.ViewHolder> {

    List<NewsCategoryModel> list;
    Context context;
    NewsCategorySelectionListener newsCategorySelectionListener;

    public NewsCategoryAdapter(List<NewsCategoryModel> list, Context context, NewsCategorySelectionListener newsCategorySelectionListener) {
        this.newsCategorySelectionListener = newsCategorySelectionListener;
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NewsCategoryAdapter.ViewHolder holder, int position) {

        NewsCategoryModel model = list.get(position);

        holder.categoryNameView.setText(model.getCategoryName());

        // A selected label gets the highlighted background and the heading colour. The others have
        // their background removed and get the unselected colour, which a reused holder needs to
        // drop an earlier highlight.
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

                // The loop variable shadows the bound model. After the loop, model again refers to
                // the tapped item, so exactly one entry ends up selected.
                for (NewsCategoryModel model : list) {
                    model.setSelected(false);
                }
                model.setSelected(true);
                // A full refresh is needed because the row that was selected before, anywhere in
                // the list, must also redraw.
                notifyDataSetChanged();

                newsCategorySelectionListener.callBack(position);
            }
        });

    }

    @NonNull
    @Override
    public NewsCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.news_category_item_layout, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView categoryNameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            categoryNameView = itemView.findViewById(R.id.categoryNameCategoryItemLayout);
        }
    }
}
