/*
 * Shows article cards in a RecyclerView and opens the detail screen for a tapped card. The adapter
 * holds the caller's list by reference, and addItems and clear change that list. Each bind reads
 * the item at its position and fills in the title, a reformatted creation date and an image that
 * Glide loads from Constants.imagesURLForAPI plus the item's image path. There is only one view
 * type, so every row uses the articles_card layout, and a tap sends the article id in the "id"
 * extra to ArticleDetailActivity.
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
import com.brinoto.nextgen.Activities.ArticleDetailActivity;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Models.ArticleDataDetailModel;
import com.brinoto.nextgen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.BaseViewHolder> {

    List<ArticleDataDetailModel> list;
    Context context;
    boolean isFav;
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Static, so one value is shared by every ArticleAdapter; a tap sets it to the position the
     * tapped holder was last bound at.
     */
    static int pos;

    public ArticleAdapter(List<ArticleDataDetailModel> list, Context context, boolean isFav) {
        this.list = list;
        this.context = context;
        this.isFav = isFav;
    }

    /**
     * Appends to the shared list without notifying RecyclerView, so the caller must call a notify
     * method afterwards for the new rows to appear.
     */
    public void addItems(List<ArticleDataDetailModel> items) {
        list.addAll(items);
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }




    /**
     * Parses with the default locale and time zone, reading only as far as the pattern needs, so
     * trailing fractional seconds or zone text are ignored. It then prints a US English short
     * month, two-digit day and four-digit year in the same zone. Unparsable text is logged and
     * gives null, which leaves the date view blank.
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
        // A null list counts as empty rather than throwing.
        return list == null ? 0 : list.size();
    }


    @Override
    public int getItemViewType(int position) {
        ArticleDataDetailModel item = list.get(position);
        // Always the single normal type, so the null return in onCreateViewHolder is never
        // reached.
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder( final BaseViewHolder holder, int position) {
        holder.onBind(position);

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.articles_card, parent, false));


        }
        return null;
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        private int mCurrentPosition;

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void clear();

        public void onBind(int position) {
            mCurrentPosition = position;
            clear();
        }

        public int getCurrentPosition() {
            return mCurrentPosition;
        }

    }

    public class ViewHolder extends BaseViewHolder {

        TextView titleText;
        RoundedImageView articleImg;
        TextView dateText;

        public ViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.courseName);
            dateText = v.findViewById(R.id.dateText);
            articleImg = v.findViewById(R.id.articleImg);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pos = getCurrentPosition();
                    // A holder whose row was removed or not yet laid out reports NO_POSITION, and
                    // list.get with it would throw, so the tap is dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Uses the live adapter position rather than the bound one, so the id comes
                    // from the row's current place in list even if rows moved since the bind.
                    context.startActivity(new Intent(context, ArticleDetailActivity.class)
                            .putExtra("id", list.get(getAdapterPosition()).getId()));

                }
            });


        }

        @Override
        protected void clear() {

        }


        @Override
        public void onBind(int position) {
            super.onBind(position);

            ArticleDataDetailModel item = list.get(position);

            titleText.setText(item.getTitle());
            dateText.setText(convertTimeToText(item.getCreated_at()));
            Glide.with(context).load(Constants.imagesURLForAPI + item.getImage()).into(articleImg);

        }
    }
}
