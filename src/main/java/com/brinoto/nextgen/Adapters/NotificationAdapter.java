/*
 * Feeds notification rows into a RecyclerView: each bind maps the model's risk level to a
 * localized coloured label, picks a title from the notification type, formats the time and loads
 * the coin image with Glide. Rows can be appended in batches through addAll, which signals only
 * the inserted range so existing rows are not rebound. The constructor keeps the caller's list
 * itself rather than a copy, so that list, the adapter and getCurrentList all share the same
 * storage.
 */
package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Helpers.Utils;
import com.brinoto.nextgen.Models.NotificationModel;
import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    List<NotificationModel> list;
    Context context;

    public NotificationAdapter(List<NotificationModel> list, Context context) {
        this.list = list;
        this.context = context;
    }
    /**
     * Appends after the current end and notifies only the new range; for example, with 10 rows and
     * 5 new ones it reports an insertion starting at position 10 with a count of 5, covering
     * positions 10 to 14. The size must be read before list.addAll, otherwise the start index
     * would already include the new rows.
     */
    public void addAll(List<NotificationModel> newUsers)
    {
        int initialSize = list.size();
        list.addAll(newUsers);
        notifyItemRangeInserted(initialSize, newUsers.size());
    }

    /**
     * Returns the live list this adapter reads, so changes made through it are not announced to
     * the RecyclerView unless the caller notifies.
     */
    public List<NotificationModel> getCurrentList()
    {
        return this.list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.ViewHolder holder, int position) {
        NotificationModel model = list.get(position);
        // Only these three exact strings are mapped. Any other value clears riskText so a recycled
        // holder does not keep its previous row's label.
        if (model.getRiskLevel().equals("Low Risk")) {
            holder.riskText.setText(context.getResources().getString(R.string.low_risk));
            holder.riskText.setTextColor(context.getResources().getColor(R.color.green));
        } else if (model.getRiskLevel().equals("Mid Risk")) {
            holder.riskText.setText(context.getResources().getString(R.string.mid_risk));
            holder.riskText.setTextColor(context.getResources().getColor(R.color.yellow));
        } else if (model.getRiskLevel().equals("High Risk")) {
            holder.riskText.setText(context.getResources().getString(R.string.high_risk));
            holder.riskText.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.riskText.setText("");
        }

        // Only the exact type "generalNotification" gets the system title and hides the entry
        // section; every other type shows the coin id and makes the section visible again, which
        // matters because holders are recycled between rows.
        if(model.getType().equals("generalNotification")){
            holder.titleText.setText(context.getResources().getString(R.string.system_word));
            holder.entryLayoutNotification.setVisibility(View.GONE);
        } else {
            holder.titleText.setText(model.getCoinId());
            holder.entryLayoutNotification.setVisibility(View.VISIBLE);
        }
        // The time value is turned into text before Utils.convertDate formats it with a month, day
        // and 12-hour clock with am/pm pattern.
        String dateInString = String.valueOf(model.getTime());
        String convertedDate = Utils.convertDate(dateInString, "MMM-dd, hh:mm a");
        holder.timeText.setText(convertedDate);
        Glide.with(context).load(model.getCoinImg()).into(holder.imageView);
        holder.notificationMessage.setText(model.getMessage());
    }

    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.notifications_card,parent, false);
        return new NotificationAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imageView;
        TextView notificationMessage,titleText,timeText,riskText;
        LinearLayout scalpLay,peakLay,entryLayoutNotification;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.signalImg);
            titleText = itemView.findViewById(R.id.titleText);
            notificationMessage = itemView.findViewById(R.id.notificationMessageTextView);
            riskText = itemView.findViewById(R.id.riskText);
            timeText = itemView.findViewById(R.id.dateText);
            scalpLay = itemView.findViewById(R.id.scalpLay);
            peakLay = itemView.findViewById(R.id.peakLay);
            entryLayoutNotification = itemView.findViewById(R.id.entryLayoutNotification);
        }
    }
}
