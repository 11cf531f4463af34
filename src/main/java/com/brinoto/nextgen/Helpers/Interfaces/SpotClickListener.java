/*
 * Callback that reports a click by int position alone, with no item data.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

public interface SpotClickListener {
    void callBack(int position);
}
