/*
 * Exercises MainActivity's navigation and settings for a signed-in user. The @Before step resets
 * state, signs in, stores a name under users/uid-test, builds the activity and idles so startup
 * work finishes. Every test then uses the shared main field. opened taps a view and returns the
 * class name of the activity the tap started, which lets the drawer test list its targets as
 * expected names. Other tests cover the bottom tabs and ViewPager pages, drawer sections that
 * expand on the first tap, and the language and theme dialogs. The language and theme tests each
 * put the process-wide setting back at the end.
 */
package com.brinoto.nextgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.LocalStorage;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void signedInStart() {
        StartTestSupport.freshStart();
        StartTestSupport.signIn("ann@example.com", "secret1");
        // The name is written before the activity is built so startup can read it; the profile
        // checks later expect this exact value.
        FirebaseDatabase.getInstance().getReference().child("users").child("uid-test").child("name").setValue("Ann");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTestSupport.idle();
    }

    private String opened(int viewId) {
        main.findViewById(viewId).performClick();
        // Throws NullPointerException if the tap started no activity, so every listed view must
        // launch one.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bottomTabsSwitchThePages() {
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(MainActivity.SIGNALS_TAB, pager.getCurrentItem());
        // Each pair holds a bottom-bar view and the page index it must select. SIGNALS_TAB comes
        // last, so the pager ends where it began.
        int[][] tabs = {{R.id.insightsLayoutBottom, MainActivity.INSIGHTS_TAB}, {R.id.socialLayBottom, MainActivity.SOCIAL_TAB},
                {R.id.libraryLayBottom, MainActivity.LIBRARY_TAB}, {R.id.profileLayBottom, MainActivity.PROFILE_TAB},
                {R.id.signalsLayBottom, MainActivity.SIGNALS_TAB}};
        for (int[] tab : tabs) {
            main.findViewById(tab[0]).performClick();
            StartTestSupport.idle();
            assertEquals(tab[1], pager.getCurrentItem());
        }
        main.findViewById(R.id.profileLayBottom).performClick();
        StartTestSupport.idle();
        // The profile page must show the stored name and the free-version label, and
        // Constants.myName must hold the same name. The token must carry the expected prefix,
        // which shows it was fetched during startup.
        assertEquals("Ann", ((TextView) main.findViewById(R.id.personNameTv)).getText().toString());
        assertEquals(main.getString(R.string.free_version), ((TextView) main.findViewById(R.id.premiumStatusProfileFragmentScreen)).getText().toString());
        assertEquals("Ann", Constants.myName);
        assertTrue(MainActivity.Token_ID.startsWith("standin-fcm-"));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        String a = "com.brinoto.nextgen.Activities.";
        assertEquals(a + "IdoActivity", opened(R.id.ido_option));
        assertEquals(a + "CompoundCalculatorActivity", opened(R.id.compoundCalculatorMenuLay));
        assertEquals(a + "CoinCapCategoryActivity", opened(R.id.categoriesMenuLay));
        assertEquals(a + "DevelocityActivity", opened(R.id.develocityScreenLinearBtn));
        assertEquals(a + "ResultsActivity", opened(R.id.resulsMenuLay));
        assertEquals(a + "HowAndFAQActivity", opened(R.id.howToUseMenuLay));
        assertEquals(a + "NotificationsActivity", opened(R.id.notificationLay));
        assertEquals(a + "SettingsActivity", opened(R.id.settingsNavLay));
        assertEquals(a + "NewPremiumActivity", opened(R.id.premiumLayMenu));
        // Two separate premium entries must open the same screen.
        assertEquals(a + "NewPremiumActivity", opened(R.id.premiumLay));

        // The profile menu item moves the pager instead of starting an activity, so it is checked
        // by page index.
        main.findViewById(R.id.profileMenuLay).performClick();
        assertEquals(MainActivity.PROFILE_TAB, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void drawerSectionsStartClosedSoTheFirstTapOpensThem() {
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        StartTestSupport.idle();
        View market = main.findViewById(R.id.marketDetailsLay);
        View telegram = main.findViewById(R.id.telegramSidemenuLayout);
        // All expandable sections start collapsed, with only the down arrow shown. One tap each on
        // the market and contact headers must expand both sections and swap the arrows.
        assertFalse(market.isShown() || telegram.isShown() || main.findViewById(R.id.upArrowBtn).isShown());
        assertTrue(main.findViewById(R.id.downArrowBtn).isShown());

        main.findViewById(R.id.marketMenuLay).performClick();
        main.findViewById(R.id.contactUsNavLay).performClick();
        assertTrue(market.isShown() && telegram.isShown() && main.findViewById(R.id.upArrowBtn).isShown());
        assertFalse(main.findViewById(R.id.downArrowBtn).isShown());
    }

    @Test
    public void languageSwitchStoresArabicAndRestarts() {
        // Checking the Arabic radio button must apply the choice at once, with no confirm step. It
        // stores "arabic", sets the API language and device locale to "ar", and restarts by
        // starting MainActivity and finishing this one.
        main.findViewById(R.id.change_languge).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.arabicRBtn)).setChecked(true);

        assertEquals("arabic", new LocalStorage(main).getString("islanguage"));
        assertEquals("ar", Constants.selectedLanguageForAPI);
        assertEquals("ar", main.getResources().getConfiguration().locale.getLanguage());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Puts the locale back to English so later tests in the same process do not run in Arabic.
        MainActivity.setLocale(main, "en");
    }

    @Test
    public void themeDialogSwitchesToDark() {
        // Checking the dark button must switch the app-wide night mode and store "dark".
        main.findViewById(R.id.lightDarkLayoutNav).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.darkBtn)).setChecked(true);

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("dark", new LocalStorage(main).getString("theme"));
        // The night mode default is process-wide, so it is reset to follow the system for the
        // tests that come after.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
