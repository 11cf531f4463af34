package com.brinoto.nextgen.Models.CoinCapCategoryModels;

/**
 * One entry of CoinCapCategoryCoinDataModel.coins. Nothing reads its fields, so it holds none.
 */
public class CoinCapCategoryCoinDataCoinModel {
}
