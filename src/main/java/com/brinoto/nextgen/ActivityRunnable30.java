package com.brinoto.nextgen;

/**
 * Holds a MainActivity$30 and runs its _lambda$run$0$MainActivity$30.
 */
public final class ActivityRunnable30 implements Runnable {
    public final MainActivity$30 activity;

    public ActivityRunnable30(MainActivity$30 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity._lambda$run$0$MainActivity$30();
    }
}
