/*
 * Shows a swipeable intro slider over a background image loaded with Glide. Once the pager scrolls
 * at position 4, it records in LocalStorage that the intro was shown and leaves for the login
 * screen or the main screen, depending on whether a Firebase user is signed in. onCreate must
 * assign localStorage and tabLayout before setPager runs, because setPager links the tab indicator
 * to the pager and the listener writes to localStorage.
 */
package com.brinoto.nextgen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Adapters.SliderAdapter;
import com.brinoto.nextgen.Helpers.LocalStorage;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.R;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

public class IntroActivity extends AppCompatActivity {
    ViewPager pager;
    LocalStorage localStorage;
    TabLayout tabLayout;
    int mCurrentPage;
    SliderAdapter sliderAdapter;
    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // onPageScrolled reports the index of the leftmost visible page, so this runs as soon
            // as the page at index 4 is on screen, not only after a swipe settles. finish() then
            // removes the intro so Back does not return to it.
            if (position == 4) {
                localStorage.putBooleAan("isIntroAlreadyShown", true);
                // A null current user means nobody is signed in, so the login screen opens;
                // otherwise the app goes straight to MainActivity.
                if (FirebaseAuth.getInstance().getCurrentUser() == null)
                    startActivity(new Intent(IntroActivity.this, LoginActivity.class));
                else
                    startActivity(new Intent(IntroActivity.this, MainActivity.class));

                finish();
            }
        }

        @Override
        public void onPageSelected(int position) {
            mCurrentPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void setPager() {
        sliderAdapter = new SliderAdapter(this);
        pager.setAdapter(sliderAdapter);
        tabLayout.setupWithViewPager(pager);
        pager.addOnPageChangeListener(listener);
    }

    private void setViews() {
        pager = findViewById(R.id.viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        localStorage = new LocalStorage(this);
        tabLayout = findViewById(R.id.tabs);
        ImageView back = findViewById(R.id.backImg);
        Glide.with(this).load(R.drawable.intro_back_img).into(back);
        setViews();
        setPager();
    }
}
