/*
 * Opens ImageViewActivity on a coin image from the server that StandIns.start brings up. The image
 * URL is built by replacing the API path in coinGecko.baseUrl() with the image's path. The test
 * waits until the image view has a drawable, then taps save, share and back in turn, checking the
 * toast, the share intent's stream and that the activity finishes.
 */
package com.brinoto.nextgen.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.brinoto.nextgen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImageViewActivityTest {

    @Test
    public void showsTheImageAndSavesAndSharesACapture() throws Exception {
        StandIns.start();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ImageViewActivity.class)
                .putExtra("url", StandIns.coinGecko.baseUrl().replace("/api/v3/", "/images/coins/bitcoin.png"))
                .putExtra("coinName", "bitcoin");
        ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        // Polls up to 40 times, 50 ms apart (about two seconds), running the main looper each time
        // so the loaded image can reach the view.
        for (int i = 0; i < 40 && viewer.binding.imageView.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(viewer.binding.imageView.getDrawable());

        viewer.findViewById(R.id.saveBtn).performClick();
        // Saving reports success through a toast with the text Saved.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        viewer.findViewById(R.id.shareBtn).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent must carry a Uri in EXTRA_STREAM for the image.
        assertNotNull((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.backBtn).performClick();
        // The back button finishes the activity.
        assertEquals(true, viewer.isFinishing());
    }
}
