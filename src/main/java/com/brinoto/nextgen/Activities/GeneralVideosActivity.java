/*
 * Shows one video from the intent's "model" extra, records the signed-in user's view, keeps like,
 * dislike and view counts live from the realtime database, and lists more videos below the player
 * that are paged in from the REST API. onCreate reads the model, then initViews wires the views,
 * picks YouTube or the ExoPlayer view, subscribes to the video's database node and fetches page 1.
 * Each page goes getData → onGetDataCompleted → storesFiltration, which appends to the adapter and
 * clears isLoading and the progress dialog. The flags isLoading, isLastPage and currentPage are
 * shared with the scroll listener to gate page requests, and onDestroy detaches the database
 * listener.
 */
package com.brinoto.nextgen.Activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Adapters.VideoAdapter;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.OnitemClickedInterface;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.Helpers.PaginationListener;
import com.brinoto.nextgen.Models.AllVideosModel;
import com.brinoto.nextgen.Models.VideosDataDetailModel;
import com.brinoto.nextgen.R;
import com.brinoto.nextgen.potyvideo.library.AndExoPlayerView;
import com.brinoto.nextgen.potyvideo.library.globalEnums.EnumScreenMode;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeneralVideosActivity extends AppCompatActivity {
    RecyclerView playlistVideosRecyclerView;
    NewProgressBar progressBar;
    NestedScrollView parentNestedScrollView;
    /**
     * Video being shown, read from the intent in onCreate; initViews reads it, so it must be set
     * first.
     */
    VideosDataDetailModel model;
    int cachedHeight;
    AndExoPlayerView andExoPlayerView;
    TextView videoTitle;
    List<VideosDataDetailModel> videosDataDetailModelList = new ArrayList<>();
    TextView videoName;
    TextView videoDate;
    TextView viewsText;
    ImageView likeImg;
    ImageView disLikeImg;

    MaterialCardView likeBtn;
    MaterialCardView disLikeBtn;
    TextView likeText;
    TextView disLikeText;
    /**
     * Both flags mirror whether the current user's id is a child of likes or dislikes; the
     * database listener sets them and the click handlers flip them.
     */
    boolean isLiked;
    boolean isDisliked;
    VideoAdapter videosAdapter;
    /**
     * Page number sent to the API; initViews resets it to 1 and the scroll listener increments it
     * before each fetch.
     */
    int currentPage = 1;
    boolean isLastPage = false;
    boolean isLoading = false;

    int itemCount = 0;

    /**
     * Turns an ISO-like "yyyy-MM-dd'T'HH:mm:ss" timestamp into a rough "N units Ago" string,
     * picking the largest unit that fits. Months are 30 days and years 360 days, e.g. 75 days
     * gives 75/30 = 2 "Months Ago", 400 days gives 400/360 = 1 "Year Ago", and exactly 30 days
     * stays "30 Days Ago". Returns null when the text does not parse.
     */
    public String convertTimeToText(String dataDate) {
        String convTime = null;
        String suffix = "Ago";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date pasTime = dateFormat.parse(dataDate);
            Date nowTime = new Date();
            // The timestamp is parsed in the device's default time zone, so the difference depends
            // on it.
            long dateDiff = nowTime.getTime() - pasTime.getTime();
            long second = TimeUnit.MILLISECONDS.toSeconds(dateDiff);
            long minute = TimeUnit.MILLISECONDS.toMinutes(dateDiff);
            long hour = TimeUnit.MILLISECONDS.toHours(dateDiff);
            long day = TimeUnit.MILLISECONDS.toDays(dateDiff);
            if (second < 60) {
                convTime = second + (" Seconds " + suffix);
            } else if (minute < 60) {
                convTime = minute + (" Minutes " + suffix);
            } else if (hour < 24) {
                convTime = hour + (" Hours " + suffix);
            } else if (day >= 30) {
                if (day > 360) {
                    if ((day / 360) == 1) {
                        convTime = (day / 360) + (" Year " + suffix);
                    } else {
                        convTime = (day / 360) + (" Years " + suffix);
                    }
                } else if (day > 30) {
                    if ((day / 30) == 1) {
                        convTime = (day / 30) + (" Month " + suffix);
                    } else {
                        convTime = (day / 30) + (" Months " + suffix);
                    }
                } else {
                    convTime = (day) + (" Days " + suffix);
                }

            } else if (day < 30) {
                convTime = day + (" Days " + suffix);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE", e.getMessage());
        }
        return convTime;
    }

    /**
     * The list is a per-page buffer: it is emptied before each request, so storesFiltration hands
     * the adapter only the newly fetched page.
     */
    public void getData() {
        videosDataDetailModelList.clear();
        Ion.with(this)
                .load(Constants.baseURLForAPI + "/api/general_video?lang=" + Constants.selectedLanguageForAPI + "&page=" + currentPage)
                .asJsonObject()
                .setCallback(new GeneralVideosActivityFutureCallback(this));
    }

    /**
     * Callback target for the Ion request; if e is set, result is expected to be null and the null
     * guard below handles it.
     */
    public void onGetDataCompleted(Exception e, JsonObject result) {
        AllVideosModel all = new Gson().fromJson(result, AllVideosModel.class);
        // A failed request or a page without a data list ends here, and the adapter is left as it
        // was.
        if (all == null || all.getData() == null || all.getData().getData() == null) {
            isLoading = false;
            progressBar.dismiss();
            return;
        }
        // An empty page marks the end so the scroll listener stops asking, but it still runs
        // storesFiltration to clear the loading state.
        if (all.getData().getData().isEmpty()) isLastPage = true;

        videosDataDetailModelList.addAll(all.getData().getData());


        storesFiltration();
    }

    String videoId;
    DatabaseReference videoDataRef;
    ValueEventListener videoDataListener;

    /**
     * Writes true under views/<uid>, so each user counts once per video however many times they
     * open it, then keeps a listener on the whole video node. Needs a signed-in user, and the
     * listener is stored so onDestroy can remove it.
     */
    public void getVideoData(String id) {

        FirebaseDatabase.getInstance().getReference().child("academyVideos").child(id).child("views").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(true);
        videoDataRef = FirebaseDatabase.getInstance().getReference().child("academyVideos").child(id);
        videoDataListener = videoDataRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.hasChild("likes")) {
                    // Counts are the number of child keys, one per user id.
                    long likesCount = snapshot.child("likes").getChildrenCount();
                    likeText.setText(String.valueOf(likesCount));
                    isLiked = snapshot.child("likes").hasChild(FirebaseAuth.getInstance().getCurrentUser().getUid());
                    // The highlight is only applied here when the user's id is present; the click
                    // handlers reset the greys themselves.
                    if (isLiked) {
                        disLikeBtn.setBackgroundColor(getResources().getColor(R.color.lightGreyTint));
                        disLikeText.setTextColor(getResources().getColor(R.color.lightGreyText));
                        disLikeImg.setColorFilter(ContextCompat.getColor(GeneralVideosActivity.this, R.color.lightGreyText), PorterDuff.Mode.MULTIPLY);
                        likeBtn.setBackgroundColor(getResources().getColor(R.color.yellow));
                        likeText.setTextColor(getResources().getColor(R.color.black));
                        likeImg.setColorFilter(ContextCompat.getColor(GeneralVideosActivity.this, R.color.black), PorterDuff.Mode.MULTIPLY);

                    }
                } else {
                    likeText.setText("0");
                }
                if (snapshot.hasChild("dislikes")) {
                    long dislikesCount = snapshot.child("dislikes").getChildrenCount();
                    disLikeText.setText(String.valueOf(dislikesCount));
                    isDisliked = snapshot.child("dislikes").hasChild(FirebaseAuth.getInstance().getCurrentUser().getUid());
                    if (isDisliked) {
                        likeBtn.setBackgroundColor(getResources().getColor(R.color.lightGreyTint));
                        likeText.setTextColor(getResources().getColor(R.color.lightGreyText));
                        likeImg.setColorFilter(ContextCompat.getColor(GeneralVideosActivity.this, R.color.lightGreyText), PorterDuff.Mode.MULTIPLY);
                        disLikeBtn.setBackgroundColor(getResources().getColor(R.color.yellow));
                        disLikeText.setTextColor(getResources().getColor(R.color.black));
                        disLikeImg.setColorFilter(ContextCompat.getColor(GeneralVideosActivity.this, R.color.black), PorterDuff.Mode.MULTIPLY);

                    }
                } else {
                    disLikeText.setText("0");
                }
                if (snapshot.hasChild("views")) {
                    long viewsCount = snapshot.child("views").getChildrenCount();
                    viewsText.setText(viewsCount + " Views");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Extracts the id from youtu.be, watch?v=, /v/, /embed/ and /user/ style URLs: group 1 is
     * everything after the prefix up to the first &, #, ? or newline. Returns the empty string
     * when nothing matches.
     */
    public String getVideoId(String url) {
        String videoId = "";
        Pattern pattern = Pattern.compile(
                "https?://(?:m.)?(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?(?:feature=youtu.be&)?v=|v/|embed/|user/(?:[\\w#]+/)+))([^&#?\\n]+)",
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            videoId = matcher.group(1);
        }
        return videoId;
    }

    /**
     * Binds the views, installs the click, player and scroll handlers, chooses the player,
     * subscribes to the video's counters and starts the first page fetch. Needs model to be set,
     * since its title, date and URL are read here.
     */
    public void initViews() {
        parentNestedScrollView = findViewById(R.id.parentNestedScrollView);
        videoTitle = findViewById(R.id.videoTitle);
        progressBar = new NewProgressBar(this);
        likeImg = findViewById(R.id.likeImg);
        disLikeImg = findViewById(R.id.dislikeImg);
        likeText = findViewById(R.id.likeText);
        disLikeText = findViewById(R.id.dislikeText);
        viewsText = findViewById(R.id.viewsText);
        likeBtn = findViewById(R.id.likeBtn);
        disLikeBtn = findViewById(R.id.dislikeBtn);
        videoDate = findViewById(R.id.videoDate);
        videoName = findViewById(R.id.videoName);
        playlistVideosRecyclerView = findViewById(R.id.playlistVideosRecyclerView);
        andExoPlayerView = findViewById(R.id.andExoPlayerView);
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Starts with an empty list; pages are appended later via addItems. Tapping an item opens
        // a new instance of this same screen for the clicked video.
        videosAdapter = new VideoAdapter(new ArrayList<>(), this, false, new OnitemClickedInterface() {
            @Override
            public void onItemClicked(Object model) {
                VideosDataDetailModel detailModel = (VideosDataDetailModel) model;
                startActivity(new Intent(GeneralVideosActivity.this, GeneralVideosActivity.class).putExtra("model", detailModel));

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        playlistVideosRecyclerView.setLayoutManager(mLayoutManager);
        playlistVideosRecyclerView.setAdapter(videosAdapter);
        playlistVideosRecyclerView.setNestedScrollingEnabled(false);
        // Liking removes the user's dislike and adds a like in one go, so a user is never in both
        // lists from this path. The UI is recoloured at once, and the database listener then
        // refreshes the counts.
        likeBtn.setOnClickListener(v -> {
            if (!isLiked) {
                isDisliked = false;
                disLikeBtn.setBackgroundColor(getResources().getColor(R.color.lightGreyTint));
                disLikeText.setTextColor(getResources().getColor(R.color.lightGreyText));
                disLikeImg.setColorFilter(ContextCompat.getColor(GeneralVideosActivity.this, R.color.lightGreyText), PorterDuff.Mode.MULTIPLY);
                likeBtn.setBackgroundColor(getResources().getColor(R.color.yellow));
                likeText.setTextColor(getResources().getColor(R.color.black));
                likeImg.setColorFilter(ContextCompat.getColor(GeneralVideosActivity.this, R.color.black), PorterDuff.Mode.MULTIPLY);
                FirebaseDatabase.getInstance().getReference().child("academyVideos").child(videoId).child("dislikes").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(null);
                FirebaseDatabase.getInstance().getReference().child("academyVideos").child(videoId).child("likes").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(true);
            } else {
                isLiked = false;
                likeBtn.setBackgroundColor(getResources().getColor(R.color.lightGreyTint));
                likeText.setTextColor(getResources().getColor(R.color.lightGreyText));
                likeImg.setColorFilter(ContextCompat.getColor(GeneralVideosActivity.this, R.color.lightGreyText), PorterDuff.Mode.MULTIPLY);
                FirebaseDatabase.getInstance().getReference().child("academyVideos").child(videoId).child("likes").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(null);
            }
        });
        // Mirror of the like handler: disliking removes any like first.
        disLikeBtn.setOnClickListener(v -> {
            if (!isDisliked) {
                isLiked = false;
                likeBtn.setBackgroundColor(getResources().getColor(R.color.lightGreyTint));
                likeText.setTextColor(getResources().getColor(R.color.lightGreyText));
                likeImg.setColorFilter(ContextCompat.getColor(GeneralVideosActivity.this, R.color.lightGreyText), PorterDuff.Mode.MULTIPLY);
                disLikeBtn.setBackgroundColor(getResources().getColor(R.color.yellow));
                disLikeText.setTextColor(getResources().getColor(R.color.black));
                disLikeImg.setColorFilter(ContextCompat.getColor(GeneralVideosActivity.this, R.color.black), PorterDuff.Mode.MULTIPLY);
                FirebaseDatabase.getInstance().getReference().child("academyVideos").child(videoId).child("likes").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(null);
                FirebaseDatabase.getInstance().getReference().child("academyVideos").child(videoId).child("dislikes").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(true);
            } else {
                isDisliked = false;
                disLikeBtn.setBackgroundColor(getResources().getColor(R.color.lightGreyTint));
                disLikeText.setTextColor(getResources().getColor(R.color.lightGreyText));
                disLikeImg.setColorFilter(ContextCompat.getColor(GeneralVideosActivity.this, R.color.lightGreyText), PorterDuff.Mode.MULTIPLY);
                FirebaseDatabase.getInstance().getReference().child("academyVideos").child(videoId).child("dislikes").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(null);
            }
        });
        videoName.setText(model.getTitle());
        videoDate.setText(convertTimeToText(model.getCreated_at()));
        videoTitle.setText(model.getTitle());

        // Local copy that shadows the field; it only feeds the YouTube player, while the field
        // holds the database key.
        String videoId = getVideoId(model.getUrl());
        youTubePlayerView.initialize(initializedYouTubePlayer -> initializedYouTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady() {
                initializedYouTubePlayer.loadVideo(videoId, 0);
            }
        }), true);
        youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                startActivity(new Intent(GeneralVideosActivity.this, YoutubeFullScreenActivity.class).putExtra("id", model.getUrl()));
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                startActivity(new Intent(GeneralVideosActivity.this, YoutubeFullScreenActivity.class).putExtra("id", model.getUrl()));
            }
        });
        youTubePlayerView.getPlayerUIController();

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The key under academyVideos differs by source: a YouTube id, or for hosted files the URL
        // with the media base and ".mp4" removed, e.g. mediaURLForAPI + "clip1.mp4" gives "clip1".
        if (model.getUrl().contains("yout")) {
            this.videoId = getVideoId(model.getUrl());
            getVideoData(this.videoId);
            youTubePlayerView.setVisibility(View.VISIBLE);
            andExoPlayerView.setVisibility(View.GONE);
        } else {
            this.videoId = model.getUrl().replace(Constants.mediaURLForAPI, "").replace(".mp4", "");
            youTubePlayerView.setVisibility(View.GONE);
            andExoPlayerView.setVisibility(View.VISIBLE);
            getVideoData(this.videoId);

        }


        Map<String, String> mediaHeader = new HashMap<>();
        mediaHeader.put("foo", "bar");
        // The source is set even when the YouTube player is shown; the ExoPlayer view is then just
        // hidden.
        andExoPlayerView.setSource(model.getUrl(), mediaHeader);

        // Paging is driven by the outer scroll view, since the horizontal list has nested
        // scrolling turned off.
        parentNestedScrollView.setOnScrollChangeListener(new PaginationListener(mLayoutManager) {
            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            protected void loadMoreItems() {
                // isLoading is set before the page is incremented, so scrolling does not request
                // another page until storesFiltration or a failed fetch clears it.
                isLoading = true;
                currentPage += 1;
                getData();
            }
        });

        // Resets paging so a fresh screen always starts at page 1 with an empty adapter before the
        // first fetch.
        itemCount = 0;
        currentPage = 1;
        isLastPage = false;
        videosAdapter.clear();
        videosDataDetailModelList.clear();
        progressBar.show();
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_videos);
        // The extra must be a serializable VideosDataDetailModel under "model"; initViews
        // dereferences it right away.
        model = (VideosDataDetailModel) getIntent().getSerializableExtra("model");
        initViews();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // Posting defers the sizing until after layout, so getWidth returns the measured width
        // rather than 0.
        andExoPlayerView.post(() -> {
            int screenWidth = andExoPlayerView.getWidth();
            int currentOrientation = getResources().getConfiguration().orientation;
            // Landscape sizes the player from the screen height and goes full screen. Portrait
            // sizes it from the view width, e.g. width 1080 gives (int)(1080 * 405 / 720) = 607
            // pixels.
            cachedHeight = height - 100;
            ViewGroup.LayoutParams params = andExoPlayerView.getLayoutParams();
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.height = cachedHeight;
                andExoPlayerView.setScreenMode(EnumScreenMode.FULLSCREEN);
            } else {
                cachedHeight = (int) (screenWidth * 405f / 720f);
                params.height = cachedHeight;
                andExoPlayerView.setScreenMode(EnumScreenMode.MINIMISE);
            }
            andExoPlayerView.setLayoutParams(params);
            andExoPlayerView.requestFocus();
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching stops database updates from reaching the views of a destroyed activity; both
        // are null if getVideoData never ran.
        if (videoDataRef != null && videoDataListener != null) {
            videoDataRef.removeEventListener(videoDataListener);
        }
        super.onDestroy();
    }

    /**
     * Ends every successful fetch: it appends the buffered page, re-enables paging and hides the
     * progress dialog shown for the first load.
     */
    public void storesFiltration() {
        videosAdapter.addItems(videosDataDetailModelList);
        isLoading = false;
        progressBar.dismiss();
        videosAdapter.notifyDataSetChanged();
    }


}
