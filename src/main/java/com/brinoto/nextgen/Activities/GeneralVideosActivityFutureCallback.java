/*
 * Forwards a finished asynchronous request to the activity's onGetDataCompleted, handing over the
 * exception and the result cast to JsonObject.
 */
package com.brinoto.nextgen.Activities;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;

public final class GeneralVideosActivityFutureCallback implements FutureCallback {
    public final GeneralVideosActivity activity;

    public GeneralVideosActivityFutureCallback(GeneralVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleted(Exception e, Object result) {
        // A result that is not a JsonObject throws ClassCastException here.
        this.activity.onGetDataCompleted(e, (JsonObject) result);
    }
}
