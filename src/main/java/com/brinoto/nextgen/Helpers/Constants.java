package com.brinoto.nextgen.Helpers;

import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.MarketChart;
import com.brinoto.nextgen.Models.SpotModel;
import com.brinoto.nextgen.Models.SpotsListModel;
import com.brinoto.nextgen.Models.TermsModel;
import com.brinoto.nextgen.Models.TrackedCoinModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * App-wide state and settings shared by the screens.
 */
public class Constants {

    // Notification kinds, sent as FCM data.notiType and stored with the social notifications.
    public static final String MESSAGE_TYPE = "message";
    public static final String POST_LIKE_DISLIKE_TYPE = "postLikeDislike";
    public static final String POST_COMMENT_TYPE = "postComment";
    public static final String COMMENT_REPLY_TYPE = "commentReply";
    public static final String COMMENT_LIKE_DISLIKE_TYPE = "commentLikeDislike";
    public static final String FOLLOWING_STARTED_TYPE = "followingStarted";

    // Outside servers. Every run points these at the stand-ins on 127.0.0.1.
    public static String coinGeckoBaseURL = "http://127.0.0.1:8090/api/v3/";
    public static String baseURLForAPI = "http://127.0.0.1:8091";
    public static String imagesURLForAPI = "http://127.0.0.1:8091/images/";
    public static String mediaURLForAPI = "http://127.0.0.1:8091/media/courses/";
    public static String newsURL = "http://127.0.0.1:8091/api/news?q=";
    public static String usersSearchURL = "http://127.0.0.1:8091/api/users/search?name=";
    public static String fcmSendURL = "http://127.0.0.1:8091/fcm/send";
    public static String priceFeedURL = "ws://127.0.0.1:8092/";
    public static String appIconLink = "http://127.0.0.1:8091/images/app_icon.png";
    public static String telegramLink = "https://t.me/";
    public static String twitterLink = "https://twitter.com/";

    // Play subscription ids, also the UserDefaults keys of the plans.
    public static String product_monthly = "monthly_premium";
    public static String product_three_monthly = "three_monthly_premium";
    public static String product_yearly = "yearly_premium";
    public static String product_lifetime = "lifetime_premium";

    public static boolean isPaidVersion = false;
    public static boolean isUserFirstTimeInApp = true;
    public static boolean isSocialAlreadySetup = false;

    // The signed-in user, as the social screens show it.
    public static String myName = "";
    public static String myImage = "";

    // "en" / "ar", from LocalStorage "islanguage".
    public static String selectedLanguageForAPI = "en";

    public static long weekMillis = 7L * 24 * 60 * 60 * 1000;
    public static long monthlyMillis = 30L * 24 * 60 * 60 * 1000;
    public static long yearlyMillis = 365L * 24 * 60 * 60 * 1000;

    // Spot lists and the selection inside them; 234230 / 23234324 mean "nothing selected".
    public static List<SpotModel> allSpotModels = new ArrayList<>();
    public static List<SpotModel> allSpotModelsBackup = new ArrayList<>();
    public static List<SpotsListModel> spotsListModelList = new ArrayList<>();
    public static int currentlySelectedPosition = 234230;
    public static int currentSelectedCoinPositionInside = 23234324;
    public static String currentlySelectedCoinInAllSpotsScreen = "";

    // Prices: lowercased coin id -> currency (and "<cur>_24h_change") -> value.
    public static Map<String, Map<String, Double>> pricesObject;
    public static String coinsCurrentPricesRequiredOf = "";
    public static String coinsCurrentPricesVsCurrencyRequiredOf = "";
    public static String currentPriceFromSocket = "";
    public static double averagePercentageOfAllCoins = 0.0;

    // Chart of the expanded card.
    public static String coinNameForMarketChart = "";
    public static String currencyNameForMarketChart = "";
    public static int daysCountForMarketChart = 1;
    public static String selectedCoinIdForChart = "";
    public static boolean isCoinPremium = false;
    public static MarketChart currentMarketChart;
    public static String chartOrImg = "";
    public static int oldPositionChartTimer = 0;

    // Spots and IDOs unlocked by a watched ad, for this session.
    public static List<String> premiumCoinsList = new ArrayList<>();
    public static List<String> premiumIdosFromAds = new ArrayList<>();

    public static TermsModel termsModelForCoinDetails;
    public static TrackedCoinModel trackedCoinModelForDetails;
}
