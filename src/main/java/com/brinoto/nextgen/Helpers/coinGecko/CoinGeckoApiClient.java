package com.brinoto.nextgen.Helpers.coinGecko;

import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets;
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.MarketChart;

import java.util.List;
import java.util.Map;

/**
 * Blocking calls to the coin price service; ApiCaller runs them off the UI thread. A failed call
 * throws a RuntimeException.
 */
public interface CoinGeckoApiClient {

    /**
     * ids and vsCurrencies are comma lists. The answer maps each id to its prices by currency and,
     * with include24hrChange, "<currency>_24h_change".
     */
    Map<String, Map<String, Double>> getPrice(String ids, String vsCurrencies, boolean include24hrChange);

    /**
     * ids is a comma list.
     */
    List<CoinMarkets> getCoinMarkets(String vsCurrency, String ids);

    MarketChart getCoinMarketChartById(String id, String vsCurrency, Integer days);
}
