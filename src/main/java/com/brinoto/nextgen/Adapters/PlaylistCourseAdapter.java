/*
 * Lists course lessons with title, duration in minutes and description, and routes a tap either to
 * lesson playback or to the premium screen depending on the global Constants.isPaidVersion flag.
 * The click listener is attached once per holder and looks up the tapped lesson by its adapter
 * position at click time.
 */
package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Activities.LessonsPlayActivity;
import com.brinoto.nextgen.Activities.NewPremiumActivity;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Models.LessonsDataModel;
import com.brinoto.nextgen.R;

import java.util.List;

public class PlaylistCourseAdapter extends RecyclerView.Adapter<PlaylistCourseAdapter.ViewHolder> {
    List<LessonsDataModel> list;
    Context context;

    public PlaylistCourseAdapter(List<LessonsDataModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(PlaylistCourseAdapter.ViewHolder holder, int position) {
        LessonsDataModel model = list.get(position);
        holder.titleText.setText(model.getTitle());
        // Duration is shown with an "m" suffix, so a value of 12 reads "12m".
        holder.durationText.setText(model.getDuration()+"m");
        holder.descriptionText.setText(model.getDescription());
    }

    @Override
    public PlaylistCourseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.playlist_course_card,parent, false);
        return new PlaylistCourseAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText,durationText,descriptionText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.descriptionText);
            titleText = itemView.findViewById(R.id.textTitle);
            durationText = itemView.findViewById(R.id.lessonDurationText);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only paid builds reach the lesson; otherwise the premium screen opens
                    // without any lesson attached.
                    if(Constants.isPaidVersion){
                        // NO_POSITION means the row is mid-update and has no valid index;
                        // returning here keeps list.get from being called with it.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        // The tapped lesson is passed as an Intent extra under the key "model",
                        // which LessonsPlayActivity must read by that key.
                        context.startActivity(new Intent(context, LessonsPlayActivity.class)
                                .putExtra("model",list.get(getAdapterPosition())));
                    } else {
                        context.startActivity(new Intent(context, NewPremiumActivity.class));
                    }
                }
            });
        }
    }
}
