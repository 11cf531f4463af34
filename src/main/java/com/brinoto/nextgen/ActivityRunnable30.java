package com.brinoto.nextgen;

/**
 * Holds MainActivity's market status task and runs its tick on the UI thread.
 */
public final class ActivityRunnable30 implements Runnable {
    public final MainActivity.MarketStatusTask task;

    public ActivityRunnable30(MainActivity.MarketStatusTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.onMarketStatusTick();
    }
}
