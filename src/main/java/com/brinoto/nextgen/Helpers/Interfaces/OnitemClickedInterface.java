/*
 * Callback that passes the clicked item as an untyped Object, so implementers must cast it.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

public interface OnitemClickedInterface {
    void onItemClicked(Object object);
}
