/*
 * Stateless singleton Volley ErrorListener that forwards each VolleyError to the static
 * Utils.onCommentLikeNotificationError. Its private constructor leaves INSTANCE as the only
 * object.
 */
package com.brinoto.nextgen.Helpers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UtilsCommentLikeErrorListener implements Response.ErrorListener {
    
    private UtilsCommentLikeErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Utils.onCommentLikeNotificationError(error);
    }

    public static final UtilsCommentLikeErrorListener INSTANCE = new UtilsCommentLikeErrorListener();
}
