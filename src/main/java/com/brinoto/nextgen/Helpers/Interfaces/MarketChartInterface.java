/*
 * Callback that delivers a single MarketChart object to its caller.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.MarketChart;

public interface MarketChartInterface {

    void callBack(MarketChart markets);
}
