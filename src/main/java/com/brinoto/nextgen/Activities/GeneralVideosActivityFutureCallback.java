package com.brinoto.nextgen.Activities;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;

public final /* synthetic */ class GeneralVideosActivityFutureCallback implements FutureCallback {
    public final /* synthetic */ GeneralVideosActivity f$0;

    public /* synthetic */ GeneralVideosActivityFutureCallback(GeneralVideosActivity generalVideosActivity) {
        this.f$0 = generalVideosActivity;
    }

    @Override
    public final void onCompleted(Exception exc, Object obj) {
        // A null result passes the cast unchanged; any result that is not a JsonObject throws
        // ClassCastException here.
        this.f$0.onGetDataCompleted(exc, (JsonObject) obj);
    }
}
