/*
 * Wraps a CoinGecko client and a prices callback as a Runnable so the work can be handed to a
 * thread or executor. run() passes both, unchanged and in this order, to
 * ApiCaller.runCurrentPricesTask.
 */
package com.brinoto.nextgen.Helpers;

import com.brinoto.nextgen.Helpers.Interfaces.CurrentPricesInterface;
import com.brinoto.nextgen.Helpers.coinGecko.CoinGeckoApiClient;

public final class ApiCallerCurrentPricesTask implements Runnable {
    
    public ApiCallerCurrentPricesTask(CoinGeckoApiClient client, CurrentPricesInterface callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ApiCaller.runCurrentPricesTask(this.client, this.callback);
    }

    public final CoinGeckoApiClient client;
    public final CurrentPricesInterface callback;
}
