/*
 * Robolectric tests of the social tab. They run on the shared `activity` and `social` fields and
 * the `start`, `waitFor`, `current` and `dbMap` helpers from `SocialTestSupport`, imported
 * statically. `start()` runs before each test, and each test opens the tab itself. The tab loads
 * asynchronously, so each step waits for the home feed or its posts before asserting.
 */
package com.brinoto.nextgen.Fragments.SocialFragments;

import static com.brinoto.nextgen.Fragments.SocialFragments.SocialTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinoto.nextgen.Models.SocialMediaModel;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialFeedTest {

    /**
     * A fresh setup for each test, so one test's removed fragment does not leak into the next.
     */
    @Before
    public void setUp() throws Exception {
        start();
    }

    @Test
    public void feedListsAllPostsNewestFirst() throws Exception {
        openSocialTab();
        // The home feed is attached asynchronously after the tab opens, so `current()` is polled.
        waitFor("the home feed", () -> current() instanceof SocialHomeFragment);
        SocialHomeFragment home = (SocialHomeFragment) current();
        // Nothing blocks the user, so neither "Blocked" nor its premium button shows.
        assertFalse(social.binding.blockedLayout.isShown());
        assertFalse(social.binding.joinPremiumBtn.isShown());
        waitFor("posts", () -> !home.getAllSocialPosts().isEmpty());
        // Every entry under socialMedia/posts in the database appears in the feed.
        assertEquals(dbMap("socialMedia/posts").size(), home.getAllSocialPosts().size());
        // Checks neighbouring pairs with `postTime` parsed as a long; equal times are allowed in
        // either order.
        for (int i = 1; i < home.getAllSocialPosts().size(); i++) {
            SocialMediaModel newer = home.getAllSocialPosts().get(i - 1);
            SocialMediaModel older = home.getAllSocialPosts().get(i);
            assertTrue(Long.parseLong(newer.postTime) >= Long.parseLong(older.postTime));
        }
        assertEquals(home.getAllSocialPosts().size(), home.binding.postsRecycler.getAdapter().getItemCount());
    }

    /** Leaving the tab removes its fragment; a later change of the favourite coins then crashes nothing. */
    @Test
    public void favouriteCoinsChangeAfterLeavingTheTab() throws Exception {
        openSocialTab();
        waitFor("the home feed", () -> current() instanceof SocialHomeFragment);
        // `commitNow` removes the fragment synchronously, so the database change below reaches a
        // detached fragment.
        activity.getSupportFragmentManager().beginTransaction().remove(social).commitNow();
        // Removing the demo user's favourite coins fires any listeners still registered on that
        // path.
        FirebaseDatabase.getInstance().getReference().child("users").child("u1demo").child("socialFavCoins").removeValue();
        idle();
        assertFalse(social.isAdded());
    }
}
