/*
 * Pairs a CoinMarkets entry with an int counter that starts at 0; both are set through the
 * constructor or setters, and nothing in this class changes the count on its own.
 */
package com.brinoto.nextgen.Models;

import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets;

public class CountingModel {
    private CoinMarkets chosenCoin;
    private int count = 0;

    public CountingModel() {
    }

    public CountingModel(CoinMarkets chosenCoin, int count) {
        this.chosenCoin = chosenCoin;
        this.count = count;
    }

    public CoinMarkets getChosenCoin() {
        return chosenCoin;
    }

    public int getCount() {
        return count;
    }

    public void setChosenCoin(CoinMarkets coinName) {
        this.chosenCoin = coinName;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
