/*
 * Shows a playlist of lesson videos with title, description and a duration button, and hands the
 * tapped lesson to a callback supplied by the owner instead of starting any screen itself. The
 * adapter only reads the list, so the owner decides what selecting a lesson does.
 */
package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Helpers.Interfaces.OnitemClickedInterface;
import com.brinoto.nextgen.Models.LessonsDataModel;
import com.brinoto.nextgen.R;

import java.util.List;

public class PlaylistVideosAdapter extends RecyclerView.Adapter<PlaylistVideosAdapter.ViewHolder> {
    List<LessonsDataModel> list;
    Context context;
    /**
     * May be null; taps are then ignored rather than dispatched.
     */
    OnitemClickedInterface clickedInterface;
    /**
     * Stores the list by reference, so later edits to it show only after the owner notifies the
     * adapter.
     */
    public PlaylistVideosAdapter(List<LessonsDataModel> list, Context context, OnitemClickedInterface clickedInterface) {
        this.list = list;
        this.context = context;
        this.clickedInterface = clickedInterface;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(PlaylistVideosAdapter.ViewHolder holder, int position) {
        LessonsDataModel model = list.get(position);
        holder.titleText.setText(model.getTitle());
        // The duration lands on an AppCompatButton's text with an "m" suffix, for example 8
        // becomes "8m".
        holder.durationText.setText(model.getDuration()+"m");
        holder.descriptionText.setText(model.getDescription());
    }

    @Override
    public PlaylistVideosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.videos_playlist_card,parent, false);
        return new PlaylistVideosAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText,descriptionText;
        AppCompatButton durationText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.videoTitle);
            durationText = itemView.findViewById(R.id.durationText);
            descriptionText = itemView.findViewById(R.id.descriptionText);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read once and checked against NO_POSITION, which a holder
                    // reports while its row is being removed or rebound, so list.get never
                    // receives an invalid index.
                    int position = getAdapterPosition();
                    if(clickedInterface != null && position != RecyclerView.NO_POSITION){
                        clickedInterface.onItemClicked(list.get(position));
                    }
                }
            });
        }
    }
}
