/*
 * Callback that reports the selected item only by its int position.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

public interface FavouriteCoinSelectorInterface {
    void callBack(int position);
}
