package com.brinoto.nextgen.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoto.nextgen.databinding.ActivityImageDetailViewBinding;
import com.bumptech.glide.Glide;

/**
 * A chat or post image, full screen. Extra: "url". It has no name to store a capture under, so
 * the save and share buttons are hidden.
 */
public class ImageDetailViewActivity extends AppCompatActivity {

    ActivityImageDetailViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageDetailViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.saveBtn.setVisibility(View.GONE);
        binding.shareBtn.setVisibility(View.GONE);

        Glide.with(this).load(getIntent().getStringExtra("url")).into(binding.imageView);

        binding.backBtn.setOnClickListener(view -> finish());
    }
}
