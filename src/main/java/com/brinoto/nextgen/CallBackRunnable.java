package com.brinoto.nextgen;

import java.util.List;

/**
 * Holds the list until run, then hands it to MainActivity.onPremiumProductsCallBack.
 */
public final class CallBackRunnable implements Runnable {
    public final List list;

    public CallBackRunnable(List list) {
        this.list = list;
    }

    @Override
    public final void run() {
        MainActivity.onPremiumProductsCallBack(list);
    }
}
