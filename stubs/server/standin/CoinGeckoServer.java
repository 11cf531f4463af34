// Stands in for the CoinGecko REST API (v3) that the app's Helpers/coinGecko client and ApiCaller
// call: simple/price, coins/markets, coins/<id>/market_chart, coins/categories/list, plus the coin
// images that coins/markets points at. Every answer is computed from stubs/data/coins.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Serves the CoinGecko paths the app calls from the fixed histories in the data file rather than
 * from live market data. A vs currency that matches a coin symbol is converted through that coin's
 * stored hourly price.
 */
public class CoinGeckoServer {

    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;

    /** One coin of the data file. hourly/daily are oldest first; the last hourly point is now. */
    static final class Coin {
        String id, symbol, name, image;
        long apiID;
        double supply;
        List<String> categories = new ArrayList<>();
        double[] hourly, daily;

        double price() {
            return hourly[hourly.length - 1];
        }
    }

    final Map<String, Coin> coins = new LinkedHashMap<>();
    private final Map<String, Double> fiatRates = new LinkedHashMap<>();
    private final JsonArray categories;
    private HttpServer server;

    public CoinGeckoServer() {
        JsonObject data = HttpSupport.readJson("coins.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> rate : data.getAsJsonObject("vs_rates").entrySet()) {
            fiatRates.put(rate.getKey(), rate.getValue().getAsDouble());
        }
        categories = data.getAsJsonArray("categories");
        for (JsonElement element : data.getAsJsonArray("coins")) {
            JsonObject o = element.getAsJsonObject();
            Coin coin = new Coin();
            coin.id = o.get("id").getAsString();
            coin.symbol = o.get("symbol").getAsString();
            coin.name = o.get("name").getAsString();
            coin.image = o.get("image").getAsString();
            coin.apiID = o.get("apiID").getAsLong();
            coin.supply = o.get("circulating_supply").getAsDouble();
            for (JsonElement c : o.getAsJsonArray("categories")) coin.categories.add(c.getAsString());
            coin.hourly = doubles(o.getAsJsonArray("hourly"));
            coin.daily = doubles(o.getAsJsonArray("daily"));
            coins.put(coin.id, coin);
        }
    }

    private static double[] doubles(JsonArray array) {
        double[] values = new double[array.size()];
        for (int i = 0; i < values.length; i++) values[i] = array.get(i).getAsDouble();
        return values;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(StandIns.DAEMON));
        server.createContext("/api/v3/", this::handle);
        server.createContext("/images/", this::image);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The API base, ending in "/", as the app's coinGeckoBaseURL setting takes it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/v3/";
    }

    Coin coinByApiId(long apiID) {
        for (Coin coin : coins.values()) if (coin.apiID == apiID) return coin;
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/v3/".length());
        Map<String, String> q = HttpSupport.query(exchange);
        try {
            if (path.equals("simple/price")) {
                HttpSupport.sendJson(exchange, 200, simplePrice(q));
            } else if (path.equals("coins/markets")) {
                JsonElement markets = markets(q);
                HttpSupport.sendJson(exchange, markets == null ? 400 : 200, markets == null ? error("invalid vs_currency") : markets);
            } else if (path.equals("coins/categories/list")) {
                HttpSupport.sendJson(exchange, 200, categories);
            } else if (path.startsWith("coins/") && path.endsWith("/market_chart")) {
                Coin coin = coins.get(path.substring("coins/".length(), path.length() - "/market_chart".length()));
                JsonElement chart = coin == null ? null : marketChart(coin, q);
                HttpSupport.sendJson(exchange, chart == null ? 404 : 200, chart == null ? error("coin or currency not found") : chart);
            } else {
                // Any path other than these four gives 404 here, though CoinGecko serves many more
                // endpoints.
                HttpSupport.sendJson(exchange, 404, error("unknown path " + path));
            }
        } catch (RuntimeException e) {
            HttpSupport.sendJson(exchange, 500, error(String.valueOf(e)));
        }
    }

    private void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/images/".length());
        for (Coin coin : coins.values()) {
            if (coin.image.equals(path)) {
                HttpSupport.send(exchange, 200, "image/png", HttpSupport.png(coin.id, 64));
                return;
            }
        }
        HttpSupport.sendJson(exchange, 404, error("no image " + path));
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static Set<String> list(String csv) {
        Set<String> items = new LinkedHashSet<>();
        if (csv == null) return items;
        for (String item : csv.split(",")) {
            if (!item.trim().isEmpty()) items.add(item.trim().toLowerCase(Locale.ROOT));
        }
        return items;
    }

    /**
     * How many units of the currency one dollar buys at the hourly point i (i counted from the
     * end of the history: 0 = now); null for an unknown currency. Coin symbols are currencies too.
     */
    private Double rate(String currency, int hoursAgo) {
        if (fiatRates.containsKey(currency)) return fiatRates.get(currency);
        for (Coin coin : coins.values()) {
            if (coin.symbol.equals(currency)) return 1 / coin.hourly[coin.hourly.length - 1 - hoursAgo];
        }
        return null;
    }

    private double priceHoursAgo(Coin coin, String currency, int hoursAgo) {
        return coin.hourly[coin.hourly.length - 1 - hoursAgo] * rate(currency, hoursAgo);
    }

    private double change24h(Coin coin, String currency) {
        double then = priceHoursAgo(coin, currency, 24);
        return (priceHoursAgo(coin, currency, 0) - then) / then * 100;
    }

    private JsonObject simplePrice(Map<String, String> q) {
        boolean withChange = "true".equalsIgnoreCase(q.get("include_24hr_change"));
        boolean withCap = "true".equalsIgnoreCase(q.get("include_market_cap"));
        JsonObject answer = new JsonObject();
        for (String id : list(q.get("ids"))) {
            Coin coin = coins.get(id);
            if (coin == null) continue;
            JsonObject prices = new JsonObject();
            for (String currency : list(q.get("vs_currencies"))) {
                if (rate(currency, 0) == null) continue;
                prices.addProperty(currency, priceHoursAgo(coin, currency, 0));
                if (withCap) prices.addProperty(currency + "_market_cap", priceHoursAgo(coin, currency, 0) * coin.supply);
                if (withChange) prices.addProperty(currency + "_24h_change", change24h(coin, currency));
            }
            answer.add(id, prices);
        }
        return answer;
    }

    private JsonArray markets(Map<String, String> q) {
        String currency = String.valueOf(q.get("vs_currency")).toLowerCase(Locale.ROOT);
        if (rate(currency, 0) == null) return null;
        Set<String> ids = list(q.get("ids"));
        String category = q.get("category");
        List<Coin> rows = new ArrayList<>();
        for (Coin coin : coins.values()) {
            if (!ids.isEmpty() && !ids.contains(coin.id)) continue;
            if (category != null && !category.isEmpty() && !coin.categories.contains(category)) continue;
            rows.add(coin);
        }
        List<Coin> byCap = new ArrayList<>(coins.values());
        // Sorting is always by price times supply, descending, and any order parameter is ignored,
        // unlike CoinGecko, which accepts several orderings.
        byCap.sort(Comparator.comparingDouble((Coin c) -> c.price() * c.supply).reversed());
        rows.sort(Comparator.comparingDouble((Coin c) -> c.price() * c.supply).reversed());
        int perPage = Math.max(1, Math.min(250, HttpSupport.intParam(q, "per_page", 100)));
        int page = Math.max(1, HttpSupport.intParam(q, "page", 1));
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(rows.size(), page * perPage); i++) {
            Coin coin = rows.get(i);
            double price = priceHoursAgo(coin, currency, 0);
            double high = price, low = price;
            for (int h = 1; h <= 24; h++) {
                high = Math.max(high, priceHoursAgo(coin, currency, h));
                low = Math.min(low, priceHoursAgo(coin, currency, h));
            }
            // Rows hold only these fields, while CoinGecko's rows also carry others such as
            // total_volume and ath.
            JsonObject row = new JsonObject();
            row.addProperty("id", coin.id);
            row.addProperty("symbol", coin.symbol);
            row.addProperty("name", coin.name);
            // Image URLs point at this server's /images/ path, which returns a generated 64-pixel
            // PNG instead of the coin's logo.
            row.addProperty("image", "http://127.0.0.1:" + port() + "/images/" + coin.image);
            row.addProperty("current_price", price);
            row.addProperty("market_cap", price * coin.supply);
            // The rank counts only the coins of the data file, not the whole market as CoinGecko
            // does.
            row.addProperty("market_cap_rank", byCap.indexOf(coin) + 1);
            row.addProperty("high_24h", high);
            row.addProperty("low_24h", low);
            row.addProperty("price_change_24h", price - priceHoursAgo(coin, currency, 24));
            row.addProperty("price_change_percentage_24h", change24h(coin, currency));
            row.addProperty("circulating_supply", coin.supply);
            answer.add(row);
        }
        return answer;
    }

    /**
     * Up to 7 days: the hourly points of the window; longer: the daily points (at most the 365
     * the data holds). The last point is now.
     */
    private JsonObject marketChart(Coin coin, Map<String, String> q) {
        String currency = String.valueOf(q.get("vs_currency")).toLowerCase(Locale.ROOT);
        if (rate(currency, 0) == null) return null;
        String daysParam = String.valueOf(q.get("days"));
        // A days value that is neither a number nor max falls back to 1.
        int days = daysParam.equals("max") ? coin.daily.length : Math.max(1, HttpSupport.intParam(q, "days", 1));
        long now = System.currentTimeMillis();
        JsonArray prices = new JsonArray();
        JsonArray caps = new JsonArray();
        double fiat = fiatRates.containsKey(currency) ? fiatRates.get(currency) : 0;
        // CoinGecko instead gives about 5-minute points for one day, hourly points up to 90 days
        // and daily points beyond that.
        if (days <= 7) {
            int points = Math.min(coin.hourly.length, days * 24 + 1);
            for (int ago = points - 1; ago >= 0; ago--) {
                double price = priceHoursAgo(coin, currency, ago);
                prices.add(pair(now - ago * HOUR, price));
                caps.add(pair(now - ago * HOUR, price * coin.supply));
            }
        } else {
            int points = Math.min(coin.daily.length, days + 1);
            for (int ago = points - 1; ago >= 0; ago--) {
                // Daily points are converted at today's rate when the currency is a coin.
                double price = coin.daily[coin.daily.length - 1 - ago] * (fiat != 0 ? fiat : rate(currency, 0));
                prices.add(pair(now - ago * DAY, price));
                caps.add(pair(now - ago * DAY, price * coin.supply));
            }
        }
        JsonObject chart = new JsonObject();
        chart.add("prices", prices);
        chart.add("market_caps", caps);
        return chart;
    }

    private static JsonArray pair(long time, double value) {
        JsonArray pair = new JsonArray();
        pair.add(time);
        pair.add(value);
        return pair;
    }
}
