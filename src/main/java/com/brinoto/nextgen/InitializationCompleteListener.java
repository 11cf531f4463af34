/*
 * Singleton listener for the Google Mobile Ads SDK's initialization-complete callback. It holds no
 * state and needs no activity instance, so the one INSTANCE, fixed by the private constructor, can
 * be shared by every caller.
 */
package com.brinoto.nextgen;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationCompleteListener implements OnInitializationCompleteListener {
    public static final InitializationCompleteListener INSTANCE = new InitializationCompleteListener();

    private InitializationCompleteListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Passes the status to the static MainActivity.onAdsInitialized.
        MainActivity.onAdsInitialized(initializationStatus);
    }
}
