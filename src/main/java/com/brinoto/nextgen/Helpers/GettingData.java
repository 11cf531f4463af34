package com.brinoto.nextgen.Helpers;

import android.os.Handler;
import android.os.Looper;

import com.brinoto.nextgen.Helpers.enums.GettingDataType;

import java.util.Observable;

/**
 * Tells the open screens that new data (prices, market status) arrived. Observers are told on
 * the main thread, as they touch views.
 */
public class GettingData extends Observable {
    private static GettingData instance;

    public static synchronized GettingData shared() {
        if (instance == null) {
            instance = new GettingData();
        }
        return instance;
    }

    public void notifyDataChanged(GettingDataType type) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setChanged();
            notifyObservers(type);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> notifyDataChanged(type));
        }
    }
}
