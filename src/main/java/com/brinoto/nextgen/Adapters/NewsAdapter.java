/*
 * Lists news items as cards with a category label, a headline, an optional image and a relative
 * age such as "3 Hours ago", and opens the item's url in WebviewActivity on tap. Binding parses
 * each item's UTC timestamp to epoch milliseconds and passes it to getTimeAgo, which sorts the age
 * into a bucket by comparing it with the current clock.
 */
package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Activities.WebviewActivity;
import com.brinoto.nextgen.Models.NewsModel;
import com.brinoto.nextgen.R;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import java.util.List;
import java.util.Locale;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    /**
     * Unit sizes in milliseconds. The month is 30.4375 days and the year 365.25 days, so a year
     * equals twelve of these months.
     */
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final long MONTH_MILLIS = 2629800000L;
    private static final long YEAR_MILLIS = 31557600000L;

    List<NewsModel> list;
    Context context;

    public NewsAdapter(List<NewsModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Returns null for a time of zero or below, or for a time later than now. Otherwise the first
     * matching bucket wins: 45 minutes gives "45 Minutes ago", 70 minutes "An Hour ago", 3 hours
     * "3 Hours ago", 30 hours "Yesterday", and 5 days "5 Days ago". Integer division truncates the
     * counts.
     */
    public static String getTimeAgo(long time) {
        long now = System.currentTimeMillis();
        if (time <= now && time > 0) {
            long diff = now - time;

            if (diff < MINUTE_MILLIS) {
                return "Just Now";
            } else if (diff < 2 * MINUTE_MILLIS) {
                return "A Minute ago";
            } else if (diff < 50 * MINUTE_MILLIS) {
                return diff / MINUTE_MILLIS + " Minutes ago";
            } else if (diff < 90 * MINUTE_MILLIS) {
                return "An Hour ago";
            } else if (diff < 24 * HOUR_MILLIS) {
                return diff / HOUR_MILLIS + " Hours ago";
            } else if (diff < 48 * HOUR_MILLIS) {
                return "Yesterday";
            } else if (diff < MONTH_MILLIS && diff > DAY_MILLIS) {
                return diff / DAY_MILLIS + " Days ago";
            } else if (diff < YEAR_MILLIS && diff > MONTH_MILLIS) {
                return diff / MONTH_MILLIS + " Months ago";
            } else {
                return diff / YEAR_MILLIS + " Years ago";
            }

        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NewsAdapter.ViewHolder holder, int position) {

        NewsModel model = list.get(position);
        // The upper text view shows the category id, and the lower one shows the news title.
        holder.title.setText(model.getCatId());
        holder.description.setText(model.getNewsTitle());
        // An empty image string hides the image card; any other value shows the card and loads the
        // image with Glide. Visibility is set both ways because holders are reused.
        if (model.getNewsImg().equals("")) {

            holder.imgCardNewsCard.setVisibility(View.GONE);

        } else {

            holder.imgCardNewsCard.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.getNewsImg()).into(holder.imageView);
        }

        // The pattern needs a literal trailing Z, and the time is read as UTC. If parsing fails,
        // the time text is cleared. A null from getTimeAgo shows as
        // empty text.
        try {
            DateTimeFormatter pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
            long timeInUTC = LocalDateTime.parse(model.getNewsTime(), pattern).atOffset(ZoneOffset.UTC).toInstant().toEpochMilli();
            String dateNow = getTimeAgo(timeInUTC);
            holder.time.setText(dateNow);
            Log.v("timeFormatting__", "DateThen :: " + timeInUTC);
        } catch (Exception ex) {
            Log.v("timeFormatting__", "Exception:: " + ex);
            holder.time.setText("");
        }

        // Captures the bound model, so the tap opens that item's url.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, WebviewActivity.class).putExtra("url", model.getNewsUrl()));
            }
        });


    }

    @NonNull
    @Override
    public NewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_card, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, description, time;
        ImageView imageView;
        CardView imgCardNewsCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgCardNewsCard = itemView.findViewById(R.id.imgCardNewsCard);
            imageView = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            time = itemView.findViewById(R.id.time);


        }

    }
}
