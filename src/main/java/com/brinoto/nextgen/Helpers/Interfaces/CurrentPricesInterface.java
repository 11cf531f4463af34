/*
 * Callback that receives a two-level map from strings to Double values; ApiCallerCurrentPricesTask
 * carries one.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

import java.util.Map;

public interface CurrentPricesInterface {
    void callBack(Map<String, Map<String, Double>> data);
}
