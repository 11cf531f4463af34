/*
 * Help screen: plays a how-to video chosen by the app's API language, hands playback to a
 * full-screen activity, composes a support email from the typed question, and shows or hides one
 * collapsible section. All of its wiring happens in onCreate.
 */
package com.brinoto.nextgen.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.R;
import com.brinoto.nextgen.potyvideo.library.AndExoPlayerView;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class HowAndFAQActivity extends AppCompatActivity {
    ImageView homeDataArrow;
    LinearLayout showHomeDataLay;
    LinearLayout homeDataLay;
    EditText questionEdit;
    AndExoPlayerView andExoPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_and_faqactivity);
        homeDataArrow = findViewById(R.id.homeDataArrow);
        showHomeDataLay = findViewById(R.id.showHomeDataLay);
        homeDataLay = findViewById(R.id.homeDataLay);
        questionEdit = findViewById(R.id.questionEdit);
        andExoPlayerView = findViewById(R.id.andExoPlayerView);
        String videoUrl = "";
        // Only "ar" and "en" map to a video file; for any other language no file is appended and
        // the source is set to the unchanged empty URL.
        if (Constants.selectedLanguageForAPI.equals("ar")) {
            videoUrl = Constants.mediaURLForAPI + "ArabicNxgen+How+to+use.mov";
        } else if (Constants.selectedLanguageForAPI.equals("en")) {
            videoUrl = Constants.mediaURLForAPI + "English+Nxgen+How+to+use.MP4";
        }
        Map<String,String> mediaHeader = new HashMap<>();
        mediaHeader.put("foo","bar");

        andExoPlayerView.setSource(videoUrl, mediaHeader);
        // An effectively final copy is needed because the lambda cannot capture videoUrl, which is
        // reassigned above.
        String chosenVideoUrl = videoUrl;
        // The inline player is paused before the full-screen activity starts, so the two do not
        // play at once. The callback is a Kotlin function type, which is why it returns
        // Unit.INSTANCE.
        andExoPlayerView.setEnterFullScreenClicked(()->{
            andExoPlayerView.pausePlayer();
           startActivity(new Intent(HowAndFAQActivity.this, FullScreenVideoPlayerActivity.class).putExtra("url", chosenVideoUrl));
            return Unit.INSTANCE;
        });

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.submitQuestionBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input shows an error on the field and sends nothing.
                if (questionEdit.getText().toString().trim().isEmpty()) {
                    questionEdit.setError("" + getResources().getString(R.string.enter_message));
                    return;
                }
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@academy.example"});
                // The subject carries the user's name, the signed-in account's email and the
                // message; it needs a current Firebase user.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,"Name: \n" + Constants.myName + "\n\nEmail:\n"+FirebaseAuth.getInstance().getCurrentUser().getEmail()+"\n\nMessage:\n" + questionEdit.getText().toString());
                startActivity(Intent.createChooser(emailIntent, "Email via..."));
            }
        });
        showHomeDataLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between VISIBLE and GONE and swaps the arrow to match; a section that is
                // INVISIBLE is left unchanged.
                if (homeDataLay.getVisibility() == View.VISIBLE) {
                    homeDataArrow.setImageDrawable(ContextCompat.getDrawable(HowAndFAQActivity.this, R.drawable.ic_baseline_keyboard_arrow_down_24));
                    homeDataLay.setVisibility(View.GONE);
                } else if (homeDataLay.getVisibility() == View.GONE) {
                    homeDataArrow.setImageDrawable(ContextCompat.getDrawable(HowAndFAQActivity.this, R.drawable.ic_baseline_keyboard_arrow_up_24));
                    homeDataLay.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
