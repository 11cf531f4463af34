/*
 * Runs the main screen: a five-page ViewPager driven by a bottom bar, and a side drawer whose
 * items switch pages, open other screens, toggle sections and show language, theme and rating
 * dialogs. onCreate stores this instance in a static field, then builds the views, then loads the
 * signed-in user and starts a one-minute timer. That order matters because loadUser writes into
 * the drawer views. A socket subscribes one coin id; matching price messages are stored in
 * Constants and GettingData is notified. Play Billing products fill and drive the drawer's premium
 * banner, and onDestroy closes the socket, timer and billing connection.
 */
package com.brinoto.nextgen;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.ProductDetails;
import com.brinoto.nextgen.Activities.CoinCapCategoryActivity;
import com.brinoto.nextgen.Activities.ResultsActivity;
import com.brinoto.nextgen.Activities.CompoundCalculatorActivity;
import com.brinoto.nextgen.Activities.DevelocityActivity;
import com.brinoto.nextgen.Activities.HowAndFAQActivity;
import com.brinoto.nextgen.Activities.IdoActivity;
import com.brinoto.nextgen.Activities.NewPremiumActivity;
import com.brinoto.nextgen.Activities.NotificationsActivity;
import com.brinoto.nextgen.Activities.SettingsActivity;
import com.brinoto.nextgen.Fragments.CoinDetailFragment;
import com.brinoto.nextgen.Fragments.InsightsFragment;
import com.brinoto.nextgen.Fragments.LibraryFragment;
import com.brinoto.nextgen.Fragments.NewsFragment;
import com.brinoto.nextgen.Fragments.ProfileFragment;
import com.brinoto.nextgen.Fragments.SocialFragments.SocialFragment;
import com.brinoto.nextgen.Fragments.TrackCoinDetailFragment;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.GettingData;
import com.brinoto.nextgen.Helpers.LocalStorage;
import com.brinoto.nextgen.Helpers.PlayPurchases;
import com.brinoto.nextgen.Helpers.coinGecko.CoinGeckoApiClient;
import com.brinoto.nextgen.Helpers.coinGecko.impl.CoinGeckoApiClientImpl;
import com.brinoto.nextgen.Helpers.enums.GettingDataType;
import com.brinoto.nextgen.databinding.ActivityMainBinding;
import com.brinoto.nextgen.databinding.ChangeLanguageDialogLayoutBinding;
import com.brinoto.nextgen.databinding.ChangeThemeDialogLayoutBinding;
import com.brinoto.nextgen.databinding.NavigationLayoutBinding;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

/**
 * The main screen: five tabs in a ViewPager under a bottom bar, and the drawer.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Page positions in the ViewPager and row indexes in markSelectedTab; getItem puts
     * InsightsFragment at SIGNALS_TAB and NewsFragment at INSIGHTS_TAB.
     */
    public static final int SIGNALS_TAB = 0;
    public static final int INSIGHTS_TAB = 1;
    public static final int SOCIAL_TAB = 2;
    public static final int LIBRARY_TAB = 3;
    public static final int PROFILE_TAB = 4;

    /**
     * Set in onCreate and read by getMainActivity and onPremiumProductsCallBack; it is null before
     * the first onCreate and after the last onDestroy.
     */
    private static MainActivity mainActivity;
    /**
     * Stays empty until loadUser's token request succeeds; being static, it outlives this
     * instance.
     */
    public static String Token_ID = "";
    /**
     * The coin id the current socket subscribed to, or 0 when there is none; onSocketTextReceived
     * drops messages whose id differs.
     */
    private static long subscribedApiID;

    /**
     * Its calls do network work on the calling thread, which Android refuses on the main thread.
     */
    public CoinGeckoApiClient coinGeckoApiClient = new CoinGeckoApiClientImpl();
    ActivityMainBinding binding;
    NavigationLayoutBinding navBinding;
    LocalStorage localStorage;
    WebSocketClient webSocketClient;
    Timer marketStatusTimer;
    PlayPurchases playPurchases;
    /**
     * Empty until the Play query answers; while no matching product is in it, onPremiumClick opens
     * the plans screen instead of buying.
     */
    List<ProductDetails> productDetailsList = new ArrayList<>();
    /**
     * Set once the rate dialog has been shown; after that, back falls through to the default
     * behaviour.
     */
    boolean isRateDialogShown = false;

    public static MainActivity getMainActivity() {
        return mainActivity;
    }

    /**
     * Points the app's resources at "en" or "ar"; the layout direction stays left-to-right.
     */
    public static void setLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        // This also changes the process-wide default locale, which number and date formatting use.
        Locale.setDefault(locale);
        // A copy, so the live configuration object is not edited before updateConfiguration
        // applies it.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLayoutDirection(Locale.ENGLISH);
        config.locale = locale;
        context.getResources().updateConfiguration(config, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView so that onPremiumProductsCallBack, which reaches the drawer through
        // this field, finds this instance.
        mainActivity = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        localStorage = new LocalStorage(this);
        MobileAds.initialize(this, InitializationCompleteListener.INSTANCE);
        // initView creates navBinding, which loadUser's answer writes into, so it must run first.
        initView();
        loadUser();
        startMarketStatusTimer();
    }

    static void onAdsInitialized(InitializationStatus initializationStatus) {
        // Nothing waits for the ads SDK.
    }

    private void initView() {
        // The drawer content is inflated into binding.navView and attached at once.
        navBinding = NavigationLayoutBinding.inflate(getLayoutInflater(), binding.navView, true);

        // A notification's type, or null when the screen was not opened from one.
        String notiType = getIntent().getStringExtra("notiType");
        // The first non-null extra in that order, otherwise "". With followerId "f1" and postId
        // "p1", the result is "f1".
        String idFromNotification = firstExtra("userId", "followerId", "postId");
        // With this behaviour only the visible page reaches the resumed state. Pages are built by
        // getItem when the pager first needs them and capture notiType and idFromNotification.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case SIGNALS_TAB:
                        return new InsightsFragment();
                    case INSIGHTS_TAB:
                        return new NewsFragment();
                    case SOCIAL_TAB:
                        // A null notiType reaches SocialFragment as "".
                        return SocialFragment.newInstance(notiType == null ? "" : notiType, idFromNotification);
                    case LIBRARY_TAB:
                        return new LibraryFragment();
                    // Covers PROFILE_TAB; getCount limits positions to 0 through 4.
                    default:
                        return new ProfileFragment();
                }
            }

            @Override
            public int getCount() {
                return 5;
            }
        });
        // Keeps the bottom bar in step with swipes as well as with selectTab.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markSelectedTab(position);
            }
        });

        binding.signalsLayBottom.setOnClickListener(v -> selectTab(SIGNALS_TAB));
        binding.insightsLayoutBottom.setOnClickListener(v -> selectTab(INSIGHTS_TAB));
        binding.socialLayBottom.setOnClickListener(v -> selectTab(SOCIAL_TAB));
        binding.libraryLayBottom.setOnClickListener(v -> selectTab(LIBRARY_TAB));
        binding.profileLayBottom.setOnClickListener(v -> selectTab(PROFILE_TAB));

        // Opening from the library wins over a notification. With isFromLib true and notiType set,
        // LIBRARY_TAB opens; with neither, SIGNALS_TAB opens.
        int firstTab = SIGNALS_TAB;
        if (getIntent().getBooleanExtra("isFromLib", false)) {
            firstTab = LIBRARY_TAB;
        } else if (notiType != null) {
            firstTab = SOCIAL_TAB;
        }
        // No animation. onPageSelected does not fire when the page is already current, as position
        // 0 is on a fresh pager, so the bar is marked directly.
        binding.viewPager.setCurrentItem(firstTab, false);
        markSelectedTab(firstTab);

        // Drawer.
        navBinding.idoOption.setOnClickListener(v -> openScreen(new Intent(this, IdoActivity.class)));
        // Each of these drawer entries closes the drawer and then starts its screen.
        navBinding.compoundCalculatorMenuLay.setOnClickListener(v -> openScreen(new Intent(this, CompoundCalculatorActivity.class)));
        navBinding.categoriesMenuLay.setOnClickListener(v -> openScreen(new Intent(this, CoinCapCategoryActivity.class)));
        navBinding.develocityScreenLinearBtn.setOnClickListener(v -> openScreen(new Intent(this, DevelocityActivity.class)));
        navBinding.resulsMenuLay.setOnClickListener(v -> openScreen(new Intent(this, ResultsActivity.class)));
        navBinding.howToUseMenuLay.setOnClickListener(v -> openScreen(new Intent(this, HowAndFAQActivity.class)));
        navBinding.notificationLay.setOnClickListener(v -> openScreen(new Intent(this, NotificationsActivity.class)));
        navBinding.settingsNavLay.setOnClickListener(v -> openScreen(new Intent(this, SettingsActivity.class)));
        navBinding.premiumLayMenu.setOnClickListener(v -> openScreen(new Intent(this, NewPremiumActivity.class)));
        // Goes through onPremiumClick, which may buy at once, while premiumLayMenu always opens
        // the plans screen.
        navBinding.premiumLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPremiumClick();
            }
        });
        // These switch pages, and selectTab also closes the drawer.
        navBinding.insightsMenuLay.setOnClickListener(v -> selectTab(INSIGHTS_TAB));
        navBinding.profileMenuLay.setOnClickListener(v -> selectTab(PROFILE_TAB));
        navBinding.profileImg.setOnClickListener(v -> selectTab(PROFILE_TAB));
        navBinding.userNameText.setOnClickListener(v -> selectTab(PROFILE_TAB));
        navBinding.marketMenuLay.setOnClickListener(v -> toggleMarketSection());
        navBinding.changeLanguge.setOnClickListener(v -> changeLanguageDialog());
        navBinding.lightDarkLayoutNav.setOnClickListener(v -> changeThemeDialog());
        navBinding.contactUsNavLay.setOnClickListener(new InitViewClickListener2(this));
        navBinding.telegramSidemenuLayout.setOnClickListener(new InitViewClickListener3(this));
        navBinding.twitterSidemenuLayout.setOnClickListener(new InitViewClickListener4(this));
        // Read only here; a purchase made through onPremiumClick hides the banner itself.
        navBinding.premiumLay.setVisibility(Constants.isPaidVersion ? View.GONE : View.VISIBLE);

        // Runs after the drawer exists, since onPremiumProductsCallBack writes into navBinding.
        queryPremiumProducts();
    }

    private String firstExtra(String... keys) {
        for (String key : keys) {
            String value = getIntent().getStringExtra(key);
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    /**
     * Closes the drawer even when it is already closed; the page change listener then marks the
     * bar.
     */
    public void selectTab(int position) {
        binding.viewPager.setCurrentItem(position, false);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Rows follow the tab constants. The selected row is fully opaque and every other row is at
     * half alpha; a position outside 0 to 4 dims all five.
     */
    private void markSelectedTab(int position) {
        View[][] tabs = {
                {binding.signalsIconBottom, binding.signalsTextBottom},
                {binding.insightsIconBottom, binding.insightsTextBottom},
                {binding.socialIconBottom, binding.socialTextBottom},
                {binding.libraryIconBottom, binding.libraryTextBottom},
                {binding.profileIconBottom, binding.profileTextBottom}};
        for (int i = 0; i < tabs.length; i++) {
            for (View view : tabs[i]) {
                view.setAlpha(i == position ? 1f : 0.5f);
            }
        }
    }

    /**
     * Closing first means the drawer is shut when the user comes back; the drawer's external links
     * use this too.
     */
    private void openScreen(Intent intent) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        startActivity(intent);
    }

    /**
     * Opens the drawer when it is closed and closes it when it is open.
     */
    public void toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    private void toggleMarketSection() {
        // GONE and INVISIBLE both count as hidden, so the first click shows the section; the up
        // and down arrows are set to opposite states.
        boolean show = navBinding.marketDetailsLay.getVisibility() != View.VISIBLE;
        navBinding.marketDetailsLay.setVisibility(show ? View.VISIBLE : View.GONE);
        navBinding.upArrowBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        navBinding.downArrowBtn.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Contact us: shows or hides its links.
     */
    void onContactUsClick(View view) {
        boolean show = navBinding.contactUsDetailLayout.getVisibility() != View.VISIBLE;
        navBinding.contactUsDetailLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        // The single arrow is turned 180 degrees while the links show.
        navBinding.arrowDropDownContactUs.setRotation(show ? 180f : 0f);
    }

    /**
     * Telegram link.
     */
    void onTelegramClick(View view) {
        openScreen(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.telegramLink)));
    }

    /**
     * Twitter link.
     */
    void onTwitterClick(View view) {
        openScreen(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.twitterLink)));
    }

    /**
     * Shows the user's name and picture in the drawer, keeps them for the social screens and
     * stores this device's message token under users/<uid>/token.
     */
    private void loadUser() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // When no one is signed in, the drawer keeps its layout texts and no token is stored.
        if (user == null) {
            return;
        }
        // Read once rather than watched, so later profile edits reach the drawer only on the next
        // onCreate.
        FirebaseDatabase.getInstance().getReference().child("users").child(user.getUid())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        String name = snapshot.child("name").getValue(String.class);
                        String image = snapshot.child("imageUrl").getValue(String.class);
                        // Missing fields become "", so Constants.myName and myImage are not null
                        // after a read.
                        Constants.myName = name == null ? "" : name;
                        Constants.myImage = image == null ? "" : image;
                        // The read can answer after this screen is gone. Constants are updated
                        // first so other screens still get the values, but the views are left
                        // alone.
                        if (isDestroyed()) {
                            return;
                        }
                        navBinding.userNameText.setText(Constants.myName);
                        // An empty picture URL leaves the layout's default image in place.
                        if (!Constants.myImage.isEmpty()) {
                            Glide.with(MainActivity.this).load(Constants.myImage).into(navBinding.profileImg);
                        }
                    }

                    // A failed read is ignored, and Constants keep whatever they held.
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
        // Runs alongside the profile read, not after it; each succeeds or fails on its own.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // On failure or a null token nothing is written, and Token_ID keeps its old value.
            if (task.isSuccessful() && task.getResult() != null) {
                Token_ID = task.getResult();
                FirebaseDatabase.getInstance().getReference().child("users").child(user.getUid()).child("token").setValue(Token_ID);
            }
        });
    }

    // Live price of the opened short-term coin.

    public void setupWebSockets(String spotId, long apiID) {
        // Closes any earlier socket first, so at most one subscription is live and the old id is
        // cleared before the new one is set.
        stopWebSocket();
        // Stored before connecting so that the first price message already matches.
        subscribedApiID = apiID;
        webSocketClient = new WebSocketClient(URI.create(Constants.priceFeedURL)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                // Sent on each open; with apiID 42 the text is {"subscribe":"42"}.
                send("{\"subscribe\":\"" + apiID + "\"}");
            }

            @Override
            public void onMessage(String text) {
                // Socket callbacks come on the library's own thread, so the text is posted to the
                // main thread.
                runOnUiThread(new TextReceivedRunnable(text));
            }

            // Closing and errors are dropped here; getting prices again takes another
            // setupWebSockets call.
            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        // Returns at once; onOpen follows on the socket's thread when the handshake completes.
        webSocketClient.connect();
    }

    public void stopWebSocket() {
        // There is nothing to close when no socket was opened or it was already stopped.
        if (webSocketClient != null) {
            webSocketClient.close();
            webSocketClient = null;
        }
        // Cleared so that messages still arriving from a closing socket no longer match, unless
        // their id is "0".
        subscribedApiID = 0;
    }

    /**
     * A price message of the subscribed coin: {"id":"<apiID>","price":<number>}.
     */
    static void onSocketTextReceived(String text) {
        try {
            JSONObject message = new JSONObject(text);
            // optString gives "" for a missing id and turns a number into text, so id 42 and "42"
            // both match a subscription to 42. A message without a price is skipped.
            if (!message.optString("id").equals(String.valueOf(subscribedApiID)) || !message.has("price")) {
                return;
            }
            // getDouble also accepts a numeric string. String.valueOf of a double can come out in
            // exponent form: 12345678 becomes "1.2345678E7".
            Constants.currentPriceFromSocket = String.valueOf(message.getDouble("price"));
            // Notified only after the value is stored, so listeners read the new price.
            GettingData.shared().notifyDataChanged(GettingDataType.CURRENT_PRICES);
        } catch (Exception ignored) {
            // Not a price message.
        }
    }

    /**
     * Every minute the open signal lists redraw their market status.
     */
    private void startMarketStatusTimer() {
        // Each onCreate starts a new Timer thread, and onDestroy cancels it.
        marketStatusTimer = new Timer();
        // The first run comes one minute after start, then runs repeat at fixed delays of one
        // minute.
        marketStatusTimer.schedule(new MarketStatusTask(), 60_000, 60_000);
    }

    /**
     * An inner class, so every scheduled tick holds this activity until the timer is cancelled.
     */
    class MarketStatusTask extends TimerTask {
        @Override
        public void run() {
            // run executes on the timer's thread, so the work is posted to the main thread.
            runOnUiThread(new ActivityRunnable30(this));
        }

        void onMarketStatusTick() {
            GettingData.shared().notifyDataChanged(GettingDataType.MARKET_STATUS);
        }
    }

    // Premium: the product of the drawer's premium banner.

    private void queryPremiumProducts() {
        // Kept for onPremiumClick's purchase and ended in onDestroy.
        playPurchases = new PlayPurchases(this);
        playPurchases.queryProducts(list -> {
            // Replaced by the answered list as given; onPremiumClick's first match follows this
            // order.
            productDetailsList = list;
            runOnUiThread(new CallBackRunnable(list));
            // A Kotlin function type needs Unit returned from a Java lambda.
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the monthly plan's price on the drawer's premium banner.
     */
    static void onPremiumProductsCallBack(List<ProductDetails> list) {
        // Takes the first product that passes the filter. An empty list, no match, or a product
        // without subscription offers leaves the banner text as it was; otherwise the banner shows
        // the formatted price of the first pricing phase of the first offer.
        list.stream().filter(InitViewProductPredicate.INSTANCE::test).findFirst()
                .filter(product -> product.getSubscriptionOfferDetails() != null)
                .ifPresent(product -> mainActivity.navBinding.premiumText.setText(
                        product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice()));
    }

    /**
     * The monthly plan, whose price the drawer shows.
     */
    static boolean isMonthlyProduct(ProductDetails productDetails) {
        // An exact, case-sensitive comparison with the configured product id.
        return productDetails.getProductId().equals(Constants.product_monthly);
    }

    /**
     * The premium banner buys the monthly plan at once when Play offered it, else opens the plans.
     */
    private void onPremiumClick() {
        // With no matching product yet, for example before Play answered, the user goes to the
        // plans screen instead.
        ProductDetails product = productDetailsList.stream().filter(ProductDetailsPredicate.INSTANCE::test).findFirst().orElse(null);
        if (product == null) {
            openScreen(new Intent(this, NewPremiumActivity.class));
            return;
        }
        // On success the paid flag is set in Constants and the banner is hidden on the main
        // thread; a false result changes nothing.
        playPurchases.purchase(this, product, isPurchased -> {
            if (isPurchased) {
                Constants.isPaidVersion = true;
                runOnUiThread(() -> navBinding.premiumLay.setVisibility(View.GONE));
            }
            return Unit.INSTANCE;
        });
    }

    // Dialogs.

    private void changeLanguageDialog() {
        Dialog dialog = new Dialog(this);
        ChangeLanguageDialogLayoutBinding dialogBinding = ChangeLanguageDialogLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // Any value but "arabic", an empty one included, checks English.
        boolean isArabic = localStorage.getString("islanguage").equals("arabic");
        // Checked before the listeners are attached, so setting the first state does not trigger a
        // change.
        dialogBinding.englishRBtn.setChecked(!isArabic);
        dialogBinding.arabicRBtn.setChecked(isArabic);
        dialogBinding.englishRBtn.setOnCheckedChangeListener(new LanguageDialogCheckedListener(this, "english", dialog));
        dialogBinding.arabicRBtn.setOnCheckedChangeListener(new LanguageDialogCheckedListener(this, "arabic", dialog));
        // The drawer closes behind the dialog.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        dialog.show();
    }

    /**
     * "english" or "arabic" picked: stores it, switches the texts' language and restarts.
     */
    void onLanguageChecked(String value, Dialog dialog, CompoundButton button, boolean isChecked) {
        // The button losing its check also calls in; only the newly checked one acts.
        if (!isChecked) {
            return;
        }
        // Dismissed even when the choice did not change.
        dialog.dismiss();
        // Nothing to do when the pick equals the stored value, or is English with nothing stored,
        // which already shows English.
        if (value.equals(localStorage.getString("islanguage")) || (value.equals("english") && localStorage.getString("islanguage").isEmpty())) {
            return;
        }
        localStorage.putString("islanguage", value);
        // Only "arabic" maps to "ar"; any other value gives "en".
        Constants.selectedLanguageForAPI = value.equals("arabic") ? "ar" : "en";
        setLocale(this, Constants.selectedLanguageForAPI);
        Intent refresh = new Intent(this, MainActivity.class);
        // Clearing the task rebuilds every screen, so all texts load in the new language.
        refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(refresh);
        finish();
    }

    private void changeThemeDialog() {
        Dialog dialog = new Dialog(this);
        ChangeThemeDialogLayoutBinding dialogBinding = ChangeThemeDialogLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // Any value but "dark" counts as light.
        boolean isDark = localStorage.getString("theme").equals("dark");
        dialogBinding.lightBtn.setChecked(!isDark);
        dialogBinding.darkBtn.setChecked(isDark);
        dialogBinding.lightBtn.setOnCheckedChangeListener(new ThemeDialogCheckedListener10(this, "light", dialog));
        dialogBinding.darkBtn.setOnCheckedChangeListener(new ThemeDialogCheckedListener11(this, "dark", dialog));
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        dialog.show();
    }

    /**
     * Light and dark differ only in the value passed; both act on the newly checked button alone.
     */
    void onLightThemeChecked(String value, Dialog dialog, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            applyTheme(value, dialog);
        }
    }

    void onDarkThemeChecked(String value, Dialog dialog, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            applyTheme(value, dialog);
        }
    }

    /**
     * The pick is stored even when unchanged; setDefaultNightMode recreates running AppCompat
     * activities only when the mode really changes.
     */
    private void applyTheme(String value, Dialog dialog) {
        dialog.dismiss();
        localStorage.putString("theme", value);
        AppCompatDelegate.setDefaultNightMode(value.equals("dark") ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    private void showRateDialog() {
        // Set before showing, so the dialog comes up at most once per instance of this screen.
        isRateDialogShown = true;
        new AlertDialog.Builder(this)
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(R.string.rate_now, new RateDialogClickListener(this))
                .setNegativeButton(R.string.later, RateDialogStaticClickListener.INSTANCE)
                .show();
    }

    void onRateClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Opens the store page of this app's package through a market: link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    /**
     * Only closes the dialog. The flag stays set, so the next back press leaves the screen.
     */
    static void onRateLaterClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Null when the insights page has no live instance or is not attached; otherwise it is the
        // fragment in that page's inner container.
        Fragment insightChild = InsightsFragment.instance == null || !InsightsFragment.instance.isAdded() ? null
                : InsightsFragment.instance.getChildFragmentManager().findFragmentById(R.id.fragment_container_insightFragment);
        // The order matters: close the drawer, then pop a coin detail, then offer a rating once,
        // and only then leave. On a plain page the first back shows the rate dialog and the second
        // finishes.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (insightChild instanceof TrackCoinDetailFragment || insightChild instanceof CoinDetailFragment) {
            // a coin's detail shown over the signal tabs: back returns to the tab it came from
            InsightsFragment.instance.getChildFragmentManager().popBackStack();
        } else if (!isRateDialogShown) {
            showRateDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // This also resets the subscribed id.
        stopWebSocket();
        if (marketStatusTimer != null) {
            marketStatusTimer.cancel();
        }
        if (playPurchases != null) {
            // Ends the billing connection opened by queryPremiumProducts.
            playPurchases.endConnection();
        }
        // A language change starts a new instance whose onCreate may run before this onDestroy.
        // Clearing only our own reference keeps the new one's.
        if (mainActivity == this) {
            mainActivity = null;
        }
        super.onDestroy();
    }
}
