/*
 * Callback that reports a chosen option string together with an int position.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

public interface PostOption {
    void callBack(String option, int position);
}
