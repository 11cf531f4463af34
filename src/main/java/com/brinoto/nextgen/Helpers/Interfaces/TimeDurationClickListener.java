/*
 * Callback that reports the chosen duration entry by its int position only.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

public interface TimeDurationClickListener {
    void callBack(int position);
}
