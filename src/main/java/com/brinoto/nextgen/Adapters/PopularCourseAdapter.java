/*
 * Renders popular course cards with title, duration, description and a rounded cover image, and
 * opens the course detail screen for the tapped card. The image address is built from a shared
 * base URL in Constants plus the model's image path, and the whole model travels to the detail
 * screen as an Intent extra.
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

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Activities.CourseDetailActivity;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Models.CourseDataDetailModel;
import com.brinoto.nextgen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PopularCourseAdapter extends RecyclerView.Adapter<PopularCourseAdapter.ViewHolder> {
    List<CourseDataDetailModel> list;
    Context context;
    public PopularCourseAdapter(List<CourseDataDetailModel> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(PopularCourseAdapter.ViewHolder holder, int position) {
        CourseDataDetailModel model = list.get(position);
        holder.titleText.setText(model.getTitle());
        // Minutes get an "m" suffix, for example 45 reads "45m".
        holder.durationText.setText(model.getDuration()+"m");
        holder.descriptionText.setText(model.getDescription());
        // The URL is the plain concatenation of Constants.imagesURLForAPI and getImage(), so the
        // image path must fit directly after the base. Any exception while starting the Glide load
        // is printed and swallowed, leaving the row's text already set.
        try {
            Glide.with(context).load(Constants.imagesURLForAPI+model.getImage()).into(holder.courseImg);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public PopularCourseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.popular_course_card,parent, false);
        return new PopularCourseAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText,durationText,descriptionText;
        RoundedImageView courseImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.descriptionText);
            titleText = itemView.findViewById(R.id.textTitle);
            courseImg = itemView.findViewById(R.id.courseImg);
            durationText = itemView.findViewById(R.id.durationText);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // A holder without a valid adapter position is ignored, so a tap during
                    // removal cannot index the list with -1.
                    if (position == RecyclerView.NO_POSITION) return;
                    // CourseDetailActivity receives the course under the key "model".
                    context.startActivity(new Intent(context, CourseDetailActivity.class)
                            .putExtra("model",list.get(position)));
                }
            });
        }
    }
}
