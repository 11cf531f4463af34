/*
 * Shows selectable duration labels. The selected row gets a drawable background and black text;
 * the others get no background and grey text. A click passes the row's position to the
 * TimeDurationClickListener and then redraws every row. Any selection changes the listener makes
 * on the models therefore appear at once.
 */
package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Helpers.Interfaces.TimeDurationClickListener;
import com.brinoto.nextgen.Models.TimeDurationModel;
import com.brinoto.nextgen.R;

import java.util.ArrayList;
import java.util.List;

public class TimeDurationSelectionAdapter extends RecyclerView.Adapter<TimeDurationSelectionAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument.
     */
    List<TimeDurationModel> list=new ArrayList<>();
    Context context;

    TimeDurationClickListener timeDurationClickListener;

    public TimeDurationSelectionAdapter(List<TimeDurationModel> list, Context context,TimeDurationClickListener timeDurationClickListener) {
        this.list = list;
        this.context = context;
        this.timeDurationClickListener = timeDurationClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        RelativeLayout bgLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.timeDurationText);
            bgLayout = itemView.findViewById(R.id.bgLayoutTimeDurationLayout);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        TimeDurationModel model = list.get(position);

        holder.timeText.setText(model.getDurationTime());

        // Both branches set the background and text colour so a reused row never keeps the
        // previous row's look.
        if(model.isSelected()) {
            holder.bgLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_time_duration));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.black));
        }
        else {
            holder.bgLayout.setBackground(null);
            holder.timeText.setTextColor(Color.parseColor("#838383"));
        }

        holder.bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position from this bind; since the whole list is rebound right after,
                // every row gets a fresh listener with its current position.
                timeDurationClickListener.callBack(position);
                // Rebinds all rows so both the old and the new selection redraw.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.time_duration_chooser_item_layout, parent, false);
        return new ViewHolder(view);
    }
}
