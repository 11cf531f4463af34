/*
 * Stateless Volley ErrorListener that forwards each VolleyError to the static
 * Utils.onMessageNotificationError. Its private constructor keeps INSTANCE as the only object.
 */
package com.brinoto.nextgen.Helpers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UtilsMessageErrorListener implements Response.ErrorListener {
    
    private UtilsMessageErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Utils.onMessageNotificationError(error);
    }

    public static final UtilsMessageErrorListener INSTANCE = new UtilsMessageErrorListener();
}
