/*
 * Adapts a FutureCallback to ApiCaller. When the future completes, onCompleted forwards the stored
 * UserSearchInterface, the exception and the result.
 */
package com.brinoto.nextgen.Helpers;

import com.brinoto.nextgen.Helpers.Interfaces.UserSearchInterface;
import com.google.gson.JsonArray;
import com.koushikdutta.async.future.FutureCallback;

public final class ApiCallerSearchedUsersCallback implements FutureCallback {
    
    public ApiCallerSearchedUsersCallback(UserSearchInterface callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompleted(Exception exception, Object result) {
        // The result is cast to JsonArray, so a non-null result of any other type throws
        // ClassCastException here; a null result casts without error.
        ApiCaller.onSearchedUsersCompleted(this.callback, exception, (JsonArray) result);
    }

    public final UserSearchInterface callback;
}
