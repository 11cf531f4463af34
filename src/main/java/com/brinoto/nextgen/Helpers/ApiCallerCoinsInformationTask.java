package com.brinoto.nextgen.Helpers;

import com.brinoto.nextgen.Helpers.Interfaces.CoinGeckoAllCoinsInterface;
import com.brinoto.nextgen.Helpers.coinGecko.CoinGeckoApiClient;

/**
 * Wraps the client, the ids string and the callback as a Runnable; run() passes all three to
 * ApiCaller unchanged and in this order.
 */
public final class ApiCallerCoinsInformationTask implements Runnable {
    
    public ApiCallerCoinsInformationTask(CoinGeckoApiClient client, String ids, CoinGeckoAllCoinsInterface callback) {
        this.client = client;
        this.ids = ids;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ApiCaller.runCoinsInformationTask(this.client, this.ids, this.callback);
    }

    public final CoinGeckoApiClient client;
    public final String ids;
    public final CoinGeckoAllCoinsInterface callback;
}
