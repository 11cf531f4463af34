/*
 * Opens ArticleDetailActivity for article id 1 and waits until the MarkdownView has loaded HTML
 * containing the article's heading. It then taps share and checks that the chooser wraps an
 * ACTION_SEND intent whose text ends with the article's path.
 */
package com.brinoto.nextgen.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brinoto.nextgen.AcademyTestSupport;
import com.brinoto.nextgen.R;
import com.mukesh.MarkdownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    @Test
    public void showsTheMarkdownAndSharesTheLink() {
        AcademyTestSupport.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", 1);
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        MarkdownView markdown = activity.findViewById(R.id.markdown_view);
        // The shadow records the last loadDataWithBaseURL call; it stays null until the article
        // has arrived and been rendered.
        AcademyTestSupport.waitUntil("article", () -> shadowOf(markdown).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(markdown).getLastLoadDataWithBaseURL().data.contains("<h1>Bitcoin halving: what changes for miners</h1>"));

        activity.findViewById(R.id.shareArticleBtn).performClick();
        // The share button starts a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/articles/bitcoin-halving"));
    }
}
