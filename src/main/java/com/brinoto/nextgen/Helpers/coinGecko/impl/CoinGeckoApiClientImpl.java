/*
 * Each interface method only builds a query path. get then does a blocking HttpURLConnection GET
 * and parses the JSON body with one shared Gson instance. A non-200 status or an I/O error comes
 * back as an IllegalStateException.
 */
package com.brinoto.nextgen.Helpers.coinGecko.impl;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.coinGecko.CoinGeckoApiClient;
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets;
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.MarketChart;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Plain HTTP GETs against Constants.coinGeckoBaseURL, read when each call is made. The JSON is
 * mapped by Gson using the domain classes' @JsonProperty names.
 */
public class CoinGeckoApiClientImpl implements CoinGeckoApiClient {

    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(f -> {
        JsonProperty property = f.getAnnotation(JsonProperty.class);
        return property != null ? property.value() : f.getName();
    }).create();

    public CoinGeckoApiClientImpl() {
    }

    @Override
    public Map<String, Map<String, Double>> getPrice(String ids, String vsCurrencies, boolean include24hrChange) {
        // For example, getPrice("a,b", "usd", true) gives
        // "simple/price?ids=a%2Cb&vs_currencies=usd&include_24hr_change=true", with the comma
        // encoded.
        String path = "simple/price?ids=" + encode(ids) + "&vs_currencies=" + encode(vsCurrencies)
                + "&include_24hr_change=" + include24hrChange;
        return get(path, new TypeToken<Map<String, Map<String, Double>>>() {}.getType());
    }

    @Override
    public List<CoinMarkets> getCoinMarkets(String vsCurrency, String ids) {
        return get("coins/markets?vs_currency=" + encode(vsCurrency) + "&ids=" + encode(ids),
                new TypeToken<List<CoinMarkets>>() {}.getType());
    }

    @Override
    public MarketChart getCoinMarketChartById(String id, String vsCurrency, Integer days) {
        // days goes in unencoded, so a null days is written as "null". Chart points are declared
        // as strings, which Gson also fills from JSON numbers.
        return get("coins/" + encode(id) + "/market_chart?vs_currency=" + encode(vsCurrency) + "&days=" + days,
                MarketChart.class);
    }

    private static String encode(String value) {
        try {
            // String.valueOf turns null into the text "null". UnsupportedEncodingException is an
            // IOException, so it must be caught even though UTF-8 is always available.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private <T> T get(String path, Type type) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Constants.coinGeckoBaseURL + path).openConnection();
            // Both limits are 10 seconds; a timeout is an IOException, which is rethrown below as
            // IllegalStateException.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Accept", "application/json");
            try {
                int code = connection.getResponseCode();
                // Any other status, other 2xx codes included, fails with the code and path in the
                // message, and the error body is not read.
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IllegalStateException("HTTP " + code + " for " + path);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    // The whole body is buffered and decoded as UTF-8 before Gson sees it.
                    return gson.fromJson(new String(out.toByteArray(), StandardCharsets.UTF_8), type);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
