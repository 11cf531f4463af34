/*
 * Plays one lesson video passed in as a serialized LessonsDataModel, choosing the YouTube view or
 * the ExoPlayer view by its URL. The video is keyed under academyVideos in Firebase Realtime
 * Database, where the user's view is recorded and like, dislike and view counts are followed live.
 * The course's other lessons come from the REST API into a horizontal playlist, and tapping one
 * restarts this screen for it. onCreate reads the model, then runs initViews, builds the adapter
 * and calls getData, in that order. onDestroy detaches the Firebase listener.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Adapters.PlaylistVideosAdapter;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.OnitemClickedInterface;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.Models.LessonsDataModel;
import com.brinoto.nextgen.Models.SingleCourseModel;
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
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LessonsPlayActivity extends AppCompatActivity {
    /**
     * The lesson being shown, read from the "model" intent extra in onCreate; initViews and the
     * playlist click handler both read it, so it must be set first.
     */
    LessonsDataModel model;
    YouTubePlayerView youTubePlayerView;
    TextView lessonName, lessonDate, videoTitle, likeText, disLikeText, viewsText;
    RecyclerView playlistVideosRecyclerView;
    NewProgressBar progressBar;
    List<LessonsDataModel> list = new ArrayList<>();
    PlaylistVideosAdapter videosAdapter;
    /**
     * Height in pixels applied to the ExoPlayer view once its width is known in the post() block
     * of onCreate.
     */
    int cachedHeight;
    AndExoPlayerView andExoPlayerView;
    ImageView likeImg, disLikeImg;
    MaterialCardView likeBtn, disLikeBtn;
    /**
     * Key of this video under academyVideos, set near the end of initViews; the like and dislike
     * handlers build their database paths from it.
     */
    String videoId;
    /**
     * Whether the current user's uid is under likes or dislikes: the value listener sets these
     * from the database, and the button handlers clear them before writing.
     */
    boolean isLiked, isDisliked;
    /**
     * Kept together so onDestroy can detach the listener from the same node it was added to.
     */
    DatabaseReference videoDataRef;
    ValueEventListener videoDataListener;

    public static String getVideoId(String videoUrl) {
        String pattern = "https?://(?:m.)?(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?(?:feature=youtu.be&)?v=|v/|embed/|user/(?:[\\w#]+/)+))([^&#?\\n]+)";
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(videoUrl);
        if (matcher.find()) {
            String videoId = matcher.group(1);
            return videoId;
        }
        return "";
    }

    /**
     * Turns a timestamp into a relative label from the millisecond gap to now, picking seconds
     * under 60 s, minutes under 60 min, hours under 24 h, then days, with months counted as 30
     * days and years as 360. A 45-day gap gives 45/30 = 1, hence "1 Month Ago"; exactly 30 days
     * stays "30 Days Ago"; 400 days gives "1 Year Ago". Returns null if parsing fails.
     */
    public String convertTimeToText(String dataDate) {
        String convTime = null;

        Date pasTime = null;
        try {
            // SimpleDateFormat parses in the device's default time zone, and parse(String) ignores
            // any text after the seconds field, such as fractions or a zone suffix.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            pasTime = dateFormat.parse(dataDate);

            Date nowTime = new Date();

            long dateDiff = nowTime.getTime() - pasTime.getTime();

            long second = TimeUnit.MILLISECONDS.toSeconds(dateDiff);
            long minute = TimeUnit.MILLISECONDS.toMinutes(dateDiff);
            long hour = TimeUnit.MILLISECONDS.toHours(dateDiff);
            long day = TimeUnit.MILLISECONDS.toDays(dateDiff);

            // Unit conversions truncate, so a 119-second gap reads "1 Minutes Ago".
            if (second < 60) {
                convTime = second + " Seconds Ago";
            } else if (minute < 60) {
                convTime = minute + " Minutes Ago";
            } else if (hour < 24) {
                convTime = hour + " Hours Ago";
            } else if (day >= 30) {

                // Years are checked before months so gaps over 360 days use years; 361 to 719 days
                // give the singular form, 720 gives "2 Years Ago".
                if (day > 360) {
                    if (day / 360 == 1) {

                        convTime = (day / 360) + " Year Ago";
                    } else {

                        convTime = (day / 360) + " Years Ago";
                    }

                } else if (day > 30) {

                    if (day / 30 == 1) {
                        convTime = (day / 30) + " Month Ago";
                    } else {
                        convTime = (day / 30) + " Months Ago";
                    }

                } else {
                    convTime = day + " Days Ago";
                }

            } else if (day < 30) {
                convTime = day + " Days Ago";
            }

        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE", e.getMessage());
        }

        return convTime;
    }

    /**
     * Fetches the course that owns this lesson from the REST API in the selected language and
     * refills the playlist with its lessons. Ion runs the request asynchronously and delivers the
     * result to the callback. The progress bar created in initViews is dismissed on both failure
     * and success. Because the list is cleared up front, a failed request leaves the playlist
     * empty.
     */
    public void getData() {
        progressBar.show();
        list.clear();
        Ion.with(this)
                .load(Constants.baseURLForAPI + "/api/course/" + model.getCourse_id() + "?lang=" + Constants.selectedLanguageForAPI)
                .asJsonObject()
                .setCallback((e, result) -> {
                    if (e != null || result == null) {
                        progressBar.dismiss();
                        return;
                    }
                    // This local model shadows the lesson field; it holds the parsed course
                    // response, whose data carries the lesson list.
                    SingleCourseModel model = new Gson().fromJson(result, SingleCourseModel.class);

                    // Appends into the same list object handed to the adapter in onCreate, then
                    // notifies the adapter to redraw.
                    list.addAll(model.getData().getLessons());
                    videosAdapter.notifyDataSetChanged();
                    progressBar.dismiss();
                });
    }

    /**
     * Records a view for the signed-in user and starts live updates of likes, dislikes and views
     * for the video keyed by id. Views are stored as uid keys set to true, so reopening the same
     * video adds no extra count. A signed-in user is required, since getCurrentUser() is
     * dereferenced directly. The listener is stored so onDestroy can remove it.
     */
    public void getVideoData(String id) {

        FirebaseDatabase.getInstance().getReference().child("academyVideos").child(id).child("views")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(true);
        videoDataRef = FirebaseDatabase.getInstance().getReference().child("academyVideos").child(id);
        videoDataListener = videoDataRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Each count is the number of uid keys under the node; a missing node
                        // shows 0.
                        if (snapshot.hasChild("likes")) {
                            long count = snapshot.child("likes").getChildrenCount();
                            likeText.setText(String.valueOf(count));
                            isLiked = snapshot.child("likes").hasChild(FirebaseAuth.getInstance().getCurrentUser().getUid());
                            // Only the selected state is painted here, and nothing is repainted
                            // when the flag is false. If a uid appeared in both lists, the dislike
                            // block, running second, would win.
                            if (isLiked) {
                                disLikeBtn.setBackgroundColor(getResources().getColor(R.color.lightGreyTint));
                                disLikeText.setTextColor(getResources().getColor(R.color.lightGreyText));
                                disLikeImg.setColorFilter(ContextCompat.getColor(LessonsPlayActivity.this, R.color.lightGreyText), PorterDuff.Mode.MULTIPLY);
                                likeBtn.setBackgroundColor(getResources().getColor(R.color.yellow));
                                likeText.setTextColor(getResources().getColor(R.color.black));
                                likeImg.setColorFilter(ContextCompat.getColor(LessonsPlayActivity.this, R.color.black), PorterDuff.Mode.MULTIPLY);
                            }
                        } else {
                            likeText.setText("0");
                        }
                        if (snapshot.hasChild("dislikes")) {
                            long count = snapshot.child("dislikes").getChildrenCount();
                            disLikeText.setText(String.valueOf(count));
                            isDisliked = snapshot.child("dislikes").hasChild(FirebaseAuth.getInstance().getCurrentUser().getUid());
                            if (isDisliked) {
                                likeBtn.setBackgroundColor(getResources().getColor(R.color.lightGreyTint));
                                likeText.setTextColor(getResources().getColor(R.color.lightGreyText));
                                likeImg.setColorFilter(ContextCompat.getColor(LessonsPlayActivity.this, R.color.lightGreyText), PorterDuff.Mode.MULTIPLY);
                                disLikeBtn.setBackgroundColor(getResources().getColor(R.color.yellow));
                                disLikeText.setTextColor(getResources().getColor(R.color.black));
                                disLikeImg.setColorFilter(ContextCompat.getColor(LessonsPlayActivity.this, R.color.black), PorterDuff.Mode.MULTIPLY);
                            }
                        } else {
                            disLikeText.setText("0");
                        }
                        // The views text is left unchanged when no views node exists.
                        if (snapshot.hasChild("views")) {
                            long count = snapshot.child("views").getChildrenCount();
                            viewsText.setText(count + " Views");
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
    }

    /**
     * Binds the views and fills the title and relative date from model. It then installs the like
     * and dislike handlers and starts the YouTube player and the ExoPlayer source. Finally it sets
     * videoId and begins watching that video's Firebase node. It reads model, so onCreate must
     * assign model first.
     */
    public void initViews() {
        videoTitle = findViewById(R.id.videoTitle);
        progressBar = new NewProgressBar(this);
        likeImg = findViewById(R.id.likeImg);
        disLikeImg = findViewById(R.id.dislikeImg);
        likeText = findViewById(R.id.likeText);
        disLikeText = findViewById(R.id.dislikeText);
        viewsText = findViewById(R.id.viewsText);
        likeBtn = findViewById(R.id.likeBtn);
        disLikeBtn = findViewById(R.id.dislikeBtn);
        lessonName = findViewById(R.id.lessonName);
        lessonDate = findViewById(R.id.lessonDate);
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        playlistVideosRecyclerView = findViewById(R.id.playlistVideosRecyclerView);
        andExoPlayerView = findViewById(R.id.andExoPlayerView);

        findViewById(R.id.backBtn).setOnClickListener(v -> finish());

        lessonName.setText(model.getTitle());
        lessonDate.setText(convertTimeToText(model.getCreated_at()));
        videoTitle.setText(model.getTitle());

        // A URL containing "yout" is treated as YouTube and plays in the YouTube view; any other
        // URL goes to the ExoPlayer view.
        if (model.getUrl().contains("yout")) {
            youTubePlayerView.setVisibility(View.VISIBLE);
            andExoPlayerView.setVisibility(View.GONE);
        } else {
            youTubePlayerView.setVisibility(View.GONE);
            andExoPlayerView.setVisibility(View.VISIBLE);
        }

        // Liking deletes this user's dislike and then sets the like, repainting the buttons at
        // once rather than waiting for the database; a second tap deletes the like. setValue(null)
        // removes the key, and the value listener then refreshes the counts.
        likeBtn.setOnClickListener(v -> {
            if (!isLiked) {
                isDisliked = false;
                disLikeBtn.setBackgroundColor(getResources().getColor(R.color.lightGreyTint));
                disLikeText.setTextColor(getResources().getColor(R.color.lightGreyText));
                disLikeImg.setColorFilter(ContextCompat.getColor(this, R.color.lightGreyText), PorterDuff.Mode.MULTIPLY);
                likeBtn.setBackgroundColor(getResources().getColor(R.color.yellow));
                likeText.setTextColor(getResources().getColor(R.color.black));
                likeImg.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.MULTIPLY);

                FirebaseDatabase.getInstance().getReference().child("academyVideos").child(videoId)
                        .child("dislikes").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(null);
                FirebaseDatabase.getInstance().getReference().child("academyVideos").child(videoId)
                        .child("likes").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(true);

            } else {
                isLiked = false;
                likeBtn.setBackgroundColor(getResources().getColor(R.color.lightGreyTint));
                likeText.setTextColor(getResources().getColor(R.color.lightGreyText));
                likeImg.setColorFilter(ContextCompat.getColor(this, R.color.lightGreyText), PorterDuff.Mode.MULTIPLY);
                FirebaseDatabase.getInstance().getReference().child("academyVideos").child(videoId)
                        .child("likes").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(null);
            }
        });

        // The dislike handler mirrors the like handler: disliking removes the like entry first, so
        // these buttons keep a user in at most one of the two lists, and tapping again removes the
        // dislike.
        disLikeBtn.setOnClickListener(v -> {
            if (!isDisliked) {
                isLiked = false;
                likeBtn.setBackgroundColor(getResources().getColor(R.color.lightGreyTint));
                likeText.setTextColor(getResources().getColor(R.color.lightGreyText));
                likeImg.setColorFilter(ContextCompat.getColor(this, R.color.lightGreyText), PorterDuff.Mode.MULTIPLY);
                disLikeBtn.setBackgroundColor(getResources().getColor(R.color.yellow));
                disLikeText.setTextColor(getResources().getColor(R.color.black));
                disLikeImg.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.MULTIPLY);
                FirebaseDatabase.getInstance().getReference().child("academyVideos").child(videoId)
                        .child("likes").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(null);
                FirebaseDatabase.getInstance().getReference().child("academyVideos").child(videoId)
                        .child("dislikes").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(true);
            } else {
                isDisliked = false;
                disLikeBtn.setBackgroundColor(getResources().getColor(R.color.lightGreyTint));
                disLikeText.setTextColor(getResources().getColor(R.color.lightGreyText));
                disLikeImg.setColorFilter(ContextCompat.getColor(this, R.color.lightGreyText), PorterDuff.Mode.MULTIPLY);
                FirebaseDatabase.getInstance().getReference().child("academyVideos").child(videoId)
                        .child("dislikes").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(null);
            }
        });

        // This local videoId shadows the field; the player loads it from second 0 once it reports
        // ready. For a non-YouTube URL it is an empty string, but that player is hidden.
        String videoId = getVideoId(model.getUrl());
        youTubePlayerView.initialize(youTubePlayer -> {
            youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady() {
                    youTubePlayer.loadVideo(videoId, 0);
                }
            });
        }, true);

        // Entering and leaving full screen both open YoutubeFullScreenActivity, passing the whole
        // lesson URL under the "id" extra rather than the extracted id.
        youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                startActivity(new Intent(LessonsPlayActivity.this, YoutubeFullScreenActivity.class)
                        .putExtra("id", model.getUrl()));
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                startActivity(new Intent(LessonsPlayActivity.this, YoutubeFullScreenActivity.class)
                        .putExtra("id", model.getUrl()));
            }
        });

        youTubePlayerView.getPlayerUIController();

        // The YouTube id doubles as the Firebase key, so both player types get the same like,
        // dislike and view tracking.
        if (model.getUrl().contains("yout")) {
            this.videoId = getVideoId(model.getUrl());
            getVideoData(this.videoId);
            youTubePlayerView.setVisibility(View.VISIBLE);
            andExoPlayerView.setVisibility(View.GONE);
        } else {
            // Hosted videos are identified by their file name
            this.videoId = model.getUrl().replace(Constants.mediaURLForAPI, "")
                    .replace(".mp4", "");
            youTubePlayerView.setVisibility(View.GONE);
            andExoPlayerView.setVisibility(View.VISIBLE);
            getVideoData(this.videoId);
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("foo", "bar");
        // The ExoPlayer view receives the source even for YouTube URLs, where it stays hidden.
        andExoPlayerView.setSource(model.getUrl(), headers);
    }

    /**
     * The lesson must be read from the intent before initViews uses it, and the adapter is built
     * before getData so the callback has an adapter to notify. getData comes after initViews
     * because it shows the progress bar created there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lessons_play);
        model = (LessonsDataModel) getIntent().getSerializableExtra("model");
        initViews();
        videosAdapter = new PlaylistVideosAdapter(list, this, new OnitemClickedInterface() {
            @Override
            public void onItemClicked(Object item) {
                LessonsDataModel lesson = (LessonsDataModel) item;
                // Tapping the lesson already playing does nothing; any other lesson replaces this
                // screen with a fresh instance, so the back stack does not grow per lesson.
                if (lesson.getId() != model.getId()) {
                    startActivity(new Intent(LessonsPlayActivity.this, LessonsPlayActivity.class)
                            .putExtra("model", lesson));
                    finish();
                }
            }
        });
        playlistVideosRecyclerView.setAdapter(videosAdapter);
        playlistVideosRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // post() defers sizing until the view is laid out, so getWidth() returns its real width.
        // In portrait the height is width × 405/720, a 16:9 frame, so a 1080-pixel-wide view gets
        // 607 pixels. Landscape uses the screen height less 100 pixels and switches the player to
        // full-screen mode.
        andExoPlayerView.post(() -> {
            int normalHeight = andExoPlayerView.getWidth();
            int currentOrientation = getResources().getConfiguration().orientation;
            cachedHeight = height - 100;
            ViewGroup.LayoutParams layoutParams = andExoPlayerView.getLayoutParams();
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.height = cachedHeight;
                andExoPlayerView.setScreenMode(EnumScreenMode.FULLSCREEN);
            } else {
                cachedHeight = (int) (normalHeight * 405.0f / 720.0f);
                layoutParams.height = cachedHeight;
                andExoPlayerView.setScreenMode(EnumScreenMode.MINIMISE);
            }
            andExoPlayerView.setLayoutParams(layoutParams);
            andExoPlayerView.requestFocus();
        });
        getData();
    }

    @Override
    protected void onDestroy() {
        // Detaches the Firebase listener so updates stop reaching this screen's views after it is
        // destroyed. videoDataRef is assigned just before the listener, so it is non-null whenever
        // this branch runs.
        if (videoDataListener != null) {
            videoDataRef.removeEventListener(videoDataListener);
        }
        super.onDestroy();
    }
}
