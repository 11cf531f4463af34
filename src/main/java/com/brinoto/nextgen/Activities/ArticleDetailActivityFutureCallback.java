package com.brinoto.nextgen.Activities;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;

public final /* synthetic */ class ArticleDetailActivityFutureCallback implements FutureCallback {
    public final /* synthetic */ ArticleDetailActivity f$0;

    public /* synthetic */ ArticleDetailActivityFutureCallback(ArticleDetailActivity articleDetailActivity) {
        this.f$0 = articleDetailActivity;
    }

    @Override
    public final void onCompleted(Exception exc, Object obj) {
        // A null result passes the cast unchanged; any result that is not a JsonObject throws
        // ClassCastException here.
        this.f$0.onGetDataCompleted(exc, (JsonObject) obj);
    }
}
