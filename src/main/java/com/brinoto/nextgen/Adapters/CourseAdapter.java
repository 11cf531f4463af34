/*
 * Shows course cards with title, duration in minutes, creation date, image and a beginner or
 * intermediate label, and opens CourseDetailActivity for a tapped card. Each bind reads the item
 * at its position from the caller's list. A tap passes the whole model in the "model" extra, not
 * an id.
 */
package com.brinoto.nextgen.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {

    List<CourseDataDetailModel> list;
    Context context;


    public CourseAdapter(List<CourseDataDetailModel> list, Context context) {
        this.list = list;
        this.context = context;
    }



    /**
     * Same parse and reformat as the article adapters: text matching the date-time pattern becomes
     * a US short month, day and year. A parse failure is logged and returns null, which leaves the
     * date view blank.
     */
    public String convertTimeToText(String dataDate) {
        String dateTime = null;
        Date postedDate = null;
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            postedDate = sdf.parse(dataDate);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
            dateTime = simpleDateFormat.format(postedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE", e.getMessage());
        }
        return dateTime;
    }

    @Override
    public int getItemCount() {
        // Unlike the article adapters there is no null check here, so list must be non-null.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    CourseDataDetailModel item = list.get(position);


        holder.titleText.setText(item.getTitle());
        // The duration gets an m suffix, so 45 shows as 45m.
        holder.durationText.setText(item.getDuration()+"m");
        holder.dateText.setText(convertTimeToText(item.getCreated_at()));
        // Any exception thrown while starting the image load is printed, and binding goes on to
        // the difficulty label.
        try{
            Glide.with(context).load(Constants.imagesURLForAPI + item.getImage()).into(holder.courseImg);

        }catch (Exception e){
            e.printStackTrace();
        }

        // Normalises case before comparing, so BEGINNER and beginner both become Beginner. The
        // difficulty must be non-empty, because substring(0,1) throws on an empty string.
        String courseType = item.getDifficulty().substring(0,1).toUpperCase() + item.getDifficulty().substring(1).toLowerCase();
        String testBegin = context.getResources().getString(R.string.beginner);
        String testIntermediate =  context.getResources().getString(R.string.intermediate);


        // Only an exact Beginner match gets the beginner string; every other value, such as
        // Advanced, is labelled intermediate.
        if(courseType.equals("Beginner")){
            courseType =testBegin;
        }else{
            courseType = testIntermediate;
        }
        holder.courseType.setText(courseType);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.course_card, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        RoundedImageView courseImg;
        TextView durationText;
        TextView dateText,courseType;
        public ViewHolder(View v){
            super(v);

            titleText = v.findViewById(R.id.courseName);
            courseImg = v.findViewById(R.id.courseImg);
            durationText = v.findViewById(R.id.durationText);
            dateText = v.findViewById(R.id.dateText);
            courseType = v.findViewById(R.id.courseType);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps on a holder no longer tied to a row, where list.get would
                    // throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    context.startActivity(new Intent(context,CourseDetailActivity.class)
                    .putExtra("model",list.get(getAdapterPosition())));

                }
            });


        }
    }
}
