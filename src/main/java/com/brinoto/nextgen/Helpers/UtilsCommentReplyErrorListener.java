/*
 * Volley ErrorListener singleton that passes every VolleyError it receives to the static
 * Utils.onCommentReplyNotificationError. Only INSTANCE exists, because the constructor is private.
 */
package com.brinoto.nextgen.Helpers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UtilsCommentReplyErrorListener implements Response.ErrorListener {
    
    private UtilsCommentReplyErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Utils.onCommentReplyNotificationError(error);
    }

    public static final UtilsCommentReplyErrorListener INSTANCE = new UtilsCommentReplyErrorListener();
}
