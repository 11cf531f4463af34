/*
 * Singleton Volley ErrorListener that hands each VolleyError to the static
 * Utils.onFollowingNotificationError. It holds no state, and its private constructor leaves
 * INSTANCE as the only object.
 */
package com.brinoto.nextgen.Helpers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UtilsFollowingErrorListener implements Response.ErrorListener {
    
    private UtilsFollowingErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Utils.onFollowingNotificationError(error);
    }

    public static final UtilsFollowingErrorListener INSTANCE = new UtilsFollowingErrorListener();
}
