/*
 * Lists articles with the article_detail_card layout and keeps a search copy. Every batch given to
 * addItems goes into both the displayed list and the static tempList. filterItems rebuilds the
 * displayed list from tempList, so a wider search brings back items that a narrower search
 * removed. Binding and taps work as in ArticleAdapter: title, reformatted date, Glide image, and a
 * tap that opens ArticleDetailActivity with the item's id.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Same card list as ArticleAdapter with a different layout, plus a title search over every item
 * added since this adapter was made or tempList was emptied.
 */
public class ArticleDetailAdapter extends RecyclerView.Adapter<ArticleDetailAdapter.BaseViewHolder> {

    List<ArticleDataDetailModel> list;
    Context context;
    boolean isFav;
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Static and shared by every instance; a tap sets it to the holder's last bound position.
     */
    static int pos;
    /**
     * Static; a new adapter empties it. clear() empties only list and never this, so it keeps
     * every item added since.
     */
    public static List<ArticleDataDetailModel> tempList = new ArrayList<>();

    public ArticleDetailAdapter(List<ArticleDataDetailModel> list, Context context, boolean isFav) {
        this.list = list;
        this.context = context;
        this.isFav = isFav;
        // tempList is static, so without this call items from an earlier adapter instance would
        // turn up in searches.
        tempList.clear();
    }

    /**
     * Neither this method nor filterItems notifies RecyclerView; callers must refresh the view
     * afterwards.
     */
    public void addItems(List<ArticleDataDetailModel> items) {
        list.addAll(items);
        tempList.addAll(items);
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }


    /**
     * Empties the caller's list and refills it, in tempList order, with items whose title contains
     * searchString, ignoring case. Both sides are lowercased, so searching btc keeps a title like
     * Why BTC moved. An empty search matches every title and restores the full set. Titles and
     * searchString must be non-null.
     */
    public void filterItems(String searchString){
        list.clear();
        for(ArticleDataDetailModel item:tempList){
            if(item.getTitle().toLowerCase().contains(searchString.toLowerCase())) {
                list.add(item);
            }
        }
    }




    /**
     * Same conversion as in ArticleAdapter: default-zone parse of the date-time prefix, output as
     * a US short month, day and year, and null after a logged parse failure.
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
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }


    @Override
    public int getItemViewType(int position) {
        ArticleDataDetailModel item = list.get(position);
        // Always the one normal type, so onCreateViewHolder never returns null in practice.
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        holder.onBind(position);

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.article_detail_card, parent, false));


        }
        return null;
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        private int mCurrentPosition;

        public BaseViewHolder(@NonNull View itemView) {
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
                    // Drops taps on a holder no longer tied to a row, where list.get would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // After a filter, the adapter position indexes the filtered list, so the id
                    // sent is that of the item shown in the row.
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
            // A null from convertTimeToText leaves the date text empty.
            dateText.setText(convertTimeToText(item.getCreated_at()));
            Glide.with(context).load(Constants.imagesURLForAPI + item.getImage()).into(articleImg);

        }
    }
}
