/*
 * Callback that reports the selected news category by its int position.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

public interface NewsCategorySelectionListener {
    void callBack(int position);
}
