/*
 * Callback that hands a list of CoinList entries back to its caller.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinList;

import java.util.List;

public interface CoinGeckoSearchCoinInterface {
    void callBack(List<CoinList> coin);
}
