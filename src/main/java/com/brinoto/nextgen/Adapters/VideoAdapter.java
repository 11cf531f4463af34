/*
 * Shows video cards from a list through a small holder hierarchy: onBindViewHolder calls onBind on
 * the holder, whose base version records the position and calls clear() before the concrete holder
 * fills the title, duration and thumbnail. Only one view type is returned, so every row uses the
 * videos_card layout. Row clicks hand the clicked model to the optional listener. The list can be
 * grown with addItems or emptied with clear().
 */
package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.util.Log;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.BaseViewHolder> {
    static int pos;
    List<VideosDataDetailModel> list;
    Context context;
    boolean isFav;
    OnitemClickedInterface clickedInterface;
    private static final int VIEW_TYPE_NORMAL = 1;

    public VideoAdapter(List<VideosDataDetailModel> list, Context context, boolean isFav, OnitemClickedInterface clickedInterface) {
        this.list = list;
        this.context = context;
        this.isFav = isFav;
        this.clickedInterface = clickedInterface;
    }

    /**
     * Appends to the held list; no notify call is made here, unlike clear(), so the caller decides
     * when RecyclerView learns of the new rows.
     */
    public void addItems(List<VideosDataDetailModel> postItems) {
        list.addAll(postItems);

    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }


    /**
     * Parses a timestamp of the form year-month-day, 'T', then hours, minutes and seconds, using
     * the default locale, and rewrites it as abbreviated month, day and year in US English; on a
     * ParseException it logs and returns null.
     */
    public String convertTimeToText(String dataDate) {
        String convTime = null;

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss");
            Date pasTime = dateFormat.parse(dataDate);

            SimpleDateFormat jdf = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
            convTime = jdf.format(pasTime);

        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE", e.getMessage());
        }
        return convTime;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // list.get still runs for each position, so an out-of-range position throws before the
        // constant type is returned.
        VideosDataDetailModel newsDataModel = list.get(position);
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.videos_card, parent, false));
        } else {
            // getItemViewType only returns VIEW_TYPE_NORMAL, so this adapter's own view types
            // never reach this branch.
            return null;
        }
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {


        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        private int mCurrentPosition;

        protected abstract void clear();

        /**
         * Subclasses call super.onBind first so the position is stored and clear() has reset the
         * row before new data is set.
         */
        public void onBind(int position) {
            mCurrentPosition = position;
            clear();
        }

        /**
         * Returns the position from the last onBind, which can differ from the adapter position
         * after rows move.
         */
        public int getCurrentPosition() {
            return mCurrentPosition;
        }
    }

    public class ViewHolder extends BaseViewHolder {
        RoundedImageView videoImg;
        TextView titleText;
        AppCompatButton durationText;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.videoTitle);
            durationText = itemView.findViewById(R.id.durationText);
            videoImg = itemView.findViewById(R.id.videoImg);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time. A NO_POSITION (-1) click is
                    // ignored.
                    int position = getAdapterPosition();
                    if (clickedInterface != null && position != RecyclerView.NO_POSITION)
                        clickedInterface.onItemClicked(list.get(position));

                }
            });

        }

        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            VideosDataDetailModel model = list.get(position);
            titleText.setText(model.getTitle());
            // Duration gets an "m" suffix, so 12 shows as "12m".
            durationText.setText(model.getDuration() + "m");

            try {
                // The image path is prefixed with Constants.imagesURLForAPI; any exception from
                // the Glide call is printed and the rest of the row stays bound.
                Glide.with(context).load(Constants.imagesURLForAPI + model.getImage()).into(videoImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
