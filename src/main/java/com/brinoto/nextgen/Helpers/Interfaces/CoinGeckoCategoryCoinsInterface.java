/*
 * Callback that hands a list of CoinGeckoCategoryCoinsModel results back to its caller.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

import com.brinoto.nextgen.Models.CoinGeckoCategoryCoinsModel;

import java.util.List;

public interface CoinGeckoCategoryCoinsInterface {
    void onResultReceived(List<CoinGeckoCategoryCoinsModel> coins);
}
