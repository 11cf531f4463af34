package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Models.TargetModel;
import com.brinoto.nextgen.R;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ResultTargetAdapter extends RecyclerView.Adapter<ResultTargetAdapter.ViewHolder> {
    /**
     * "0.##" shows at most two decimals and drops trailing zeros, so 12.5 gives "12.5" and 3.14159
     * gives "3.14". The format is static, so every adapter instance shares it.
     */
    private static final DecimalFormat df2 = new DecimalFormat("0.##");
    /**
     * Five decimals for a value of one or more; a smaller value keeps five significant digits
     * instead, so 0.000123456 gives "0.00012346" and is not shown as zero.
     */
    private static final DecimalFormat df2Value = new DecimalFormat("0.#####");
    List<TargetModel> list;
    Context context;


    public ResultTargetAdapter(List<TargetModel> targetModelList, Context context) {
        this.list = targetModelList;
        this.context = context;
        // English symbols keep '.' as the decimal separator whatever the device locale is. These
        // static formats are reset each time an adapter is built.
        df2.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        df2Value.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Double.parseDouble throws on a value that is not numeric. Such a value is shown as it is,
        // and the remaining fields are still bound so the reused holder shows nothing stale.
        try {
            TargetModel model = list.get(position);
            holder.targetNumber.setText(model.getTargetName());
            try {
                double value = Double.parseDouble(model.getValue());
                holder.valueNumber.setText(Math.abs(value) < 1
                        ? BigDecimal.valueOf(value).round(new MathContext(5)).stripTrailingZeros().toPlainString()
                        : df2Value.format(value));
            } catch (NumberFormatException e) {
                holder.valueNumber.setText(model.getValue());
            }
            holder.percentageText.setText(df2.format(model.getPercentage()) + "%");
            // Both branches set visibility and checked state because holders are recycled across
            // rows.
            if (model.isAchieved) {
                holder.targetCheckbox.setVisibility(View.VISIBLE);
                holder.targetCheckbox.setChecked(true);
            } else {
                // INVISIBLE rather than GONE keeps the checkbox's space, so rows stay aligned.
                holder.targetCheckbox.setVisibility(View.INVISIBLE);
                holder.targetCheckbox.setChecked(false);
            }
            // A percentage of exactly zero is shown in red.
            if (model.getPercentage() > 0.0) {
                holder.percentageText.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                holder.percentageText.setTextColor(context.getResources().getColor(R.color.red));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.result_detail_card, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox targetCheckbox;
        TextView targetNumber;
        TextView valueNumber;
        TextView percentageText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            targetCheckbox = itemView.findViewById(R.id.targetCheckbox);
            targetNumber = itemView.findViewById(R.id.targetNumberText);
            valueNumber = itemView.findViewById(R.id.targetValueText);
            percentageText = itemView.findViewById(R.id.targetPercentageText);
        }
    }
}
