/*
 * Singleton Volley ErrorListener that passes each VolleyError to the static
 * Utils.onPostLikeNotificationError. It has no state, and its private constructor makes INSTANCE
 * the only object.
 */
package com.brinoto.nextgen.Helpers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UtilsPostLikeErrorListener implements Response.ErrorListener {
    
    private UtilsPostLikeErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Utils.onPostLikeNotificationError(error);
    }

    public static final UtilsPostLikeErrorListener INSTANCE = new UtilsPostLikeErrorListener();
}
