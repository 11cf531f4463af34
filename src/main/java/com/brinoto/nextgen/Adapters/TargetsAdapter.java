/*
 * Binds a list of target rows into cards showing the target name, its formatted value and a signed
 * percentage. The percentage is green when positive and red otherwise. Achieved targets get a
 * visible, checked checkbox and a hidden copy button. Unachieved targets get the copy button,
 * which puts the raw value string on the clipboard. Any exception during binding is caught and
 * printed.
 */
package com.brinoto.nextgen.Adapters;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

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

public class TargetsAdapter extends RecyclerView.Adapter<TargetsAdapter.ViewHolder> {
    List<TargetModel> list;
    Context context;
    /**
     * Shared by every instance because it is static. "0.#####" keeps up to five fraction digits
     * and drops trailing zeros, e.g. 2.1234567 becomes "2.12346" and 2.5 becomes "2.5".
     */
    private static final DecimalFormat df2Value = new DecimalFormat("0.#####");
    /**
     * One fraction digit, used for the percentage, e.g. 12.345 becomes "12.3" and -3.06 becomes
     * "-3.1".
     */
    private static final DecimalFormat df2 = new DecimalFormat("0.#");


    public TargetsAdapter(List<TargetModel> list, Context context) {
        this.list = list;
        this.context = context;
        // Both formatters are static, so every construction resets their symbols on all instances.
        // English symbols keep the decimal separator a dot whatever the device locale.
        df2.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        df2Value.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    }

    @Override
    public int getItemCount() {
        // The caller's list is kept by reference, so the count follows that list's current size.
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            // Everything after a throwing step inside this try is skipped. A value string that is
            // not a number stops binding at the parse, and the later views keep whatever they last
            // showed.
            final TargetModel model = list.get(position);
            holder.targetNumber.setText(model.getTargetName());
            double value = Double.parseDouble(model.getValue());
            // Values below one keep five significant digits so small prices are not shown as zero.
            holder.valueNumber.setText(Math.abs(value) < 1
                    ? BigDecimal.valueOf(value).round(new MathContext(5)).stripTrailingZeros().toPlainString()
                    : df2Value.format(value));

            // df2 keeps the minus sign, so a negative percentage prints like "-4.2%".
            if (model.getPercentage() > 0) {
                holder.percentageText.setText("" + df2.format(model.getPercentage()) + "%");
            } else {
                holder.percentageText.setText("" + df2.format((model.getPercentage())) + "%");
            }
            // Both visibility and checked state are set in each branch so a reused card never
            // keeps an earlier row's state.
            if (model.isAchieved) {
                holder.targetCheckbox.setVisibility(View.VISIBLE);
                holder.targetCheckbox.setChecked(true);
            } else {
                holder.targetCheckbox.setVisibility(View.INVISIBLE);
                holder.targetCheckbox.setChecked(false);
            }
            // Zero counts as not positive and is shown in red.
            if (model.getPercentage() > 0) {
                holder.percentageText.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                holder.percentageText.setTextColor(context.getResources().getColor(R.color.red));
            }
            if (model.isAchieved()) {
                holder.copyText.setVisibility(View.INVISIBLE);
            } else {
                holder.copyText.setVisibility(View.VISIBLE);
            }

            holder.copyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copying only happens while the button is visible, which the code above makes
                    // true only for unachieved targets.
                    if (holder.copyText.getVisibility() == View.VISIBLE) {
                        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The label is empty and the unformatted model string is copied, so
                        // "0.000123456789" is copied rather than the displayed "0.00012346".
                        ClipData clipData = ClipData.newPlainText("", model.getValue());
                        clipboardManager.setPrimaryClip(clipData);
                        Toast.makeText(context, context.getResources().getString(R.string.copied), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.target_card_item_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the card's five views once per inflated layout so each bind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView targetNumber, valueNumber, percentageText, copyText;
        CheckBox targetCheckbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            targetNumber = itemView.findViewById(R.id.targetNumberTargetCard);
            valueNumber = itemView.findViewById(R.id.valueNumberTargetCard);
            percentageText = itemView.findViewById(R.id.percentageNumberTargetCard);
            copyText = itemView.findViewById(R.id.copyBtn);
            targetCheckbox = itemView.findViewById(R.id.targetCheckbox);
        }
    }
}
