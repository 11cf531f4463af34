/*
 * Displays compound-calculation results, one row per model with its index and balance. The adapter
 * starts with an empty list and shows nothing until setList gives it data.
 */
package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Models.CompoundCalculationModel;
import com.brinoto.nextgen.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CompoundedResultAdapter extends RecyclerView.Adapter<CompoundedResultAdapter.ViewHolder>{

    List<CompoundCalculationModel> list = new ArrayList<>();
    Context context;

    /**
     * No grouping and at most two decimals, so a balance of 1102.5 shows as 1102.5 and 1000.0 as
     * 1000.
     */
    private static final DecimalFormat twoDecimalPointFormatter = new DecimalFormat("0.##");

    public CompoundedResultAdapter(Context context) {

        this.context = context;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CompoundCalculationModel model = list.get(position);
        holder.monthYearName.setText(String.valueOf(model.getIndex()));
        holder.compoundedValue.setText(twoDecimalPointFormatter.format(model.getBalance()));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_compound_result_item,parent,false));

    }

    /**
     * Keeps the given list object itself and redraws every row; later changes the caller makes to
     * that list show only after the next notify.
     */
    public void setList(List<CompoundCalculationModel> listData){

        this.list = listData;
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView monthYearName;
        TextView compoundedValue;
        public ViewHolder(View v){
            super(v);

            monthYearName = v.findViewById(R.id.monthYearName);
            compoundedValue = v.findViewById(R.id.compoundedValue);


        }
    }
}
