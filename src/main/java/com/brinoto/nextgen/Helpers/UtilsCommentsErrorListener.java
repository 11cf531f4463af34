/*
 * Stateless Volley ErrorListener that forwards each VolleyError to the static
 * Utils.onCommentsNotificationError. The private constructor means INSTANCE is the only object.
 */
package com.brinoto.nextgen.Helpers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UtilsCommentsErrorListener implements Response.ErrorListener {
    
    private UtilsCommentsErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Utils.onCommentsNotificationError(error);
    }

    public static final UtilsCommentsErrorListener INSTANCE = new UtilsCommentsErrorListener();
}
