/*
 * Binds a list of video models to videos_card rows, filling the title, minutes and thumbnail
 * directly in onBindViewHolder, and passes the tapped model to an optional listener. It keeps no
 * position of its own and has no way to add or clear items.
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

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.OnitemClickedInterface;
import com.brinoto.nextgen.Models.VideosDataDetailModel;
import com.brinoto.nextgen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> {

    List<VideosDataDetailModel> list;
    Context context;
    OnitemClickedInterface clickedInterface;

    public VideosAdapter(List<VideosDataDetailModel> list, Context context, OnitemClickedInterface clickedInterface) {
        this.list = list;
        this.context = context;
        this.clickedInterface = clickedInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.videos_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Binding sets every field each time, since holders are reused across positions.
        VideosDataDetailModel model = list.get(position);

        holder.titleText.setText(model.getTitle());

        // Duration gets an "m" suffix: a duration of 7 shows as "7m".
        holder.durationText.setText(model.getDuration() + "m");

        try {
            // The thumbnail URL is Constants.imagesURLForAPI followed by the model's image path;
            // any exception from the Glide call is printed and binding continues.
            Glide.with(context).load(Constants.imagesURLForAPI + model.getImage()).into(holder.videoImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView videoImg;
        TextView titleText;
        AppCompatButton durationText;

        /**
         * Views are looked up and the click listener is attached once per inflated card, not on
         * each bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.videoTitle);
            durationText = itemView.findViewById(R.id.durationText);
            videoImg = itemView.findViewById(R.id.videoImg);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is taken at click time. The click is ignored when no listener
                    // was given or the row has no position.
                    int position = getAdapterPosition();
                    if (clickedInterface != null && position != RecyclerView.NO_POSITION)
                        clickedInterface.onItemClicked(list.get(position));

                }
            });
        }
    }

}
