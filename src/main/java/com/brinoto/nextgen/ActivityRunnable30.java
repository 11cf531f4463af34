package com.brinoto.nextgen;

/**
 * Holds MainActivity's market status task and runs its tick on the UI thread.
 */
public final class ActivityRunnable30 implements Runnable {
    public final MainActivity.MarketStatusTask activity;

    public ActivityRunnable30(MainActivity.MarketStatusTask activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onMarketStatusTick();
    }
}
