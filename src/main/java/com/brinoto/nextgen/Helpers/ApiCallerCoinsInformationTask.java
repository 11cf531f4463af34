package com.brinoto.nextgen.Helpers;

import com.brinoto.nextgen.Helpers.Interfaces.CoinGeckoAllCoinsInterface;
import com.brinoto.nextgen.Helpers.coinGecko.CoinGeckoApiClient;

/**
 * Wraps the client, the value string and the callback as a Runnable; run() passes all three to
 * ApiCaller unchanged and in this order.
 */
public final class ApiCallerCoinsInformationTask implements Runnable {
    
    public ApiCallerCoinsInformationTask(CoinGeckoApiClient client, String value, CoinGeckoAllCoinsInterface cgaci) {
        this.client = client;
        this.value = value;
        this.cgaci = cgaci;
    }

    @Override
    public final void run() {
        ApiCaller.runCoinsInformationTask(this.client, this.value, this.cgaci);
    }

    public final CoinGeckoApiClient client;
    public final String value;
    public final CoinGeckoAllCoinsInterface cgaci;
}
