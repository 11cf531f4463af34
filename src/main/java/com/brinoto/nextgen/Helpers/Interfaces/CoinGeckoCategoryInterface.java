/*
 * Callback that returns a list of CoinGeckoCategoryModel results to whoever requested them.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

import com.brinoto.nextgen.Models.CoinGeckoCategoryModel;

import java.util.List;

public interface CoinGeckoCategoryInterface {
    void onResultReceived(List<CoinGeckoCategoryModel> models);
}
