/*
 * Binds IDO entries into cards that show coin details, a start time, and either a live countdown
 * or a past end date. In the free version, a premium entry has every detail text replaced by the
 * premium label and both images replaced by the app icon, and tapping it opens a dialog instead of
 * the entry's page. Each ongoing entry gets a one-second CountDownTimer stored on its holder.
 * timerHolders tracks those holders so their timers are cancelled when a row is recycled, rebound,
 * or detached with the adapter. Other taps open WebviewActivity with the entry's url, and the
 * Telegram row opens a channel link.
 */
package com.brinoto.nextgen.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Activities.NewPremiumActivity;
import com.brinoto.nextgen.Activities.WebviewActivity;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.OnitemClickedInterface;
import com.brinoto.nextgen.Models.IdoModel;
import com.brinoto.nextgen.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class IdoAdapter extends RecyclerView.Adapter<IdoAdapter.ViewHolder> {

    ArrayList<IdoModel> list;
    Context context;

    OnitemClickedInterface clickedInterface;

    /**
     * Holders that own a running timer, kept so onDetachedFromRecyclerView can cancel each of
     * them. A holder is listed at most once.
     */
    private final ArrayList<ViewHolder> timerHolders = new ArrayList<>();


    public IdoAdapter(ArrayList<IdoModel> list, Context context, OnitemClickedInterface clickedInterface) {
        this.list = list;
        this.clickedInterface = clickedInterface;
        this.context = context;
    }

    /**
     * Returns true if the package manager finds a package with the given name, and false when the
     * lookup throws NameNotFoundException. It is used to send the channel link to the Telegram app
     * when that app is installed.
     */
    public static boolean isAppAvailable(Context context, String appName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(appName, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds a new dialog on each call. Each of the three buttons dismisses it: join also opens
     * NewPremiumActivity, and watch-ad passes the tapped entry to clickedInterface when one was
     * supplied.
     */
    private void showPremiumDialog(IdoModel idoModel) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // this code is use to get window size to use in setLayout method
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For example, a screen 1080 px wide gives a dialog 925 px wide, because integer division
        // truncates 6480 / 7.
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // dialog width is 6/7 of the screen width
        dialog.getWindow().setLayout(width * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The content view must be set before the findViewById calls below, since they search this
        // layout.
        dialog.setContentView(R.layout.go_to_premium_dialog_layout);
        dialog.setTitle("");

        TextView joinPremiumBtn = (TextView) dialog.findViewById(R.id.joinPremiumBtn);
        TextView noThanksBtn = (TextView) dialog.findViewById(R.id.noThanksBtn);
        TextView watchAdBtn = (TextView) dialog.findViewById(R.id.watchAdBtn);

        noThanksBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        joinPremiumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, NewPremiumActivity.class));
                dialog.dismiss();
            }
        });

        watchAdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickedInterface != null) {
                    clickedInterface.onItemClicked(idoModel);
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
        timerHolders.remove(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (ViewHolder timerHolder : timerHolders) {
            if (timerHolder.countDownTimer != null) {
                timerHolder.countDownTimer.cancel();
                timerHolder.countDownTimer = null;
            }
        }
        timerHolders.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull IdoAdapter.ViewHolder holder, int position) {

        IdoModel idoModel = list.get(position);

        holder.coinNameText.setText(idoModel.getCoinName());
        holder.personalAllocationText.setText(idoModel.getPersonalAllocation());
        holder.platformText.setText(idoModel.getPlatform());
        holder.blockchainText.setText(idoModel.getBlockChain());
        Glide.with(context).load(idoModel.getCoinImg()).into(holder.coinIconImg);
        Glide.with(context).load(idoModel.getCoinCoverImg()).into(holder.coinCoverImg);
        holder.priceText.setText(idoModel.getPrice());
        holder.publicPriceTxt.setText(idoModel.getPublicPrice());
        holder.vesting.setText(idoModel.getVesting());

        // The real values are set first and overwritten here. A premium entry in the free version
        // therefore shows the premium label in all seven detail texts and the app icon in both
        // images, while the start time and countdown still show.
        if (!Constants.isPaidVersion) {
            if (idoModel.isPremium()) {

                holder.priceText.setText(context.getResources().getString(R.string.premium));
                holder.publicPriceTxt.setText(context.getResources().getString(R.string.premium));
                holder.personalAllocationText.setText(context.getResources().getString(R.string.premium));
                holder.platformText.setText(context.getResources().getString(R.string.premium));
                holder.blockchainText.setText(context.getResources().getString(R.string.premium));
                holder.vesting.setText(context.getResources().getString(R.string.premium));
                holder.coinNameText.setText(context.getResources().getString(R.string.premium));

                Glide.with(context).load(Constants.appIconLink).into(holder.coinIconImg);
                Glide.with(context).load(Constants.appIconLink).into(holder.coinCoverImg);

            }
        }

        // Shows the start time on two lines: the date, then a 12-hour clock time with an AM/PM
        // marker. Locale.US fixes the text of that marker.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd\nhh:mm a", Locale.US);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(idoModel.getStartTime());
        String formattedDate = simpleDateFormat.format(cal.getTime());

        holder.startTimeText.setText(formattedDate);

        // A positive value means the entry is still running. Zero or a negative value, meaning the
        // end time has passed, takes the ended branch.
        long timeLeft = idoModel.getEndTime() - System.currentTimeMillis();

        // a recycled holder may still run the timer of the item it showed before
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }

        if (timeLeft > 0) {

            //ongoing ido
            holder.idoEndedInHeadingTxt.setText(context.getResources().getString(R.string.ido_end_in));
            holder.resultsSinceLaunchedLayout.setVisibility(View.GONE);
            holder.offeringStartTimeLayoutIdo.setVisibility(View.VISIBLE);
            holder.statusText.setText(context.getResources().getString(R.string.on_going));

            // Counts down from timeLeft, ticking once a second. The holder keeps the reference so
            // a later bind, recycling or detach can cancel it.
            holder.countDownTimer = new CountDownTimer(timeLeft, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Splits the remaining milliseconds into days, hours, minutes and seconds,
                    // subtracting each whole unit before taking the next. For 90,061,000 ms: 1 day
                    // leaves 3,661,000, 1 hour leaves 61,000, and 1 minute leaves 1,000, giving
                    // "1d 1h 1m 1s". Under a day, the days part is left out.
                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                    if (days > 0) {
                        millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                    }
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    String timeEndsText;
                    if (days > 0) {
                        timeEndsText = days + "d " + hours + "h " + minutes + "m " + seconds + "s";
                    } else {
                        timeEndsText = hours + "h " + minutes + "m " + seconds + "s";
                    }
                    holder.endingTimeText.setText(timeEndsText);
                }

                // Only the countdown text changes here. The status text and layouts keep their
                // ongoing state until the row is bound again.
                public void onFinish() {
                    holder.endingTimeText.setText(context.getResources().getString(R.string.completed));
                }
            }.start();
            // A rebound holder may already be tracked, so it is added only once.
            if (!timerHolders.contains(holder)) {
                timerHolders.add(holder);
            }

        } else {
            // An ended entry shows its end date as day/month/year and swaps the start-time layout
            // for the results layout, the reverse of the ongoing branch. Both branches set
            // visibility because holders are reused.
            holder.statusText.setText(context.getResources().getString(R.string.completed));
            holder.idoEndedInHeadingTxt.setText(context.getResources().getString(R.string.ended_on));
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTimeInMillis(idoModel.getEndTime());
            String formattedDate2 = simpleDateFormat2.format(cal2.getTime());

            holder.endingTimeText.setText(formattedDate2);
            holder.offeringStartTimeLayoutIdo.setVisibility(View.GONE);
            holder.resultsSinceLaunchedLayout.setVisibility(View.VISIBLE);
            holder.resultsSinceLaunched.setText(idoModel.getResultsSinceLaunched());

            //IDO ended
        }

        // The listener is attached again on every bind. It targets the Telegram app when installed
        // and otherwise lets the system pick a handler. If starting the activity fails, a toast
        // shows the exception message.
        holder.telegramLayoutIdo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    Intent telegram = new Intent(Intent.ACTION_VIEW);
                    telegram.setData(Uri.parse("https://t.me/ExampleChannel"));
                    if (isAppAvailable(context.getApplicationContext(), "org.telegram.messenger")) {
                        telegram.setPackage("org.telegram.messenger");
                    }
                    context.startActivity(telegram);
                } catch (Exception e) {
                    Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }


            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_ido_item_layout, parent, false));
    }


    /**
     * Non-static so the click handler can read the adapter's list and context and call
     * showPremiumDialog.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView statusText, endingTimeText, startTimeText, coinNameText, personalAllocationText, platformText, blockchainText, priceText, publicPriceTxt, vesting, resultsSinceLaunched, idoEndedInHeadingTxt;

        LinearLayout idoEndingTimeLayout, offeringStartTimeLayoutIdo, telegramLayoutIdo, resultsSinceLaunchedLayout;

        ImageView coinCoverImg, coinIconImg;

        /**
         * The timer this holder owns while it shows an ongoing entry, or null when none is
         * running.
         */
        CountDownTimer countDownTimer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            statusText = itemView.findViewById(R.id.idoStatusText);
            endingTimeText = itemView.findViewById(R.id.idoEndTimeText);
            startTimeText = itemView.findViewById(R.id.idoStartTimeText);
            coinNameText = itemView.findViewById(R.id.idoNameText);
            personalAllocationText = itemView.findViewById(R.id.personalAllocationIdoTv);
            platformText = itemView.findViewById(R.id.platformIdoTv);
            blockchainText = itemView.findViewById(R.id.blockchainIdoTv);
            priceText = itemView.findViewById(R.id.priceIdoTv);
            publicPriceTxt = itemView.findViewById(R.id.publicPriceIdoTv);
            vesting = itemView.findViewById(R.id.vestingIdoTv);
            resultsSinceLaunched = itemView.findViewById(R.id.resultsSinceLaunchedIdoTv);
            idoEndedInHeadingTxt = itemView.findViewById(R.id.idoEndedInHeadingTxt);


            idoEndingTimeLayout = itemView.findViewById(R.id.idoEndingTimeLayout);
            offeringStartTimeLayoutIdo = itemView.findViewById(R.id.offeringStartTimeLayoutIdo);
            telegramLayoutIdo = itemView.findViewById(R.id.telegramLayoutIdo);
            resultsSinceLaunchedLayout = itemView.findViewById(R.id.resultsSinceLaunchedLayout);


            coinCoverImg = itemView.findViewById(R.id.idoCoverIv);
            coinIconImg = itemView.findViewById(R.id.idoIconIv);


            // Looks the entry up by the holder's current adapter position at click time. Only a
            // premium entry in the free version opens the premium dialog. Every other case opens
            // WebviewActivity with the entry's url under the "url" extra.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(getAdapterPosition()).isPremium()) {
                        if (Constants.isPaidVersion) {
                            context.startActivity(new Intent(context, WebviewActivity.class).putExtra("url", list.get(getAdapterPosition()).getUrl()));
                        } else {
                            showPremiumDialog(list.get(getAdapterPosition()));
                        }
                    } else {
                        context.startActivity(new Intent(context, WebviewActivity.class).putExtra("url", list.get(getAdapterPosition()).getUrl()));
                    }

                }
            });
        }

    }
}
