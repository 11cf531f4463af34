package com.brinoto.nextgen.Helpers;

import android.content.Context;

import com.brinoto.nextgen.Helpers.Interfaces.CoinGeckoAllCoinsInterface;
import com.brinoto.nextgen.Helpers.Interfaces.CoinGeckoCategoryCoinsInterface;
import com.brinoto.nextgen.Helpers.Interfaces.CoinGeckoCategoryInterface;
import com.brinoto.nextgen.Helpers.Interfaces.CurrentPricesInterface;
import com.brinoto.nextgen.Helpers.Interfaces.MarketChartInterface;
import com.brinoto.nextgen.Helpers.Interfaces.UserSearchInterface;
import com.brinoto.nextgen.Helpers.coinGecko.CoinGeckoApiClient;
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets;
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.MarketChart;
import com.brinoto.nextgen.Helpers.coinGecko.impl.CoinGeckoApiClientImpl;
import com.brinoto.nextgen.Models.CoinGeckoCategoryCoinsModel;
import com.brinoto.nextgen.Models.CoinGeckoCategoryModel;
import com.brinoto.nextgen.Models.UserModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.callback.ResultCallback;
import com.koushikdutta.ion.Ion;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Server calls of the app. The coin price calls block, so they run on a new thread and call back
 * there (callers hop to the UI thread themselves); the Ion calls (news, users, categories) call back
 * on the UI thread.
 */
public class ApiCaller {

    /**
     * For the calls that take no client (the market charts).
     */
    private static final CoinGeckoApiClient chartClient = new CoinGeckoApiClientImpl();

    /**
     * Prices of the ids in Constants.coinsCurrentPricesRequiredOf in the currencies of
     * Constants.coinsCurrentPricesVsCurrencyRequiredOf, with the 24h change.
     */
    public static void getCurrentPrices(CoinGeckoApiClient client, CurrentPricesInterface cb) {
        new Thread(new ApiCallerCurrentPricesTask(client, cb)).start();
    }

    /**
     * The step ApiCallerCurrentPricesTask runs. The answer is keyed by lowercased id, and is empty
     * (never null) when the call fails.
     */
    static void runCurrentPricesTask(CoinGeckoApiClient client, CurrentPricesInterface cb) {
        Map<String, Map<String, Double>> prices = new HashMap<>();
        try {
            Map<String, Map<String, Double>> answer = client.getPrice(Constants.coinsCurrentPricesRequiredOf.toLowerCase(Locale.ROOT),
                    Constants.coinsCurrentPricesVsCurrencyRequiredOf.toLowerCase(Locale.ROOT), true);
            for (Map.Entry<String, Map<String, Double>> entry : answer.entrySet()) {
                prices.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        cb.callBack(prices);
    }

    public static void getMarketChart(String coinId, String vsCurrency, int days, MarketChartInterface cb) {
        new Thread(() -> cb.callBack(marketChart(coinId, vsCurrency, days))).start();
    }

    /**
     * The chart of Constants.coinNameForMarketChart in Constants.currencyNameForMarketChart over
     * Constants.daysCountForMarketChart days.
     */
    public static void getMarketChart(MarketChartInterface cb) {
        getMarketChart(Constants.coinNameForMarketChart, Constants.currencyNameForMarketChart, Constants.daysCountForMarketChart, cb);
    }

    /**
     * A chart with no points when the call fails.
     */
    private static MarketChart marketChart(String coinId, String vsCurrency, int days) {
        try {
            return chartClient.getCoinMarketChartById(coinId.toLowerCase(Locale.ROOT), vsCurrency.toLowerCase(Locale.ROOT), days);
        } catch (RuntimeException e) {
            e.printStackTrace();
            MarketChart empty = new MarketChart();
            empty.setPrices(new ArrayList<>());
            return empty;
        }
    }

    /**
     * Market rows (in usd) of the comma-listed ids.
     */
    public static void getCoinsInformation(CoinGeckoApiClient client, String ids, CoinGeckoAllCoinsInterface cb) {
        new Thread(new ApiCallerCoinsInformationTask(client, ids, cb)).start();
    }

    /**
     * The step ApiCallerCoinsInformationTask runs: an empty list when nothing matches or the call
     * fails.
     */
    static void runCoinsInformationTask(CoinGeckoApiClient client, String ids, CoinGeckoAllCoinsInterface cb) {
        ArrayList<CoinMarkets> coins = new ArrayList<>();
        try {
            coins.addAll(client.getCoinMarkets("usd", ids));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        cb.callBack(coins);
    }

    public static void getCoinGeckoCategories(Context context, CoinGeckoCategoryInterface cb) {
        Ion.with(context).load(Constants.coinGeckoBaseURL + "coins/categories/list")
                .as(new TypeToken<List<CoinGeckoCategoryModel>>() {})
                .setCallback((e, result) -> cb.onResultReceived(result == null ? new ArrayList<>() : result));
    }

    public static void getCoinGeckoCategoryCoins(Context context, String categoryId, CoinGeckoCategoryCoinsInterface cb) {
        Ion.with(context).load(Constants.coinGeckoBaseURL + "coins/markets?vs_currency=usd&category=" + encode(categoryId))
                .as(new TypeToken<List<CoinGeckoCategoryCoinsModel>>() {})
                .setCallback((e, result) -> cb.onResultReceived(result == null ? new ArrayList<>() : result));
    }

    /**
     * News of a category slug or a coin key: cb gets (error, items, true when items came back).
     */
    public static void getNews(Context context, String slugOrCoinKey, ResultCallback<JsonArray, Boolean> cb) {
        Ion.with(context).load(Constants.newsURL + encode(slugOrCoinKey)).asJsonArray()
                .setCallback((e, result) -> cb.onCompleted(e, result, e == null && result != null));
    }

    public static void getSearchedUsers(Context context, String query, UserSearchInterface cb) {
        Ion.with(context).load(Constants.usersSearchURL + encode(query)).asJsonArray()
                .setCallback(new ApiCallerSearchedUsersCallback(cb));
    }

    /**
     * The step ApiCallerSearchedUsersCallback runs: an empty list when the search failed.
     */
    static void onSearchedUsersCompleted(UserSearchInterface cb, Exception e, JsonArray result) {
        List<UserModel> users = new ArrayList<>();
        if (e == null && result != null) {
            for (JsonElement element : result) {
                users.add(new UserModel((JsonObject) element));
            }
        }
        cb.callBack(users);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
