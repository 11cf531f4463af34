/*
 * Binds trading posts to RecyclerView rows and writes like, unlike and delete actions directly to
 * Firebase Realtime Database. Each bind fills in the coin, price, buy or sell tag, like count and
 * a formatted post time. When the model has no poster name or image, the bind reads them once from
 * users/<posterId>, caches them on the model, and updates the row only if the holder still shows
 * that model. A tap on the like area toggles the current user's key under the post's likedBy node,
 * then looks up the poster's token to send a push and store a notification record. Other taps go
 * to the PostOption callback with an action string and the row position.
 */
package com.brinoto.nextgen.Adapters;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.PostOption;
import com.brinoto.nextgen.Helpers.Utils;
import com.brinoto.nextgen.Models.SocialMediaModel;
import com.brinoto.nextgen.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SocialMediaAdapter extends RecyclerView.Adapter<SocialMediaAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so addAll and getCurrentList work on the same list the caller
     * passed in.
     */
    private final ArrayList<SocialMediaModel> list;
    Context context;
    PostOption postOption;

    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    /**
     * Month and year are average lengths: 2629800000 ms is 30.4375 days (365.25 / 12) and
     * 31557600000 ms is 365.25 days. Both need long because they exceed the int range of about
     * 2.147e9.
     */
    private static final long MONTH_MILLIS = 2629800000L;
    private static final long YEAR_MILLIS = 31557600000L;


    public SocialMediaAdapter(ArrayList<SocialMediaModel> list, Context context,PostOption postOption) {
        this.list = list;
        this.context = context;
        this.postOption=postOption;
    }


    /**
     * Picks the first band the age falls into and uses integer division for counts. For example,
     * 75 minutes gives "1hr", 3h20m gives 3 + "hrs", 10 days gives "10d" and about 95 days gives 3
     * + "mo".
     */
    public static String getTimeAgo(long time) {
        long now = System.currentTimeMillis();
        // Times in the future, or zero or negative, give null, so callers must handle a null
        // label.
        if (time > now || time <= 0) {
            Log.v("timeInAdapter__", "Time Here:: " + time + "  Now;: " + now);
            return null;
        }
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "Just Now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "1min";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + "min";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "1hr";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + "hrs";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "1d";
        } else if (diff < MONTH_MILLIS && diff > DAY_MILLIS) {
            return diff / DAY_MILLIS + "d";
        } else if (diff < YEAR_MILLIS && diff > MONTH_MILLIS) {
            return diff / MONTH_MILLIS + "mo";
        } else {
            return diff / YEAR_MILLIS + "y";
        }
    }

    /**
     * Formats the millis with a 12-hour clock and AM/PM, followed by day/month/year, using the
     * device's default locale for month and AM/PM text.
     */
    private String getTimeDateFromMillis(Long currTime) {

        Date date = new Date(currTime);

        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a - dd/MM/yyyy", Locale.getDefault());
        String d = sdf.format(date);

        return d;
    }

    /**
     * Reads the poster's user node once. A push and a stored notification happen only when that
     * node has a token and the poster is not the current user. doTodo is the verb ("liked" or
     * "disliked") placed into the message text.
     */
    private void sendNotificationLiking(SocialMediaModel model, String doTodo) {
        // A one-element array lets the anonymous listener assign the token, because captured
        // locals must be effectively final.
        final String[]
                tokenId = {""};

        FirebaseDatabase.getInstance().getReference()
                .child("users").child(model.posterId)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        if (snapshot.hasChild("token")) {
                            tokenId[0] = snapshot.child("token").getValue(String.class);


                            // Users are never notified about their own posts, and the stored
                            // record below is also skipped when the poster has no token.
                            if (!model.getPosterId().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                                Utils.sendNotificationForPostLikeDislike(context,
                                        model.getPostId(),Constants.myName,
                                        tokenId[0],doTodo);

                                storeNotificationObject(model,doTodo);

                            }
                        }

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * push().getKey() creates a unique key on the client without a network round trip. The same
     * key is stored inside the record as notiId, so a reader of the record can find its own path.
     */
    private void storeNotificationObject(SocialMediaModel model, String doTodo) {

        String notificationId= FirebaseDatabase.getInstance().getReference()
                .child("socialMedia")
                .child("notifications").push().getKey();

        Map map= new HashMap();
        map.put("notificationTitle","Your Post");
        map.put("notificationMessage",Constants.myName+" "+doTodo+" your post");

        map.put("notiId",notificationId);
        map.put("notiType",Constants.POST_LIKE_DISLIKE_TYPE);

        map.put("doerId",FirebaseAuth.getInstance().getCurrentUser().getUid());
        map.put("doerName",Constants.myName);
        map.put("doerImg",Constants.myImage);

        map.put("receiverId",model.posterId);
        map.put("relatedId",model.postId);

        // The time is stored as a string of epoch millis, not as a number.
        map.put("notiTime",String.valueOf( System.currentTimeMillis()));

        FirebaseDatabase.getInstance().getReference()
                .child("socialMedia")
                .child("notifications")
                .child(notificationId).updateChildren(map);


    }

    /**
     * Appends and notifies only the new range, starting at the old size. For example, 10 existing
     * items plus 5 new ones gives notifyItemRangeInserted(10, 5), so existing rows are not
     * rebound.
     */
    public void addAll(ArrayList<SocialMediaModel> newUsers) {
        int initialSize = list.size();
        list.addAll(newUsers);
        this.notifyItemRangeInserted(initialSize, newUsers.size());
    }

    public ArrayList<SocialMediaModel> getCurrentList(){
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SocialMediaModel model=list.get(position);

        //Intial Setting
        holder.posterImg.setImageBitmap(null);
        holder.posterName.setText(context.getResources().getString(R.string.loading));


        //Setting Data
        Glide.with(context).load(model.getChosenCoin().getImage()).into(holder.coinIc);
        holder.coinSymbol.setText(model.getChosenCoin().getSymbol().toUpperCase());
        holder.coinPrice.setText(model.getCoinPrice());

        //is Post edited
        if (!model.getEditingTime().equals("")){
            holder.socialMediaPostIsEdited.setVisibility(View.VISIBLE);
        }else{
            holder.socialMediaPostIsEdited.setVisibility(View.GONE);
        }

        // Any value other than exactly "sell" gets the buy label and the purple tint.
        if (model.getBuyOrSell().equals("sell")){
            holder.buyOrSellTxt.setText(context.getResources().getString(R.string.sell));
            holder.buyOrSellLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.sell_red_color)));
        }else{
            holder.buyOrSellTxt.setText(context.getResources().getString(R.string.buy));
            holder.buyOrSellLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.purple_color)));

        }

        // The icon is red when the current user's uid is in likedBy. The count below is simply the
        // size of that list.
        if (model.likedBy.contains(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            holder.likeIc.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red)));
        } else {
            holder.likeIc.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.textColor)));

        }

        holder.likesText.setText(model.getLikedBy().size() + " "+context.getResources().getString(R.string.likes));

        // postTime is a string of millis. A non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        String timeDate = getTimeDateFromMillis(Long.valueOf(model.getPostTime()));
        Log.v("PostTime__", "Time:: " + model.getPostTime());
        holder.postingTime.setText(timeDate);


        holder.posterImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback receives the position captured when this row was bound.
                postOption.callBack("userProfile",position);
            }
        });


        holder.posterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postOption.callBack("userProfile",position);

            }
        });

        // Both cached fields must be non-empty to skip the network read. Otherwise the profile is
        // fetched and written back into the model for later binds.
        if ((!model.posterName.equals("")) && (!model.posterImg.equals(""))){

            try {
                Glide.with(context).load(model.posterImg).into(holder.posterImg);
            }catch (Exception e){
                e.printStackTrace();
            }

            holder.posterName.setText(model.posterName);

        }else{
            //Get User Profile
            FirebaseDatabase.getInstance().getReference()
                    .child("users").child(model.getPosterId()).
                    addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            int boundPos = holder.getAdapterPosition();
                            // The holder can be recycled for another row before this read returns.
                            // Comparing by identity with the bound model keeps a late result from
                            // overwriting a different post's row, while the model itself is always
                            // updated.
                            boolean stillBound = boundPos != RecyclerView.NO_POSITION && boundPos < list.size() && list.get(boundPos) == model;
                            if (snapshot.hasChild("imageUrl")) {
                                try {
                                    model.posterImg=snapshot.child("imageUrl").getValue(String.class);
                                    if (stillBound) {
                                        Glide.with(context).load(snapshot.child("imageUrl").getValue(String.class)).into(holder.posterImg);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (snapshot.hasChild("name")) {
                                model.posterName=snapshot.child("name").getValue(String.class);
                                if (stillBound) {
                                    holder.posterName.setText(snapshot.child("name").getValue(String.class));
                                }
                            }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
        }



        //Likes
        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice between unlike and like uses the locally loaded likedBy list. Unlike
                // removes posts/<postId>/likedBy/<uid>; like sets that key to true. Either way a
                // notification with the matching verb follows.
                if (model.likedBy.contains(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                    //Remove
                    FirebaseDatabase.getInstance().getReference().child("socialMedia")
                            .child("posts")
                            .child(model.getPostId()).child("likedBy").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).removeValue();

                    sendNotificationLiking(model, "disliked");

                } else {
                    //Add
                    FirebaseDatabase.getInstance().getReference().child("socialMedia").child("posts")
                            .child(model.getPostId()).child("likedBy").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(true);
                    sendNotificationLiking(model, "liked");

                }
            }
        });

        //Editing or deleting
        if (model.posterId.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            //Edit or delete is visible
            holder.menuIc.setVisibility(View.VISIBLE);
        } else {
            holder.menuIc.setVisibility(View.GONE);

        }

        //Show Edit or delete
        holder.menuIc.setOnClickListener(new SocialMediaItemClickListener(this, position, model));




        holder.bgCardMediaCard.setOnClickListener(new SocialMediaIconClickListener(this, position));

        holder.itemView.setOnClickListener(new SocialMediaTagClickListener(this, position));

        holder.shareLayout.setOnClickListener(new SocialMediaEntryClickListener(this, model));
    }

    void onSocialMediaItemClick(int position, SocialMediaModel model, View iv) {
        // Item 0 asks the callback to edit the post. Item 1 removes the whole posts/<postId> node
        // immediately, with no confirmation step.
        String[] items = {"Edit", "Delete"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Options");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                  postOption.callBack("edit",position);

                } else if (which == 1) {

                    FirebaseDatabase.getInstance().getReference().child("socialMedia")
                            .child("posts")
                            .child(model.getPostId()).removeValue();
                    //Delete
                }

            }
        });
        builder.show();
    }

    /**
     * A tap on the card and a tap on the row itself both lead to the same "detail" callback.
     */
    void onSocialMediaIconClick(int position, View v) {
        postOption.callBack("detail",position);

    }

    void onSocialMediaTagClick(int position, View v) {
        postOption.callBack("detail",position);

    }

    void onSocialMediaEntryClick(SocialMediaModel model, View v) {
        // The shared text is the poster name and post text, then a blank line, then "CoinName :
        // BUY at price" with the side upper-cased.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, model.posterName + "\n" + model.postText+"\n\n"+model.getChosenCoin().getName()+" : "+model.buyOrSell.toUpperCase()+" at "+model.coinPrice);
        sendIntent.setType("text/plain");

        // A null chooser title lets the system show its default share sheet title.
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        context.startActivity(shareIntent);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cl = LayoutInflater.from(context).inflate(R.layout.layout_social_media_post, parent, false);
        return new ViewHolder(cl);
    }


    /**
     * The ViewHolder is an inner class, so each holder keeps a reference to its adapter. It looks
     * up every row view once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView posterImg, coinIc, likeIc;
        TextView posterName, postingTime, coinSymbol, likesText, coinPrice,socialMediaPostIsEdited;
        TextView buyOrSellTxt;
        LinearLayout likeLayout, commentLayout, shareLayout, buyOrSellLayout;
        ImageView menuIc;
        CardView bgCardMediaCard;
        public ViewHolder(View v) {
            super(v);

            posterImg = v.findViewById(R.id.socialMediaPosterImg);
            coinIc = v.findViewById(R.id.socialPostSelectedCoinImg);
            likeIc = v.findViewById(R.id.likeIconPost);
            posterName = v.findViewById(R.id.socialMediaPosterName);
            postingTime = v.findViewById(R.id.socialMediaPostTime);
            buyOrSellTxt = v.findViewById(R.id.buyOrSellText);
            menuIc = v.findViewById(R.id.menuIcSocialPost);
            buyOrSellLayout = v.findViewById(R.id.buyOrSellLayout);
            coinSymbol = v.findViewById(R.id.socialPostSelectedCoinSymbol);
            coinPrice = v.findViewById(R.id.socialPostSelectedCoinPrice);
            likesText = v.findViewById(R.id.likeTextPost);

            likeLayout = v.findViewById(R.id.likeLayoutPost);
            commentLayout = v.findViewById(R.id.commentLayoutPost);
            shareLayout = v.findViewById(R.id.shareLayoutPost);

            bgCardMediaCard = v.findViewById(R.id.bgCardMediaCard);
            socialMediaPostIsEdited = v.findViewById(R.id.socialMediaPostIsEdited);


        }
    }
}
