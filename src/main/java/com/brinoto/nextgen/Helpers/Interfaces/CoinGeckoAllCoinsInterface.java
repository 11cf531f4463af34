/*
 * Callback that receives a list of CoinMarkets; ApiCallerCoinsInformationTask carries one to
 * ApiCaller.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets;

import java.util.ArrayList;

public interface CoinGeckoAllCoinsInterface {
    void callBack(ArrayList<CoinMarkets> list);
}
