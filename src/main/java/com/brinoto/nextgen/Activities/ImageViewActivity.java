/*
 * Shows the image from the "url" extra with Glide and lets the user save or share a capture of the
 * image area. saveScreenShot draws layoutForScreenShot into a bitmap, inserts a PNG entry into
 * MediaStore named from coinName and the current time, and writes the bitmap into it. Save only
 * reports success, while share sends the returned uri through a chooser.
 */
package com.brinoto.nextgen.Activities;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoto.nextgen.databinding.ActivityImageViewBinding;
import com.bumptech.glide.Glide;

import java.io.OutputStream;

/**
 * A spot's analytics image, zoomable. Save stores a capture of the image area in the pictures
 * collection; share sends that capture. Extras: "url" (image) and "coinName" (names the capture).
 */
public class ImageViewActivity extends AppCompatActivity {

    ActivityImageViewBinding binding;
    String coinName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String url = getIntent().getStringExtra("url");
        coinName = getIntent().getStringExtra("coinName");

        Glide.with(this).load(url).into(binding.imageView);

        binding.backBtn.setOnClickListener(view -> finish());

        binding.saveBtn.setOnClickListener(view -> {
            // A null uri means saveScreenShot has already shown its error toast, so nothing more
            // is shown here.
            if (saveScreenShot() != null) {
                Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
            }
        });

        binding.shareBtn.setOnClickListener(view -> {
            // Every share stores a fresh capture, so sharing twice leaves two images.
            Uri uri = saveScreenShot();
            if (uri == null) {
                return;
            }
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // The receiving app needs read permission on the content uri to open the stream.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share with:"));
        });
    }

    /**
     * Draws layoutForScreenShot into a bitmap and stores it as a PNG; returns its uri, or null
     * when it could not be stored.
     */
    private Uri saveScreenShot() {
        try {
            // The bitmap takes the layout's current size; a zero width or height makes
            // createBitmap throw, which ends in the catch below.
            Bitmap bitmap = Bitmap.createBitmap(binding.layoutForScreenShot.getWidth(), binding.layoutForScreenShot.getHeight(), Bitmap.Config.ARGB_8888);
            binding.layoutForScreenShot.draw(new Canvas(bitmap));

            ContentValues values = new ContentValues();
            // Example: coinName "abc" at 1234 ms gives abc_1234.png; the timestamp keeps repeated
            // saves apart.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, coinName + "_" + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // try-with-resources closes the stream even if compress throws; the quality 100 has no
            // effect for lossless PNG.
            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }
}
