/*
 * Lazily creates a single Volley RequestQueue behind a synchronized getter and lets callers add
 * requests to it.
 */
package com.brinoto.nextgen.Helpers;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue.
 */
public class volleyInstance {
    private static volleyInstance mInstance;
    private final RequestQueue requestQueue;

    private volleyInstance(Context context) {
        // The application context is kept, so the queue holds no Activity; later getmInstance
        // calls ignore their context argument.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized volleyInstance getmInstance(Context context) {
        if (mInstance == null) {
            mInstance = new volleyInstance(context);
        }
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
