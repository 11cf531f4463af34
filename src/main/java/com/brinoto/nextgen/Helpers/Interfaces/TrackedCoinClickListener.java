/*
 * Callback that reports an int position plus whether the click was DETAILS or REMOVAL.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

public interface TrackedCoinClickListener {
    void callBack(int position, TrackedCoinClickListener.TypeOfClick typeOfClick);

    public enum TypeOfClick {
        DETAILS,
        REMOVAL
    }
}
